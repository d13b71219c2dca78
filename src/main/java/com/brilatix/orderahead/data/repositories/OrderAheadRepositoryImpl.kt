/*
 * Implements the order-ahead repository by passing each request to the injected API service and
 * converting between data-layer and domain entities in both directions. Every call subscribes on
 * the IO scheduler and delivers results on the Android main thread. The map or flatMap step comes
 * after observeOn, so conversion runs on the main thread, not on IO.
 */
package com.brilatix.orderahead.data.repositories

import com.brilatix.orderahead.data.entities.address.Address
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.data.entities.country.Country
import com.brilatix.orderahead.data.services.OrderAheadApiService
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.services.OrderAheadRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Holds no state beyond apiService, so each call returns whatever the service gives for that
 * request.
 */
class OrderAheadRepositoryImpl @Inject constructor(
    private val apiService: OrderAheadApiService
) : OrderAheadRepository {

    override fun getCompanies(companyType: CompanyType): Single<CompaniesResponseEntity> {
        // The service receives the type's typeName string, not the enum itself.
        return apiService.getCompanies(companyType.typeName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
    }

    override fun getNextPageCompanies(companiesNextPageUrl: String): Single<CompaniesResponseEntity> {
        // The URL is forwarded unchanged, and the response goes through the same conversion as
        // getCompanies, so every page has one shape.
        return apiService.getNextPageCompanies(companiesNextPageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
    }

    override fun getAddresses(userUuid: String): Single<List<AddressEntity>> {
        return apiService.getAddresses(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { Single.just(it.map(Address::toDomainEntity)) }
    }

    override fun addAddress(address: AddressEntity): Completable {
        // The domain address is converted to its data form before sending, and the Completable
        // only signals completion or error, with no body returned.
        return apiService.addAddress(address.toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getVendor(companyUuid: String?): Single<VendorEntity?> {
        return apiService.getVendor(companyUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.vendor?.toDomainEntity() }
    }

    override fun getCategories(vendorUuid: String?, menuId: String?): Single<List<CategoryEntity>?> {
        return apiService.getCategories(vendorUuid, menuId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.categoryResponseData?.toDomainEntity()?.categories }
    }

    override fun getMenu(
        vendorUuid: String?,
        menuId: String?,
        categoryId: String?
    ): Single<List<MenuItemEntity>?> {
        return apiService.getMenu(vendorUuid, menuId, categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.responseData?.category?.menuItems?.map { menuItem -> menuItem.toDomainEntity() } }
    }

    override fun getCountries(): Single<List<CountryEntity>> {
        return apiService.getCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.map(Country::toDomainEntity) }
    }


    override fun getMenuItemDetails(
        vendorUuid: String?,
        menuId: String?,
        categoryId: String?,
        itemId: Long?
    ): Single<MenuItemDetailsResponseEntity> {
        // itemId is a Long, while the other identifiers are Strings.
        return apiService.getMenuItemDetails(vendorUuid, menuId, categoryId, itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
    }

    override fun getOrderId(vendorUuid: String?): Single<String?> {
        return apiService.getOrderId(vendorUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.orderIdData?.orderId }
    }

    override fun getOrderItems(vendorUuid: String?, orderId: String?): Single<OrderItemsDataEntity?> {
        return apiService.getOrderItems(vendorUuid, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data?.toDomainEntity() }
    }

    override fun addItemToOrder(
        vendorUuid: String?,
        orderId: String?,
        addItemBody: AddItemBodyEntity
    ): Single<OrderItemsDataEntity?> {
        // The body is converted to its data form for sending, and the response's data is converted
        // back, so the caller gets the same order-items shape as getOrderItems.
        return apiService.addItemToOrder(vendorUuid, orderId, addItemBody.toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data?.toDomainEntity() }
    }
}
