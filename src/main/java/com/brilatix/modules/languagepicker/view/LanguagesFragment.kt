/*
 * Shows the language picker: a localized title and a list of languages, with each tap passed to
 * the presenter's selectLanguage. The presenter reads getLocalizationKeys, then calls
 * setLocalization before setLanguages and setDefaultLanguageCode. Because of that order, the texts
 * are stored before the adapter is first built. The Dagger component is created lazily from the
 * application's component, with this fragment passed in as the router's host.
 */
package com.brilatix.modules.languagepicker.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLanguagesBinding
import com.brilatix.modules.languagepicker.adapter.LanguagesAdapter
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.di.DaggerLanguagesComponent
import com.brilatix.modules.languagepicker.di.LanguagesComponent
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration

class LanguagesFragment : BaseToolbarFragment<LanguagesPresenter, LanguagesContract.View, FragmentLanguagesBinding>(), LanguagesContract.View {

    private var localizedStrings: Map<String, String>? = null

    /**
     * The application is cast to HqoApplication. If this is first used while the fragment is
     * detached, activity is null and the cast throws.
     */
    private val component: LanguagesComponent by lazy {
        DaggerLanguagesComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * The adapter takes localizedStrings once, when it is first accessed. A later setLocalization
     * call updates the title but not the strings the adapter already holds.
     */
    private val languagesAdapter by lazy {
        LanguagesAdapter({ presenter.selectLanguage(it) }, fontsProvider, colorsProvider, localizedStrings)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguagesBinding {
        return FragmentLanguagesBinding::inflate
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun getViewForBind(): LanguagesContract.View {
        return this
    }

    override fun setLanguages(languages: List<Language>) {
        binding.languagesList.apply {
            adapter = languagesAdapter
            addDividerItemDecoration()
        }
        // The list is set after the adapter is attached, so the first submission reaches the
        // RecyclerView.
        languagesAdapter.submitList(languages)
    }

    override fun setDefaultLanguageCode(languageCode: String) {
        // If this runs before setLanguages, it builds the adapter itself, which then keeps
        // whatever strings are stored at that moment.
        languagesAdapter.setDefaultLanguage(languageCode)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "auth_Auth_select_one",
            "settings_English",
            "settings_German",
            "settings_French",
            "settings_French_Canadian",
            "settings_Dutch",
            "settings_Spanish"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // If the key is missing from the map, the title text is set to null and shows empty.
        binding.title.text = localizedStrings?.get("auth_Auth_select_one")
    }

    companion object {

        fun getInstance(): LanguagesFragment {
            return LanguagesFragment()
        }
    }
}
