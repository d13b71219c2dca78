/*
 * Gives the order-ahead screens their data as RxJava types: vendor lists, addresses, a vendor's
 * categories and menus, item details and the current order. Every read is a Single, so a
 * subscriber gets exactly one value or an error. addAddress is the only Completable and reports
 * just success or failure.
 */
package com.brilatix.orderahead.services;

import com.brilatix.orderahead.data.entities.company.CompanyType;
import com.brilatix.orderahead.entities.address.AddressEntity;
import com.brilatix.orderahead.entities.category.CategoryEntity;
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity;
import com.brilatix.orderahead.entities.country.CountryEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;
import com.brilatix.orderahead.entities.order.AddItemBodyEntity;
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity;
import com.brilatix.orderahead.entities.vendor.VendorEntity;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Order-ahead data for the screens. Declared in Java because callers read the countries as a
 * property ({@code countries}) and treat the results with differing nullability.
 */
public interface OrderAheadRepository {

    Single<CompaniesResponseEntity> getCompanies(CompanyType companyType);

    /**
     * Takes a URL and no CompanyType, so the type chosen for getCompanies is not passed again for
     * later pages.
     */
    Single<CompaniesResponseEntity> getNextPageCompanies(String companiesNextPageUrl);

    Single<List<AddressEntity>> getAddresses(String userUuid);

    Completable addAddress(AddressEntity address);

    Single<VendorEntity> getVendor(String companyUuid);

    Single<List<CategoryEntity>> getCategories(String vendorUuid, String menuId);

    /**
     * Narrows by vendor, then menu, then category; the same three ids plus an item id pick one
     * item in getMenuItemDetails.
     */
    Single<List<MenuItemEntity>> getMenu(String vendorUuid, String menuId, String categoryId);

    Single<List<CountryEntity>> getCountries();

    /**
     * itemId is a boxed Long, matching the nullable itemId that
     * MenuItemContract.Presenter.loadDetails takes.
     */
    Single<MenuItemDetailsResponseEntity> getMenuItemDetails(String vendorUuid, String menuId, String categoryId,
                                                             Long itemId);

    /**
     * The String this emits is the kind of orderId that getOrderItems and addItemToOrder take.
     */
    Single<String> getOrderId(String vendorUuid);

    Single<OrderItemsDataEntity> getOrderItems(String vendorUuid, String orderId);

    /**
     * Returns the same OrderItemsDataEntity type as getOrderItems.
     */
    Single<OrderItemsDataEntity> addItemToOrder(String vendorUuid, String orderId, AddItemBodyEntity addItemBody);
}
