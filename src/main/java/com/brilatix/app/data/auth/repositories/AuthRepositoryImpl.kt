/*
 * Implements the authentication repository. Sign-in runs through the inherited
 * NetworkBoundResource fetch pipeline, while email validation, registration and building lookups
 * call AuthApiService directly and map data entities to domain entities. A successful sign-in
 * stores the token through TokenProvider and writes the user id, a fresh anonymous id and an SSO
 * flag into SharedPreferences. Logout reads the stored token back from SharedPreferences, calls
 * the server, clears the local DAO tables and then removes session keys. Most calls use the base
 * class schedulers, but clearDatabases fixes io and main-thread schedulers itself.
 */
package com.brilatix.app.data.auth.repositories

import android.accounts.AuthenticatorException
import android.content.Context
import android.content.SharedPreferences

import com.brilatix.R
import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.traits.database.dao.TraitDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.getStringOrDefault
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.SignUpResponseEntity
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import retrofit2.Response

class AuthRepositoryImpl @Inject constructor(
    private val context: Context,
    private val service: AuthApiService,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val buildingsDao: BuildingDao,
    private val notificationDao: NotificationDao,
    private val paymentDao: PaymentDao,
    private val preferencesDao: PreferencesDao,
    private val themeDao: ThemeDao,
    private val userInfoDao: UserInfoDao,
    private val walletDao: WalletDao,
    private val rkStorageDao: RKStorageDao,
    private val utilityButtonsDao: TraitDao
) : NetworkBoundResource<AuthRequest, Auth>(), AuthRepository {

    /**
     * Supplies the network call that fetchResource uses for an AuthRequest; the Single from
     * service.auth is turned into an Observable because the binder works with Observables.
     */
    override fun getRemoteResourceBinder(): RemoteResourceBinder<AuthRequest, Auth> =
        object : RemoteResourceBinder<AuthRequest, Auth>() {
            override fun getResourceObservable(query: AuthRequest): Observable<Auth> =
                service.auth(query).toObservable()
        }

    override fun validateEmail(email: String): Single<Response<SignUpResponseEntity>> =
        service.validateEmail(ValidateEmail(email)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).map {
            if (it.isSuccessful) {
                // The body is mapped to its domain form and kept with the raw response, so callers
                // still see the HTTP status and headers; a null body gives a successful Response
                // with a null body.
                Response.success(it.body()?.toDomainEntity(), it.raw())
            } else {
                // The error body is passed through unmapped, so callers can read the server's
                // error payload.
                Response.error(it.errorBody(), it.raw())
            }
        }

    override fun register(signUpEntity: SignUpEntity): Single<SignUpAuthEntity> {
        val request = signUpEntity.toDataEntity()
        return service.register(request).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).map {
            it.toDomainEntity()
        }
    }

    /**
     * Each Resource from fetchResource is converted to its domain form; LOADING and ERROR only
     * convert any data they carry, and only SUCCESS has side effects.
     */
    override fun auth(email: String, password: String): Observable<Resource<AuthEntity>> {
        val request = AuthRequest(email, password)
        return fetchResource(request).map { resource ->
            when (resource.status) {
                Status.LOADING -> Resource.loading(resource.data?.toDomainEntity())
                Status.ERROR -> Resource.error(resource.error, resource.data?.toDomainEntity())
                Status.SUCCESS -> {
                    val auth = resource.data
                    auth?.token?.let {
                        tokenProvider.setToken(it)
                    }
                    // Preferences are written only when the user id is present; without one, the
                    // values from any earlier session are left in place.
                    auth?.user?.id?.toLong()?.let { userId ->
                        sharedPreferences.edit().apply {
                            putLong(context.getString(R.string.user_id), userId)
                            // A new random anonymous id is generated on every successful sign-in
                            // and replaces the previous one.
                            putString(context.getString(R.string.anonymous_id), UUID.randomUUID().toString())
                            // Marks this session as a password sign-in; logout removes the key.
                            putBoolean("is_user_authorized_via_sso", false)
                            apply()
                        }
                    }
                    Resource.success(resource.data?.toDomainEntity())
                }
            }
        }
    }

    override fun logout(): Completable {
        // The token is read when logout() is called, not when the Completable is subscribed.
        val sessionToken = sharedPreferences.getStringOrDefault(context.getString(R.string.auth_token))
        val authToken = mapOf("Authorization" to sessionToken)

        // If the server call fails, the databases are still cleared and then the original error is
        // re-emitted. On success, clearDatabases runs afterwards. doFinally removes the session
        // keys after completion, error or disposal.
        return service.logout(authToken)
            .onErrorResumeNext { error -> clearDatabases().andThen(Completable.error(error)) }
            .andThen(clearDatabases()).doFinally {
            // The key set is taken before editing so that matching web storage keys can be found.
            val allKeys = sharedPreferences.all.keys
            sharedPreferences.edit().apply {
                remove(context.getString(R.string.auth_token))
                remove("is_user_authorized_via_sso")
                remove(context.getString(R.string.anonymous_id))
                remove("verifiedCode")
                // drop any cached web storage entries
                allKeys.forEach {
                    // contains matches the text anywhere in the key, so a key such as
                    // "user_webStorage_x" is removed too.
                    if (it.contains("webStorage_")) {
                        remove(it)
                    }
                }
            }.apply()
        }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getAuthToken(): Single<String> {
        val authToken = sharedPreferences.getStringOrDefault(context.getString(R.string.auth_token))
        // An empty string counts as having no token, and subscribers get an
        // AuthenticatorException. The value is read eagerly at call time, so a later sign-in is
        // not seen by an existing Single.
        return (if (authToken.isNotEmpty()) {
            Single.fromCallable { authToken }
        } else {
            Single.error(AuthenticatorException("No auth token exists"))
        }).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    override fun getBuildingsByEmail(email: String): Single<List<SignupBuildingEntity>> {
        // Each building is mapped to its domain form, and an empty list stays empty.
        return service.getBuildingsByEmail(email).map { buildings ->
            buildings.map { it.toDomainEntity() }
        }.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    override fun getGuestBuilding(): Single<List<SignupBuildingEntity>> {
        return service.getGuestBuildings().map { buildings ->
            buildings.map { it.toDomainEntity() }
        }.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    override fun clearDatabases(): Completable {
        // The clears run as one merged Completable that completes only when all of them finish; if
        // any DAO call throws, the merge terminates with that error.
        return Completable.mergeArray(
            Completable.fromCallable { buildingsDao.clearPublicBuildings() },
            Completable.fromCallable { notificationDao.clearNotificationsDatabase() },
            Completable.fromCallable { paymentDao.clearPaymentsDatabase() },
            Completable.fromCallable { preferencesDao.clearPreferenceDatabase() },
            Completable.fromCallable { themeDao.clearThemeDatabase() },
            Completable.fromCallable { userInfoDao.clearUserInfoDatabase() },
            Completable.fromCallable { walletDao.clearWalletDatabase() },
            Completable.fromCallable { rkStorageDao.clearRKStorageDatabase() },
            Completable.fromCallable { utilityButtonsDao.clearUtilityButtonsDatabase() }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
