/*
 * Dagger component of the forum e-mail screen. It is created per fragment from the app component
 * and the fragment, which is bound as an instance, and it injects that fragment; scoped bindings
 * share its lifetime.
 */
package com.brilatix.modules.communityforumemail.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CommunityForumEmailModule::class]
)
interface CommunityForumEmailComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumEmailFragment): CommunityForumEmailComponent
    }

    fun inject(fragment: CommunityForumEmailFragment)
}
