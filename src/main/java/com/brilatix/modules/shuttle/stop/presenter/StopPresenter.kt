/*
 * Loads one shuttle stop and the screen's localized strings, then pushes the results back to a
 * bound StopContract.View. bindView must run before onViewCreated or loadStop. Every callback goes
 * through the nullable view and does nothing while it is null.
 */
package com.brilatix.modules.shuttle.stop.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.services.ShuttleRepository

import javax.inject.Inject

import timber.log.Timber

class StopPresenter @Inject constructor(
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider
) : StopContract.Presenter {

    private var view: StopContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that isn't a StopContract.View leaves view null instead of throwing.
        this.view = view as? StopContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadStop(routeId: String?, pathId: String?, stopId: String?) {
        // Missing ids reach the repository as empty strings. Errors are only logged, so setStop is
        // not called when loading fails.
        shuttleRepository.loadStop(routeId.orEmpty(), pathId.orEmpty(), stopId.orEmpty())
            .withDefaultProgressObserver(view = view)
            .subscribe(
                { entity -> view?.setStop(entity) },
                { throwable -> Timber.e(throwable) }
            )
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { strings -> view?.setLocalization(strings) }
        }
    }
}
