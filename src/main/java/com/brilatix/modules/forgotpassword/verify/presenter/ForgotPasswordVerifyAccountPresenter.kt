/*
 * Presenter for the forgot-password verify-account screen: it keeps a nullable bound view, fetches
 * localized texts for the keys that view supplies and passes them back, and forwards the Next
 * click's email to the router.
 */
package com.brilatix.modules.forgotpassword.verify.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import javax.inject.Inject

class ForgotPasswordVerifyAccountPresenter @Inject constructor(
    private val router: ForgotPasswordVerifyAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : ForgotPasswordVerifyAccountContract.Presenter {

    private var view: ForgotPasswordVerifyAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement the contract's View throws
        // ClassCastException.
        this.view = view as ForgotPasswordVerifyAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // Nothing is requested when the view gave no keys, and the result is dropped if the view
        // has been unbound since.
        keys?.let {
            localizationProvider.getValues(keys) { texts ->
                view?.setLocalization(texts)
            }
        }
    }

    override fun handleNextClick(email: String) {
        router.navigateToEnterCode(email)
    }
}
