/*
 * Declares the mobile access server calls as Rx types: the three that return data give a Single,
 * and the two that only change state give a Completable. Every call except deviceSetup takes a
 * building identifier, and markDeviceAsSetup also takes a request body.
 */
package com.brilatix.mobileaccess.services

import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The mobile access calls of the app's server, in domain entities.
 */
interface MobileAccessRepository {

    fun deviceSetup(): Single<DeviceSetupResponseEntity>

    fun markDeviceAsSetup(deviceAsSetup: DeviceAsSetupRequestEntity, buildingUuid: String): Completable

    fun getCardStatus(buildingId: String): Single<CardStatusResponseEntity>

    fun getUserInvitations(buildingUuid: String): Single<MACInvitationResponseEntity>

    fun requestMobileAccess(buildingUuid: String): Completable
}
