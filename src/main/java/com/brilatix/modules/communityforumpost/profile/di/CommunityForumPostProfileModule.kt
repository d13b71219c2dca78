/*
 * Gives the profile screen's component its router binding.
 */
package com.brilatix.modules.communityforumpost.profile.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CommunityForumPostProfileModule {

    /**
     * Scoped like the component, so Dagger creates the router once per component and keeps it with
     * the fragment it was given.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CommunityForumPostProfileRouter): CommunityForumPostProfileContract.Router
}
