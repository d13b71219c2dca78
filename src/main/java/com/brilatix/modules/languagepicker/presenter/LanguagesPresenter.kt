/*
 * Runs the language picker screen. Once the view is created, it fetches localized labels, then
 * shows a fixed list of languages and marks the saved choice, or English if none is saved.
 * Choosing a language loads that localization and stores it. Only if both steps succeed is the
 * choice written to shared preferences and the main screen opened. The view is held between
 * bindView and unbindView, and every call goes through the nullable reference, so results that
 * arrive after unbind change nothing.
 */
package com.brilatix.modules.languagepicker.presenter

import android.content.SharedPreferences

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.services.LocalizationRepository

import javax.inject.Inject

import timber.log.Timber

class LanguagesPresenter @Inject constructor(
    private val router: LanguagesContract.Router,
    private val sharedPreferences: SharedPreferences,
    private val localizationRepository: LocalizationRepository,
    private val localizationProvider: LocalizedStringsProvider
) : LanguagesContract.Presenter {

    private var view: LanguagesContract.View? = null

    override fun handleDefaultLanguage(language: Language) {
        view?.setDefaultLanguageCode(language.languageCode)
    }

    override fun selectLanguage(language: Language) {
        // The save starts only after the load emits, through flatMap. If either step fails, the
        // preference write and navigation are skipped and the error is only logged.
        localizationRepository.loadLocalization(language.languageCode)
            .flatMap { localizationRepository.saveLocalization(language.databaseName, it) }
            .withDefaultProgressObserver(view)
            .subscribe({
                sharedPreferences.edit().putSerializable("selected_language", language).apply()
                router.navigateToMainScreen()
            }, Timber::e)
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // This is an unchecked cast, so binding a view that does not implement
        // LanguagesContract.View throws ClassCastException.
        this.view = view as LanguagesContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Keys are null when no view is bound, and then no request is made.
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { localizedStringResponse ->
                view?.setLocalization(localizedStringResponse)
                view?.setLanguages(LANGUAGES)
                handleDefaultLanguage(sharedPreferences.getSelectedLanguage() ?: Language.ENGLISH)
            }
        }
    }

    companion object {

        private val LANGUAGES = listOf(
            Language.ENGLISH,
            Language.FRENCH,
            Language.FRENCH_CANADIAN,
            Language.DUTCH,
            Language.GERMAN
        )
    }
}
