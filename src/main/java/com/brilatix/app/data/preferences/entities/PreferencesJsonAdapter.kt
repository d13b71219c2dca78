/*
 * Converts Preferences to and from JSON for Moshi. fromJson matches each key against options by
 * index and records in a bit mask which optional fields appeared. It then builds the object with
 * the plain constructor or, if any optional key was missing, through the Kotlin default-argument
 * constructor so absent fields take the class defaults. toJson writes all five keys in a fixed
 * order.
 */
package com.brilatix.app.data.preferences.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused")
class PreferencesJsonAdapter(moshi: Moshi) :
    JsonAdapter<Preferences>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "building_id",
            "is_enabled",
            "title",
            "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "buildingId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Preferences>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Preferences").append(')') }

    override fun fromJson(reader: JsonReader): Preferences {
        var id: Long? = null
        var buildingId: Long? = null
        var isEnabled: Boolean? = null
        var title: String? = null
        var description: String? = null
        // Starts with every bit set. Bits 1 to 4 are cleared as building_id, is_enabled, title and
        // description are read. For the synthetic constructor, a set bit means that parameter's
        // default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws here, while a missing id throws only after
                // the object ends.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    buildingId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // Skips unknown keys together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four optional keys appeared.
        // Example: JSON with only id and title leaves mask 0xfffffff7, so the else branch gives
        // null buildingId and isEnabled and "" description. An explicit null title still clears
        // its bit, so title stays null rather than "".
        if (mask == 0xffffffe1.toInt()) {
            return Preferences(id ?: throw Util.missingProperty("id", "id", reader),
                    buildingId, isEnabled, title, description)
        } else {
            // The constructor is looked up on first use and reused from constructorRef afterwards.
            // The trailing null fills the marker parameter.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<Preferences> = this.constructorRef ?:
            Preferences::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id",
                    reader), buildingId, isEnabled, title, description, mask, null)
        }
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value_: Preferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("building_id")
        nullableLongAdapter.toJson(writer, value_.buildingId)
        writer.name("is_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
