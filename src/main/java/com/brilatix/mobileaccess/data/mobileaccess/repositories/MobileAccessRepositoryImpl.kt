/*
 * Adapts MobileAccessApiService calls into domain-facing reactive streams. Every method subscribes
 * on the io scheduler and switches to the Android main thread. Methods that return a body map the
 * data entity to a domain entity, while the Completable methods pass completion or error through
 * unchanged.
 */
package com.brilatix.mobileaccess.data.mobileaccess.repositories

import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class MobileAccessRepositoryImpl @Inject constructor(
    private val service: MobileAccessApiService
) : MobileAccessRepository {

    override fun deviceSetup(): Single<DeviceSetupResponseEntity> {
        return service.deviceSetup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
    }

    /**
     * toDataEntity runs as soon as this method is called, on the caller's thread, before any
     * subscription exists.
     */
    override fun markDeviceAsSetup(deviceAsSetup: DeviceAsSetupRequestEntity, buildingUuid: String): Completable =
        service.markDeviceAsSetup(deviceAsSetup.toDataEntity(), buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Nothing is sent until someone subscribes, and each new subscription issues a fresh request
     * for the given buildingUuid.
     */
    override fun getCardStatus(buildingUuid: String): Single<CardStatusResponseEntity> =
        service.getCardStatus(buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }

    /**
     * Network and HTTP errors are delivered to the subscriber on the main thread, because they
     * pass through observeOn too.
     */
    override fun getUserInvitations(buildingUuid: String): Single<MACInvitationResponseEntity> =
        service.getUserInvitations(buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }

    /**
     * The stream carries no value: it either completes or signals an error, on the main thread.
     */
    override fun requestMobileAccess(buildingUuid: String): Completable {
        return service.requestMobileAccess(buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
