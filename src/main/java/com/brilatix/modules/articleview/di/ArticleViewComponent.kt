/*
 * Dagger component of the article view screen. Its factory takes the app component and the
 * fragment, bound as an instance, and inject fills the fragment's fields; scoped bindings last as
 * long as the component.
 */
package com.brilatix.modules.articleview.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.view.ArticleViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ArticleViewModule::class]
)
interface ArticleViewComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ArticleViewFragment): ArticleViewComponent
    }

    fun inject(fragment: ArticleViewFragment)
}
