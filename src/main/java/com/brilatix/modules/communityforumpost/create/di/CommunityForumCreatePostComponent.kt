/*
 * Dagger component of the create-post screen. Its factory takes the app component and the
 * create-post fragment, bound as an instance, and inject fills that fragment's fields.
 * FragmentScope bindings, such as the router, live as long as this component.
 */
package com.brilatix.modules.communityforumpost.create.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CommunityForumCreatePostModule::class]
)
interface CommunityForumCreatePostComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumCreatePostFragment): CommunityForumCreatePostComponent
    }

    fun inject(fragment: CommunityForumCreatePostFragment)
}
