/*
 * Presents the congratulations screen. It loads the screen's localized texts and, on go or back,
 * updates shared preferences and the token before handing navigation to the router.
 */
package com.brilatix.modules.signup.congrats.presenter

import android.content.SharedPreferences

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

class CongratsPresenter @Inject constructor(
    private val router: CongratsContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider
) : CongratsContract.Presenter {

    private var view: CongratsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as CongratsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    /**
     * The view is read inside the callback, so texts that arrive after unbindView are dropped.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }

    override fun handleGoClick() {
        // The stored sign-in email is removed only on this path; handleNavigationBack still reads
        // it.
        sharedPreferences.edit().remove("signin_email").apply()
        router.goToMainActivity()
    }

    override fun handleNavigationBack() {
        // The token and SSO flag are reset before the email is read. The email stays in
        // preferences and is passed to login.
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
