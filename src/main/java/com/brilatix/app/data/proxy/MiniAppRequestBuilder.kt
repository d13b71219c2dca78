/*
 * Assembles the body of a request to a mini app from a command, a timestamp, a proxy version and a
 * meta block describing the device, the building, the user and the mini app. buildRequestBody is
 * the only public entry point. It calls buildMeta, which gathers the three private builders. The
 * transaction id is a random UUID created once per instance, so every body built by the same
 * instance carries the same value.
 */
package com.brilatix.app.data.proxy

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.data.api.entities.Device
import com.brilatix.miniappsdk.data.api.entities.Meta
import com.brilatix.miniappsdk.data.api.entities.MiniApp
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class MiniAppRequestBuilder(
    private val miniAppName: String,
    private val miniAppVersion: String,
    private val context: Context
) {

    /**
     * Created once at construction and reused as the transaction for every body from this
     * instance.
     */
    private val userUuid = UUID.randomUUID().toString()

    fun buildRequestBody(
        command: MiniAppCommand,
        themeEntity: ThemeEntity,
        userInfoEntity: UserInfoEntity,
        proxyVersion: String
    ): MiniAppRequestBody {
        return MiniAppRequestBody(
            command = command,
            timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.ENGLISH).format(Date()),
            ver = proxyVersion,
            transaction = userUuid,
            meta = buildMeta(themeEntity, userInfoEntity),
            headers = command.headers.orEmpty()
        )
    }

    private fun buildMeta(themeEntity: ThemeEntity, userInfoEntity: UserInfoEntity): Meta {
        return Meta(
            device = buildDeviceInfo(),
            context = buildContext(themeEntity, userInfoEntity),
            miniApp = buildMiniApp()
        )
    }

    private fun buildMiniApp(): MiniApp {
        return MiniApp(
            mapp = miniAppName,
            mappver = miniAppVersion
        )
    }

    /**
     * A null building or user UUID becomes an empty string. appUUID is the device's ANDROID_ID
     * from Settings.Secure, while appwl and appver are fixed literals.
     */
    private fun buildContext(themeEntity: ThemeEntity, user: UserInfoEntity) =
        com.brilatix.miniappsdk.data.api.entities.Context(
            buildingUUID = themeEntity.buildingUuid.orEmpty(),
            appUUID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            userUUID = user.uuid.orEmpty(),
            appwl = "",
            appver = "21.12.15"
        )

    /**
     * carrier is the TelephonyManager network operator name, which can be an empty string when no
     * network is registered.
     */
    private fun buildDeviceInfo() = Device(
        make = Build.MANUFACTURER,
        model = Build.PRODUCT,
        ver = Build.MODEL,
        os = ANDROID,
        osver = Build.VERSION.RELEASE,
        carrier = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
    )

    companion object {
        private const val ANDROID = "Android"
    }
}
