/*
 * Reads and writes VendorResponse as a JSON object with a single "data" key, passing the value to
 * the Vendor adapter that Moshi resolves. A one-bit mask records whether "data" appeared, which
 * chooses between the plain constructor and a cached default-argument constructor.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VendorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VendorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableVendorAdapter: JsonAdapter<Vendor?> =
        moshi.adapter(Vendor::class.java, emptySet(), "vendor")

    @Volatile
    private var constructorRef: Constructor<VendorResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VendorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VendorResponse {
        var vendor: Vendor? = null
        var mask0 = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vendor = this.nullableVendorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 belongs to a parameter, so presence is tested as -1 with bit 0 cleared: -1
        // and 0x1.inv() is -2, which is 0xfffffffe. If "data" is missing, the mask stays -1 and
        // the default-argument constructor gives vendor its declared default of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            VendorResponse(
                vendor = vendor
            )
        } else {
            // The lookup runs on first need and is cached in the volatile field; the signature is
            // the Vendor parameter, a primitive int mask and the marker, which receives null
            // below.
            val localConstructor = this.constructorRef ?:
            VendorResponse::class.java.getDeclaredConstructor(Vendor::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                vendor,
                mask0,
                
                null
            )
        }
    }

    /**
     * The "data" name is always written. A null vendor is then emitted as null or dropped,
     * depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VendorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableVendorAdapter.toJson(writer, value_.vendor)
        writer.endObject()
    }
}
