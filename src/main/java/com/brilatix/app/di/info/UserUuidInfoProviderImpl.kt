/*
 * Turns the user info stream from UserInfoRepository into the user's uuid. Every read of userUuid
 * starts a new loadUserInfo chain.
 */
package com.brilatix.app.di.info

import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.services.UserInfoRepository

import io.reactivex.Observable

import javax.inject.Inject

class UserUuidInfoProviderImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
) : UserUuidProvider {
    override val userUuid: Observable<String>
        get() = userInfoRepository.loadUserInfo()
            .skipWhile { it.data == null || it.status == Status.LOADING }
            .map { (it.data as? UserInfoEntity)?.uuid ?: "" }
}
