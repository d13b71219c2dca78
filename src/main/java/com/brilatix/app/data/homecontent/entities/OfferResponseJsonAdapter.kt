/*
 * Reads and writes an OfferResponse object with a single data key, whose value goes through
 * Moshi's nullable OfferData adapter; other keys are skipped. When data was read, fromJson calls
 * the one-argument constructor. Otherwise it uses a defaults constructor located by reflection and
 * kept in a volatile field.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class OfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableOfferDataAdapter: JsonAdapter<OfferData?> = moshi.adapter(
            OfferData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<OfferResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OfferResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferResponse {
        var localConstructor: Constructor<OfferResponse>? = constructorRef
        var data: OfferData? = null
        // Bit 0 stands for data and is cleared when the key is read, whatever its value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableOfferDataAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Example: an empty object {} leaves the mask at -1, not 0xfffffffe, so the constructor
        // with defaults runs and data gets its default of null.
        if (mask == 0xfffffffe.toInt()) {
            return OfferResponse(
                data
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor, whose reference is cached.
            @Suppress("RemoveExplicitTypeArguments")
            localConstructor = this.constructorRef ?: OfferResponse::class.java.getDeclaredConstructor(
                OfferData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and the final null fills
            // the marker parameter.
            return localConstructor.newInstance(
                data,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfferResponse?): Unit {
        // Nulls are refused here; callers needing a nullable value should wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableOfferDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
