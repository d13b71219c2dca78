/*
 * Declares the three roles of the password update screen: the presenter takes the current and new
 * password on click, the view gets a success, generic-failure or already-used-message callback,
 * and the router navigates back.
 */
package com.brilatix.modules.updatepassword.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shared.StatusResponseEntity

interface UpdatePasswordContract {
    interface Router : BaseRouter {
        fun navigateBack()
    }

    interface Presenter: BasePresenter {
        fun handleUpdatePasswordClick(password: String, newPassword: String)
    }

    interface View: BaseView {
        fun onPasswordUpdateSuccess(result: StatusResponseEntity)
        fun onPasswordUpdateError()
        fun showNewPasswordAlreadyUsedError(message: String)

    }
}
