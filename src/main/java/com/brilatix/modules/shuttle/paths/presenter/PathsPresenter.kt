/*
 * Presenter for the route paths screen; its only work is passing the chosen route, which may be
 * null, to the router to open route info, while holding a view between bindView and unbindView.
 */
package com.brilatix.modules.shuttle.paths.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import javax.inject.Inject

class PathsPresenter @Inject constructor(
    private val router: PathsContract.Router,
) : PathsContract.Presenter {

    private var view: PathsContract.View? = null

    override fun handleInfoClick(item: RouteEntity?) {
        router.openRouteInfo(item)
    }

    override fun loadLocalization(keys: List<String?>?) {
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement PathsContract.View is stored as null instead of throwing.
        this.view = view as? PathsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {}
}
