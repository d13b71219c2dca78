/*
 * Dagger component of the post replies screen. Its factory takes the app component and the replies
 * fragment, bound as an instance, and inject fills that fragment's fields. FragmentScope bindings,
 * such as the router, live as long as this component.
 */
package com.brilatix.modules.communityforumpost.comments.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CommunityForumPostCommentsModule::class]
)
interface CommunityForumPostCommentsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumPostCommentsFragment): CommunityForumPostCommentsComponent
    }

    fun inject(fragment: CommunityForumPostCommentsFragment)
}
