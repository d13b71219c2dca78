/*
 * Declares the splash screen's roles on top of the shared splash view and router: the presenter
 * starts the loads, the view runs the animations, and the end of the bottom logo animation comes
 * back to the presenter.
 */
package com.brilatix.modules.splash.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.splash.base.contract.BaseSplashContract

/**
 * The start-up splash: it shows the cached or themed background, plays the optional custom logo
 * animation, and animates the bottom logo before handing over to the main screen.
 */
interface SplashContract {

    interface View : BaseSplashContract.View {
        /**
         * The shared elements and bundle are handed back to the presenter when the animation ends.
         */
        fun animateBottomLogo(animDuration: Long, sharedElements: Map<android.view.View, String>, bundle: Bundle)

        fun startLogoAnimation(logoUrl: String?)

        /**
         * A null theme means the default background is shown.
         */
        fun setDefaultThemeWithBuilding(theme: ThemeEntity?, primaryColor: Int)

        fun onStartLoaded()
    }

    interface Presenter : BasePresenter {
        /**
         * The two flags and the nullable deep-link parameters all arrive together in this one
         * call.
         */
        fun startLoadInfoForSegmentAnalytics(isFirstLoad: Boolean, needLoadTheme: Boolean, deeplinkParams: String?)

        fun loadBackgroundImage()

        fun handleAnimationEnd(sharedElements: Map<android.view.View, String>, bundle: Bundle)
    }

    /**
     * Adds nothing to the shared splash router.
     */
    interface Router : BaseSplashContract.Router
}
