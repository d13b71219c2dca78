/*
 * MVP contract of the community forum screen. The view shows the categories, then posts page by
 * page. setPosts only appends, so clearPosts is the one way to empty the shown posts. The router
 * opens the create-post screen or a single post.
 */
package com.brilatix.modules.communityforum.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity

interface CommunityForumContract {

    interface View : BaseView {
        fun setCategories(categories: List<CommunityForumCategoryEntity>?)

        /**
         * Adds a page of posts to those shown.
         */
        fun setPosts(posts: List<CommunityForumPostEntity>?)

        fun clearPosts()
    }

    interface Presenter : BasePresenter {
        /**
         * Pages count from 0, the first page of the selected category.
         */
        fun loadData(page: Int = 0)
        /**
         * A category click picks which category the paged loadData reads from.
         */
        fun handleCategoryClick(category: CommunityForumCategoryEntity)
        fun handleCratePostClick()
        /**
         * The map pairs each view to animate with its transition name, in the same form as the
         * router's openPostItem takes it.
         */
        fun handlePostClick(item: CommunityForumPostEntity, sharedElements: Map<android.view.View, String>)
    }

    interface Router : BaseRouter {
        fun createPost()

        /**
         * Opens the post under the title of its category; the shared views animate into it.
         */
        fun openPostItem(
            item: CommunityForumPostEntity,
            title: String,
            previousScreenName: String?,
            sharedElements: Map<android.view.View, String>
        )
    }
}
