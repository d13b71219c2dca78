/*
 * Shows a list of preferences in a toolbar screen and forwards each toggle to the presenter as a
 * preference id and checked state. Dependencies come from a Dagger component built on the
 * application's component. The presenter fills the list through setPreferences, which hands it to
 * the adapter. Localized texts arrive through setLocalization for the keys named in
 * getLocalizationKeys. Those texts are also kept for the error dialog, so that dialog only shows
 * words once setLocalization has run.
 */
package com.brilatix.modules.preferences.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity
import com.brilatix.modules.preferences.adapter.PreferencesAdapter
import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.modules.preferences.di.DaggerPreferencesComponent
import com.brilatix.modules.preferences.di.PreferencesComponent
import com.brilatix.modules.preferences.presenter.PreferencesPresenter

class PreferencesFragment : BaseToolbarFragment<PreferencesPresenter, PreferencesContract.View, FragmentPreferencesBinding>(), PreferencesContract.View {

    companion object {

        fun getInstance(): PreferencesFragment {
            return PreferencesFragment()
        }
    }

    /**
     * Stays null until setLocalization runs, so an error dialog shown before then gets null title,
     * message and button text.
     */
    private var localizedStrings: Map<String, String>? = null

    private val toolbarId: Int = R.id.toolbar
    override fun getToolbarId() = toolbarId
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreferencesBinding = FragmentPreferencesBinding::inflate
    override fun injectDependencies() = component.inject(this)

    /**
     * Built on first use from the hosting activity's application component, so the fragment must
     * be attached to an activity whose application is HqoApplication; a null activity makes the
     * cast fail.
     */
    private val component: PreferencesComponent by lazy {
        DaggerPreferencesComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Created on first access in onViewCreated, and fontsProvider and colorsProvider are read at
     * that moment. The presenter is only reached later, when a row is toggled.
     */
    private val preferencesAdapter: PreferencesAdapter by lazy {
        PreferencesAdapter({ preferenceId, isChecked ->
            presenter.handlePreferenceClick(preferenceId, isChecked)
        },
            fontsProvider,
            colorsProvider
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = preferencesAdapter

    }

    override fun applyFonts() {
        fontsProvider.getBodyBoldFont().applyToViews(binding.title)
        fontsProvider.getBodyRegularFont().applyToViews(binding.previousScreenName)
        fontsProvider.getBodyFont().applyToViews(binding.comText)
    }

    override fun applyColors() {
        val defaultTextColor = colorsProvider.getDefaultTextColor()
        defaultTextColor.setColorToViews(
            binding.title,
            binding.previousScreenName,
            binding.comText
        )

        // The back icon gets the same default text color as the labels.
        backIconColorId = colorsProvider.getDefaultTextColor()
    }

    /**
     * The fragment is its own contract view, so the presenter binds to this instance.
     */
    override fun getViewForBind(): PreferencesContract.View = this

    override fun setPreferences(preferences: List<PreferencesEntity>) {
        preferencesAdapter.submitList(preferences)
    }

    override fun showErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Every key read in setLocalization and showErrorDialog must be listed here, or its lookup
     * yields null.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Profile",
            "community_forum_community_forum",
            "profile_community_forum",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "constants_Go_Back"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.let {
            it.previousScreenName?.text = texts["Profile"]
            it.title?.text = texts["community_forum_community_forum"]
            it.comText?.text = texts["profile_community_forum"]
        }

    }
}
