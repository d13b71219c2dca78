/*
 * Drives the reset-password screen by holding the bound view between bindView and unbindView,
 * loading localized text for the keys that view supplies, and sending the email, code and new
 * password to the repository. A successful call routes to the congrats screen, while a failed one
 * is only logged.
 */
package com.brilatix.modules.forgotpassword.password.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.services.ForgotPasswordRepository
import javax.inject.Inject
import timber.log.Timber

class ResetPasswordPresenter @Inject constructor(
    private val router: ResetPasswordContract.Router,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider
): ResetPasswordContract.Presenter {

    private var view: ResetPasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The unchecked cast throws ClassCastException if the bound view does not implement
        // ResetPasswordContract.View.
        this.view = view as ResetPasswordContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // With no bound view the keys are null, so no localization is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The view is read again inside the callback, so a view unbound before the result
            // arrives is left alone.
            localizationProvider.getValues(keys) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun handleNextClick(email: String, code: Int, newPassword: String) {
        forgotPasswordRepository.validateCode(ForgotPasswordRequestEntity(
            code, email, newPassword
        )).withDefaultProgressObserver(view)
            .subscribe({
                router.goToCongratsScreen()
            }, {
                // The view receives nothing here beyond the progress observer.
                Timber.e(it)
            })
    }

    override fun handleUrl(url: String) {
        router.openUrl(url)
    }
}
