/*
 * Declares the order-ahead REST calls for Retrofit, which builds the implementation. Each call
 * runs when its Single or Completable is subscribed and then emits the decoded body once or an
 * error. The menu calls narrow step by step from vendor to menu, category and item, and each
 * repeats in its path the ids of the levels above it. The order calls first obtain the open
 * order's id, then read items under that id or add items to it.
 */
package com.brilatix.orderahead.data.services

import com.brilatix.orderahead.data.entities.address.Address
import com.brilatix.orderahead.data.entities.category.CategoryResponse
import com.brilatix.orderahead.data.entities.company.CompaniesResponse
import com.brilatix.orderahead.data.entities.country.Country
import com.brilatix.orderahead.data.entities.menu.MenuItemResponse
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse
import com.brilatix.orderahead.data.entities.order.AddItemBody
import com.brilatix.orderahead.data.entities.order.OrderIdResponse
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse
import com.brilatix.orderahead.data.entities.vendor.VendorResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Order-ahead endpoints. Vendors are keyed by their company uuid; a null path value fails the
 * call (Retrofit rejects it) and reaches the subscriber as an error.
 */
interface OrderAheadApiService {

    /**
     * First page of the vendors offering the given order type ("pickup" or "delivery").
     */
    @GET("api/order-ahead/companies")
    fun getCompanies(@Query("order_type") orderType: String): Single<CompaniesResponse>

    /**
     * A following page, by the relative URL built from the previous page's paging.next.
     */
    @GET
    fun getNextPageCompanies(@Url url: String): Single<CompaniesResponse>

    /**
     * Returns the saved addresses of the given user; Retrofit URL-encodes path values before
     * putting them into the path.
     */
    @GET("api/order-ahead/users/{userUuid}/addresses")
    fun getAddresses(@Path("userUuid") userUuid: String): Single<List<Address>>

    /**
     * Completable: no response body is read, and only the success or failure of the request is
     * signalled.
     */
    @POST("api/order-ahead/addresses")
    fun addAddress(@Body address: Address): Completable

    /**
     * The vendor comes wrapped in VendorResponse, not as a bare Vendor.
     */
    @GET("api/order-ahead/vendors/{companyUuid}")
    fun getVendor(@Path("companyUuid") companyUuid: String?): Single<VendorResponse>

    @GET("api/order-ahead/vendors/{vendorUuid}/menus/{menuId}/categories")
    fun getCategories(
        @Path("vendorUuid") vendorUuid: String?,
        @Path("menuId") menuId: String?
    ): Single<CategoryResponse>

    /**
     * Needs the same vendor and menu ids as getCategories, plus the chosen category's id.
     */
    @GET("api/order-ahead/vendors/{vendorUuid}/menus/{menuId}/categories/{categoryId}")
    fun getMenu(
        @Path("vendorUuid") vendorUuid: String?,
        @Path("menuId") menuId: String?,
        @Path("categoryId") categoryId: String?
    ): Single<MenuItemResponse>

    @GET("api/order-ahead/countries")
    fun getCountries(): Single<List<Country>>

    /**
     * itemId is a Long whose decimal text fills the path segment, unlike the String ids above it.
     */
    @GET("api/order-ahead/vendors/{vendorUuid}/menus/{menuId}/categories/{categoryId}/items/{itemId}")
    fun getMenuItemDetails(
        @Path("vendorUuid") vendorUuid: String?,
        @Path("menuId") menuId: String?,
        @Path("categoryId") categoryId: String?,
        @Path("itemId") itemId: Long?
    ): Single<MenuItemDetailsResponse>

    /**
     * Id of the signed-in user's open order with the vendor; the server opens one when there is
     * none.
     */
    @GET("api/order-ahead/vendors/{vendorUuid}/order")
    fun getOrderId(@Path("vendorUuid") vendorUuid: String?): Single<OrderIdResponse>

    /**
     * Items of the given order under the given vendor, in the same response type that
     * addItemToOrder answers with.
     */
    @GET("api/order-ahead/vendors/{vendorUuid}/orders/{orderId}/items")
    fun getOrderItems(
        @Path("vendorUuid") vendorUuid: String?,
        @Path("orderId") orderId: String?
    ): Single<OrderItemsResponse>

    /**
     * Adds the item to the order and answers with the order's contents after the addition.
     */
    @POST("api/order-ahead/vendors/{vendorUuid}/orders/{orderId}/items")
    fun addItemToOrder(
        @Path("vendorUuid") vendorUuid: String?,
        @Path("orderId") orderId: String?,
        @Body addItemBody: AddItemBody
    ): Single<OrderItemsResponse>
}
