/*
 * Dagger component of the community forum screen. Its factory takes the app component and the
 * fragment as a bound instance, and inject fills that fragment's fields. FragmentScope bindings
 * live as long as this component.
 */
package com.brilatix.modules.communityforum.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CommunityForumViewModule::class]
)
interface CommunityForumViewComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumFragment): CommunityForumViewComponent
    }

    fun inject(fragment: CommunityForumFragment)
}
