/*
 * Defines the roles of the main menu screen. The presenter loads the vendor, its categories and
 * the order, and pushes the results to the view. The router opens delivery details and reports the
 * chosen address back through a callback.
 */
package com.brilatix.orderahead.modules.mainmenu.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity

interface MainMenuContract {
	interface View : BaseView {
		fun setVendorInfo(vendor: VendorEntity)
		fun onVendorLoadingError()
		fun setCategories(vendorUuid: String?, vendorTitle: String?, categories: List<CategoryEntity>, menuId: String?)
		fun showEmptyMenuView()
		/**
		 * The menu and category arguments default to null, so only callers that know where an item
		 * was added need to pass them.
		 */
		fun setOrderData(
			orderItemsData: OrderItemsDataEntity?,
			menuId: String? = null,
			categoryId: String? = null,
			categoryName: String? = null
		)
		fun setSelectedAddress(selectedAddress: AddressEntity)
		fun onOrderDataLoading()
	}

	interface Router : BaseRouter {
		/**
		 * The callback's argument is nullable, and MainMenuPresenter keeps its current address
		 * when it receives null.
		 */
		fun navigateToDeliveryDetails(addressEntity: AddressEntity?, successCallback: (AddressEntity?) -> Unit)
	}

	interface Presenter : BasePresenter {
		fun loadVendor(companyUuid: String?)
		fun handleAddressClick()
		fun addItemToOrder(
			companyUuid: String?,
			addItemBodyEntity: AddItemBodyEntity,
			menuId: String?,
			categoryId: String?,
			categoryName: String?
		)
		fun loadOrder(companyUuid: String?)
		/**
		 * Takes the same menu and category values that addItemToOrder passes back through
		 * setOrderData.
		 */
		fun handleStartOrder(
			orderItemsData: OrderItemsDataEntity?,
			menuId: String?,
			categoryId: String?,
			categoryName: String?
		)
	}
}
