/*
 * Shows one shuttle stop: its name combined with the path name, its description, its scheduled
 * times and a button that opens it in a maps app. newInstance writes the route, path and stop into
 * the arguments. onViewCreated reads them back and asks the presenter to load the stop, and the
 * presenter answers through setStop. showLoading and hideLoading swap the content group for the
 * activity's progress indicator.
 */
package com.brilatix.modules.shuttle.stop.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentStopBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.stop.adapter.StopTimeAdapter
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.modules.shuttle.stop.di.DaggerStopComponent
import com.brilatix.modules.shuttle.stop.di.StopComponent
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration

class StopFragment :
    BaseToolbarFragment<StopPresenter, StopContract.View, FragmentStopBinding>(),
    StopContract.View {

    companion object {
        private const val PATH_ID = "path_id"
        private const val PATH_NAME = "path_name"
        private const val STOP_ID = "stop_id"

        fun newInstance(
            routeEntity: RouteEntity?,
            pathId: String?,
            pathName: String?,
            stopId: String?
        ): StopFragment = StopFragment().apply {
            // The route entity is stored under a literal key that the routeEntity getter reads
            // back as a Serializable.
            arguments = bundleOf(
                "route_entity" to routeEntity,
                PATH_ID to pathId,
                PATH_NAME to pathName,
                STOP_ID to stopId
            )
        }
    }

    private val adapter: StopTimeAdapter by lazy { StopTimeAdapter(fontsProvider) }

    private val component: StopComponent by lazy {
        // First access must happen while the fragment is attached to an activity whose application
        // is an HqoApplication; otherwise the cast throws.
        DaggerStopComponent.factory().create(
            appComponent = (activity?.application as HqoApplication).component,
            router = this
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentStopBinding =
        FragmentStopBinding::inflate

    /**
     * These getters read the arguments again on every access and return null when newInstance was
     * given null or no arguments are set.
     */
    private val routeEntity: RouteEntity?
        get() = arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")
    private val pathId: String?
        get() = arguments?.getString(PATH_ID)
    private val pathName: String?
        get() = arguments?.getString(PATH_NAME)
    private val stopId: String?
        get() = arguments?.getString(STOP_ID)

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): StopContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadStop(
            routeId = routeEntity?.id,
            pathId = pathId,
            stopId = stopId
        )
        // The title comes straight from the arguments, so it is shown before the stop has loaded.
        binding.title.text = routeEntity?.name
    }

    override fun applyFonts() = with(binding) {
        fontsProvider.bodyBoldFont.applyToViews(title)
        fontsProvider.headerFont.applyToViews(name)
        fontsProvider.bodyFont.applyToViews(address, openInMaps)
    }

    override fun applyColors() = with(binding) {
        colorsProvider.defaultTextColor.setColorToViews(name, address)
    }

    override fun setStop(stop: StopEntity?) {
        binding.name.text =
            getString(R.string.stop_name_format, stop?.name, pathName)
        binding.address.text = stop?.description
        binding.openInMaps.setOnClickListener { openMap(stop) }
        binding.recyclerView.apply {
            // The same adapter instance is reused across setStop calls, so a new schedule list is
            // diffed against the previous one.
            adapter = this@StopFragment.adapter.apply {
                submitList(stop?.customSchedule)
            }
        }
        binding.recyclerView.addDividerItemDecoration()
    }

    private fun openMap(stop: StopEntity?) {
        val mapPackageName = "com.google.android.apps.maps"
        // Without an attached activity there is no package manager, and the click does nothing.
        val packageManager = activity?.packageManager ?: return
        // Built from the stop's coordinates: latitude 40.7 and longitude -74.0 give
        // geo:40.7,-74.0.
        val uri: Uri = Uri.parse("geo:${stop?.latitude},${stop?.longitude}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Pinning the package sends the intent only to the Google Maps app, never to a chooser or
        // another map app.
        intent.setPackage(mapPackageName)
        // Only launch when the maps app is installed
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun showLoading() {
        binding.contentGroup.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.contentGroup.setVisible(true)
        showActivityProgress(false)
    }

    /**
     * setLocalization looks up this same key. If the key has no value, the button text is set to
     * null.
     */
    override fun getLocalizationKeys(): List<String> = listOf("shuttle_screen_open_map")

    override fun setLocalization(texts: Map<String, String>) {
        binding.openInMaps.text = texts["shuttle_screen_open_map"]
    }

    override fun getToolbarId(): Int = R.id.toolbar
}
