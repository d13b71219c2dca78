/*
 * Dagger module of the create-post screen. Its single @Binds method generates no code of its own;
 * Dagger hands out CommunityForumCreatePostRouter wherever the contract's Router type is asked
 * for.
 */
package com.brilatix.modules.communityforumpost.create.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CommunityForumCreatePostModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CommunityForumCreatePostRouter): CommunityForumCreatePostContract.Router
}
