/*
 * Dagger module of the post replies screen. Its single @Binds method generates no code of its own;
 * Dagger hands out CommunityForumPostCommentsRouter wherever the contract's Router type is asked
 * for.
 */
package com.brilatix.modules.communityforumpost.comments.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CommunityForumPostCommentsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CommunityForumPostCommentsRouter): CommunityForumPostCommentsContract.Router
}
