/*
 * MVP contract of a post's replies screen. Posting a reply runs in two steps.
 * updateCommunityForumAcceptances takes the same three values as the view's
 * showConfirmationDialog, so the dialog can hand them back once the terms are accepted. Replies,
 * users and posts are identified by UUID strings.
 */
package com.brilatix.modules.communityforumpost.comments.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

interface CommunityForumPostCommentsContract {

    interface View : BaseView {
        /**
         * Adds replies (a loaded page or a new reply) to those shown.
         */
        fun setReplies(replies: List<CommunityForumPostReplyEntity>?)
        fun deleteReply(replyUuid: String?)

        /**
         * Asks the user to accept the forum's terms before the reply is posted.
         */
        fun showConfirmationDialog(userUuid: String?, item: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
    }

    interface Presenter : BasePresenter {
        /**
         * Pages count from 0.
         */
        fun loadData(postUuid: String, page: Int = 0)
        fun handleCreateReplyClick(item: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
        /**
         * Takes the same nullable reply UUID as the view's deleteReply.
         */
        fun handleDeleteReplyClick(replyUuid: String?)
        /**
         * The profile and the user UUID may both be null; the router's openProfile takes both in
         * the same nullable form.
         */
        fun handleProfileClick(
            profile: CommunityForumPostSenderInfoEntity?,
            sharedElements: Map<android.view.View, String>,
            userUuid: String?
        )
        /**
         * Matches the router's openTermsOfUse, which also accepts a null URL.
         */
        fun handleTermsOfUseClick(url: String?)
        fun updateCommunityForumAcceptances(userUuid: String?, item: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
    }

    interface Router : BaseRouter {
        fun openProfile(item: CommunityForumPostSenderInfoEntity?, userUuid: String?)
        fun openTermsOfUse(url: String?)
    }
}
