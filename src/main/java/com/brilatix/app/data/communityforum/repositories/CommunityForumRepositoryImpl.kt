package com.brilatix.app.data.communityforum.repositories

import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.communityforum.entities.CommunityForumPostRequest
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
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
import com.brilatix.services.CommunityForumRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CommunityForumRepositoryImpl @Inject constructor(
    private val service: CommunityForumApiService
) : NetworkBoundResource<CommunityForumPostRequest, List<CommunityForumPost>>(), CommunityForumRepository {

    /**
     * True while the last fetched post page reported a next link. Once it is false, any non-zero
     * page fails with CommunityForumPostsAllEntitiesException without calling the service.
     */
    private var hasNext = true
    /**
     * Holds the same paging flag for replies, so reply paging and post paging run independently.
     */
    private var hasNextReplies = true

    override fun getRemoteResourceBinder(): RemoteResourceBinder<CommunityForumPostRequest, List<CommunityForumPost>> =
        object : RemoteResourceBinder<CommunityForumPostRequest, List<CommunityForumPost>>() {
            override fun getResourceObservable(query: CommunityForumPostRequest): Observable<List<CommunityForumPost>> {
                return service.getPosts(
                    limit = query.limit,
                    offset = query.offset,
                    categoryUuid = query.categoryUuid
                ).flatMapObservable { response ->
                    hasNext = !response.next.isNullOrEmpty()
                    // hasNext is updated before the page is emitted, so a null or empty next marks
                    // the last page. Null data becomes an empty list.
                    Observable.just(response.data.orEmpty())
                }
            }
        }

    override fun loadCategories(): Single<List<CommunityForumCategoryEntity>> {
        // One-shot calls do their mapping inside the chain, subscribe on subscribeOnScheduler and
        // deliver on observeOnScheduler.
        return service.getCategories()
            .map { categories ->
                categories.map {
                    it.toDomainEntity()
                }
            }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun loadPosts(
        buildingUuid: String,
        page: Int,
        categoryUuid: String?
    ): Observable<Resource<List<CommunityForumPostEntity>>> {
        // Requesting page 0 always re-enables loading, so a refresh works after the end was
        // reached. Other pages keep the flag left by the previous response.
        hasNext = if (page == 0) true else hasNext

        return if (hasNext) {
            // Pages hold 15 posts, so page 2 asks for limit 15 at offset 30. buildingUuid is put
            // in the request, but getResourceObservable reads only limit, offset and categoryUuid.
            fetchResource(
                CommunityForumPostRequest(
                    buildingUuid,
                    15,
                    page * 15,
                    categoryUuid
                )
            ).map { resource ->
                when (resource.status) {
                    // While loading, subscribers get an empty list rather than any partial data.
                    Status.LOADING -> Resource.loading(listOf())
                    Status.ERROR -> {
                        // A NoSuchElementException is turned into a successful empty list. Other
                        // errors keep whatever data the resource carried, converted to domain
                        // entities.
                        if (resource.error is NoSuchElementException) {
                            Resource.success(listOf())
                        } else Resource.error(
                            resource.error,
                            resource.data?.map { dataEntity -> dataEntity.toDomainEntity() })
                    }
                    Status.SUCCESS -> {
                        Resource.success(resource.data?.map { dataEntity -> dataEntity.toDomainEntity() })
                    }
                }
            }
        } else {
            // Emitted at once with no network call; callers can match this type to stop requesting
            // further pages.
            Observable.error(CommunityForumPostsAllEntitiesException())
        }
    }

    override fun createPost(post: CommunityForumCreatePostBodyEntity): Single<CommunityForumPostEntity> {
        return service.createPost(post.toDataEntity())
            .map { entity ->
                entity.toDomainEntity()
            }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun deletePost(postUuid: String): Completable {
        return service.deletePost(
            postUuid = postUuid
        ).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun loadProfile(): Single<CommunityForumProfileEntity> {
        return service.getProfile()
            .map { profile -> profile.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateProfile(body: CommunityForumProfileEntity): Completable {
        return service.updateProfile(body.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getAcceptances(): Single<List<CommunityForumAcceptancesBodyEntity>> {
        return service.getAcceptances()
            .map { acceptances -> acceptances.map { acceptance -> acceptance.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateAcceptances(body: CommunityForumAcceptancesBodyEntity): Completable {
        return service.updateAcceptances(body.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun loadPostReplies(
        postUuid: String,
        page: Int
    ): Single<List<CommunityForumPostReplyEntity>> {
        // Page 0 resets reply paging for whichever post is now requested, since one flag serves
        // all posts.
        hasNextReplies = if (page == 0) true else hasNextReplies

        return if (hasNextReplies) {
            service.getPostReplies(
                postUuid,
                15,
                page * 15
            ).flatMap { response ->
                hasNextReplies = !response.next.isNullOrEmpty()
                // hasNextReplies changes only when a response arrives, so two pages requested
                // before the first reply both see the old flag. With page 1, offset is 15.
                val postReplies = response.data?.map { postReply ->
                    postReply.toDomainEntity()
                }

                Single.just(postReplies.orEmpty())
            }.subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            // This error means the previous reply page had no next link.
            Single.error(CommunityForumPostsRepliesAllEntitiesException())
        }

    }

    override fun createPostReply(
        reply: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ): Single<CommunityForumPostReplyEntity> {
        return service.createPostReply(reply.toDataEntity(), postUuid)
            .map { entity -> entity.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun deletePostReply(replyUuid: String?): Completable {
        return service.deletePostReply(replyUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun sendEmail(email: CommunityForumEmailBodyEntity): Completable {
        return service.sendEmail(email.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updatePostEmailedStatus(body: CommunityForumUpdatePostEmailedStatusBodyEntity): Single<CommunityForumUpdatePostEmailedStatusResponseEntity> {
        return service.updatePostEmailedStatus(body.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { it.toDomainEntity() }
    }

    /**
     * Carries no message or cause; its type alone marks the end of post paging, as its reply
     * counterpart does for replies.
     */
    class CommunityForumPostsAllEntitiesException : RuntimeException()
    class CommunityForumPostsRepliesAllEntitiesException : RuntimeException()
}
