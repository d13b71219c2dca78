/*
 * Wraps StidApiService.getUUIDV3 for callers: the four arguments pass through unchanged, and each
 * UUIDResponse is converted into a UUIDResponseEntity.
 */
package com.ixtarex.stidcontroller.repositories

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Network work runs on the io scheduler; results come back on the main thread.
 */
class StidRepositoryImpl @Inject constructor(
    private val api: StidApiService
) : StidRepository {

    override fun getUUIDV3(site: String, token: String, metadata: String, email: String): Single<UUIDResponseEntity> =
        api.getUUIDV3(site, token, metadata, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
}
