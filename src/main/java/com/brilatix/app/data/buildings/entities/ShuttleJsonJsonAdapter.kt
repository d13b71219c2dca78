/*
 * Converts ShuttleJson objects to and from JSON objects with the keys id, name and
 * public_building_id, using Moshi. fromJson reads keys in any order, skips unknown keys and
 * records in a bitmask which of the two optional fields appeared. When both appear it calls the
 * ordinary constructor; otherwise it calls a constructor that takes the mask, looked up by
 * reflection once and then cached. toJson writes all three keys.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShuttleJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ShuttleJson>() {
    override fun toString(): String = buildString(33) {
         append("GeneratedJsonAdapter(").append("ShuttleJson").append(')')
    }

    /**
     * The order of these names fixes the index that selectName returns, so 0, 1 and 2 in fromJson
     * must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "public_building_id")

    /**
     * id uses the primitive long adapter, so a JSON null for id fails in fromJson instead of being
     * stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "publicBuildingId")

    @Volatile
    private var constructorRef: Constructor<ShuttleJson>? = null

    override fun fromJson(reader: JsonReader): ShuttleJson {
        var id: Long? = null
        var name: String? = null
        var publicBuildingId: Long? = null
        // Every bit starts set; bit 1 stands for name and bit 2 for publicBuildingId, and clearing
        // a bit records that the key was present, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    // For example, -1 and 0xfffffffd clears only bit 1 (value 2).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // publicBuildingId
                    publicBuildingId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is all bits except 1 and 2, so this matches only when both optional keys were
        // read; with only name present the mask is 0xfffffffb, and the else branch lets the
        // constructor fill in publicBuildingId's default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with reflection defaults are present.
            return ShuttleJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                publicBuildingId = publicBuildingId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ShuttleJson> = this.constructorRef ?:
            ShuttleJson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing id throws in either branch; the trailing null fills the marker parameter
            // of the looked-up constructor.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                publicBuildingId,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShuttleJson?) {
        // A null value is rejected here, so callers must wrap the adapter with nullSafe to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("public_building_id")
        nullableLongAdapter.toJson(writer, value_.publicBuildingId)
        writer.endObject()
    }
}
