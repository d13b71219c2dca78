/*
 * Shows one route's name and description under a toolbar with a close button. The route arrives in
 * the arguments bundle under "route_entity", and on view creation only its id goes to the
 * presenter's loadRoute. The presenter answers through the RouteInfoContract.View callbacks
 * setRoute, showLoading and hideLoading. Fonts, colors and the localized "more information" label
 * are applied through base-class hooks.
 */
package com.brilatix.modules.shuttle.routeinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentRouteInfoBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.di.DaggerRouteInfoComponent
import com.brilatix.modules.shuttle.routeinfo.di.RouteInfoComponent
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter

internal class RouteInfoFragment : BaseToolbarFragment<RouteInfoPresenter, RouteInfoContract.View, FragmentRouteInfoBinding>(), RouteInfoContract.View {

    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Read from the arguments on each access; it is null when there is no bundle or no route, and
     * then loadRoute receives a null id.
     */
    private val routeEntity: RouteEntity?
        get() = arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")

    /**
     * Built on first use, when the activity and its application are attached; the cast requires
     * the application to be an HqoApplication.
     */
    private val component: RouteInfoComponent by lazy {
        DaggerRouteInfoComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRouteInfoBinding
    = FragmentRouteInfoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.enableBackButton(binding.toolbar)
            // Tapping navigation finishes the whole activity, which fits the close icon set on the
            // next line.
            binding.toolbar.setNavigationOnClickListener { appCompatActivity.finish() }
            appCompatActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)
        }

        // load route details
        presenter.loadRoute(routeEntity?.id)
    }

    override fun applyFonts() {
        fontsProvider.getHeaderFont().applyToViews(binding.name)
        fontsProvider.getBodyFont().applyToViews(binding.moreInformation, binding.description)
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(
            binding.name,
            binding.moreInformation, binding.description
        )
    }

    override fun injectDependencies() {
        this.component.inject(this)
    }

    override fun getViewForBind(): RouteInfoContract.View = this

    /**
     * Fills the text from the route the presenter supplies, not from the entity in the arguments.
     */
    override fun setRoute(routeEntity: RouteEntity) {
        binding.name.text = routeEntity.name
        binding.description.text = routeEntity.description
    }

    /**
     * Loading lifecycle methods
     */
    override fun showLoading() {
        // Content is hidden while the activity-level progress indicator shows; hideLoading
        // reverses both steps.
        binding.contentGroup.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.contentGroup.setVisible(true)
        showActivityProgress(false)
    }

    /**
     * Each key listed here must match one looked up in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "shuttle_screen_more_information"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A missing entry leaves the label with null text.
        binding.moreInformation.text = texts["shuttle_screen_more_information"]
    }

    companion object {

        /**
         * Arguments default to null, which leaves routeEntity null and sends a null id to the
         * presenter.
         */
        fun newInstance(arguments: Bundle? = null) = RouteInfoFragment().apply {
            this.arguments = arguments
        }
    }
}
