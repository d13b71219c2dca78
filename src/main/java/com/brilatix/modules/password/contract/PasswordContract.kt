/*
 * Divides the password step into view, presenter and router: the presenter handles the next,
 * forgot-password and cancel taps, and the view offers showError and theme-image loading.
 * openSplash and Router.openMain take the theme bitmaps, either of which may be null, and
 * openVerifyAccount carries the e-mail forward.
 */
package com.brilatix.modules.password.contract

import android.graphics.Bitmap
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.theme.ThemeEntity

/**
 * Sign-in with a password for an e-mail entered on the previous screen; on success the theme
 * images are loaded and the splash opens with them.
 */
interface PasswordContract {

    interface View : BaseView {
        fun showError()

        /**
         * Nothing is loaded for a null theme.
         */
        fun loadThemeImages(themeEntity: ThemeEntity?)
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String, password: String)

        fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)

        fun handleForgotPasswordClick(email: String)

        fun handleCancelClick()
    }

    interface Router : BaseRouter {
        fun openMain(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)

        fun openVerifyAccount(email: String)

        fun navigateBack()
    }
}
