/*
 * MVP contract of the create-post screen. loadData fills the category choices. Creating a post
 * passes through the view's confirmation dialog, whose two values updateCommunityForumAcceptances
 * takes back, and showSuccessDialog reports the outcome.
 */
package com.brilatix.modules.communityforumpost.create.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity

interface CommunityForumCreatePostContract {

    interface View : BaseView {
        /**
         * Unlike the forum screen's setCategories, this list is not nullable.
         */
        fun setCategories(categories: List<CommunityForumCategoryEntity>)

        /**
         * Asks the user to accept the forum's terms before the post is created.
         */
        fun showConfirmationDialog(userUuid: String?, item: CommunityForumCreatePostBodyEntity)
        fun showSuccessDialog()
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleCreatePostClick(item: CommunityForumCreatePostBodyEntity)
        fun handleTermsOfUseClick(url: String?)
        fun updateCommunityForumAcceptances(userUuid: String?, item: CommunityForumCreatePostBodyEntity)
    }

    interface Router : BaseRouter {
        fun openTermsOfUse(url: String?)
    }
}
