/*
 * Answers the mini app SDK's requests for proxy context through callbacks: proxy info with the
 * token, a trace id and the user and building uuids, a user profile map, and a building map with
 * its theme name. All three read repositories on the io scheduler and deliver results on the main
 * thread. The class also serves as the ProxyApiServiceInfoProvider for the proxy server, with no
 * interceptors or adapters.
 */
package com.brilatix.app.di.info

import android.content.Context

import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import okhttp3.Interceptor

import timber.log.Timber

/**
 * Supplies the mini app proxy with who is asking (token, user, building) and where the proxy
 * server is. Callbacks run on the main thread.
 */
class MiniAppProxyInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val tokenProvider: TokenProvider,
    private val userInfoRepository: UserInfoRepository,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository
) : MiniAppProxyInfoProvider, ProxyApiServiceInfoProvider {

    /**
     * Two groups of keys. The first four name the proxy request fields, and the rest name fields
     * of the user and building maps; KEY_UUID is used in both of those maps.
     */
    companion object {
        // Keys read by MiniAppProxyManagerImpl when it builds a proxy request.
        private const val KEY_USER_ACCESS_TOKEN = "user_access_token"
        private const val KEY_TRACE_ID = "hqo_trace_id"
        private const val KEY_USER_UUID = "user_uuid"
        private const val KEY_BUILDING_UUID = "building_uuid"

        private const val KEY_UUID = "uuid"
        private const val KEY_NAME = "name"
        private const val KEY_FIRST_NAME = "first_name"
        private const val KEY_LAST_NAME = "last_name"
        private const val KEY_EMAIL = "email"
        private const val KEY_THEME = "theme"
    }

    /**
     * Each request gets its own trace id. If the user or the building cannot be loaded, the
     * request still goes out with the token alone and the proxy server decides.
     */
    override fun getProxyInfo(proxyInfoCallback: (Map<String, String>) -> Unit) {
        // Built before subscribing, so the token and trace id are fixed at call time, and the
        // error path reuses this same map.
        val baseInfo = mapOf(
            KEY_USER_ACCESS_TOKEN to tokenProvider.getToken(),
            KEY_TRACE_ID to UUID.randomUUID().toString()
        )
        // zipWith waits for both the cached user and the default building; if either one fails,
        // the zip fails as a whole. A null uuid becomes an empty string. Example: a user with no
        // uuid and a building with one gives four keys, with user_uuid empty.
        loadUser()
            .zipWith(
                buildingsPublicRepository.getDefaultBuilding(),
                BiFunction<UserInfoEntity, BuildingEntity, Map<String, String>> { user, building ->
                    baseInfo + mapOf(
                        KEY_USER_UUID to user.uuid.orEmpty(),
                        KEY_BUILDING_UUID to building.uuid.orEmpty()
                    )
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ proxyInfo ->
                proxyInfoCallback(proxyInfo)
            }, { error ->
                Timber.e(error)
                proxyInfoCallback(baseInfo)
            })
    }

    /**
     * Sends the cached user's four fields, with nulls turned into empty strings. On failure the
     * error is only logged and userCallback is never called.
     */
    override fun getUser(userCallback: (Map<String, String>) -> Unit) {
        loadUser()
            .map { user ->
                mapOf(
                    KEY_UUID to user.uuid.orEmpty(),
                    KEY_FIRST_NAME to user.firstName.orEmpty(),
                    KEY_LAST_NAME to user.lastName.orEmpty(),
                    KEY_EMAIL to user.email.orEmpty()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                userCallback(user)
            }, Timber::e)
    }

    /**
     * The building comes with the template name of its theme, once the theme has loaded; a
     * building without a theme is sent without that key.
     */
    override fun getBuilding(buildingCallback: (Map<String, String>) -> Unit) {
        // Loads the default building, then its theme stream by uuid, or by an empty uuid if it has
        // none. skipWhile drops the LOADING emissions and firstOrError takes the first settled
        // one; it errors if the stream ends first. Example: LOADING, LOADING, then a result with a
        // templateName gives uuid, name and theme. On any error only a log entry is made.
        buildingsPublicRepository.getDefaultBuilding()
            .flatMap { building ->
                themeRepository.loadTheme(building.uuid.orEmpty())
                    .skipWhile { it.status == Status.LOADING }
                    .firstOrError()
                    .map { theme ->
                        val buildingInfo = mapOf(
                            KEY_UUID to building.uuid.orEmpty(),
                            KEY_NAME to building.name.orEmpty()
                        )
                        // Covers both a result without data and data without a template name.
                        theme.data?.templateName?.let { buildingInfo + (KEY_THEME to it) } ?: buildingInfo
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ building ->
                buildingCallback(building)
            }, Timber::e)
    }

    /**
     * The cached profile, so a proxy request does not wait for the network.
     */
    private fun loadUser(): Single<UserInfoEntity> = userInfoRepository.loadCachedUserInfo()

    /**
     * The proxy server's own address, separate from the default_server_base_url that the office
     * and payments providers return.
     */
    override fun getBaseUrl(): String {
        return context.getString(R.string.default_proxy_server_base_url)
    }

    /**
     * The token travels in the request itself, so the proxy client needs no extra interceptors.
     */
    override fun getInterceptors(): List<Interceptor> = emptyList()

    /**
     * No extra Moshi adapters, and debug is fixed to off for this provider.
     */
    override fun getMoshiAdapters(): List<Any> = emptyList()

    override fun isDebug(): Boolean = false
}
