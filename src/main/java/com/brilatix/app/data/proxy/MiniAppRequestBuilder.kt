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
     * Generated once per builder, so every request from this instance carries the same user UUID.
     */
    private val userUuid = UUID.randomUUID().toString()

    fun buildRequestBody(
        command: MiniAppCommand,
        themeEntity: ThemeEntity,
        userInfoEntity: UserInfoEntity,
        proxyVersion: String
    ): MiniAppRequestBody {
        return MiniAppRequestBody(
            type = command,
            timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.ENGLISH).format(Date()),
            sdkVersion = proxyVersion,
            userUuid = userUuid,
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
            name = miniAppName,
            buildNumber = miniAppVersion
        )
    }

    /**
     * Fully qualified because this Context type clashes with android.content.Context already
     * imported.
     */
    private fun buildContext(themeEntity: ThemeEntity, user: UserInfoEntity) =
        com.brilatix.miniappsdk.data.api.entities.Context(
            buildingUuid = themeEntity.buildingUuid.orEmpty(),
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            corporateUserId = user.uuid.orEmpty(),
            bleId = "",
            appBuild = "21.12.15"
        )

    private fun buildDeviceInfo() = Device(
        make = Build.MANUFACTURER,
        model = Build.PRODUCT,
        type = Build.MODEL,
        system = ANDROID,
        systemVersion = Build.VERSION.RELEASE,
        os = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
    )

    companion object {
        private const val ANDROID = "Android"
    }
}
