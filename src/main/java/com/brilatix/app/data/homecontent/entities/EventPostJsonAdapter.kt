/*
 * Converts EventPost objects to and from JSON objects with 49 snake_case keys, using a table of
 * key names, one shared child adapter per value type, and two bitmasks. Reading walks the object
 * once, stores each recognized value in a local and clears that key's bit. It then builds
 * EventPost through its full constructor when every tracked key appeared. Otherwise it uses a
 * reflected default-argument constructor that receives the masks, so absent keys take their
 * declared defaults. That constructor is looked up once and cached for later calls. Writing emits
 * all 49 keys in a fixed order through the same child adapters.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance at construction so the child adapters below are resolved once and then
 * reused by every fromJson and toJson call.
 */
class EventPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventPost>() {
    /**
     * A name's position in this list is the index that selectName returns and that the matching
     * when branch in fromJson handles. Index i also picks bit i of mask0, or bit i-32 of mask1
     * from index 32 on. Inserting or reordering a name therefore means shifting both the branches
     * and the bit constants, as well as the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "title", "subtitle",
            "description", "image_url", "address_1", "address_2", "city", "state", "zipcode", "postal_code",
            "street_number", "route", "locality", "administrative_area_1", "administrative_area_2", "country",
            "country_code", "formatted_address", "place_id", "currency_type", "slug", "locale", "phone_number",
            "start_at", "end_at", "latitude", "longitude", "user_count", "user_rating", "url",
            "rsvp_enabled", "price", "capacity", "directions", "cta_url", "cta_label", "company_id", "company_uuid",
            "company_name", "remind_at", "display_at", "display_end", "created_at", "updated_at", "deleted_at",
            "is_published", "attendants")

    /**
     * One child adapter per value type serves every field of that type; the string adapter, for
     * example, reads and writes 39 of the 49 keys. Each is requested for a boxed or nullable type,
     * so a JSON null becomes a Kotlin null rather than an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "userCount")
    /**
     * The label says userRating, but this same adapter also handles rsvp_enabled and is_published.
     * The label does not limit which fields use it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userRating")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attendants")

    @Volatile
    private var constructorRef: Constructor<EventPost>? = null

    /**
     * The capacity of 31 is exactly the length of "GeneratedJsonAdapter(EventPost)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EventPost").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object. Every local starts as null, so a key
     * that never appears leaves null in its local, and the mask check at the end decides whether
     * that null or the constructor default is used.
     */
    override fun fromJson(reader: JsonReader): EventPost {
        reader.beginObject()
        var id: Long? = null
        var uuid: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var address_1: String? = null
        var address_2: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var postalCode: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea_1: String? = null
        var administrativeArea_2: String? = null
        var country: String? = null
        var countryCode: String? = null
        var formattedAddress: String? = null
        var placeId: String? = null
        var currencyType: String? = null
        var slug: String? = null
        var locale: String? = null
        var phoneNumber: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var userCount: Int? = null
        var userRating: Boolean? = null
        var url: String? = null
        var rsvpEnabled: Boolean? = null
        var price: String? = null
        var capacity: Int? = null
        var directions: String? = null
        var ctaUrl: String? = null
        var ctaLabel: String? = null
        var companyId: Long? = null
        var companyUuid: String? = null
        var companyName: String? = null
        var remindAt: String? = null
        var displayAt: String? = null
        var displayEnd: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var isPublished: Boolean? = null
        var attendants: List<String>? = null
        // Each mask starts with all bits set, meaning "use the default", and reading a key clears
        // its bit. mask0 covers indices 0-31 and mask1 covers indices 32-48, because 49 flags do
        // not fit in one Int.
        var mask0 = -1
        var mask1 = -1
        // Duplicate keys are accepted: a later value overwrites the local, and the bit that was
        // already cleared stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unlike every other branch, id clears no bit, so bit 0 of mask0 stays set whether
                // or not "id" appears. The completeness test after the loop therefore expects
                // mask0 == 1 rather than 0.
                0 -> id = this.nullableLongAdapter.fromJson(reader)
                1 -> {
                    uuid = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on as null instead of being replaced by the default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x4.inv())
                }
                3 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x8.inv())
                }
                4 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    address_1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    address_2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    zipcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    postalCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    streetNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    route = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    locality = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    administrativeArea_1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    administrativeArea_2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    // From index 17 on, the clearing masks are written as negative decimals;
                    // -131073 equals 0x20000.inv(), which is every bit except bit 17.
                    mask0 = mask0 and -131073
                }
                18 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    formattedAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    placeId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    currencyType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    locale = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    phoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    startAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    endAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    latitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    longitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    userCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }
                30 -> {
                    userRating = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }
                31 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    // Int.MAX_VALUE has every bit set except the sign bit, so this clears bit 31
                    // for index 31, the last slot in mask0.
                    mask0 = mask0 and Int.MAX_VALUE
                }
                32 -> {
                    rsvpEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    // From index 32 on, the bits move to mask1 and restart at bit 0 (index 32
                    // minus 32).
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    price = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    capacity = this.nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    directions = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    ctaUrl = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    ctaLabel = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    companyId = this.nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    companyUuid = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    companyName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    remindAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    displayAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    displayEnd = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    updatedAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    deletedAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    isPublished = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    attendants = this.nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // The direct constructor runs only when every key from "uuid" to "attendants" appeared.
        // mask0 == 1 means bits 1-31 are clear with bit 0 still set, and -131072 is 0x1FFFF.inv(),
        // meaning bits 0-16 (indices 32-48) are clear. Example: a payload missing only "price"
        // (index 33) leaves bit 1 of mask1 set, which gives -131070, so the reflected path is
        // taken.
        return if (mask0 == 1 && mask1 == -131072) {
            EventPost(id, uuid, title, subtitle, description, imageUrl, address_1,
                    address_2, city, state, zipcode, postalCode, streetNumber, route, locality,
                    administrativeArea_1, administrativeArea_2, country, countryCode, formattedAddress,
                    placeId, currencyType, slug, locale, phoneNumber, startAt, endAt,
                    latitude, longitude, userCount, userRating, url, rsvpEnabled, price,
                    capacity, directions, ctaUrl, ctaLabel, companyId, companyUuid, companyName,
                    remindAt, displayAt, displayEnd, createdAt, updatedAt, deletedAt, isPublished,
                    attendants)
        } else {
            // Looks up the Kotlin-generated constructor that takes the 49 parameters in
            // declaration order, followed by two Int bitmasks and a marker; a set bit tells it to
            // substitute that parameter's default. The type list must match EventPost's
            // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
            // attendants is matched by the raw List class because generic types are erased at
            // runtime.
            val localConstructorRef = constructorRef
                    ?: EventPost::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Long::class.javaObjectType
                    , String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so later calls skip the reflective lookup.
                this.constructorRef = it
            }
            // The arguments follow the same order as the type list. The two masks tell the
            // constructor which keys were absent, and the trailing null fills the marker slot.
            localConstructorRef.newInstance(id, uuid, title, subtitle,
                    description, imageUrl, address_1, address_2, city, state, zipcode, postalCode,
                    streetNumber, route, locality, administrativeArea_1, administrativeArea_2,
                    country, countryCode, formattedAddress, placeId, currencyType, slug, locale,
                    phoneNumber, startAt, endAt, latitude, longitude, userCount, userRating,
                    url, rsvpEnabled, price, capacity, directions, ctaUrl, ctaLabel, companyId,
                    companyUuid, companyName, remindAt, displayAt, displayEnd, createdAt, updatedAt,
                    deletedAt, isPublished, attendants, mask0, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EventPost?) {
        // A null EventPost is rejected here instead of being written as JSON null; callers that
        // need null output must wrap this adapter with nullSafe().
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the fixed options order whatever its value. For a null property the
        // child adapter writes a null, and whether that key then appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        this.nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("image_url")
        this.nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("address_1")
        this.nullableStringAdapter.toJson(writer, value.address_1)
        writer.name("address_2")
        this.nullableStringAdapter.toJson(writer, value.address_2)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        this.nullableStringAdapter.toJson(writer, value.zipcode)
        writer.name("postal_code")
        this.nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("street_number")
        this.nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("route")
        this.nullableStringAdapter.toJson(writer, value.route)
        writer.name("locality")
        this.nullableStringAdapter.toJson(writer, value.locality)
        writer.name("administrative_area_1")
        this.nullableStringAdapter.toJson(writer, value.administrativeArea_1)
        writer.name("administrative_area_2")
        this.nullableStringAdapter.toJson(writer, value.administrativeArea_2)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value.country)
        writer.name("country_code")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("formatted_address")
        this.nullableStringAdapter.toJson(writer, value.formattedAddress)
        writer.name("place_id")
        this.nullableStringAdapter.toJson(writer, value.placeId)
        writer.name("currency_type")
        this.nullableStringAdapter.toJson(writer, value.currencyType)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("locale")
        this.nullableStringAdapter.toJson(writer, value.locale)
        writer.name("phone_number")
        this.nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("start_at")
        this.nullableStringAdapter.toJson(writer, value.startAt)
        writer.name("end_at")
        this.nullableStringAdapter.toJson(writer, value.endAt)
        writer.name("latitude")
        this.nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("user_count")
        this.nullableIntAdapter.toJson(writer, value.userCount)
        writer.name("user_rating")
        this.nullableBooleanAdapter.toJson(writer, value.userRating)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("rsvp_enabled")
        this.nullableBooleanAdapter.toJson(writer, value.rsvpEnabled)
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value.price)
        writer.name("capacity")
        this.nullableIntAdapter.toJson(writer, value.capacity)
        writer.name("directions")
        this.nullableStringAdapter.toJson(writer, value.directions)
        writer.name("cta_url")
        this.nullableStringAdapter.toJson(writer, value.ctaUrl)
        writer.name("cta_label")
        this.nullableStringAdapter.toJson(writer, value.ctaLabel)
        writer.name("company_id")
        this.nullableLongAdapter.toJson(writer, value.companyId)
        writer.name("company_uuid")
        this.nullableStringAdapter.toJson(writer, value.companyUuid)
        writer.name("company_name")
        this.nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("remind_at")
        this.nullableStringAdapter.toJson(writer, value.remindAt)
        writer.name("display_at")
        this.nullableStringAdapter.toJson(writer, value.displayAt)
        writer.name("display_end")
        this.nullableStringAdapter.toJson(writer, value.displayEnd)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        this.nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        this.nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("is_published")
        this.nullableBooleanAdapter.toJson(writer, value.isPublished)
        writer.name("attendants")
        // If the writer drops null keys, reading this output back takes the reflected path, and
        // those parameters get their constructor defaults instead of null.
        this.nullableListOfStringAdapter.toJson(writer, value.attendants)
        writer.endObject()
    }
}
