package com.brilatix.modules.shuttle.routes.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Presenter is used in a module that displays a list of routes
 * */
internal class RoutesPresenter @Inject constructor(
    private val router: RoutesContract.Router,
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider
) : RoutesContract.Presenter {

    private var view: RoutesContract.View? = null

    override fun handleItemClick(item: RouteEntity) {
        router.openRoute(item)
    }

    /**
     * Attaches the view to this presenter if it is a routes view.
     *
     * @param view view to attach to this presenter
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves this presenter with no view, so later updates are
        // silently skipped.
        this.view = view as? RoutesContract.View
    }

    /**
     * Detaches the current view from this presenter.
     */
    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // Localization is requested before routes load, so the strings the adapter needs for its
        // dialog are asked for early; a view that is not yet bound passes null and nothing is
        // requested.
        loadLocalization(view?.getLocalizationKeys())
        // Emissions with no data or still loading are dropped until the first usable one, after
        // which every later emission reaches the view, loading states included.
        shuttleRepository.loadRoutes()
            .skipWhile { it.data == null || it.status == Status.LOADING }
            .withDefaultProgressObserver(view as BaseView?)
            .subscribe({
                view?.setRoutes(it.data)
            }, {
                Timber.e(it)
            })
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list skips the request entirely; the callback writes to whichever view is
        // bound when it fires.
        keys?.let { list ->
            localizationProvider.getValues(list) {
                view?.setLocalization(it)
            }
        }
    }
}
