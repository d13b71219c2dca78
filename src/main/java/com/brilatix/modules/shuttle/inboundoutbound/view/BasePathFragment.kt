/*
 * Base fragment for one path of a shuttle route. It reads the route from its arguments, asks the
 * presenter for that path's stops once the view exists, and shows them in the recycler, or shows
 * the empty group when the list is empty. Subclasses supply only pathId and pathName, which go
 * into the load and into stop clicks. Texts and stops can arrive in either order. When texts come
 * later, setLocalization drops the adapter and replays the last list, so the new adapter carries
 * the texts.
 */
package com.brilatix.modules.shuttle.inboundoutbound.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPathBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.adapter.StopsAdapter
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.di.DaggerPathComponent
import com.brilatix.modules.shuttle.inboundoutbound.di.PathComponent
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter

abstract class BasePathFragment: BaseFragment<PathPresenter, PathContract.View, FragmentPathBinding>(), PathContract.View {

    private var localizedStrings: Map<String, String>? = null

    /**
     * Lazy because it needs the hosting activity's application, so it can only be built once the
     * fragment is attached.
     */
    private val component: PathComponent by lazy {
        DaggerPathComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Built on first use, so localizedStrings is captured when the adapter is built; it is
     * rebuilt when texts arrive after the first non-empty setStops.
     */
    private var stopsAdapter: StopsAdapter? = null

    /**
     * The last non-empty list, kept so that setLocalization can submit it again to a rebuilt
     * adapter.
     */
    private var shownStops: List<StopEntity>? = null

    /**
     * Returns the cached adapter, or builds one with the current localizedStrings and caches it.
     * Clicks go to the presenter with this fragment's route, path id and path name.
     */
    private val adapter: StopsAdapter
        get() = stopsAdapter ?: StopsAdapter(
            { presenter?.handleStopClick(routeEntity, pathId, pathName, it) },
            ::showDialogForNoConnection,
            localizedStrings,
            fontsProvider,
            colorsProvider
        ).also { stopsAdapter = it }

    /**
     * Read from the arguments on each access, under the same key that the subclasses' newInstance
     * writes.
     */
    protected val routeEntity: RouteEntity?
        get() {
            return arguments?.getSerializableExtra(
                RouteEntity::class.java,
                "route_entity"
            )
        }

    abstract val pathId: String

    abstract val pathName: String

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPathBinding =
        FragmentPathBinding::inflate

    override fun getViewForBind(): PathContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no route or route id, no load is started.
        routeEntity?.id?.let { presenter?.loadStops(it, pathId) }
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.notInService,
            binding.notInServiceDescription)
    }

    override fun applyColors() = Unit

    override fun setStops(stops: List<StopEntity>) {
        // An empty list only shows the empty group; shownStops and the current adapter keep their
        // earlier state.
        if (stops.isEmpty()) {
            binding.emptyViewGroup.setVisible(true)
        } else {
            shownStops = stops
            // The adapter is assigned again each time, so an adapter rebuilt after localization
            // replaces the old one in the recycler.
            binding.recyclerView.adapter = adapter.apply {
                submitList(stops)
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "notifications_page_pop_up_header_warning",
            "OK",
            "error_warning_no_connection",
            "shuttle_screen_min",
            "shuttle_screen_next_at",
            "shuttle_screen_not_active",
            "shuttle_screen_shuttle_inactive",
            "shuttle_screen_warning_text"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        // Example: stops arrive first, so the adapter exists without texts. The texts then null
        // it, and setStops(shownStops) builds a new one that has them. If the texts come first, no
        // adapter exists yet, and the first setStops builds one with them.
        if (stopsAdapter != null) {
            stopsAdapter = null
            shownStops?.let { setStops(it) }
        }

        binding.notInService.text = texts["shuttle_screen_shuttle_inactive"]
        // The description is the route name and the warning text joined by a space.
        binding.notInServiceDescription.text =
            "${this.routeEntity?.name} ${texts["shuttle_screen_warning_text"]}"
    }

    /**
     * Before the texts load, the title, message and button label are passed as null.
     */
    private fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }
}
