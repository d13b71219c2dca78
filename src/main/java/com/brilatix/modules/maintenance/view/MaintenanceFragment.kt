/*
 * Shows an outage screen: a collapsing toolbar titled with the building name, a localized title
 * and description, and a list of modules. BaseFragment drives the lifecycle hooks, and the
 * presenter calls back through the MaintenanceContract.View methods to toggle loading, supply
 * texts, building data and modules. The texts stored by setLocalization are read again by
 * setModules, so they must arrive first for the empty-list message to appear.
 */
package com.brilatix.modules.maintenance.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentMaintenanceBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.maintenance.adapter.MaintenanceModuleAdapter
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.di.DaggerMaintenanceComponent
import com.brilatix.modules.maintenance.di.MaintenanceComponent
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import io.embrace.android.embracesdk.Embrace

class MaintenanceFragment : BaseFragment<MaintenancePresenter, MaintenanceContract.View, FragmentMaintenanceBinding>(), MaintenanceContract.View {

    /**
     * Stays null until setLocalization runs; if setModules gets an empty list before that, the
     * description is set to null.
     */
    private var localizedStrings: Map<String, String>? = null

    private val traitsAdapter by lazy {
        // The arguments are read at click time, after onCreateView has already cleared them.
        MaintenanceModuleAdapter({ presenter.handleModuleClick(it, arguments) }, primaryColor, fontsProvider)
    }

    private val component: MaintenanceComponent by lazy {
        // Built on first access; the cast throws unless the fragment is attached to an activity
        // whose application is HqoApplication.
        DaggerMaintenanceComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaintenanceBinding =
        FragmentMaintenanceBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): MaintenanceContract.View {
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Embrace.getInstance().endAppStartup() // end the app startup moment
    }

    /**
     * Hides the description and list while the progress indicator shows; hideLoading reverses
     * both.
     */
    override fun showLoading() {
        binding.description?.isGone = true
        binding.topModulesList?.isGone = true
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.description?.isVisible = true
        binding.topModulesList?.isVisible = true
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf("Outage_Page_title",
            "Outage_Page_description",
            "Outage_Page_vornado_description",
            "Outage_Page_proxy_description",
            "Outage_Page_Outage_Page_empty_description",
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.title?.text = texts["Outage_Page_title"]
        binding.description?.text = texts["Outage_Page_description"]
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super has inflated the view, so any arguments are emptied once the view
        // exists.
        arguments?.clear()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView throws if stable ids change while observers are registered; the lazy
        // adapter outlives a recreated view, so the flag is set only on its first attachment.
        if (!traitsAdapter.hasStableIds()) traitsAdapter.setHasStableIds(true)
        binding.topModulesList.adapter = traitsAdapter

        setToolbarMargins()
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.description)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun setBuildingData(buildingEntity: BuildingEntity) {
        // Falls back to the app name when the building has no name.
        binding.toolbar?.title = buildingEntity.name ?: requireContext().getString(R.string.app_name)
    }

    override fun setModules(items: List<TraitEntity>?, isVornado: Boolean) {
        // For a null or empty list, the description is swapped to the Vornado text when isVornado
        // is true, otherwise to the empty-page text; a non-empty list keeps the current
        // description.
        if (items.isNullOrEmpty()) {
            binding.description?.text = if(isVornado) {
                localizedStrings?.get("Outage_Page_vornado_description")
            } else {
                localizedStrings?.get("Outage_Page_Outage_Page_empty_description")
            }
        }
        // A null list is submitted too, which leaves the adapter with no items.
        traitsAdapter.submitList(items)
    }

    // Push the toolbar below the status bar
    private fun setToolbarMargins() {
        val layoutParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds the status bar height to the inflated margin, e.g. 0 plus 24 px gives 24 px; fresh
        // layout params each view creation keep it from accumulating.
        layoutParams.topMargin = layoutParams.topMargin + requireContext().getStatusBarHeight()
        binding.toolbar.layoutParams = layoutParams
    }

    companion object {
        fun newInstance(): MaintenanceFragment {
            return MaintenanceFragment()
        }
    }
}
