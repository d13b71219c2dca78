/*
 * Retrofit endpoints for the home screen. They cover building-scoped reads of the paged content,
 * the categories, the spotlight items and the promoted article, plus lookups of events, offers and
 * posts by UUID and changes to event attendance. Every call returns an RxJava Single that emits
 * the parsed body once or an error for a failed request, and no request is sent until the Single
 * is subscribed.
 */
package com.brilatix.app.data.homecontent.services

import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.entities.PromotedArticleContentData

import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeScreenContentApiService {

    /**
     * One page of home categories with their contents; paging.next is empty on the last page.
     */
    @GET("api/buildings/{buildingUuid}/home-content")
    fun getHomeScreenContent(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<HomeScreenContentData>

    /**
     * Same response type as the paged call, but it takes no limit or offset, so no paging
     * parameters are sent.
     */
    @GET("api/buildings/{buildingUuid}/home-content/categories")
    fun getHomeScreenCategories(@Path("buildingUuid") buildingUuid: String): Single<HomeScreenContentData>

    /**
     * Reuses HomeScreenContentData as its response type, so it is parsed with the same model as
     * categories.
     */
    @GET("api/buildings/{buildingUuid}/home-content/spotlight")
    fun getSpotlightItems(@Path("buildingUuid") buildingUuid: String): Single<HomeScreenContentData>

    /**
     * Answers with PromotedArticleContentData, not the category model used by the three calls
     * above.
     */
    @GET("api/buildings/{buildingUuid}/home-content/promoted")
    fun getPromotedArticle(@Path("buildingUuid") buildingUuid: String): Single<PromotedArticleContentData>

    /**
     * Event lookup and cancelAttendance use paths without the building UUID, while
     * acceptAttendance needs both the building and event UUIDs.
     */
    @GET("api/events/{eventUuid}")
    fun getEvent(@Path("eventUuid") eventUuid: String): Single<Event>

    /**
     * Registers the current user for the event and answers with the updated event.
     */
    @POST("api/buildings/{buildingUuid}/events/{eventUuid}/attendance")
    fun acceptAttendance(
        @Path("buildingUuid") buildingUuid: String,
        @Path("eventUuid") eventUuid: String
    ): Single<Event>

    /**
     * Removes the current user from the event and answers with the updated event.
     */
    @DELETE("api/events/{eventUuid}/attendance")
    fun cancelAttendance(@Path("eventUuid") eventUuid: String): Single<Event>

    /**
     * Answers with an OfferResponse wrapper rather than a bare offer model.
     */
    @GET("api/offers/{offerUuid}")
    fun getOffer(@Path("offerUuid") offerUuid: String): Single<OfferResponse>

    @GET("api/posts/{postUuid}")
    fun getPost(@Path("postUuid") postUuid: String): Single<Post>
}
