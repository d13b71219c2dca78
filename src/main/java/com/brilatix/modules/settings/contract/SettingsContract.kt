/*
 * Declares the three roles of the settings screen. The View forwards user clicks to the Presenter,
 * and the Presenter calls the Router to change screens. The Presenter also pushes header version,
 * farm text, farm visibility and the selected language back to the View.
 */
package com.brilatix.modules.settings.contract

import android.content.Intent

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface SettingsContract {

    interface Presenter : BasePresenter {

        fun handleSelectLanguageClick()

        fun handleTermsClick()

        fun handlePrivacyPolicyClick()

        fun handleOpenSourceAttributionsClick()

        fun handleUpdatePasswordClick()

        fun handleLogoutClick()

        fun handleClearCacheClick()

        fun handleRequestYourDataClick(url: String, title: String)

        fun handleDeleteAccountClick(url: String, title: String)
    }

    interface Router : BaseRouter {

        fun openSelectLanguage()

        fun openTermsService()

        fun openPrivacyPolicy()

        fun openOssLicenses()

        fun openUpdatePassword()

        fun openAuthorization()

        fun openRequestYourData(url: String, title: String)

        fun openDeleteAccountWebPage(url: String, title: String)

        /**
         * The title defaults to null, so a caller can pass only the URL, as the presenter's
         * delete-account path does.
         */
        fun goToSalesforceMiniapp(url: String, title: String? = null)
    }

    interface View : BaseView {

        /**
         * The presenter builds the complete email intent, so the view only has to launch it.
         */
        fun sendMailToSupport(intent: Intent)

        fun setHeaderVersion(version: String)

        fun setHeaderFarm(farmText: String)

        fun setFarmSelectedVisible(isVisible: Boolean)

        fun setSelectedLanguage(language: Language)
    }
}
