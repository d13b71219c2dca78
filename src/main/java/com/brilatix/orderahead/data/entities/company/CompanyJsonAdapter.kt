/*
 * Converts between JSON objects with snake_case keys and Company values, using Moshi's streaming
 * JsonReader and JsonWriter. Moshi's adapters for the property types are fetched once when the
 * adapter is built and shared by every property of that type. fromJson reads each known key into a
 * local, records in two bit masks which properties were present and then builds Company. It calls
 * the primary constructor when every key was seen, and otherwise a reflective default-arguments
 * constructor cached in a volatile field. toJson writes the 57 properties back under the same key
 * names, in the same order the reader lists them.
 */
package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to look up delegate adapters during construction, so all the
 * lookups happen once per adapter instance and fromJson and toJson reuse them on every call.
 */
internal class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    /**
     * The position of each name in this list is the index that selectName returns, the case number
     * in fromJson and the bit cleared in the masks: indices 0 to 31 map to bits of mask0 and 32 to
     * 56 map to bits 0 to 24 of mask1, so inserting or reordering a name means renumbering the
     * cases and bits after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_1",
        "address_2", "city", "state", "zipcode",
        "street_number", "route", "locality",
        "administrative_area_1", "administrative_area_2",
        "postal_code", "country", "country_code",
        "formatted_address", "place_id", "locale",
        "latitude", "longitude", "id", "uuid", "slug", "name",
        "tagline", "description", "url", "parent_type",
        "is_landlord", "is_tenant", "is_vendor",
        "is_developer", "logo_url", "hero_image_url",
        "twitter_handle", "facebook_handle", "phone_number",
        "directions", "type", "delivery_enabled",
        "pickup_enabled", "delivery_radius", "cuisine",
        "statement_descriptor", "menu_link", "starting_time",
        "ending_time", "is_service_provider", "user_count",
        "coordinates", "created_at", "updated_at", "deleted_at",
        "building_company", "trait_configs", "media",
        "pillars", "apps", "is_ordering_enabled")

    /**
     * One nullable String adapter serves every String? property, and reading a JSON null through
     * it yields null. The last argument only labels lookup errors, which is why it names address1
     * even though city, state and many others use the same adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "address1")

    /**
     * The adapter for Any decodes whatever JSON value appears into Moshi's generic forms: maps,
     * lists, strings, booleans, null, or Double for every number. A delivery_radius of 5 therefore
     * comes back as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java,
            emptySet(), "address2")

    /**
     * Requested with the boxed Long class so that a JSON null maps to a null id instead of failing
     * as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Boxed Boolean adapter shared by all eight Boolean? properties, from is_landlord through
     * is_ordering_enabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLandlord")

    /**
     * Used only for user_count. Moshi's int reading rejects values that are fractional or outside
     * the Int range with a JsonDataException rather than truncating them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userCount")

    /**
     * Delegates the coordinates object to whatever adapter Moshi provides for Coordinates.
     */
    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
        moshi.adapter(Coordinates::class.java,
            emptySet(), "coordinates")

    /**
     * Built from a parameterized List type so that Moshi picks the list adapter and decodes each
     * element with the BuildingCompany adapter.
     */
    private val nullableListOfBuildingCompanyAdapter: JsonAdapter<List<BuildingCompany>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BuildingCompany::class.java),
            emptySet(), "buildingCompany")

    /**
     * Shared by trait_configs, media, pillars and apps. Each element goes through the Any adapter,
     * so nested objects arrive as maps and numbers as Double.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Any::class.java),
            emptySet(), "traitConfigs")

    /**
     * Gives a readable name when the adapter is printed or appears in Moshi errors.
     */
    override fun toString(): String {
        // The capacity 29 is the exact result length: 21 characters for the prefix, 7 for Company
        // and 1 for the closing parenthesis.
        val builder = StringBuilder(29)
        builder.append("GeneratedJsonAdapter(").append("Company").append(')')
        return builder.toString()
    }

    @Volatile
    private var constructorRef: Constructor<Company>? = null

    /**
     * Expects the reader to be positioned at a JSON object. Each known key is decoded into its
     * local and its mask bit is cleared, unknown keys are skipped, and once the object closes the
     * masks choose how Company is built.
     */
    override fun fromJson(reader: JsonReader): Company {
        // Every local starts as null, so after the loop a null can mean either that the key was
        // missing or that it held JSON null; only the mask bits tell these two cases apart.
        var address1: String? = null
        var address2: Any? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: Any? = null
        var administrativeArea1: String? = null
        var administrativeArea2: String? = null
        var postalCode: String? = null
        var country: String? = null
        var countryCode: String? = null
        var formattedAddress: String? = null
        var placeId: String? = null
        var locale: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var id: Long? = null
        var uuid: String? = null
        var slug: String? = null
        var name: String? = null
        var tagline: String? = null
        var description: String? = null
        var url: String? = null
        var parentType: String? = null
        var isLandlord: Boolean? = null
        var isTenant: Boolean? = null
        var isVendor: Boolean? = null
        var isDeveloper: Boolean? = null
        var logoUrl: String? = null
        var heroImageUrl: String? = null
        var twitterHandle: Any? = null
        var facebookHandle: Any? = null
        var phoneNumber: String? = null
        var directions: Any? = null
        var type: String? = null
        var deliveryEnabled: Any? = null
        var pickupEnabled: Boolean? = null
        var deliveryRadius: Any? = null
        var cuisine: Any? = null
        var statementDescriptor: Any? = null
        var menuLink: String? = null
        var startingTime: Any? = null
        var endingTime: Any? = null
        var isServiceProvider: Boolean? = null
        var userCount: Int? = null
        var coordinates: Coordinates? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: Any? = null
        var buildingCompany: List<BuildingCompany>? = null
        var traitConfigs: List<Any>? = null
        var media: List<Any>? = null
        var pillars: List<Any>? = null
        var apps: List<Any>? = null
        var isOrderingEnabled: Boolean? = null
        // Set bits mark properties absent from the JSON, so their defaults apply.
        var mask0 = -1
        // The 25 properties from twitter_handle onward use bits 0 to 24 here. Bits 25 to 31 belong
        // to no property and are never cleared.
        var mask1 = -1
        // Throws a JsonDataException when the next token is not the start of an object, including
        // a bare JSON null, because this method does not handle null itself.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list. If
            // a key appears twice, its second value overwrites the first, and clearing the same
            // bit again changes nothing.
            when (reader.selectName(options)) {
                // A key that is present clears its bit even when its value is null, so an explicit
                // null is passed to the constructor instead of the default. For example, with only
                // id and name present, mask0 ends as 0xFFDBFFFF, because bits 18 and 21 are
                // cleared.
                0 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }           
                1 -> {
                    address2 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }           
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }           
                3 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }           
                4 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }           
                5 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }           
                6 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }           
                7 -> {
                    locality = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080).inv()
                }           
                8 -> {
                    administrativeArea1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000100).inv()
                }           
                9 -> {
                    administrativeArea2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000200).inv()
                }           
                10 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000400).inv()
                }           
                11 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000800).inv()
                }           
                12 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00001000).inv()
                }           
                13 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00002000).inv()
                }           
                14 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00004000).inv()
                }           
                15 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00008000).inv()
                }           
                16 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00010000).inv()
                }           
                17 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00020000).inv()
                }           
                18 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00040000).inv()
                }           
                19 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00080000).inv()
                }           
                20 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00100000).inv()
                }           
                21 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00200000).inv()
                }           
                22 -> {
                    tagline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00400000).inv()
                }           
                23 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00800000).inv()
                }           
                24 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01000000).inv()
                }           
                25 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02000000).inv()
                }           
                26 -> {
                    isLandlord = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04000000).inv()
                }           
                27 -> {
                    isTenant = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08000000).inv()
                }           
                28 -> {
                    isVendor = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000000).inv()
                }           
                29 -> {
                    isDeveloper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000000).inv()
                }           
                30 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000000).inv()
                }           
                // Index 31 is the last one that fits in mask0 and uses its sign bit.
                31 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                    // The literal 0x80000000 is a Long in Kotlin because it exceeds Int.MAX_VALUE,
                    // so toInt() turns it into the Int sign bit before inverting it.
                    mask0 = mask0 and (0x80000000).toInt().inv()
                }           
                // From index 32 onward the bits move to mask1, restarting at bit 0 (index minus
                // 32).
                32 -> {
                    twitterHandle = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000001).inv()
                }           
                33 -> {
                    facebookHandle = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000002).inv()
                }           
                34 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000004).inv()
                }           
                35 -> {
                    directions = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000008).inv()
                }           
                36 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000010).inv()
                }           
                37 -> {
                    deliveryEnabled = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000020).inv()
                }           
                38 -> {
                    pickupEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000040).inv()
                }           
                39 -> {
                    deliveryRadius = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000080).inv()
                }           
                40 -> {
                    cuisine = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000100).inv()
                }           
                41 -> {
                    statementDescriptor = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000200).inv()
                }           
                42 -> {
                    menuLink = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000400).inv()
                }           
                43 -> {
                    startingTime = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000800).inv()
                }           
                44 -> {
                    endingTime = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00001000).inv()
                }           
                45 -> {
                    isServiceProvider = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00002000).inv()
                }           
                46 -> {
                    // Fails with a JsonDataException when user_count holds a value that the Int
                    // adapter cannot represent.
                    userCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00004000).inv()
                }           
                47 -> {
                    // Any structure inside coordinates is checked only by the Coordinates adapter,
                    // and a JSON null leaves coordinates null.
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00008000).inv()
                }           
                48 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00010000).inv()
                }           
                49 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00020000).inv()
                }           
                50 -> {
                    deletedAt = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00040000).inv()
                }           
                51 -> {
                    // Each element must be decodable by the BuildingCompany adapter, or the
                    // exception from that adapter ends this whole read.
                    buildingCompany = nullableListOfBuildingCompanyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00080000).inv()
                }           
                52 -> {
                    traitConfigs = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00100000).inv()
                }           
                53 -> {
                    media = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00200000).inv()
                }           
                54 -> {
                    pillars = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00400000).inv()
                }           
                55 -> {
                    apps = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00800000).inv()
                }           
                56 -> {
                    // Index 56 is the last name in options and uses bit 24 of mask1.
                    isOrderingEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (0x01000000).inv()
                }           
                -1 -> {
                    // Unknown keys are consumed as a name and value pair so that the loop stays
                    // aligned on the next key, whatever the nested value is.
                    reader.skipName()
                    reader.skipValue()
                }           
            }
        }
        // Throws if the reader is not at the end of this object, which keeps the reader consistent
        // for the caller that continues reading after it.
        reader.endObject()
        // This is true only when all 57 keys were seen: every bit in mask0 is cleared, and in
        // mask1 only the seven unused bits 25 to 31 remain, which is 0xfe000000. A single missing
        // key, such as apps (bit 23 of mask1), sends the read to the reflective path.
        if (mask0 == 0 && mask1 == 0xfe000000.toInt()) {
            // When all properties came from JSON, no defaults are needed, so the ordinary
            // constructor is called without reflection.
            return Company(
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                zipcode = zipcode,
                streetNumber = streetNumber,
                route = route,
                locality = locality,
                administrativeArea1 = administrativeArea1,
                administrativeArea2 = administrativeArea2,
                postalCode = postalCode,
                country = country,
                countryCode = countryCode,
                formattedAddress = formattedAddress,
                placeId = placeId,
                locale = locale,
                latitude = latitude,
                longitude = longitude,
                id = id,
                uuid = uuid,
                slug = slug,
                name = name,
                tagline = tagline,
                description = description,
                url = url,
                parentType = parentType,
                isLandlord = isLandlord,
                isTenant = isTenant,
                isVendor = isVendor,
                isDeveloper = isDeveloper,
                logoUrl = logoUrl,
                heroImageUrl = heroImageUrl,
                twitterHandle = twitterHandle,
                facebookHandle = facebookHandle,
                phoneNumber = phoneNumber,
                directions = directions,
                type = type,
                deliveryEnabled = deliveryEnabled,
                pickupEnabled = pickupEnabled,
                deliveryRadius = deliveryRadius,
                cuisine = cuisine,
                statementDescriptor = statementDescriptor,
                menuLink = menuLink,
                startingTime = startingTime,
                endingTime = endingTime,
                isServiceProvider = isServiceProvider,
                userCount = userCount,
                coordinates = coordinates,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                buildingCompany = buildingCompany,
                traitConfigs = traitConfigs,
                media = media,
                pillars = pillars,
                apps = apps,
                isOrderingEnabled = isOrderingEnabled
            )
        } else {
            // Reading the volatile field once means the null check and the later use see the same
            // value.
            val localConstructorRef = constructorRef
            val constructor: Constructor<Company>
            if (localConstructorRef == null) {
                // The types must match the Kotlin default-arguments constructor exactly. They are
                // the 57 property types in declaration order (boxed classes for Long, Boolean and
                // Int so that nulls fit), then one primitive Int per mask, then the marker class.
                // Any change to Company's parameter list or types must be mirrored here, or the
                // lookup throws NoSuchMethodException.
                constructor = Company::class.java.getDeclaredConstructor(
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Coordinates::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // If two threads miss the cache at once, both look up the same constructor and the
                // later write simply replaces it, so the race costs only a repeated lookup.
                this.constructorRef = constructor
            } else {
                // Later reads skip the reflective lookup entirely.
                constructor = localConstructorRef
            }
            // The arguments follow the same order as the type list. Kotlin uses a property's
            // declared default wherever its mask bit is still set, and the final null fills the
            // marker slot. Any exception thrown inside the Company constructor arrives wrapped in
            // an InvocationTargetException, as is standard for Constructor.newInstance.
            return constructor.newInstance(
                address1, address2, city,
                state, zipcode, streetNumber, route,
                locality, administrativeArea1, administrativeArea2,
                postalCode, country, countryCode, formattedAddress,
                placeId, locale, latitude, longitude, id, uuid, slug, name,
                tagline, description, url, parentType, isLandlord,
                isTenant, isVendor, isDeveloper, logoUrl, heroImageUrl,
                twitterHandle, facebookHandle, phoneNumber, directions, type, deliveryEnabled,
                pickupEnabled, deliveryRadius, cuisine, statementDescriptor, menuLink,
                startingTime, endingTime, isServiceProvider, userCount, coordinates,
                createdAt, updatedAt, deletedAt, buildingCompany, traitConfigs,
                media, pillars, apps, isOrderingEnabled,
                mask0, mask1,  null)
        }
    }

    /**
     * Writes one JSON object per Company, with keys in the same order and spelling as the options
     * list, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: Company?) {
        // A null Company is rejected here rather than written as JSON null; wrapping this adapter
        // with nullSafe() handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written whether or not it is null. A null value is output as a JSON
        // null only when the writer has serializeNulls turned on; otherwise Moshi drops both the
        // name and the value.
        writer.beginObject()
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address_2")
        nullableAnyAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("locality")
        nullableAnyAdapter.toJson(writer, value_.locality)
        writer.name("administrative_area_1")
        nullableStringAdapter.toJson(writer, value_.administrativeArea1)
        writer.name("administrative_area_2")
        nullableStringAdapter.toJson(writer, value_.administrativeArea2)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        // Latitude and longitude are written as strings, because those properties are String?
        // here.
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        // Written as a JSON number through the Long adapter.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tagline")
        nullableStringAdapter.toJson(writer, value_.tagline)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("parent_type")
        nullableStringAdapter.toJson(writer, value_.parentType)
        writer.name("is_landlord")
        nullableBooleanAdapter.toJson(writer, value_.isLandlord)
        writer.name("is_tenant")
        nullableBooleanAdapter.toJson(writer, value_.isTenant)
        writer.name("is_vendor")
        nullableBooleanAdapter.toJson(writer, value_.isVendor)
        writer.name("is_developer")
        nullableBooleanAdapter.toJson(writer, value_.isDeveloper)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("hero_image_url")
        nullableStringAdapter.toJson(writer, value_.heroImageUrl)
        // The Any-typed properties are written with whatever runtime type they hold. Values read
        // earlier through the Any adapter come back as maps, lists or Double, so an integer that
        // was read in is written as a decimal such as 5.0.
        writer.name("twitter_handle")
        nullableAnyAdapter.toJson(writer, value_.twitterHandle)
        writer.name("facebook_handle")
        nullableAnyAdapter.toJson(writer, value_.facebookHandle)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("directions")
        nullableAnyAdapter.toJson(writer, value_.directions)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("delivery_enabled")
        nullableAnyAdapter.toJson(writer, value_.deliveryEnabled)
        writer.name("pickup_enabled")
        nullableBooleanAdapter.toJson(writer, value_.pickupEnabled)
        writer.name("delivery_radius")
        nullableAnyAdapter.toJson(writer, value_.deliveryRadius)
        writer.name("cuisine")
        nullableAnyAdapter.toJson(writer, value_.cuisine)
        writer.name("statement_descriptor")
        nullableAnyAdapter.toJson(writer, value_.statementDescriptor)
        writer.name("menu_link")
        nullableStringAdapter.toJson(writer, value_.menuLink)
        writer.name("starting_time")
        nullableAnyAdapter.toJson(writer, value_.startingTime)
        writer.name("ending_time")
        nullableAnyAdapter.toJson(writer, value_.endingTime)
        writer.name("is_service_provider")
        nullableBooleanAdapter.toJson(writer, value_.isServiceProvider)
        // user_count is written as an integer, unlike the Any-typed numeric fields, which pass
        // through Double.
        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value_.userCount)
        // Serialization of the nested coordinates object is left entirely to the Coordinates
        // adapter.
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableAnyAdapter.toJson(writer, value_.deletedAt)
        // Each BuildingCompany element is written by its own adapter inside a JSON array.
        writer.name("building_company")
        nullableListOfBuildingCompanyAdapter.toJson(writer, value_.buildingCompany)
        // These four lists share one adapter, so their elements are written according to their
        // runtime types.
        writer.name("trait_configs")
        nullableListOfAnyAdapter.toJson(writer, value_.traitConfigs)
        writer.name("media")
        nullableListOfAnyAdapter.toJson(writer, value_.media)
        writer.name("pillars")
        nullableListOfAnyAdapter.toJson(writer, value_.pillars)
        writer.name("apps")
        nullableListOfAnyAdapter.toJson(writer, value_.apps)
        writer.name("is_ordering_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isOrderingEnabled)
        // Closes the object opened at the start. Any exception thrown by a delegate before this
        // point leaves the writer's object unfinished.
        writer.endObject()
    }
}
