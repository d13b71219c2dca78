/*
 * Implements UniversalHeadersProvider by building a fresh map of app, user, building and device
 * headers on every getHeaders call. Each call reads shared preferences and system settings,
 * queries the user and building DAOs synchronously, and draws a new random trace ID, so nothing is
 * cached between calls. The anonymous ID and app instance UUID headers appear only when stored.
 * The building UUID header is always present and may be empty.
 */
package com.brilatix.app.interceptors

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.brilatix.BuildConfig
import com.brilatix.R
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.services.UniversalHeadersProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage

import io.reactivex.Single

import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

class UniversalHeadersProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao
) : UniversalHeadersProvider {

    companion object {
        private const val HEADER_HQO_APP_ID = "HqO-App-ID"
        private const val HEADER_HQO_APP_BRAND = "HqO-App-Brand"
        private const val HEADER_HQO_APP_VERSION = "HqO-App-Version"
        private const val HEADER_HQO_APP_UUID = "HqO-App-UUID"
        private const val HEADER_HQO_BUILDING_UUID = "HqO-Building-UUID"
        private const val HEADER_HQO_APP_INSTANCE_UUID = "HqO-App-Instance-UUID"
        private const val HEADER_HQO_DEVICE_OS = "HqO-Device-OS"
        private const val HEADER_HQO_DEVICE_OS_VERSION = "HqO-Device-OS-Version"
        private const val HEADER_HQO_DEVICE_MAKE = "HqO-Device-Make"
        private const val HEADER_HQO_DEVICE_MODEL = "HqO-Device-Model"
        private const val HEADER_HQO_DEVICE_VERSION = "HqO-Device-Version"
        private const val HEADER_HQO_DEVICE_CARRIER = "HqO-Device-Carrier"
        private const val HEADER_HQO_TRACE_ID = "Hqo-Trace-Id"
        private const val HEADER_HQO_APP_ID_VALUE = "1"
        private const val HEADER_ANONYMOUS_ID = "Anonymous-Id"
        private const val HEADER_X_REQUESTED_WITH = "X-Requested-With"
        private const val HEADER_X_REQUESTED_WITH_VALUE = "XMLHttpRequest"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_CONTENT_TYPE_VALUE = "application/json"
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_ACCEPT_VALUE = "application/vnd.hqo.v1+json"
        private const val HEADER_LOCALE = "locale"
    }

    override fun getHeaders(): Map<String, String> {
        // The telephony service supplies the SIM and network country codes for the carrier header.
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Name of the VERSION_CODES constant matching the running SDK level
        val deviceOsVersion = Build.VERSION_CODES::class.java.fields.firstOrNull {
            // getInt ignores its receiver for static fields, so passing the class object only
            // satisfies the signature. When no constant matches, the value is "UNKNOWN".
            // Only int constants count: the host may add fields of other types to the class.
            it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
        }?.name ?: "UNKNOWN"

        // mutableMapOf returns a LinkedHashMap, so the headers iterate in insertion order. Each
        // header name is put only once.
        return mutableMapOf<String, String>().apply {
            put(HEADER_ACCEPT, HEADER_ACCEPT_VALUE)
            // The preference key is itself a string resource. If no value is stored under it, the
            // Anonymous-Id header is left out.
            sharedPreferences.getString(context.getString(R.string.anonymous_id), null)
                ?.let { value -> put(HEADER_ANONYMOUS_ID, value) }
            put(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
            put(HEADER_HQO_APP_BRAND, "CITYZEN")
            // A resource template formats the version name and version code into one string.
            put(
                HEADER_HQO_APP_VERSION, context.getString(
                    R.string.header_hqo_app_version,
                    BuildConfig.VERSION_NAME,
                    BuildConfig.VERSION_CODE
                )
            )
            // On Android 8 and later, ANDROID_ID is scoped to the signing key, user and device.
            put(
                HEADER_HQO_APP_UUID,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            )
            // Unlike the optional headers, this key is always put, with an empty string when no
            // building can be resolved.
            put(
                HEADER_HQO_BUILDING_UUID, getDefaultBuildingUuid()
            )
            put(HEADER_X_REQUESTED_WITH, HEADER_X_REQUESTED_WITH_VALUE)
            // A new random UUID on each call gives every header set its own trace ID.
            put(HEADER_HQO_TRACE_ID, UUID.randomUUID().toString())
            put(HEADER_HQO_APP_ID, HEADER_HQO_APP_ID_VALUE)
            // This reads the same language source as the lang query parameter, but the value is
            // not lowercased, so a fallback such as en-US is sent as is.
            put(
                HEADER_LOCALE,
                sharedPreferences.getSelectedLanguage()?.languageCode
                    ?: Locale.getDefault().toLanguageTag()
            )
            // A missing or blank stored instance UUID leaves this header out.
            sharedPreferences
                .getString("HqOAppInstanceUUID", null)
                ?.takeIf { it.isNotBlank() }
                ?.let { put(HEADER_HQO_APP_INSTANCE_UUID, it) }

            put(HEADER_HQO_DEVICE_OS, "Android")
            // Joins the constant name and the release string, for example TIRAMISU - 13 on API 33.
            // An SDK level with no matching constant gives UNKNOWN followed by the release.
            put(
                HEADER_HQO_DEVICE_OS_VERSION,
                "$deviceOsVersion - ${Build.VERSION.RELEASE}"
            )
            put(HEADER_HQO_DEVICE_MAKE, Build.MANUFACTURER)
            put(HEADER_HQO_DEVICE_MODEL, Build.MODEL)
            put(HEADER_HQO_DEVICE_VERSION, Build.DEVICE)
            // Concatenates the SIM and network country codes with no separator, so us and us
            // become usus. A null code adds nothing.
            put(
                HEADER_HQO_DEVICE_CARRIER,
                "${if (telephonyManager.simCountryIso != null) telephonyManager.simCountryIso else ""}${
                    if (telephonyManager.networkCountryIso != null) telephonyManager.networkCountryIso else ""
                }"
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun getDefaultBuildingUuid(): String {
        // Resolves the building the same way as the building header interceptor: selected, then
        // primary, then the first stored building. It blocks the caller until the DAO queries
        // return.
        return Single.fromCallable {
            userInfoDao.getSelectedBuildingUuid()
                ?: userInfoDao.getPrimaryBuildingUuid() ?: ""
        }.map { uuid: String ->
            buildingsDao.getBuilding(uuid)?.takeIf { !it.uuid.isNullOrBlank() }
                ?: buildingsDao.getBuildings().firstOrNull()
        }.map(BuildingDb::toDataEntity)
            .map(Building::toDomainEntity)
            .map(BuildingEntity::uuid)
            .onErrorReturn {
                // Any error, including map rejecting null when no building is stored, becomes an
                // empty string here.
                Timber.e(it, "Unable to retrieve building uuid")
                return@onErrorReturn ""
            }.blockingGet() ?: ""
    }
}
