/*
 * Declares the user-account operations as RxJava types: profile loading, password and profile
 * updates, device-token registration and profile-image upload. Each returns a Single except
 * loadUserInfo, which returns a Resource-wrapped Observable.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody

interface UserInfoRepository {
    fun getUserId() : Single<Long>
    fun loadUserInfo(): Observable<Resource<UserInfoEntity>>
    fun loadCachedUserInfo(): Single<UserInfoEntity>
    fun sendDeviceTokens(requestBody: DeviceTokensRequestEntity): Single<DeviceTokensResponseEntity>
    fun updatePassword(
        userId: Long,
        password: String,
        newPassword: String
    ): Single<StatusResponseEntity>

    /**
     * headers defaults to an empty map, so callers that need no extra request headers can leave it
     * out.
     */
    fun updateUserProfile(
        userUpdate: UserUpdateEntity,
        headers: Map<String, String> = emptyMap()
    ): Single<UserInfoEntity>

    /**
     * The caller builds the multipart part, including its field name.
     */
    fun uploadProfileImage(body: MultipartBody.Part): Single<UploadImageResponseEntity>
}
