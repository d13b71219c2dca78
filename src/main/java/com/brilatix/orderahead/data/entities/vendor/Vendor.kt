package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A vendor (the order-ahead side of a company, keyed by companyUuid) with its menus, hours and
 * fees. Every field is nullable with a null default; VendorJsonAdapter relies on this declaration
 * order for its defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class Vendor(
    @Json(name = "menu_ids")
    val menuIds: List<String>? = null,
    @Json(name = "company_id")
    val companyId: Int? = null,
    @Json(name = "company_uuid")
    val companyUuid: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "directions")
    val directions: String? = null,
    @Json(name = "tagline")
    val tagline: String? = null,
    @Json(name = "hero_image_url")
    val heroImageUrl: String? = null,
    @Json(name = "logo_url")
    val logoUrl: String? = null,
    @Json(name = "external_id")
    val externalId: String? = null,
    @Json(name = "convenience_fee_percent")
    val convenienceFeePercent: String? = null,
    @Json(name = "display_info")
    val displayInfo: DisplayInfo? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "timezone")
    val timezone: String? = null,
    @Json(name = "is_open")
    val isOpen: Boolean? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "accepted_order_types")
    val acceptedOrderTypes: List<String>? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "delivery_fee")
    val deliveryFee: Int? = null,
    @Json(name = "service_fee_flat")
    val serviceFeeFlat: Int? = null,
    @Json(name = "service_fee_percent")
    val serviceFeePercent: String? = null,
    @Json(name = "delivery_radius")
    val deliveryRadius: String? = null,
    @Json(name = "minimum_delivery_amount")
    val minimumDeliveryAmount: Int? = null,
    @Json(name = "tax_rate")
    val taxRate: String? = null,
    @Json(name = "tipping_enabled")
    val tippingEnabled: Boolean? = null,
    @Json(name = "pickup_availability_interval")
    val pickupAvailabilityInterval: Int? = null,
    @Json(name = "delivery_wait_time")
    val deliveryWaitTime: Int? = null,
    @Json(name = "pickup_wait_time")
    val pickupWaitTime: Int? = null,
    @Json(name = "pickup_enabled")
    val pickupEnabled: Boolean? = null,
    @Json(name = "delivery_enabled")
    val deliveryEnabled: Boolean? = null,
    @Json(name = "ui_enablements")
    val uiEnablements: UiEnablements? = null,
    @Json(name = "hours_of_operation")
    val hoursOfOperation: List<HoursOfOperation>? = null
) : Serializable {
    /**
     * Nested display info, UI flags and hours convert only when present; a null list stays null.
     */
    fun toDomainEntity(): VendorEntity = VendorEntity(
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
        displayInfo = displayInfo?.toDomainEntity(),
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
        uiEnablements = uiEnablements?.toDomainEntity(),
        hoursOfOperationEntities = hoursOfOperation?.map { it.toDomainEntity() }
    )
}
