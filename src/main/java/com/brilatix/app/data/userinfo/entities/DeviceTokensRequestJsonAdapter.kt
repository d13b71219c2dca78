/*
 * Moshi adapter that reads and writes DeviceTokensRequest by hand. fromJson matches keys against a
 * fixed options table and records which ones arrived in a bitmask. It then calls either the plain
 * constructor or, when a key was absent, Kotlin's defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes the three fields in a fixed order.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class DeviceTokensRequestJsonAdapter(moshi: Moshi)
    : JsonAdapter<DeviceTokensRequest>() {

    /**
     * Positions here are the indices selectName returns, so they must match the when branches: 0
     * device_token, 1 platform, 2 app_uuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_token", "platform",
            "app_uuid")

    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceTokensRequest>? = null

    init {
        val types = emptySet<Annotation>()

        // One nullable String adapter serves all three fields.
        nullableStringAdapter = moshi.adapter(String::class.java, types, "deviceToken")

    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeviceTokensRequest {

        var constructorRef = this.constructorRef


        var deviceToken: String? = null
        var platform: String? = null
        var appUuid: String? = null
        // Every bit starts set, and a field's bit is cleared once its key is read. With only
        // device_token and platform present, mask ends as ~0x3 rather than ~0x7, so bit 2 stays
        // set and appUuid takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    appUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three keys were seen, so the plain constructor suffices.
        if (mask == 0x7.inv()) {
            return DeviceTokensRequest(
                    deviceToken = deviceToken,
                    platform = platform,
                    appUuid = appUuid
            )
        } else {
            if (constructorRef == null) {
                // Parameter shape of Kotlin's defaults constructor: the three strings, the int
                // mask saying which parameters to default, then the marker.
                val constructorTypes = arrayOf<Class<*>?>(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = DeviceTokensRequest::class.java.getDeclaredConstructor(
                        *constructorTypes)
                this.constructorRef = constructorRef
            }

            return constructorRef.newInstance(
                    deviceToken,
                    platform,
                    appUuid,
                    mask,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DeviceTokensRequest?) {
        // Null values are rejected here; nullSafe handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("device_token")
        nullableStringAdapter.toJson(writer, value_.deviceToken)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("app_uuid")
        nullableStringAdapter.toJson(writer, value_.appUuid)
        writer.endObject()
    }


    override fun toString(): String {
        val stringBuilder = StringBuilder(41)
        stringBuilder.append("GeneratedJsonAdapter(").append("DeviceTokensRequest").append(')')

        return stringBuilder.toString()
    }
}
