/*
 * Requests a sidekick deep link from the backend. submit builds a SidekickRequest from the user
 * id, the SDK-wide organization id, the feature string and the install flag, and logs an analytics
 * event. It then posts the request through a Retrofit service created from ZensaRixRestAdapter.
 * The call runs on an IO thread and the result arrives on the Android main thread.
 */
package com.dorralio.livesafesdk.sidekick

import android.content.Context
import com.dorralio.livesafesdk.base.ZensaRixSDK
import com.dorralio.livesafesdk.rest.ZensaRixRestAdapter
import com.dorralio.livesafesdk.utils.AnalyticsUtils
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SideKickWebService(val context: Context) {

    /**
     * Created once, when the instance is constructed, from the context passed in.
     */
    private val sideKickService: SideKickService =
            ZensaRixRestAdapter().build(context).create(SideKickService::class.java)

    private interface SideKickService {

        @POST("sidekick/deeplinks")
        fun submit(@Body sidekickRequest: SidekickRequest): Single<Deeplink>
    }

    /**
     * The organization id always comes from the ZensaRixSDK singleton, never from orgId.
     */
    fun submit(feature: ZensaRixFeature, orgId: Int? = null, userId: Int, isAppInstalled: Boolean = false): Single<Deeplink> {
        val organizationId = ZensaRixSDK.getInstance().organizationId
        val sideKickRequest = SidekickRequest(userId, organizationId, feature.feature.str, isAppInstalled)
        // Logged as soon as submit is called, so it is recorded even if the Single is never
        // subscribed to or fails.
        AnalyticsUtils.trackEvent(null, "ui", "Sidekick_createLink", feature.feature.str)
        // No request is sent until the caller subscribes.
        return sideKickService.submit(sideKickRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }
}
