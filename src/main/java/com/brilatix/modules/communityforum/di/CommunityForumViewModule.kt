/*
 * Dagger module of the community forum screen. Dagger builds CommunityForumRouter through its
 * @Inject constructor, using the fragment bound in the component.
 */
package com.brilatix.modules.communityforum.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.router.CommunityForumRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CommunityForumViewModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CommunityForumRouter): CommunityForumContract.Router
}
