/*
 * Defines the request-access screen as three interfaces: the presenter takes user actions and
 * pushes state to the view, which renders the button, toast, bottom sheet and HTML message, while
 * the router adds nothing to its base.
 */
package com.brilatix.mobileaccess.modules.requestaccess.contract

import android.text.Spanned

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface RequestAccessContract {
    interface Presenter: BasePresenter {
        fun requestMobileAccess()
        fun updateRequestAccessButton()
    }

    interface View: BaseView {
        fun setRequestAccessButtonEnabled(isEnabled: Boolean)
        fun showToast(toastMessage: String?)
        fun showDialogBottomSheet()
        fun showRequestAccessButton(isRequestAccessButton: Boolean)
        fun showNoCredentialsText(noCredentialsMessage: Spanned)
    }

    interface Router : BaseRouter
}
