/*
 * Declares the MVP contract of the forum post details screen: the presenter loads a post, deletes
 * it, or turns comment and e-mail taps into router calls; the view shows the post and a dialog
 * after a delete.
 */
package com.brilatix.modules.communityforumpost.details.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface CommunityForumPostContract {

    interface View : BaseView {
        /**
         * Shows the post; the user decides whether it is one's own (delete) or another's (e-mail).
         */
        fun setPost(userInfoEntity: UserInfoEntity?)
        fun showSuccessfulDeleteDialog()
    }

    interface Presenter : BasePresenter {
        fun loadData(postUuid: String?)
        fun deletePost(postUuid: String)
        fun handleCommentsClick(item: CommunityForumPostEntity?)
        fun handleEmailClick(item: CommunityForumPostEntity?)
    }

    interface Router : BaseRouter {
        /**
         * The router takes a non-null post and user uuid, so the presenter's nullable items must
         * be resolved before it calls here.
         */
        fun openComments(item: CommunityForumPostEntity, userUuid: String)
        fun openEmail(item: CommunityForumPostEntity)
    }
}
