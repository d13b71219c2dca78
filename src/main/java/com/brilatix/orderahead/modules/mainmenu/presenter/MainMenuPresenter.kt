/*
 * Drives the main menu screen. A vendor load triggers both the selected-address lookup and the
 * category request, and only active categories reach the view, in display order. Order loading and
 * item adding both resolve an order id first, then fetch or update the order and hand the result
 * to the view. The presenter keeps the bound view, the last vendor and the selected address as
 * state, so results reach a view only after bindView. Failures go to the error listener and are
 * not rethrown.
 */
package com.brilatix.orderahead.modules.mainmenu.presenter

import android.content.SharedPreferences
import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import javax.inject.Inject
import timber.log.Timber

class MainMenuPresenter @Inject constructor(
	private val router: MainMenuContract.Router,
	private val repository: OrderAheadRepository,
	private val embraceEventsListener: EmbraceEventsListener,
	private val localizationProvider: LocalizedStringsProvider,
	private val defaultBuildingProvider: DefaultBuildingProvider,
	private val sharedPreferences: SharedPreferences,
	private val trackEventListener: TrackEventListener
) : MainMenuContract.Presenter {

	private var view: MainMenuContract.View? = null
	private var vendor: VendorEntity? = null
	private var selectedAddress: AddressEntity? = null

	override fun <ViewType : BaseView> bindView(view: ViewType) {
		// A view that does not implement MainMenuContract.View is stored as null, so later results
		// are dropped silently.
		this.view = view as? MainMenuContract.View
	}

	override fun unbindView() {
		view = null
	}

	/**
	 * A null address from the router leaves both the current selection and the view untouched.
	 */
	override fun handleAddressClick() = router.navigateToDeliveryDetails(selectedAddress) {
		it?.let {
			selectedAddress = it
			view?.setSelectedAddress(it)
		}
	}

	override fun loadVendor(companyUuid: String?) {
		// loadDefaultBuilding runs on both success and failure, so the address still fills in when
		// the vendor cannot be loaded.
		repository.getVendor(companyUuid)
			.withDefaultProgressObserver(view)
			.subscribe({ vendor ->
				loadDefaultBuilding()
				// Kept for handleStartOrder, which falls back to it for the menu name and vendor
				// id.
				this.vendor = vendor
				view?.setVendorInfo(vendor)
				// Only the first menu id is used; an empty list yields a null menu id.
				loadCategories(vendor.companyUuid, vendor.menuIds?.firstOrNull(), vendor.displayInfo?.title)
			}, {
				loadDefaultBuilding()
				embraceEventsListener.sendError(it, "Load vendor failure")
				view?.onVendorLoadingError()
			})
	}

	private fun loadDefaultBuilding() {
		defaultBuildingProvider.getDefaultBuilding
			.withDefaultProgressObserver(view)
			.subscribe( { defaultBuilding ->
				// A stored address takes precedence over the default building
				var selectedAddress = sharedPreferences.getString("selected_address", null)
					?.let { Gson().fromJson(it, AddressEntity::class.java) }
				// With no stored address, the default building is converted and used instead.
				if (selectedAddress == null) {
					selectedAddress = defaultBuilding.toAddressEntity()
				}
				view?.setSelectedAddress(selectedAddress)
				this.selectedAddress = selectedAddress
			}, {
				embraceEventsListener.sendError(it, "Load default building failure")
			})
	}

	override fun loadOrder(companyUuid: String?) {
		repository.getOrderId(companyUuid)
			.flatMap { orderId ->
				repository.getOrderItems(companyUuid, orderId)
			}
			.doOnSubscribe {
				// Signals loading when the chain is subscribed, in place of the progress observer
				// that the other calls use.
				view?.onOrderDataLoading()
			}
			.subscribe( { orderItemsDataEntity ->
				view?.setOrderData(orderItemsDataEntity)

			}, {
				embraceEventsListener.sendError(it, "Load order id, items failure")
			})
	}

	override fun addItemToOrder(
		companyUuid: String?,
		addItemBodyEntity: AddItemBodyEntity,
		menuId: String?,
		categoryId: String?,
		categoryName: String?
	) {
		// apply writes the resolved order id into the caller's body object before sending it, so
		// that object is changed. The menu and category values are then passed through to the
		// view, unlike in loadOrder.
		repository.getOrderId(companyUuid)
			.flatMap { orderId ->
				repository.addItemToOrder(companyUuid, orderId, addItemBodyEntity.apply { this.orderId = orderId })
			}
			.withDefaultProgressObserver(view)
			.subscribe( { orderItemsDataEntity ->
				view?.setOrderData(orderItemsDataEntity, menuId = menuId, categoryId = categoryId, categoryName = categoryName)
			}, {
				embraceEventsListener.sendError(it, "Add item to order failure")
			})
	}

	private fun loadCategories(vendorUuid: String?, menuId: String?, vendorTitle: String?) {
		repository.getCategories(vendorUuid, menuId)
			.withDefaultProgressObserver(view)
			.subscribe( { categories ->
				if (categories.isNullOrEmpty()) {
					view?.showEmptyMenuView()
				} else {
					// Only ACTIVE categories are kept, sorted ascending by displayOrder, so orders
					// 3, 1, 2 become 1, 2, 3. If every category is inactive, the view still gets
					// setCategories with an empty list rather than the empty menu view.
					categories
						.filter { it.status == MenuStatus.ACTIVE }
						.sortedBy { it.displayOrder }
						.let { view?.setCategories(vendorUuid, vendorTitle, it, menuId) }
				}
			}, {
				// A failed request shows the empty menu, just as a null or empty list does.
				view?.showEmptyMenuView()
				embraceEventsListener.sendError(it, "Load categories failure")
			})
	}

	override fun handleStartOrder(
		orderItemsData: OrderItemsDataEntity?,
		menuId: String?,
		categoryId: String?,
		categoryName: String?
	) {
		// Only the first order item is reported, and the result of sending is only logged.
		trackEventListener.sendEvent(
			TrackEntity(
				TrackEventType.ORDER_AHEAD_ORDER_STARTED,
				mapOf(
					Pair("menu_id", menuId),
					Pair("menu_name", orderItemsData?.vendor?.displayInfo?.title ?: vendor?.displayInfo?.title),
					Pair("menu_category_id", categoryId),
					Pair("menu_category", categoryName),
					Pair("menu_item_id", orderItemsData?.items?.firstOrNull()?.id),
					Pair("menu_item_name", orderItemsData?.items?.firstOrNull()?.displayInfo?.title),
					Pair("menu_item_quantity", orderItemsData?.items?.firstOrNull()?.quantity),
					Pair("menu_status", orderItemsData?.status),
					Pair("transaction_currency", orderItemsData?.totalSummary?.currencyType),
					Pair("transaction_total", orderItemsData?.totalSummary?.total),
					Pair("vendor_id", orderItemsData?.vendor?.companyId ?: vendor?.companyId)
				)
			)
		)
			.subscribe({ Timber.i("OK") }, { Timber.i(it) })
	}

	override fun loadLocalization(keys: List<String>?) {
		// A null key list makes no request.
		keys?.let { localizationKeys ->
			localizationProvider.getValues(localizationKeys) { view?.setLocalization(it) }
		}
	}

	override fun onViewCreated() {
		// Requests the view's own localization keys once it is created, and the results go to
		// setLocalization.
		loadLocalization(view?.localizationKeys)
	}
}
