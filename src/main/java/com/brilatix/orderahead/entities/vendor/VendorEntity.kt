/*
 * Holds a vendor's details, fees, enablements and opening hours as a Serializable record, so a
 * screen can pass it along whole. toDataEntity builds the data-layer Vendor from it. Fees, rates
 * and percentages stay as the Ints and Strings they arrived as, with no parsing. Only the three
 * nested parts are converted, each by its own toDataEntity.
 */
package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.Vendor
import java.io.Serializable

/**
 * A vendor as the menu screen shows it. hoursOfOperationEntities holds one entry per weekday,
 * Sunday first, as the open-hours text indexes it by Calendar.DAY_OF_WEEK.
 */
data class VendorEntity(
    val menuIds: List<String>?,
    val companyId: Int?,
    val companyUuid: String?,
    val address: String?,
    val directions: String?,
    val tagline: String?,
    val heroImageUrl: String?,
    val logoUrl: String?,
    val externalId: String?,
    val convenienceFeePercent: String?,
    val displayInfo: DisplayInfoEntity?,
    val phone: String?,
    val timezone: String?,
    val isOpen: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val acceptedOrderTypes: List<String>?,
    val currency: String?,
    val deliveryFee: Int?,
    val serviceFeeFlat: Int?,
    val serviceFeePercent: String?,
    val deliveryRadius: String?,
    val minimumDeliveryAmount: Int?,
    val taxRate: String?,
    val tippingEnabled: Boolean?,
    val pickupAvailabilityInterval: Int?,
    val deliveryWaitTime: Int?,
    val pickupWaitTime: Int?,
    val pickupEnabled: Boolean?,
    val deliveryEnabled: Boolean?,
    val uiEnablements: UiEnablementsEntity?,
    val hoursOfOperationEntities: List<HoursOfOperationEntity>?
) : Serializable {
    /**
     * Copies one field to one field. A null nested part stays null through the safe calls. menuIds
     * and acceptedOrderTypes are passed as the same list objects. hoursOfOperationEntities becomes
     * hoursOfOperation: for example, a null list gives null and an empty list gives an empty list.
     */
    fun toDataEntity(): Vendor = Vendor(
        menuIds = menuIds,
        companyId = companyId,
        companyUuid = companyUuid,
        address = address,
        directions = directions,
        tagline = tagline,
        heroImageUrl = heroImageUrl,
        logoUrl = logoUrl,
        externalId = externalId,
        convenienceFeePercent = convenienceFeePercent,
        displayInfo = displayInfo?.toDataEntity(),
        phone = phone,
        timezone = timezone,
        isOpen = isOpen,
        latitude = latitude,
        longitude = longitude,
        acceptedOrderTypes = acceptedOrderTypes,
        currency = currency,
        deliveryFee = deliveryFee,
        serviceFeeFlat = serviceFeeFlat,
        serviceFeePercent = serviceFeePercent,
        deliveryRadius = deliveryRadius,
        minimumDeliveryAmount = minimumDeliveryAmount,
        taxRate = taxRate,
        tippingEnabled = tippingEnabled,
        pickupAvailabilityInterval = pickupAvailabilityInterval,
        deliveryWaitTime = deliveryWaitTime,
        pickupWaitTime = pickupWaitTime,
        pickupEnabled = pickupEnabled,
        deliveryEnabled = deliveryEnabled,
        uiEnablements = uiEnablements?.toDataEntity(),
        hoursOfOperation = hoursOfOperationEntities?.map { it.toDataEntity() }
    )
}
