/*
 * Drives the policies step of sign-up. On view creation it asks the view for localization keys and
 * a building uuid, fetches the texts, and passes them back along with whether the building is in a
 * fixed list. goToNextScreen updates the profile, registers the push token and then moves to the
 * finish screen whether the chain succeeds or fails. Navigating back clears stored auth state
 * before returning to login.
 */
package com.brilatix.modules.signup.policies.presenter

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.getTokenSingle
import com.brilatix.utils.tokenprovider.TokenProvider
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class PoliciesPresenter @Inject constructor(
    private val context: Context,
    private val router: PoliciesContract.Router,
    private val localizedStringsProvider: LocalizedStringsProvider,
    private val userInfoRepository: UserInfoRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
): PoliciesContract.Presenter {

    companion object {
        private val ivanhoeBuildings = arrayOf(
            "6a15238d-e5d0-44bf-9e14-0a65de8853c0",
            "db377f0d-5744-4635-9760-f26802892f5a",
            "4992c7e4-bb28-470d-836b-ff27dfac0b72",
            "98210520-993b-4deb-b35d-0371a7bc36cf",
            "555c8dd5-d721-4b72-8630-3998cb73d133",
            "793391b4-9514-448e-82c8-63f0edfe92cb",
            "8b02129b-2143-49da-b9e2-cb76e63a9691",
            "6fbe5ddd-1431-422a-b310-11e362f11ee1",
            "aeaa7f96-1b8b-4127-b4f6-ffe3b24fbdb0",
            "75417fd9-1e5f-4dbf-b002-bfb7d35380a2",
            )
        private const val HEADER_SIGNUP_APP_BRAND = "signup_app_brand"
    }

    /**
     * Set only between bindView and unbindView; uses go through ?. so callbacks arriving after
     * unbind do nothing.
     */
    private var view: PoliciesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the bound view does not implement PoliciesContract.View.
        this.view = view as PoliciesContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // The client brand is matched against the concierge module name
        val moduleKeysBuilderPair = view?.getLocalizationKeys(
            "samplebrand".uppercase(Locale.getDefault()) ==
                context.getString(R.string.module_name_concierge))
        // A null view yields null keys, and loadLocalization then fetches nothing.
        loadLocalization(moduleKeysBuilderPair?.first, moduleKeysBuilderPair?.second)
    }

    /**
     * The ivanhoe check runs inside the callback, so the flag always travels with the fetched
     * texts.
     */
    override fun loadLocalization(keys: List<String>?, buildingUuid: String?) {
        keys?.let{
            localizedStringsProvider.getValues(it) { texts ->
                view?.setLocalization(texts, checkIvanhoeBuilding(buildingUuid))
            }
        }
    }

    override fun handleNextClick(signUpEntity: SignUpEntity) {
        view?.sendBrazeIdentify(signUpEntity)
    }

    override fun goToNextScreen(userUpdate: UserUpdateEntity) {
        // Each step starts only after the previous one succeeds: profile update, then the Firebase
        // token, then registration with the token and the device's ANDROID_ID.
        userInfoRepository.updateUserProfile(userUpdate, mapOf(HEADER_SIGNUP_APP_BRAND to "SAMPLE"))
            .flatMap {
                FirebaseMessaging.getInstance().getTokenSingle()
            }
            .map { deviceToken ->
                DeviceTokensRequestEntity(deviceToken, appUuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            }
            .flatMap { deviceTokensRequest ->
                userInfoRepository.sendDeviceTokens(deviceTokensRequest)
            }
            .withDefaultProgressObserver(view)
            .subscribe({
                router.goToFinishSignUpScreen()
            }, {
                // Errors are only logged, and the user still proceeds to the finish screen exactly
                // as on success.
                Timber.e(it)
                router.goToFinishSignUpScreen()
            })
    }

    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url, title)
    }

    /**
     * Clears the token and the SSO flag before routing, then prefills login with the stored
     * signin_email, or null if none was saved.
     */
    override fun handleNavigationBack() {
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    /**
     * True only on an exact match with a listed id; a null uuid yields false.
     */
    private fun checkIvanhoeBuilding(buildingUuid: String?): Boolean {
        return ivanhoeBuildings.contains(buildingUuid)
    }

    /**
     * Overrides the single-argument variant from BasePresenter as a no-op; this step loads texts
     * through the two-argument version.
     */
    override fun loadLocalization(keys: List<String>) {}
}
