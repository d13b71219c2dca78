/*
 * Runs the order-ahead parent screen: it holds a nullable reference to its view, loads localized
 * strings for the keys the view lists once the view is created, and passes vendor selections to
 * the router. bindView must run before onViewCreated, or no keys are read and nothing loads.
 */
package com.brilatix.orderahead.modules.parent.presenter

import android.content.Context
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import javax.inject.Inject

class OrderAheadParentPresenter @Inject constructor(
    private val context: Context,
    private val router: OrderAheadParentContract.Router,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val localizationProvider: LocalizedStringsProvider
) : OrderAheadParentContract.Presenter {

    private var view: OrderAheadParentContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract is stored as null, so later calls to it do
        // nothing.
        this.view = view as? OrderAheadParentContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback reads view when it is called, so strings that arrive after unbindView
            // are dropped.
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun handleVendorClick(companyEntity: CompanyEntity, isDelivery: Boolean) {
        // The delivery flag goes to the router unchanged.
        router.openMainMenu(companyEntity, isDelivery)
    }
}
