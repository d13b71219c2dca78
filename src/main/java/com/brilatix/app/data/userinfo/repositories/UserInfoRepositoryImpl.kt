/*
 * Keeps the current user's profile in a local database and refreshes it from the server, giving
 * callers RxJava streams of domain entities. The class gives NetworkBoundResource a local binder
 * (DAO read and save) and a remote binder (the user endpoint), and loadUserInfo is built on that
 * base class's fetchResource. The other methods call the API service, the DAO or SharedPreferences
 * directly, and each runs on subscribeOnScheduler and delivers on observeOnScheduler.
 */
package com.brilatix.app.data.userinfo.repositories

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.UserNotAuthenticatedException

import com.brilatix.R
import com.brilatix.app.data.auth.entities.UpdatePassword
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.services.UserInfoRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * The Unit query type means there is a single cached user, so no key is needed for the database or
 * the request.
 */
class UserInfoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val service: UserInfoApiService,
    private val userInfoDao: UserInfoDao,
    private val sharedPreferences: SharedPreferences
) : NetworkBoundResource<Unit, UserInfo>(), UserInfoRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, UserInfo> =
        object : LocalResourceBinder<Unit, UserInfo> {

            override fun getResourceObservable(query: Unit): Observable<UserInfo> {
                // The DAO is read only when a subscriber arrives, not when the binder is built,
                // and the database row is turned into the data entity the remote side also
                // returns.
                return Observable.fromCallable { userInfoDao.readResource().toDataEntity() }
            }

            // The DAO's save result is emitted as the Single's Long value.
            override fun saveResource(query: Unit, resource: UserInfo): Single<Long> {
                return Single.fromCallable { userInfoDao.saveResource(UserInfoDb(resource)) }
            }
        }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, UserInfo> =
        object : RemoteResourceBinder<Unit, UserInfo>() {
            override fun getResourceObservable(query: Unit): Observable<UserInfo> {
                // The one-shot network Single is turned into an Observable to match the binder's
                // contract.
                return service.getUserInfo().toObservable()
            }
        }

    override fun loadUserInfo(): Observable<Resource<UserInfoEntity>> =
        fetchResource(Unit)
            .map { result ->
                when (result.status) {
                    // Each of the three statuses is mapped, and data may be null in any of them,
                    // so the conversion is null-safe. For example, ERROR carries the error
                    // together with whatever data came with it.
                    Status.SUCCESS -> Resource.success(result.data?.toDomainEntity())
                    Status.ERROR -> Resource.error(result.error, result.data?.toDomainEntity())
                    Status.LOADING -> Resource.loading(result.data?.toDomainEntity())
                }
            }

    /**
     * This reads only the database and never the network, so it fails if nothing has been cached.
     */
    override fun loadCachedUserInfo() =
        Single.fromCallable { userInfoDao.readResource().toDataEntity().toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * The numeric id is turned into text for the URL path. The map runs after observeOn, so the
     * conversion to the domain entity happens on observeOnScheduler.
     */
    override fun updatePassword(userId: Long, password: String, newPassword: String) =
        service.updatePassword(userId.toString(), UpdatePassword(password, newPassword))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map {
                it.toDomainEntity()
            }

    override fun getUserId(): Single<Long> =
        Single.fromCallable {
            // -1 marks that no user id has been stored yet
            val userId = sharedPreferences.getLong(context.getString(R.string.user_id), -1L)
            // The exception is thrown inside fromCallable, so it reaches the subscriber as the
            // Single's error instead of escaping the call.
            if (userId != -1L) userId else throw UserNotAuthenticatedException("No user id found")
        }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * The request is turned into its data form before sending, and the response is mapped back
     * into a domain entity.
     */
    override fun sendDeviceTokens(requestBody: DeviceTokensRequestEntity) =
        service.sendDeviceTokens(requestBody.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { it.toDomainEntity() }

    /**
     * The multipart part is passed to the service unchanged.
     */
    override fun uploadProfileImage(body: MultipartBody.Part) =
        service.uploadProfileImage(body)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { it.toDomainEntity() }

    /**
     * The doOnSuccess step sits before observeOn, so the server's returned profile is saved into
     * the local cache before the result is switched to observeOnScheduler. If the request fails,
     * the cache is left unchanged.
     */
    override fun updateUserProfile(userUpdate: UserUpdateEntity, headers: Map<String, String>) =
        service.updateUserProfile(userUpdate.toDataEntity(), headers)
            .doOnSuccess { userInfoDao.saveResource(UserInfoDb(it)) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { it.toDomainEntity() }


}
