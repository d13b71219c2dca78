/*
 * Presenter for the enter-code step of password reset. Once a view is bound, onViewCreated takes
 * the view's localization keys and pushes the resolved strings back through setLocalization. Next
 * goes straight to the router with the email and code. Resend calls the repository and reports the
 * outcome to the view as a success or failure modal.
 */
package com.brilatix.modules.forgotpassword.entercode.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.services.ForgotPasswordRepository
import javax.inject.Inject
import timber.log.Timber

class ForgotPasswordEnterCodePresenter @Inject constructor(
    private val router: ForgotPasswordEnterCodeContract.Router,
    private val repository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider
) : ForgotPasswordEnterCodeContract.Presenter {

    private var view: ForgotPasswordEnterCodeContract.View? = null

    /**
     * The unchecked cast throws ClassCastException if the bound view does not implement this
     * contract.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as ForgotPasswordEnterCodeContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String>?) {
        if (keys != null) {
            localizationProvider.getValues(keys) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }

    override fun handleNextClick(email: String, code: Int) {
        router.navigateToPasswordScreen(email, code)
    }

    override fun handleDidNotGetCodeClick(email: String) {
        // Both callbacks go through the nullable view, so a result that arrives after unbindView
        // is dropped. A failure is logged and shown as the failure modal.
        repository.resendCode(EmailRequestEntity(email)).withDefaultProgressObserver(view).subscribe({ view?.showResendModal(true) }, { throwable ->
            view?.showResendModal(false)
            Timber.e(throwable)
        })
    }
}
