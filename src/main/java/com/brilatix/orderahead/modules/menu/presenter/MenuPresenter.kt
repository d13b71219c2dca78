/*
 * Runs the menu screen's logic. It keeps a nullable reference to the bound view and asks the
 * repository for one category's menu items. It sends an analytics event before it shows those
 * items, and it passes item clicks to the router. bindView must come before any load, or results
 * have nowhere to go. After unbindView, late results are dropped, because every view call goes
 * through the nullable reference.
 */
package com.brilatix.orderahead.modules.menu.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.services.OrderAheadRepository
import javax.inject.Inject
import timber.log.Timber

class MenuPresenter @Inject constructor(
    private val router: MenuContract.Router,
    private val repository: OrderAheadRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackEventListener: TrackEventListener
) : MenuContract.Presenter {

    private var view: MenuContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement MenuContract.View is stored as null, so every later
        // result is silently discarded.
        this.view = view as? MenuContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // With no bound view the keys are null, and loadLocalization then does nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadMenu(
        vendorUuid: String?,
        vendorTitle: String?,
        menuId: String?,
        categoryId: String?,
        categoryName: String?
    ) {
        // The progress observer ties loading state to the view. A null item list shows nothing. A
        // failure only reports the error to the error listener and leaves the view as it was.
        repository.getMenu(vendorUuid, menuId, categoryId)
            .withDefaultProgressObserver(view)
            .subscribe({ menuItems ->
                menuItems?.let { items ->
                    val trackEvent = TrackEntity(
                        TrackEventType.ORDER_AHEAD_MENU_OPENED,
                        mapOf(
                            "menu_id" to menuId,
                            "menu_name" to vendorTitle,
                            "menu_category_id" to categoryId,
                            "menu_category" to categoryName,
                        )
                    )
                    // The items are shown only after the tracking call ends. On a tracking error
                    // they are still shown and the error is logged, so an analytics failure does
                    // not hide the menu.
                    trackEventListener.sendEvent(trackEvent).subscribe({
                        view?.setMenuItems(items)
                    }, { error ->
                        view?.setMenuItems(items)
                        Timber.i(error)
                    })
                }
            }, { error -> embraceEventsListener.sendError(error, "Get menu failure") })
    }

    override fun handleMenuItemClick(
        handleSelectedData: (
            selectedMenuItem: MenuItemEntity?,
            quantity: Int?,
            selectedAddons: List<AddonEntity>?,
            menuId: String?,
            categoryId: String?,
            categoryName: String?
        ) -> Unit,
        vendorUuid: String?,
        menuId: String?,
        categoryId: String?,
        categoryName: String?,
        item: MenuItemEntity
    ) {
        router.openMenuItem(handleSelectedData, vendorUuid, menuId, categoryId, categoryName, item)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the provider. The callback writes into whichever view is bound when it
        // fires, if any.
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { localization ->
                view?.setLocalization(localization)
            }
        }
    }
}
