/*
 * Adds an HqO-Building-UUID header, looking up the building synchronously in the local database on
 * each request. The selected building UUID is tried first, then the primary one. If neither names
 * a stored building with a non-blank UUID, the first stored building is used.
 */
package com.brilatix.app.interceptors

import android.annotation.SuppressLint

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.runNotEmpty

import io.reactivex.Single

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class HqoBuildingHeaderInterceptor(
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder().apply {

            getDefaultBuildingUuid().runNotEmpty {
                addHeader("HqO-Building-UUID", it)
            }
        }
        return chain.proceed(newRequest.build())
    }


    @SuppressLint("CheckResult")
    private fun getDefaultBuildingUuid(): String {
        // blockingGet holds the OkHttp calling thread until the DAO queries finish.
        return Single.fromCallable {
            userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid() ?: ""
        }.map { uuid: String ->
            buildingsDao.getBuilding(uuid)?.takeIf { !it.uuid.isNullOrBlank() }
                ?: buildingsDao.getBuildings().firstOrNull()
        }.map(BuildingDb::toDataEntity)
            .map(Building::toDomainEntity)
            .map(BuildingEntity::uuid)
            .onErrorReturn {
                // RxJava map rejects null, so an empty buildings table (firstOrNull returns null)
                // ends up here too and produces an empty string, which is then passed to
                // runNotEmpty.
                Timber.e(it, "Unable to retrieve building uuid")
                return@onErrorReturn ""
            }.blockingGet() ?: ""
    }
}
