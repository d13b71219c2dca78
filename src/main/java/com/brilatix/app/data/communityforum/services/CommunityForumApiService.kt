/*
 * Retrofit declarations for the community forum: paging posts and replies, creating and deleting
 * them, the profile, acceptances and e-mails. A Single emits one parsed body and a Completable
 * only signals the outcome, and both fail with an HttpException on a non-2xx status.
 */
package com.brilatix.app.data.communityforum.services

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCategory
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import com.brilatix.app.data.communityforum.entities.CommunityForumEmailBody
import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.communityforum.entities.CommunityForumPostReply
import com.brilatix.app.data.communityforum.entities.CommunityForumPostRepliesResponse
import com.brilatix.app.data.communityforum.entities.CommunityForumPostsResponse
import com.brilatix.app.data.communityforum.entities.CommunityForumProfile
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusBody
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The building is not part of these paths; the server takes it from the HqO-Building-UUID header.
 */
interface CommunityForumApiService {

    /**
     * A null category asks for the posts of every category.
     */
    @GET("api/community-forum/posts")
    fun getPosts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_uuid") categoryUuid: String?
    ): Single<CommunityForumPostsResponse>

    /**
     * Returns the whole list in one response; unlike posts and replies, categories are not paged.
     */
    @GET("api/community-forum/categories")
    fun getCategories(): Single<List<CommunityForumCategory>>

    /**
     * Emits the post parsed from the response body rather than echoing the request body.
     */
    @POST("api/community-forum/posts")
    @Headers("Content-Type: application/json")
    fun createPost(@Body body: CommunityForumCreatePostBody): Single<CommunityForumPost>

    @DELETE("api/community-forum/posts/{postUuid}")
    fun deletePost(@Path("postUuid") postUuid: String): Completable

    @GET("api/community-forum/profile")
    fun getProfile(): Single<CommunityForumProfile>

    /**
     * Takes the same type that getProfile emits, so a profile can be read, changed and sent back
     * whole.
     */
    @PUT("api/community-forum/profile")
    @Headers("Content-Type: application/json")
    fun updateProfile(@Body body: CommunityForumProfile): Completable

    /**
     * Emits a list of acceptance bodies, while the update below sends one body at a time.
     */
    @GET("api/community-forum/acceptances")
    fun getAcceptances(): Single<List<CommunityForumAcceptancesBody>>

    /**
     * Sends one acceptance body as JSON and reports only completion or failure.
     */
    @PUT("api/community-forum/acceptances")
    @Headers("Content-Type: application/json")
    fun updateAcceptances(@Body body: CommunityForumAcceptancesBody): Completable

    /**
     * Both values are sent as given, for example ?limit=20&offset=40; neither is nullable, so
     * every request carries both.
     */
    @GET("api/community-forum/posts/{postUuid}/replies")
    fun getPostReplies(
        @Path("postUuid") postUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<CommunityForumPostRepliesResponse>

    /**
     * The body is serialized to JSON while postUuid fills the path; the order of the two
     * parameters does not affect the request.
     */
    @POST("api/community-forum/posts/{postUuid}/replies")
    @Headers("Content-Type: application/json")
    fun createPostReply(
        @Body body: CommunityForumCreatePostReplyBody,
        @Path("postUuid") postUuid: String
    ): Single<CommunityForumPostReply>

    /**
     * Retrofit refuses a null path value, so a null replyUuid fails before any request goes out.
     */
    @DELETE("api/community-forum/replies/{replyUuid}")
    fun deletePostReply(@Path("replyUuid") replyUuid: String?): Completable

    @POST("api/community-forum/emails")
    @Headers("Content-Type: application/json")
    fun sendEmail(@Body body: CommunityForumEmailBody): Completable

    /**
     * Marks the post named in the body as e-mailed by the current user.
     */
    @PUT("api/community-forum/posts/emailed-status")
    @Headers("Content-Type: application/json")
    fun updatePostEmailedStatus(
        @Body body: CommunityForumUpdatePostEmailedStatusBody
    ): Single<CommunityForumUpdatePostEmailedStatusResponse>
}
