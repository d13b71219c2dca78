/*
 * Converts Trait objects to and from JSON with Moshi, mapping sixteen JSON keys to Trait's
 * constructor parameters. fromJson reads each key into a local, handing each value to a
 * type-specific adapter taken from the Moshi instance. It also clears one bit in an int mask for
 * every optional key that appears. When the object ends, the mask decides whether to call the
 * Trait constructor directly or to call Kotlin's synthetic defaults constructor, whose handle is
 * found by reflection once and then cached. toJson writes the same sixteen keys back in the same
 * order.
 */
package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Trait]. Properties missing from the JSON are tracked in a bit mask and
 * filled in by the defaults constructor.
 */
class TraitJsonAdapter(moshi: Moshi) : JsonAdapter<Trait>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; name 15, "company_types", fills the companyNames property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
        "type",
        "name",
        "url",
        "icon",
        "text",
        "_type",
        "modal",
        "order",
        "route",
        "vertical",
        "max_version",
        "min_version",
        "utility_name",
        "app_instance_uuid",
        "company_types")

    /**
     * Non-null String adapter, used only for uuid; the twelve nullable String properties share the
     * adapter below instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * javaObjectType requests the boxed java.lang.Boolean (and java.lang.Integer for order) so a
     * JSON null can come back as a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "modal")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "order")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "companyNames")

    @Volatile
    private var constructorRef: Constructor<Trait>? = null

    /**
     * Capacity 27 is the exact length of "GeneratedJsonAdapter(Trait)".
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Trait").append(')')
        }

    /**
     * Every local starts null, so an absent key and a key present with a JSON null look the same
     * here; only mask0 tells them apart.
     */
    override fun fromJson(reader: JsonReader): Trait {
        var uuid: String? = null
        var type: String? = null
        var name: String? = null
        var url: String? = null
        var icon: String? = null
        var text: String? = null
        var `_type`: String? = null
        var modal: Boolean? = null
        var order: Int? = null
        var route: String? = null
        var vertical: String? = null
        var maxVersion: String? = null
        var minVersion: String? = null
        var utilityName: String? = null
        var appInstanceUuid: String? = null
        var companyNames: List<String>? = null

        // -1 has all 32 bits set; bit n stands for optional parameter n and is cleared once its
        // key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1 and are skipped together with their values, so unknown
            // fields never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // uuid has no mask bit: an explicit JSON null throws unexpectedNull right here,
                // while a missing key is caught later by missingProperty.
                0 -> uuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because a present null
                    // must still override the default; for example, (1 shl 1).inv() is 0xfffffffd.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    `_type` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    modal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    vertical = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    maxVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    utilityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    appInstanceUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    companyNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
            }
        }
        reader.endObject()
        // 0xffff0001 is -1 with bits 1 through 15 cleared, so this branch runs only when all
        // fifteen optional keys appeared; bit 0 belongs to uuid and is never cleared. Example:
        // JSON with only uuid and name leaves mask0 at 0xfffffffb, which fails this test.
        if (mask0 == 0xffff0001.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Trait(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                type = type,
                name = name,
                url = url,
                icon = icon,
                text = text,
                `_type` = `_type`,
                modal = modal,
                order = order,
                route = route,
                vertical = vertical,
                maxVersion = maxVersion,
                minVersion = minVersion,
                utilityName = utilityName,
                appInstanceUuid = appInstanceUuid,
                companyNames = companyNames
            )
        } else {
            // Kotlin's defaults constructor takes the sixteen parameters in declaration order,
            // then the int mask and a DefaultConstructorMarker. Concurrent first calls may each
            // look it up, and each stores the handle it found.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Trait::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // For each set bit in mask0, the constructor ignores the null passed in that position
            // and uses the parameter's declared default. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                type,
                name,
                url,
                icon,
                text,
                `_type`,
                modal,
                order,
                route,
                vertical,
                maxVersion,
                minVersion,
                utilityName,
                appInstanceUuid,
                companyNames,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under the same names fromJson reads, passing nulls to the nullable
     * adapters; whether nulls show up in the output depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: Trait?) {
        // A null Trait is rejected here; wrapping this adapter with nullSafe() handles null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.`_type`)
        writer.name("modal")
        nullableBooleanAdapter.toJson(writer, value_.modal)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("vertical")
        nullableStringAdapter.toJson(writer, value_.vertical)
        writer.name("max_version")
        nullableStringAdapter.toJson(writer, value_.maxVersion)
        writer.name("min_version")
        nullableStringAdapter.toJson(writer, value_.minVersion)
        writer.name("utility_name")
        nullableStringAdapter.toJson(writer, value_.utilityName)
        writer.name("app_instance_uuid")
        nullableStringAdapter.toJson(writer, value_.appInstanceUuid)
        writer.name("company_types")
        nullableListOfStringAdapter.toJson(writer, value_.companyNames)
        writer.endObject()
    }
}
