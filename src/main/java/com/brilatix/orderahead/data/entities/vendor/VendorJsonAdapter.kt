/*
 * Reads and writes Vendor objects as JSON objects through Moshi, mapping 32 snake_case keys to
 * constructor properties. Delegate adapters are fetched once from the Moshi instance, one per
 * value type, and several keys share the same adapter. fromJson walks the object and matches each
 * key to its index in options. It stores the decoded value in a local and clears that index's bit
 * in a mask. The mask then decides between calling the plain constructor and calling a cached
 * reflective default-argument constructor. toJson emits the same keys in the same order through
 * the same delegates.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is requested from moshi while this adapter is being constructed, so a
 * type Moshi cannot resolve fails here rather than on the first parse.
 */
class VendorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vendor>() {

    /**
     * The position of each name is the index selectName returns, and fromJson's branches and mask
     * bits follow that order: the key at index i clears bit 1 shl i. Adding or reordering keys
     * means renumbering both places. The 32 keys use every bit of the single Int mask, so one more
     * key would not fit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "menu_ids",
        "company_id",
        "company_uuid",
        "address",
        "directions",
        "tagline",
        "hero_image_url",
        "logo_url",
        "external_id",
        "convenience_fee_percent",
        "display_info",
        "phone",
        "timezone",
        "is_open",
        "latitude",
        "longitude",
        "accepted_order_types",
        "currency",
        "delivery_fee",
        "service_fee_flat",
        "service_fee_percent",
        "delivery_radius",
        "minimum_delivery_amount",
        "tax_rate",
        "tipping_enabled",
        "pickup_availability_interval",
        "delivery_wait_time",
        "pickup_wait_time",
        "pickup_enabled",
        "delivery_enabled",
        "ui_enablements",
        "hours_of_operation"
    )

    /**
     * Shared by menu_ids and accepted_order_types; the trailing name argument is only the first of
     * the properties it serves.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "menuIds"
        )

    /**
     * Uses the boxed Int type so a JSON null decodes to null. Serves company_id, the fee and
     * amount keys, and the interval and wait-time keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")

    /**
     * One String adapter serves every string key, including the fee-percent, radius and tax-rate
     * values, which are kept as text rather than numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyUuid")

    /**
     * Nested objects and lists are decoded by whatever adapters Moshi resolves for DisplayInfo,
     * UiEnablements and HoursOfOperation, so their key rules live there.
     */
    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
        moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

    /**
     * Boxed Boolean, shared by is_open and the tipping, pickup and delivery flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOpen")

    /**
     * Boxed Double, shared by latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    private val nullableUiEnablementsAdapter: JsonAdapter<UiEnablements?> =
        moshi.adapter(UiEnablements::class.java, emptySet(), "uiEnablements")

    private val nullableListOfHoursOfOperationAdapter: JsonAdapter<List<HoursOfOperation>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HoursOfOperation::class.java
            ), emptySet(), "hoursOfOperation"
        )

    /**
     * Caches the reflective constructor lookup for the slow path in fromJson. Volatile makes a
     * reference stored by one thread visible to the others. Two threads that reach the slow path
     * together may each look it up and store it, and the later write simply replaces the earlier
     * one.
     */
    @Volatile
    private var constructorRef: Constructor<Vendor>? = null

    /**
     * The capacity of 28 equals the length of "GeneratedJsonAdapter(Vendor)": 21 characters of
     * prefix, 6 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Vendor").append(')')
    }

    /**
     * The reader must be positioned at a JSON object; any other token makes beginObject throw. A
     * failure in any delegate propagates out and aborts the whole Vendor, so no partially filled
     * object is returned.
     */
    override fun fromJson(reader: JsonReader): Vendor {
        // Each local starts as null and keeps that value if its key never appears; the mask, not
        // the null, records whether the key was seen.
        var menuIds: List<String>? = null
        var companyId: Int? = null
        var companyUuid: String? = null
        var address: String? = null
        var directions: String? = null
        var tagline: String? = null
        var heroImageUrl: String? = null
        var logoUrl: String? = null
        var externalId: String? = null
        var convenienceFeePercent: String? = null
        var displayInfo: DisplayInfo? = null
        var phone: String? = null
        var timezone: String? = null
        var isOpen: Boolean? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var acceptedOrderTypes: List<String>? = null
        var currency: String? = null
        var deliveryFee: Int? = null
        var serviceFeeFlat: Int? = null
        var serviceFeePercent: String? = null
        var deliveryRadius: String? = null
        var minimumDeliveryAmount: Int? = null
        var taxRate: String? = null
        var tippingEnabled: Boolean? = null
        var pickupAvailabilityInterval: Int? = null
        var deliveryWaitTime: Int? = null
        var pickupWaitTime: Int? = null
        var pickupEnabled: Boolean? = null
        var deliveryEnabled: Boolean? = null
        var uiEnablements: UiEnablements? = null
        var hoursOfOperation: List<HoursOfOperation>? = null
        // All 32 bits start set, meaning "not seen". A key that is present with a JSON null still
        // clears its bit, so that property gets null rather than its declared default. A duplicate
        // key overwrites the local, so the last value wins.
        var mask0 = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching options index, or -1 when the name is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and the value discards an unknown key together with
                    // any nested object or array, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    menuIds = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    companyId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    companyUuid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    address = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    directions = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tagline = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    heroImageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    logoUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    externalId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    convenienceFeePercent = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    displayInfo = this.nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    phone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    timezone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isOpen = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    latitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    longitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    acceptedOrderTypes = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    currency = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    deliveryFee = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    serviceFeeFlat = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    serviceFeePercent = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    deliveryRadius = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    minimumDeliveryAmount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    taxRate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    tippingEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    pickupAvailabilityInterval = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    deliveryWaitTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    pickupWaitTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    pickupEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    deliveryEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    uiEnablements = this.nullableUiEnablementsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    hoursOfOperation = this.nullableListOfHoursOfOperationAdapter.fromJson(reader)
                    // 0x80000000 is larger than Int.MAX_VALUE and so is a Long literal. toInt()
                    // turns it into Int.MIN_VALUE, the sign bit, and its inverse clears bit 31 for
                    // the 32nd key.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whoever is
        // reading the enclosing JSON.
        reader.endObject()
        // The mask is zero only when all 32 keys appeared, so every argument is known and the
        // primary constructor runs without reflection. For example, a payload missing only tagline
        // leaves mask0 equal to 0x20 and takes the reflective path.
        if (mask0 == 0) {
            return Vendor(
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
                displayInfo = displayInfo,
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
                uiEnablements = uiEnablements,
                hoursOfOperation = hoursOfOperation
            )
        } else {
            // The volatile field is read once into a local, so the null check and the later call
            // use the same value.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Looks up Kotlin's default-argument constructor: the 32 property types in
                // declaration order, then a primitive int mask, then the marker parameter.
                // Nullable primitives appear as boxed classes. These types must stay in step with
                // Vendor's constructor, or the lookup throws NoSuchMethodException.
                localConstructor = Vendor::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    DisplayInfo::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, List::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    UiEnablements::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            }
            // Each parameter whose bit is still set in mask0 receives the default declared in
            // Vendor; the others receive the decoded value. The final null fills the marker slot.
            // An exception thrown by the constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                menuIds, companyId, companyUuid, address, directions, tagline, heroImageUrl,
                logoUrl, externalId, convenienceFeePercent, displayInfo, phone, timezone,
                isOpen, latitude, longitude, acceptedOrderTypes, currency, deliveryFee,
                serviceFeeFlat, serviceFeePercent, deliveryRadius, minimumDeliveryAmount, taxRate,
                tippingEnabled, pickupAvailabilityInterval, deliveryWaitTime, pickupWaitTime,
                pickupEnabled, deliveryEnabled, uiEnablements, hoursOfOperation, mask0, null
            )
        }
    }

    /**
     * Writes all 32 keys with the delegates used for reading. A null property goes to the writer
     * as a null value. With serializeNulls off, Moshi's writer also drops the pending name, so the
     * key is absent. Reading such output back takes the absent-key path and applies the declared
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value_: Vendor?) {
        // A null Vendor is rejected here. Callers that may hold null must wrap the adapter with
        // nullSafe(), which writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_ids")
        this.nullableListOfStringAdapter.toJson(writer, value_.menuIds)
        writer.name("company_id")
        this.nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("company_uuid")
        this.nullableStringAdapter.toJson(writer, value_.companyUuid)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value_.address)
        writer.name("directions")
        this.nullableStringAdapter.toJson(writer, value_.directions)
        writer.name("tagline")
        this.nullableStringAdapter.toJson(writer, value_.tagline)
        writer.name("hero_image_url")
        this.nullableStringAdapter.toJson(writer, value_.heroImageUrl)
        writer.name("logo_url")
        this.nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("external_id")
        this.nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("convenience_fee_percent")
        this.nullableStringAdapter.toJson(writer, value_.convenienceFeePercent)
        writer.name("display_info")
        this.nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("timezone")
        this.nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("is_open")
        this.nullableBooleanAdapter.toJson(writer, value_.isOpen)
        writer.name("latitude")
        this.nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("accepted_order_types")
        this.nullableListOfStringAdapter.toJson(writer, value_.acceptedOrderTypes)
        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("delivery_fee")
        this.nullableIntAdapter.toJson(writer, value_.deliveryFee)
        writer.name("service_fee_flat")
        this.nullableIntAdapter.toJson(writer, value_.serviceFeeFlat)
        writer.name("service_fee_percent")
        this.nullableStringAdapter.toJson(writer, value_.serviceFeePercent)
        writer.name("delivery_radius")
        this.nullableStringAdapter.toJson(writer, value_.deliveryRadius)
        writer.name("minimum_delivery_amount")
        this.nullableIntAdapter.toJson(writer, value_.minimumDeliveryAmount)
        writer.name("tax_rate")
        this.nullableStringAdapter.toJson(writer, value_.taxRate)
        writer.name("tipping_enabled")
        this.nullableBooleanAdapter.toJson(writer, value_.tippingEnabled)
        writer.name("pickup_availability_interval")
        this.nullableIntAdapter.toJson(writer, value_.pickupAvailabilityInterval)
        writer.name("delivery_wait_time")
        this.nullableIntAdapter.toJson(writer, value_.deliveryWaitTime)
        writer.name("pickup_wait_time")
        this.nullableIntAdapter.toJson(writer, value_.pickupWaitTime)
        writer.name("pickup_enabled")
        this.nullableBooleanAdapter.toJson(writer, value_.pickupEnabled)
        writer.name("delivery_enabled")
        this.nullableBooleanAdapter.toJson(writer, value_.deliveryEnabled)
        writer.name("ui_enablements")
        this.nullableUiEnablementsAdapter.toJson(writer, value_.uiEnablements)
        writer.name("hours_of_operation")
        this.nullableListOfHoursOfOperationAdapter.toJson(writer, value_.hoursOfOperation)
        writer.endObject()
    }
}
