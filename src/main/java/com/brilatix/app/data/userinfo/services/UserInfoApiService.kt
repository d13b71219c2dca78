/*
 * Declares the Retrofit HTTP endpoints for the current user's data, and each call returns a Single
 * that emits one decoded response or an error. Paths are relative to the Retrofit instance's base
 * URL. The path api/users/current is used twice: GET reads the profile and PUT replaces it.
 */
package com.brilatix.app.data.userinfo.services

import com.brilatix.app.data.auth.entities.UpdatePassword
import com.brilatix.app.data.shared.entities.StatusResponse
import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest
import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.entities.UserUpdate

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface UserInfoApiService {

    /**
     * The response is decoded into the same UserInfo data entity that the repository caches.
     */
    @GET("api/users/current")
    fun getUserInfo(): Single<UserInfo>

    /**
     * The id is filled into the URL path, and the old and new password are sent together as the
     * JSON body.
     */
    @PUT("api/users/{userId}")
    @Headers("Content-Type: application/json")
    fun updatePassword(@Path("userId") userId: String, @Body updatePassword: UpdatePassword): Single<StatusResponse>

    @POST("api/device-tokens")
    @Headers("Content-Type: application/json")
    fun sendDeviceTokens(@Body requestBody: DeviceTokensRequest): Single<DeviceTokensResponse>

    @Multipart
    @POST("api/images/upload")
    fun uploadProfileImage(@Part image: MultipartBody.Part): Single<UploadImageResponse>

    @PUT("api/users/current")
    @Headers("Content-Type: application/json")
    fun updateUserProfile(
        @Body userUpdate: UserUpdate,
        @HeaderMap headers: Map<String, String>
    ): Single<UserInfo>
}
