/*
 * Shows every module of the building in a list under a collapsing toolbar and forwards taps to the
 * presenter. Dependencies come from a lazily built component, and the first list decides the
 * adapter. Phone, SMS and e-mail actions start outside apps only when one can take the intent. The
 * bundled title shows until the localized one arrives.
 */
package com.brilatix.modules.viewall.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.databinding.FragmentViewAllModulesBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.viewall.adapter.ViewAllModuleAdapter
import com.brilatix.modules.viewall.adapter.ViewAllModuleV1Adapter
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.di.DaggerViewAllModuleComponent
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter
import javax.inject.Inject

/**
 * Every module (utility button) of the default building in one list, opened from the home tab.
 * The arguments are the home tab's; its "use-old-home-screen-ui" flag picks the row layout the
 * same way the home tab picks its tiles.
 */
class ViewAllModuleFragment :
    BaseToolbarFragment<ViewAllModulesPresenter, ViewAllModulesContract.View, FragmentViewAllModulesBinding>(),
    ViewAllModulesContract.View {

    /**
     * Filled by inject and handed to whichever adapter createAdapter builds.
     */
    @Inject
    lateinit var gecinaIconsProvider: GecinaIconsProvider

    /**
     * Built on first use, when it reads the activity's application, so using it while detached
     * makes the cast fail.
     */
    private val component by lazy {
        DaggerViewAllModuleComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Null until the first setList.
     */
    private var modulesAdapter: BaseAdapter<TraitEntity>? = null

    /**
     * Missing arguments and a missing flag both give true, so without them the old row layout is
     * used.
     */
    private val useOldHomeScreenUi: Boolean
        get() = arguments?.getBoolean("use-old-home-screen-ui", true) ?: true

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewAllModulesBinding =
        FragmentViewAllModulesBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): ViewAllModulesContract.View = this

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so coming back from another screen sets it again.
        setDarkSystemBar(true)
    }

    override fun applyFonts() {
        // Each font is set only when the provider has one; otherwise the layout's own typeface
        // stays.
        fontsProvider.bodyBoldFont?.let { binding.collapsing.setCollapsedTitleTypeface(it) }
        fontsProvider.titleFont?.let { binding.collapsing.setExpandedTitleTypeface(it) }
    }

    override fun applyColors() {
        val textColor = colorsProvider.defaultTextColor
        binding.collapsing.setExpandedTitleColor(textColor)
        binding.collapsing.setCollapsedTitleTextColor(textColor)
    }

    /**
     * The adapter is made with the first list, since the Gecina flag comes with it; later lists
     * only replace the rows.
     */
    override fun setList(list: List<TraitEntity>, isGecinaBuilding: Boolean) {
        // With no adapter yet, one is built with this call's flag, stored and attached; the flag
        // passed to any later call is ignored.
        val adapter = modulesAdapter ?: createAdapter(isGecinaBuilding).also {
            modulesAdapter = it
            binding.recyclerView.adapter = it
        }
        adapter.submitList(list)
    }

    /**
     * The old layout's adapter also takes the colours provider, and both send a tapped module to
     * presenter.handleItemClick.
     */
    private fun createAdapter(isGecinaBuilding: Boolean): BaseAdapter<TraitEntity> =
        if (useOldHomeScreenUi) {
            ViewAllModuleV1Adapter(
                { presenter.handleItemClick(it) },
                fontsProvider,
                colorsProvider,
                gecinaIconsProvider,
                isGecinaBuilding
            )
        } else {
            ViewAllModuleAdapter(
                { presenter.handleItemClick(it) },
                fontsProvider,
                gecinaIconsProvider,
                isGecinaBuilding
            )
        }

    override fun launchIntentForPhone(number: String) {
        // The number arrives as the whole tel: link.
        Intent(Intent.ACTION_DIAL).run {
            data = Uri.parse(number)
            // requireActivity throws if the fragment is detached, and the resolve check avoids the
            // exception startActivity raises when no dialer exists.
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun launchIntentForSms(number: String) {
        Intent(Intent.ACTION_SENDTO).run {
            // Unlike the dialer, this builds the smsto: link itself, so the number comes in bare,
            // e.g. "12345" becomes "smsto:12345".
            data = Uri.parse("smsto:$number")
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun launchIntentForEmail(email: String) {
        Intent(Intent.ACTION_SENDTO).run {
            data = Uri.parse("mailto:")
            // A bare mailto: keeps the choice to e-mail apps, and the recipient goes in
            // EXTRA_EMAIL as a one-element array.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf(TITLE_KEY)

    override fun setLocalization(texts: Map<String, String>) {
        // Falls back to the bundled title when the texts lack the key, for example when an empty
        // map arrives.
        binding.collapsing.title = texts[TITLE_KEY] ?: getString(R.string.view_all_modules_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shown until the localized title arrives; set before super, which asks for the texts.
        binding.collapsing.title = getString(R.string.view_all_modules_title)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val TITLE_KEY = "Home_Screen_Building_apps"
    }
}
