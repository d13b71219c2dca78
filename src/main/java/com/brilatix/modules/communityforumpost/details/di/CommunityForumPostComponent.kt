/*
 * Dagger component for the post details screen, built once per fragment on top of the app
 * component, whose exposed bindings it can use.
 */
package com.brilatix.modules.communityforumpost.details.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CommunityForumPostModule::class]
)
interface CommunityForumPostComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumPostFragment): CommunityForumPostComponent
    }

    fun inject(fragment: CommunityForumPostFragment)
}
