/*
 * Presenter for one path's stop list. It keeps a nullable reference to the bound view and asks the
 * localization provider for texts for the keys the view supplies on creation. It loads the path's
 * stops from the repository and hands them to the view, and it sends stop taps to the router. Each
 * view callback goes through that nullable reference, so a result that arrives after unbindView
 * reaches no view.
 */
package com.brilatix.modules.shuttle.inboundoutbound.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject
import timber.log.Timber

class PathPresenter @Inject constructor(
    private val router: PathContract.Router,
    private val repository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
) : PathContract.Presenter {

    private var view: PathContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement PathContract.View leaves the reference null, so later
        // callbacks do nothing.
        this.view = view as? PathContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        view?.getLocalizationKeys().also {
            loadLocalization(it)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { texts ->
                view?.setLocalization(texts)
            }
        }
    }

    override fun loadStops(routeId: String?, pathId: String?) {
        // Null ids are sent to the repository as empty strings.
        repository.loadInboundOutboundRoutes(routeId.orEmpty(), pathId.orEmpty())
            .withDefaultProgressObserver(view)
            .subscribe({
                // A response with null stops leaves the view unchanged, and a failed load is only
                // logged.
                it.stops?.let { stops ->
                    view?.setStops(stops)
                }
            }, Timber::e)
    }

    override fun handleStopClick(routeEntity: RouteEntity?, pathId: String?, pathName: String?, item: StopEntity?) {
        router.openStop(routeEntity, pathId, pathName, item?.id)
    }

}
