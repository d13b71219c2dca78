/*
 * Converts `Address` values to and from JSON objects whose keys are the snake_case names in
 * `options`. `fromJson` reads keys in any order and records each key it sees in a bitmask. If all
 * 21 keys were present, it calls the `Address` constructor directly. Otherwise it calls, by
 * reflection, the constructor that fills defaults, passing the mask so unseen properties get their
 * defaults. `toJson` always writes all 21 keys in one fixed order. Both methods share the
 * `options` table, the two delegate adapters and the cached constructor.
 */
package com.brilatix.orderahead.data.entities.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * The position of each name here is the number `selectName` returns, the `when` branch that
     * handles it and the bit cleared in `mask0`. Reordering or inserting a name means changing all
     * three, along with the `0xffe00000` check.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id",
            "uuid",
            "floor",
            "suite",
            "street_1",
            "street_2",
            "street_3",
            "city",
            "state",
            "admin_area_1",
            "admin_area_2",
            "postal_code",
            "country",
            "notes",
            "owner_type",
            "owner_id",
            "latitude",
            "longitude",
            "created_at",
            "updated_at",
            "deleted_at")

    /**
     * Boxed `Long` so a JSON null, or a missing `id`, can be held as null. Only the `id` field
     * uses this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "id")

    /**
     * One adapter serves all 20 `String` properties; "uuid" just names its first user.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    /**
     * Capacity 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 7
     * for "Address" and 1 for ")".
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }

    public override fun fromJson(reader: JsonReader): Address {
        // Present-with-null and absent keys both leave these locals null, so only `mask0` tells
        // the two cases apart.
        var id: Long? = null
        var uuid: String? = null
        var floor: String? = null
        var suite: String? = null
        var street_1: String? = null
        var street_2: String? = null
        var street_3: String? = null
        var city: String? = null
        var state: String? = null
        var admin_area_1: String? = null
        var admin_area_2: String? = null
        var postal_code: String? = null
        var country: String? = null
        var notes: String? = null
        var owner_type: String? = null
        var owner_id: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var deleted_at: String? = null
        // Each read field clears its bit; fields whose bit stays set get the constructor's default
        var mask0 = -1
        // Throws if the next token is not the start of an object, so a JSON array or primitive is
        // rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in `options`, or -1 for a name not in the table. A
            // repeated key runs its branch again: the later value wins and the bit simply stays
            // clear.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // Worked example: starting from -1 (0xFFFFFFFF), reading `id` then `city`
                    // clears bits 0 and 7, leaving 0xFFFFFF7E.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    floor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    suite = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    street_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    street_2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    street_3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    admin_area_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    admin_area_2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    postal_code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    owner_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    owner_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    updated_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    deleted_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                -1 -> {
                    // On -1, `selectName` has not consumed the name, so both the name and its
                    // value must be skipped. Unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        // 0xffe00000 has bits 21 to 31 set and bits 0 to 20 clear, which happens only when every
        // one of the 21 keys was read at least once.
        if (mask0 == 0xffe00000.toInt()) {
            // Every property came from the JSON, so no defaults are needed and the normal
            // constructor is enough.
            return Address(
                id = id,
                uuid = uuid,
                floor = floor,
                suite = suite,
                street1 = street_1,
                street2 = street_2,
                street3 = street_3,
                city = city,
                state = state,
                adminArea1 = admin_area_1,
                adminArea2 = admin_area_2,
                postalCode = postal_code,
                country = country,
                notes = notes,
                ownerType = owner_type,
                ownerId = owner_id,
                latitude = latitude,
                longitude = longitude,
                createdAt = created_at,
                updatedAt = updated_at,
                deletedAt = deleted_at
            )
        }
        // The parameter list must match `Address`'s 21 property types in declaration order,
        // followed by the `Int` mask and the marker type Kotlin uses for its default-argument
        // constructor. If a property is added or retyped in `Address`, this lookup fails at
        // runtime unless it is updated too.
        val localConstructor: Constructor<Address> = this.constructorRef
            ?: Address::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to ignore and replace with defaults. For
        // example, with mask 0xFFFFFF7E only `id` and `city` keep the values passed here. The
        // trailing null fills the marker parameter. Exceptions thrown inside the constructor
        // arrive wrapped by reflection.
        return localConstructor.newInstance(
            id,
            uuid,
            floor,
            suite,
            street_1,
            street_2,
            street_3,
            city,
            state,
            admin_area_1,
            admin_area_2,
            postal_code,
            country,
            notes,
            owner_type,
            owner_id,
            latitude,
            longitude,
            created_at,
            updated_at,
            deleted_at,
            mask0,
            null
        )
    }

    /**
     * Accepts a nullable type only to match the `JsonAdapter` signature. A null value throws
     * instead of writing JSON null, so callers needing that must use `nullSafe()`.
     */
    public override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names and order mirror `options`, so JSON written here reads back through `fromJson`
        // with every bit cleared. Whether null properties appear at all depends on the writer's
        // `serializeNulls` setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, value_.floor)
        writer.name("suite")
        nullableStringAdapter.toJson(writer, value_.suite)
        writer.name("street_1")
        nullableStringAdapter.toJson(writer, value_.street1)
        writer.name("street_2")
        nullableStringAdapter.toJson(writer, value_.street2)
        writer.name("street_3")
        nullableStringAdapter.toJson(writer, value_.street3)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("admin_area_1")
        nullableStringAdapter.toJson(writer, value_.adminArea1)
        writer.name("admin_area_2")
        nullableStringAdapter.toJson(writer, value_.adminArea2)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("owner_type")
        nullableStringAdapter.toJson(writer, value_.ownerType)
        writer.name("owner_id")
        nullableStringAdapter.toJson(writer, value_.ownerId)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
