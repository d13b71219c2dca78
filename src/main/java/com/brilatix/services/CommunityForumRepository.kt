/*
 * Backs the community forum: categories, building posts, replies, the user's forum profile, terms
 * acceptances and e-mailing a post. Only the post list is an Observable of Resource and may emit
 * more than once; every other read is a Single. Writes return the created entity or a Completable.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusResponseEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Posts and replies are paged from page 0; asking for a page after the last one fails.
 */
interface CommunityForumRepository {
    fun loadCategories(): Single<List<CommunityForumCategoryEntity>>
    /**
     * The building and page are required, while categoryUuid may be null.
     */
    fun loadPosts(buildingUuid: String, page: Int, categoryUuid: String?): Observable<Resource<List<CommunityForumPostEntity>>>
    fun createPost(post: CommunityForumCreatePostBodyEntity): Single<CommunityForumPostEntity>
    fun deletePost(postUuid: String): Completable
    fun loadProfile(): Single<CommunityForumProfileEntity>
    fun updateProfile(body: CommunityForumProfileEntity): Completable
    fun getAcceptances(): Single<List<CommunityForumAcceptancesBodyEntity>>
    /**
     * Sends one entity, while getAcceptances returns a list of the same type.
     */
    fun updateAcceptances(body: CommunityForumAcceptancesBodyEntity): Completable
    /**
     * Replies come as a plain Single list per page, unlike posts, so no Resource states are
     * emitted.
     */
    fun loadPostReplies(postUuid: String, page: Int): Single<List<CommunityForumPostReplyEntity>>
    /**
     * The parent post's uuid travels beside the reply body rather than inside it.
     */
    fun createPostReply(reply: CommunityForumCreatePostReplyBodyEntity, postUuid: String): Single<CommunityForumPostReplyEntity>
    /**
     * replyUuid is nullable here, while deletePost requires a uuid.
     */
    fun deletePostReply(replyUuid: String?): Completable
    fun sendEmail(email: CommunityForumEmailBodyEntity): Completable
    fun updatePostEmailedStatus(body: CommunityForumUpdatePostEmailedStatusBodyEntity): Single<CommunityForumUpdatePostEmailedStatusResponseEntity>
}
