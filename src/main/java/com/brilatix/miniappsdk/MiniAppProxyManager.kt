/*
 * Declares the host-side proxy a mini-app relies on. The native functions answer through callbacks
 * for user, building and payment selection. The web bridge functions return RxJava types.
 * performRequest runs a MiniAppCommand and reports through completion and optional error
 * callbacks. The companion holds shared parameter name constants.
 */
package com.brilatix.miniappsdk

import androidx.fragment.app.FragmentManager
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import io.reactivex.Completable
import io.reactivex.Single

interface MiniAppProxyManager {
    //native functions
    fun getUser(userCallback: (Map<String, String>) -> Unit)
    fun getBuilding(buildingCallback: (Map<String, String>) -> Unit)
    fun showPaymentSelection(fragmentManager: FragmentManager, paymentCallback: (String) -> Unit)

    //js bridge functions
    fun setStorageObjectForWeb(key: String, value: String): Completable
    fun getStorageObjectForWeb(key: String): Single<String>
    fun getCurrentBuildingForWeb(): Single<String>
    fun getBuildingsForWeb(): Single<String>
    /**
     * This is the only bridge function that returns a plain String synchronously instead of a
     * Completable or Single.
     */
    fun getJWTTokenForWeb(): String
    fun getUserForWeb(): Single<String>
    fun initWeb(appUuid: String): Single<String>
    fun getPaymentsMethods(): Single<String>
    fun tokenizePaymentCard(cardId: Long, gatewayId: Long): Single<String>

    /**
     * onError defaults to null, so callers may leave it out. onComplete receives an untyped,
     * nullable result.
     */
    fun performRequest(
        miniAppCommand: MiniAppCommand,
        onComplete: (Any?) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    )


    companion object {
        const val PARAM_UUID = "uuid"
        const val PARAM_NAME = "name"
        const val PARAM_FIRST_NAME = "first_name"
        const val PARAM_USER_UUID = "user_uuid"
        const val PARAM_BUILDING_UUID = "building_uuid"
        const val PARAM_HQO_TRACE_ID = "hqo_trace_id"
        const val PARAM_USER_ACCESS_TOKEN = "user_access_token"
        const val PARAM_MINI_APP_NAME = "mini_app_mame"
        const val PARAM_MINI_APP_VERSION = "mini_app_version"
    }
}
