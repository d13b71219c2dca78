/*
 * Reads and writes OrganizationConfig through Moshi's streaming API. fromJson matches each key
 * against a fixed name table by index, reads its value with one shared String adapter, and builds
 * the object after the closing brace. toJson writes the three keys in a fixed order.
 */
package com.brilatix.zensarix.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes OrganizationConfig JSON with snake_case keys; every field may be absent or null.
 */
class OrganizationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationConfig>() {
    /**
     * The order sets the indices selectName returns: 0 is phone, 1 is on_call_emergency_phone and
     * 2 is hours_display. It must stay in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone",
        "on_call_emergency_phone", "hours_display")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phone")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OrganizationConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizationConfig {
        // Fields start null, so a key absent from the JSON leaves null, and a key seen twice keeps
        // its last value.
        var phone: String? = null
        var onCallEmergencyPhone: String? = null
        var hoursDisplay: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = nullableStringAdapter.fromJson(reader)
                1 -> onCallEmergencyPhone = nullableStringAdapter.fromJson(reader)
                2 -> hoursDisplay = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so the reader stays on the next key;
                    // {"phone":"5","x":1} gives phone "5" and drops x.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrganizationConfig(
            phone = phone,
            onCallEmergencyPhone = onCallEmergencyPhone,
            hoursDisplay = hoursDisplay
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrganizationConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("on_call_emergency_phone")
        nullableStringAdapter.toJson(writer, value_.onCallEmergencyPhone)
        writer.name("hours_display")
        nullableStringAdapter.toJson(writer, value_.hoursDisplay)
        writer.endObject()
    }
}
