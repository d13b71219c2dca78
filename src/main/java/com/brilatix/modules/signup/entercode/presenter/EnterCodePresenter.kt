/*
 * Turns user actions on the enter-code screen into VerifyRepository calls and sends the results to
 * the view or the router. The view must be bound before onViewCreated, because the localization
 * keys are read from it. Every call on the view is null-safe, so results that arrive after
 * unbindView are dropped. Validating and resending both run through the shared progress observer.
 * Going back clears the stored token and the SSO flag before returning to login.
 */
package com.brilatix.modules.signup.entercode.presenter

import android.content.SharedPreferences

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.services.VerifyRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

import timber.log.Timber

class EnterCodePresenter @Inject constructor(
    private val router: EnterCodeContract.Router,
    private val repository: VerifyRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : EnterCodeContract.Presenter {

    private var view: EnterCodeContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The unchecked cast throws ClassCastException if the bound view does not implement
        // EnterCodeContract.View.
        this.view = view as EnterCodeContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun handleNextClick(code: Int) {
        repository.validateCode(code)
            .withDefaultProgressObserver(view)
            .subscribe(
                {
                    router.navigateToCongratsScreen()
                },
                {
                    Timber.e(it)
                    // Any failure, not only a wrong code, shows the incorrect-code label.
                    view?.setIncorrectCodeVisible(true)
                }
            )
    }

    override fun handleDidNotGetCodeClick() {
        repository.resendCode()
            .withDefaultProgressObserver(view)
            .subscribe(
                {
                    view?.showResendModal(true)
                },
                {
                    view?.showResendModal(false)
                    Timber.e(it)
                }
            )
    }

    override fun handleNavigationBack() {
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // The email is read with a null default, so login gets no address when none was saved.
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
