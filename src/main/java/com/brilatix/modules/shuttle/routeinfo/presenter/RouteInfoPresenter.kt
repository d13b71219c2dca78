/*
 * Loads a single route through ShuttleRepository and the localized texts for the view's keys,
 * pushing both to the bound view. Both results reach the view only through a nullable reference,
 * so results that arrive after unbindView are dropped.
 */
package com.brilatix.modules.shuttle.routeinfo.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject
import timber.log.Timber

class RouteInfoPresenter @Inject constructor(
    private val router: RouteInfoContract.Router,
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
) : RouteInfoContract.Presenter {

    private var view: RouteInfoContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? RouteInfoContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Has effect only after bindView. With no view the keys are null and nothing is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadRoute(routeId: String?) {
        // A null id is sent to the repository as an empty string rather than being rejected.
        shuttleRepository.loadRoute(routeId.orEmpty())
            .withDefaultProgressObserver(view)
            .subscribe(
                {
                    view?.setRoute(it)
                },
                {
                    // Load failures are only logged. The view is not told, so it is left without a
                    // route.
                    Timber.e(it)
                }
            )
    }

    override fun loadLocalization(keys: List<String?>?) {
        // Null keys skip the request. Otherwise the provider calls back with a key-to-text map.
        keys?.let {
            localizationProvider.getValues(it) { texts ->
                view?.setLocalization(texts)
            }
        }
    }
}
