/*
 * Dagger component for the member profile screen: the factory takes the app component and binds
 * the profile fragment so the router can receive it, and inject then fills the fragment's @Inject
 * fields.
 */
package com.brilatix.modules.communityforumpost.profile.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CommunityForumPostProfileModule::class]
)
interface CommunityForumPostProfileComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumPostProfileFragment): CommunityForumPostProfileComponent
    }

    fun inject(fragment: CommunityForumPostProfileFragment)
}
