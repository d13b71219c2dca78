/*
 * Assembles the MiniAppRequestBody for a mini-app command. buildRequestBody stamps the current
 * time and passes the headers through unchanged. It then gathers meta from three private builders:
 * request context, device details and mini-app identity. Device values come from the Android
 * Context and Build when each call runs, so every body reflects the device state at that moment.
 */
package com.brilatix.miniappsdk.builder

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.brilatix.miniappsdk.data.api.entities.Device
import com.brilatix.miniappsdk.data.api.entities.Meta
import com.brilatix.miniappsdk.data.api.entities.MiniApp
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.brilatix.miniappsdk.data.api.entities.Context as RequestContext

internal object MiniAppRequestBuilder {
    /**
     * Minute precision with a numeric zone offset appended, such as +0000. No seconds are
     * included.
     */
    private const val ISO_TIMESTAMP_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mmZ"

    private const val ANDROID = "Android"
    private const val EMPTY_STRING = ""

    fun buildRequestBody(
        command: MiniAppCommand,
        userUuid : String,
        buildingUuid : String,
        miniAppName: String,
        miniAppVersion: String,
        context: Context,
        proxyVersion : String = "1.0.0",
        headers: Map<String, String>
    ): MiniAppRequestBody {
        // A new SimpleDateFormat is made on every call because that class is not thread-safe and
        // this object is a shared singleton. It formats in the default time zone, and
        // Locale.ENGLISH keeps the digits ASCII.
        val simpleDateFormat = SimpleDateFormat(ISO_TIMESTAMP_FORMAT_PATTERN, Locale.ENGLISH)
        val timestamp: String = simpleDateFormat.format(Date())

        val meta = buildMeta(userUuid, buildingUuid, miniAppName, miniAppVersion, context)

        // userUuid appears both at the top level and inside the meta context.
        return MiniAppRequestBody(
            command,
            timestamp,
            proxyVersion,
            userUuid,
            meta,
            headers
        )
    }

    private fun buildMeta(userUuid : String, buildingUuid : String, miniAppName: String, miniAppVersion: String, context: Context): Meta =
        Meta(buildContext(userUuid, buildingUuid, context), buildDeviceInfo(context), buildMiniApp(miniAppName, miniAppVersion))

    private fun buildMiniApp(miniAppName: String, miniAppVersion: String) =
        MiniApp(miniAppName, miniAppVersion)

    /**
     * appUUID is the device's ANDROID_ID. appver is fixed at "1.0.0" whatever proxyVersion is
     * passed, and appwl is always an empty string.
     */
    private fun buildContext(userUuid : String, buildingUuid : String, context: Context) = RequestContext(
        userUUID = userUuid,
        buildingUUID = buildingUuid,
        appUUID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
        appver = "1.0.0",
        appwl = EMPTY_STRING
    )

    private fun buildDeviceInfo(context: Context): Device = run {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // This is the registered carrier's name and may be empty when no carrier is registered.
        val network = telephonyManager.networkOperatorName
        val brand = Build.MANUFACTURER
        // modelId comes from Build.PRODUCT, the product name, while model comes from Build.MODEL,
        // the end-user model name.
        val modelId = Build.PRODUCT
        val model = Build.MODEL
        val osName = ANDROID
        val osVersion = Build.VERSION.RELEASE

        Device(network, brand, modelId, model, osName, osVersion)
    }

}
