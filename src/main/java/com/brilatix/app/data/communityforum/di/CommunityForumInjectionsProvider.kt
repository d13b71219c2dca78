/*
 * Lets a dependent component obtain the community forum repository from the graph that owns it.
 */
package com.brilatix.app.data.communityforum.di

import com.brilatix.services.CommunityForumRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface CommunityForumInjectionsProvider {
    fun communityForumRepository(): CommunityForumRepository
}
