/*
 * Shows the shuttle routes in a list and sends taps to the presenter, which opens the chosen route
 * through its router. Routes can arrive before the localized strings. In that case setRoutes
 * stores them and setLocalization replays them once the strings are set, so the lazily built
 * adapter is only created after the map is non-null. Dependencies come from a Dagger component
 * built from the application's component.
 */
package com.brilatix.modules.shuttle.routes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.adapter.RoutesAdapter
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.di.DaggerRoutesComponent
import com.brilatix.modules.shuttle.routes.di.RoutesComponent
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter

internal class RoutesFragment : BaseFragment<RoutesPresenter, RoutesContract.View, FragmentAmenitiesBinding>(), RoutesContract.View {
    /**
     * Built on first use, which setRoutes only allows after localizedStrings is set, so the
     * adapter gets the loaded map; the second callback opens the no-connection dialog.
     */
    private val adapter: RoutesAdapter by lazy {
        RoutesAdapter(
            { presenter.handleItemClick(it) },
            { showDialogForNoConnection() },
            primaryColor,
            localizedStrings,
            fontsProvider,
            colorsProvider
        )
    }

    /**
     * Requires the hosting activity's application to be HqoApplication, whose component is the
     * parent of this one.
     */
    private val component: RoutesComponent by lazy {
        DaggerRoutesComponent.factory().create(
            (activity?.application as HqoApplication).component,
            fragment = this
        )
    }

    /**
     * Null until setLocalization runs; setRoutes treats a non-null value as the sign that the
     * strings are ready.
     */
    private var localizedStrings: Map<String, String>? = null

    private var pendingRoutes: List<RouteEntity>? = null
    /**
     * Kept apart from pendingRoutes because the routes may be null, and a null list still has to
     * be replayed.
     */
    private var hasPendingRoutes = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding =
        FragmentAmenitiesBinding::inflate

    companion object {
        /**
         * Passes the bundle through as the fragment's arguments; ShuttleActivity hands in its
         * intent extras.
         */
        fun newInstance(arguments: Bundle? = null): RoutesFragment {
            val fragment = RoutesFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        (activity as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    override fun applyColors() {
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.noContentTitle, binding.loading)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): RoutesContract.View {
        return this
    }

    /**
     * For example, routes that arrive first are stored with hasPendingRoutes set to true, and the
     * RecyclerView is left untouched until setLocalization calls this again.
     */
    override fun setRoutes(data: List<RouteEntity>?) {
        if (localizedStrings == null) {
            pendingRoutes = data
            hasPendingRoutes = true
            return
        }
        // Each accepted call sets a new layout manager and reattaches the same lazy adapter with
        // the new list.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RoutesFragment.adapter.apply {
                submitList(data)
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The presenter requests these keys when the view is created. The title key is read here, the
     * warning, message and OK keys are used by the dialog, and the whole map goes to the adapter.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "notifications_page_pop_up_header_warning",
            "OK",
            "error_warning_no_connection",
            "shuttle_screen_animated_text",
            "shuttle_screen_shuttle_active"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Must be stored before the replay below, or setRoutes would buffer the routes again.
        localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.let {
            it.title = texts["shuttle_screen_animated_text"]
        }
        // The flag and the list are cleared before the call, so the replay happens only once.
        if (hasPendingRoutes) {
            hasPendingRoutes = false
            val routes = pendingRoutes
            pendingRoutes = null
            setRoutes(routes)
        }
    }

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
