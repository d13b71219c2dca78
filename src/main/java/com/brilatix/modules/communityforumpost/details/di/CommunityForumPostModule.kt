/*
 * Gives the post details screen's component its navigation binding.
 */
package com.brilatix.modules.communityforumpost.details.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CommunityForumPostModule {

    /**
     * The scope matches the component's, so Dagger keeps one router for the component's lifetime,
     * holding the fragment that was passed to the factory.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CommunityForumPostRouter): CommunityForumPostContract.Router
}
