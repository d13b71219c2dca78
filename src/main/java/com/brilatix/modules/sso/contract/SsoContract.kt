/*
 * Declares the three roles of the SSO sign-in screen. The presenter takes the user's email and
 * clicks. The view shows theme images, identity providers and errors. The router moves on to
 * splash, default sign-in, sign-up or an external authorization link.
 */
package com.brilatix.modules.sso.contract

import android.graphics.Bitmap
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface SsoContract {

    interface Presenter : BasePresenter {
        fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)
        fun loadData(email: String)
        fun handleDefaultSignInClick(email: String, needCreateAccount: Boolean = false)
        fun handleProviderClick(url: String?, redirectUrl: String?)
        fun handleRedirectLink(email: String?)
    }

    interface View : BaseView {
        fun loadThemeImages(themeEntity: ThemeEntity?)
        /**
         * Both provider lists and the ssoRequired flag are nullable, so an implementation must
         * handle any of them being absent.
         */
        fun setData(oidcProviders: List<OIDCProviderEntity>?, samlProviders: List<SamlProviderEntity>?, ssoRequired: Boolean?)
        fun showError()
        fun handleRedirectUrl(url: String)
    }

    interface Router : BaseRouter {
        fun goToSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)
        fun goToDefaultSignIn(email: String)
        /**
         * Only email is required; by default the call counts as coming from SSO and not as a
         * guest, with no buildings and no user info.
         */
        fun goToSignUp(
            email: String,
            buildings: List<SignupBuildingEntity>? = null,
            guest: Boolean = false,
            userInfoEntity: UserInfoEntity? = null,
            fromSso: Boolean = true
        )
        fun goToAuthorizationLink(url: String?, redirectUrl: String?)
    }
}
