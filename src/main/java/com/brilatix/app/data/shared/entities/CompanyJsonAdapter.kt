/*
 * Converts Company to and from a JSON object keyed id, name, __typename and uuid, passing each
 * value to a Long or nullable String adapter taken from Moshi. fromJson accepts keys in any order,
 * skips unknown ones and records in a bitmask which optional keys appeared. It then builds Company
 * with the primary constructor, or with Kotlin's default-argument constructor found by reflection
 * and cached, so absent keys take their declared defaults.
 */
package com.brilatix.app.data.shared.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Company>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "__typename",
        "uuid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "companyId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Found by reflection on first need and reused afterwards; volatile so a stored constructor is
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Company>? = null

    /**
     * The capacity of 29 equals the length of the finished text.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Company").append(')')
    }

    override fun fromJson(reader: JsonReader): Company {
        var companyId: Long? = null
        var name: String? = null
        var typename: String? = null
        var uuid: String? = null
        // A set bit marks a parameter still to default: values 2, 4 and 8 stand for name, typename
        // and uuid. A key seen in the JSON clears its bit even when its value is null, so an
        // explicit null stays null instead of becoming the empty string.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id fails here; an absent id fails later through
                    // missingProperty.
                    val parsedId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                        "id", reader)
                    companyId = parsedId
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Keys outside options come back as -1 and are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only with all three bits cleared is the value 0xfffffff1, and only then can the primary
        // constructor be used. Example: JSON holding id and name leaves 0xfffffffd, so the else
        // branch runs and typename and uuid default.
        if (mask0 == 0xfffffff1.toInt()) {
            return Company(
                companyId = companyId ?: throw Util.missingProperty("companyId", "id", reader),
                name = name,
                typename = typename,
                uuid = uuid
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: Company::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                companyId ?: throw Util.missingProperty("companyId", "id", reader),
                name,
                typename,
                uuid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Company?) {
        // Null cannot be written here; wrapping with nullSafe is needed for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.companyId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("__typename")
        nullableStringAdapter.toJson(writer, value_.typename)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
