/*
 * Declares one plain accessor for each of the five home-content repositories, so a component that
 * extends this interface can hand out those instances without knowing how they are built.
 */
package com.brilatix.app.data.homecontent.di

import com.brilatix.services.EventsRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.PromotedArticleRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface HomeScreenContentInjectionsProvider {
    fun homeScreenContentRepository(): HomeScreenContentRepository
    fun postsRepository(): PostsRepository
    fun eventsRepository(): EventsRepository
    fun offersRepository(): OffersRepository
    fun promotedArticleRepository(): PromotedArticleRepository
}
