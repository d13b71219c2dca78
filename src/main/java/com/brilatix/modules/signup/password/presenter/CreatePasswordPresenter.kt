/*
 * Drives the password-creation signup screen: it keeps a nullable reference to the bound view,
 * asks that view for localization keys when it is created, registers the user through
 * AuthRepository, and hands every navigation to the router. A successful registration stores the
 * token and user id, then passes the response to the view through sendBrazeIdentify.
 * goToNextScreen picks verification or the finish screen from the user's confirmed flag.
 */
package com.brilatix.modules.signup.password.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class CreatePasswordPresenter @Inject constructor(
    private val context: Context,
    private val router: CreatePasswordContract.Router,
    private val authRepository: AuthRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val localizedStringsProvider: LocalizedStringsProvider,
) : CreatePasswordContract.Presenter {

    /**
     * checkIvanhoeBuilding compares ids against this array by exact string equality, so an id that
     * differs only in letter case does not match.
     */
    companion object {
        // Buildings that get the Ivanhoe variant of the localization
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
    }

    /**
     * Set by bindView and cleared by unbindView; every view call uses a safe call, so it is
     * skipped while no view is bound.
     */
    private var view: CreatePasswordContract.View? = null

    override fun <ViewType : BaseView?> bindView(view: ViewType & Any) {
        // Unchecked cast: binding a view that does not implement CreatePasswordContract.View
        // throws ClassCastException.
        this@CreatePasswordPresenter.view = view as CreatePasswordContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Passes true only when the uppercased constant equals the module_name_concierge string
        // resource; with no view bound the pair is null and loadLocalization does nothing.
        val localizationPair = view?.getLocalizationKeys(
            "cityzenworks".uppercase(Locale.getDefault()) ==
                    context.getString(R.string.module_name_concierge)
        )

        loadLocalization(localizationPair?.first, localizationPair?.second)
    }

    override fun loadLocalization(
        keys: List<String>?,
        buildingUuid: String?
    ) {
        keys?.let {
            // A null building id gives false for the isIvanhoeBuilding flag.
            localizedStringsProvider.getValues(it) { localizationMap ->
                view?.setLocalization(localizationMap, checkIvanhoeBuilding(buildingUuid))
            }
        }
    }

    override fun handleNextClick(signUpEntity: SignUpEntity) {
        // On error the throwable is only logged, so the view gets no callback for a failed
        // registration.
        authRepository
            .register(signUpEntity)
            .withDefaultProgressObserver(view)
            .subscribe(
                { response ->
                    response.token?.let { token -> tokenProvider.setToken(token) }
                    // Both values are written in one edit only when the response carries a user
                    // id; a missing user leaves the stored id and SSO flag unchanged.
                    response.user?.id?.toLong()?.let { id ->
                        sharedPreferences.edit()
                            .putLong(context.getString(R.string.user_id), id)
                            .putBoolean("is_user_authorized_via_sso", false)
                            .apply()
                    }
                    view?.sendBrazeIdentify(response)
                },
                { throwable ->
                    Timber.e(throwable)
                }
            )
    }

    override fun goToNextScreen(
        signUpAuthEntity: SignUpAuthEntity,
        fromSso: Boolean,
        currentStep: Int,
        totalSteps: Int
    ) {
        // A null user or a null confirmed flag falls to the else branch, so only an explicit true
        // skips account verification.
        when (signUpAuthEntity.user?.confirmed) {
            true -> router.goToFinishSignUpScreen()
            else -> {
                router.goToVerifyAccountScreen(
                    fromSso,
                    currentStep,
                    totalSteps
                )
            }
        }
    }

    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url, title)
    }

    override fun handleNavigationBack() {
        tokenProvider.setToken("")
        // The SSO flag is removed before routing back, and the stored sign-in email, or null if
        // none was saved, is passed to the login screen.
        sharedPreferences.edit()
            .remove("is_user_authorized_via_sso")
            .apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleSupportClick() {
        localizedStringsProvider.getValue("Email_marketing_subject_header") {
            view?.let { view ->
                view.sendMailToSupport(Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the
                    // recipient and body come from the extras.
                    data = Uri.parse("mailto:")
                    putExtra(
                        Intent.EXTRA_EMAIL, arrayOf<String>(defaultModuleCustomizationsProvider.getSupportEmail)
                    )
                    putExtra(
                        Intent.EXTRA_TEXT,
                        context.getString(R.string.support_details_format_logged_out,
                            context.getString(R.string.app_name),
                            "21.12.15"
                        )
                    )

                })
            }
        }
    }

    /**
     * A null id is never in the array, so it yields false.
     */
    private fun checkIvanhoeBuilding(buildingUuid: String?): Boolean =
        buildingUuid in ivanhoeBuildings

    override fun loadLocalization(keys: List<String>) {}

}
