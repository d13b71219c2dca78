/*
 * Drives the account verification screen. It binds and unbinds the view, fetches localized strings
 * for the view's keys and hands them back, and forwards back and next actions to the router.
 */
package com.brilatix.modules.signup.verify.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class VerifyAccountPresenter @Inject constructor(
        private val router: VerifyAccountContract.Router,
        private val localizationProvider: LocalizedStringsProvider,
        private val tokenProvider: TokenProvider,
        private val sharedPreferences: SharedPreferences
): VerifyAccountContract.Presenter {

    private var view: VerifyAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException for any view that does not implement
        // VerifyAccountContract.View.
        this.view = view as VerifyAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Nothing is fetched when no view is bound or it supplies no keys; the callback reads view
        // again, so results are dropped if the view was unbound by then.
        localizationKeys?.let { localizationProvider.getValues(it) { view?.setLocalization(it) } }
    }

    override fun handleNavigationBack() {
        // Going back clears the stored token and the SSO flag before routing to login, so the user
        // returns signed out.
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // The saved sign-in email, or null if none was stored, prefills the login screen.
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleNextClick(fromSso: Boolean, currentStep: Int, totalSteps: Int) {
        router.navigateToEnterCode(fromSso, currentStep, totalSteps)
    }
}
