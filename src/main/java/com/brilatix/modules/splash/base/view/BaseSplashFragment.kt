/*
 * Supplies the shared view side of splash screens: it answers the SSO flag, leaves styling,
 * localization and loading hooks empty, and sets up analytics and feature flags for the current
 * user. The setup step reads saved preferences for the chosen server and language and builds
 * device and account maps. It hands these, in a fixed order, to initPendo, startLaunchDarkly, the
 * Embrace SDK and sendBrazeIdentify, then invokes the completion callback. Without a user UUID it
 * still calls initAppboy, initPendo and startLaunchDarkly, but with no user identity.
 */
package com.brilatix.modules.splash.base.view

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.USER_EMAIL_INFO
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import io.embrace.android.embracesdk.Embrace
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

abstract class BaseSplashFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding> :
    BaseFragment<PresenterType, ViewType, ViewBindingType>(),
    BaseSplashContract.View {

    companion object {
        /**
         * Matched against a bare host. Group 1 is the repeated label group, which keeps only its
         * last capture, so labels x and y before the suffix yield y. A host equal to the suffix
         * has no leading dot and fails the match.
         */
        private val HQO_DOMAIN_REGEX = "^(?:https?:\\/\\/)?([a-zA-Z\\d-]+(\\.)?){0,}((?:\\.)tenantapp\\.example(?:\\/.*)?)".toRegex()
        private const val HQO_DOMAIN_GROUP_NUMBER = 1
        private const val HQO_DOMAIN_SUFFIX = "tenantapp.example"
        private const val DEV_DOMAIN_SUFFIX = ".dev"
        private const val HQO_REGION = "www"
        private const val FARM_REGION = "farm"
    }

    /**
     * No localization keys are requested, which fits setLocalization below ignoring whatever it
     * receives.
     */
    override fun getLocalizationKeys(): List<String> = listOf()

    /**
     * Not cached: each read calls checkSsoSignInFlag again.
     */
    override val ssoSignInFlag: Boolean?
        get() = checkSsoSignInFlag()

    override fun applyColors() {}

    override fun applyFonts() {}

    override fun setLocalization(texts: Map<String, String>) {}

    /**
     * IllegalAccessException can come from the reflective getInt below. Any exception skips
     * completeCallback, which is invoked last and outside any finally block.
     */
    @Throws(IllegalAccessException::class)
    override fun initLaunchDarklyAndSegmentAnalytics(
            userInfoEntity: UserInfoEntity?,
            buildingEntity: BuildingEntity?,
            payments: List<PaymentCardEntity>?,
            buildings: List<BuildingEntity>?,
            companyName: String?,
            completeCallback: () -> Unit
    ) {
        val userUuid = userInfoEntity?.uuid
        // Both checks are needed: a user object without a UUID takes the anonymous branch, so
        // every identify call in this branch gets a non-null id.
        if (userInfoEntity != null && userUuid != null) {
            initAppboy()
            var androidReleaseOSCodeName: String? = null

            // Resolve the OS code name by finding the VERSION_CODES field matching the running SDK level
            Build.VERSION_CODES::class.java.fields.firstOrNull {
                // Only int constants count: the host may add fields of other types to the class.
                it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
            }?.let {
                androidReleaseOSCodeName = it.name
            }
            // The field is static, so the receiver passed to getInt is ignored. If several
            // constants share the running level, the first field returned by reflection wins; with
            // no match os_version reads "UNKNOWN - <release>".
            val currentAndroidOSCodeName = androidReleaseOSCodeName ?: "UNKNOWN"

            val telephonyManager =
                requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val selectedFarmJson = sharedPreferences.getString("selected_farm", null)
            // The selected farm is saved as JSON and parsed with Gson only when present; malformed
            // JSON makes fromJson throw, which ends the whole method.
            val farm = selectedFarmJson?.let { Gson().fromJson(selectedFarmJson, FarmEntity::class.java) }
            val whitelabelBaseUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
            val defaultServerBaseUrl = requireContext().getString(R.string.default_server_base_url)
            // The language is the saved selection's code, else the device default locale tag.
            val buildingLanguageTags = sharedPreferences.getSelectedLanguage()?.languageCode
                ?: Locale.getDefault().toLanguageTag()

            // ANDROID_ID serves as app_uuid both here and in the traits.
            val device =
                Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

            // Visitor data for initPendo: fixed brand and version strings plus carrier, hardware
            // and OS details.
            val device_reset: Map<String, Any> =
                mapOf(
                    "app_whitelabel" to "NORTHWIND",
                    "app_uuid" to device,
                    "app_version" to "21.12.15",
                    "device_carrier" to telephonyManager.networkOperatorName,
                    "device_family" to Build.MANUFACTURER,
                    "device_model" to Build.MODEL,
                    "device_name" to Build.DEVICE,
                    "os_name" to "Android",
                    "os_version" to "$currentAndroidOSCodeName - ${Build.VERSION.RELEASE}"
                )

            // Account data keeps nulls for missing company or building fields, unlike the traits
            // below, which replace them with defaults.
            val account_reset = mapOf(
                "company_uuid" to userInfoEntity.companyUuid,
                "company_name" to companyName,
                "building_uuid" to buildingEntity?.uuid,
                "building_name" to buildingEntity?.name,
                "building_locale" to buildingLanguageTags
            )
            // Server precedence: saved farm URL, then the whitelabel URL, then the bundled
            // default.
            val serverBaseUrl = farm?.url ?: whitelabelBaseUrl ?: defaultServerBaseUrl
            val defaultProductionServerBaseUrl =
                requireContext().getString(R.string.default_production_server_base_url)
            val defaultFfmProductionServerBaseUrl =
                requireContext().getString(R.string.default_ffm_production_server_base_url)
            // Production is a plain prefix test against either production URL resource. For any
            // other server initPendo gets the UUID with -test appended, so abc becomes abc-test.
            val isProduction =
                serverBaseUrl.startsWith(defaultProductionServerBaseUrl) || serverBaseUrl.startsWith(
                    defaultFfmProductionServerBaseUrl
                )
            initPendo(
                userUuid = if (isProduction) userUuid else userUuid + "-test",
                visitorData = device_reset,
                // Pendo takes the nullable values as they are.
                accountData = account_reset as Map<String, Any>
            )

            // The selected building's UUID, or an empty string, is LaunchDarkly's selected
            // building and the traits' primaryBuildingId. LaunchDarkly's primary building comes
            // from the user's default building instead.
            val primaryBuildingUuid = buildingEntity?.uuid ?: ""
            startLaunchDarkly(
                userId = userUuid,
                selectedBuildingUuid = primaryBuildingUuid,
                primaryBuildingUuid = userInfoEntity.defaultBuildingUuid ?: "",
                email = userInfoEntity.email ?: "",
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
            )

            Embrace.getInstance().setUserIdentifier(userUuid)
            Embrace.getInstance().setUserEmail(userInfoEntity.email)
            // The door access SDKs (STid, Dallanex, proxy) read the signed-in user's e-mail here.
            sharedPreferences.edit().putString(USER_EMAIL_INFO, userInfoEntity.email).apply()
            // First and last name are joined by one space, with missing parts as empty strings, so
            // a user with only the first name Ann gives "Ann ".
            Embrace.getInstance().setUsername("${userInfoEntity.firstName ?: ""} ${userInfoEntity.lastName ?: ""}")
            Embrace.getInstance().addSessionProperty("NORTHWIND", "whitelabel", false)
            Embrace.getInstance().addSessionProperty("V2", "appIteration", false)
            // Region is the subdomain for own hosts, "farm" for dev hosts, otherwise the full host
            val region = serverBaseUrl.toHttpUrlOrNull()?.let {
                when {
                    it.host.endsWith(HQO_DOMAIN_SUFFIX) -> (HQO_DOMAIN_REGEX.matchEntire(it.host)?.groupValues?.getOrElse(HQO_DOMAIN_GROUP_NUMBER) { HQO_REGION }) ?: HQO_REGION
                    it.host.endsWith(DEV_DOMAIN_SUFFIX) -> FARM_REGION
                    else -> it.host
                }
            }
            // An unparsable server URL gives a null region, and then no region property is added.
            region?.let { Embrace.getInstance().addSessionProperty(it, "region", false) }

            val email = userInfoEntity.email
            val firstName = userInfoEntity.firstName
            val lastName = userInfoEntity.lastName
            // Traits replace most missing values with empty strings, 0, false or empty arrays.
            // Roles, building UUIDs, building names and card brands become arrays, and
            // totalBuildings is the list size, or 0 when the list is null.
            val traits = mapOf<String, Any?>(
                "user_company_id" to (userInfoEntity.companyUuid ?: ""),
                "user_company_name" to (companyName ?: "Contoso"),
                "primaryBuildingId" to primaryBuildingUuid,
                "primaryBuildingName" to (buildingEntity?.name ?: ""),
                "app_uuid" to Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID),
                "app_version" to "21.12.15",
                "device_family" to Build.MANUFACTURER,
                "device_model" to Build.MODEL,
                "device_name" to Build.DEVICE,
                "os_name" to "Android",
                "os_version" to "$currentAndroidOSCodeName - ${Build.VERSION.RELEASE}",
                "device_name" to Build.DEVICE,
                "internalUserId" to userInfoEntity.id,
                "uuid" to userUuid,
                "name" to "${userInfoEntity.firstName ?: ""} ${userInfoEntity.lastName ?: ""}",
                "countryCode" to (userInfoEntity.state ?: ""),
                "region" to (userInfoEntity.state ?: ""),
                "city" to (userInfoEntity.city ?: ""),
                "signUpDate" to (userInfoEntity.createdAt ?: ""),
                "companyUuid" to (userInfoEntity.companyUuid ?: ""),
                "jobTitle" to (userInfoEntity.jobTitle ?: ""),
                "phone" to (userInfoEntity.phone ?: ""),
                "zipCode" to (userInfoEntity.zipCode ?: ""),
                "hidUserId" to (userInfoEntity.hidUserId ?: ""),
                "verified" to (userInfoEntity.confirmed ?: 0),
                "test" to (userInfoEntity.test ?: 0),
                "stripeCustomerId" to (userInfoEntity.stripeCustomerId ?: ""),
                "deletedAt" to (userInfoEntity.deletedAt ?: ""),
                "signUpAppBrand" to (userInfoEntity.signUpAppBrand ?: ""),
                "roles" to (userInfoEntity.roles?.map { it.name }?.toTypedArray() ?: arrayOf()),
                "whitelabel" to (userInfoEntity.hqo ?: false),
                "buildingLocale" to buildingLanguageTags,
                "totalBuildings" to (buildings?.size ?: 0),
                "buildingUuids" to (buildings?.map { it.uuid }?.toTypedArray() ?: arrayOf()),
                "buildingName" to (buildings?.map { it.name }?.toTypedArray() ?: arrayOf()),
                "activeAppBrand" to "northwind",
                "activePaymentTypes" to (payments?.map { it.cardBrand }?.toTypedArray() ?: arrayOf())
            )
            // Name and e-mail go in raw and possibly null, alongside the traits, whose name field
            // is the defaulted one.
            sendBrazeIdentify(
                userUuid = userUuid,
                userFirstName = firstName,
                userLastName = lastName,
                userEmail = email,
                map = traits
            )
        } else {
            // Pendo gets a null user and empty maps, and LaunchDarkly gets an empty user id while
            // still receiving any building, default building or e-mail values that exist.
            initAppboy()
            initPendo(null, emptyMap(), emptyMap())
            startLaunchDarkly(
                userId = "",
                selectedBuildingUuid = buildingEntity?.uuid ?: "",
                primaryBuildingUuid = userInfoEntity?.defaultBuildingUuid ?: "",
                email = userInfoEntity?.email ?: "",
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
            )
        }
        // Runs synchronously after either branch, so the caller continues only once every setup
        // call above has returned.
        completeCallback.invoke()
    }

    /**
     * Loading indicators do nothing on splash screens.
     */
    override fun showLoading() {}

    override fun hideLoading() {}
}
