/*
 * Declares the three roles of the language picker. The presenter fills the view with the languages
 * and the stored code, and calls the router's single route once the chosen language is saved.
 */
package com.brilatix.modules.languagepicker.contract

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Language picker: the view lists the languages and marks the stored one; choosing a language
 * loads and saves its strings and then restarts the main screen.
 */
interface LanguagesContract {

    interface View : BaseView {
        fun setDefaultLanguageCode(languageCode: String)
        fun setLanguages(languages: List<Language>)
    }

    interface Presenter : BasePresenter {
        fun handleDefaultLanguage(language: Language)
        fun selectLanguage(language: Language)
    }

    interface Router : BaseRouter {
        fun navigateToMainScreen()
    }
}
