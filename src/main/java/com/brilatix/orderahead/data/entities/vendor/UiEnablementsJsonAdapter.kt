/*
 * Converts UiEnablements to and from JSON using one nullable Boolean adapter for all three flags.
 * fromJson records which known keys it saw in a bit mask. If all three keys were seen, it calls
 * the constructor directly. Otherwise it calls the cached default-arguments constructor with the
 * mask, so that missing flags take their declared defaults.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UiEnablementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiEnablements>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("show_notes", "use_subtotal_for_redemptions", "show_readiness_estimate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showNotes")

    @Volatile
    private var constructorRef: Constructor<UiEnablements>? = null

    override fun fromJson(reader: JsonReader): UiEnablements {
        var showNotes: Boolean? = null
        var useSubtotalForRedemptions: Boolean? = null
        var showReadinessEstimate: Boolean? = null

        // Bit 0 stands for "show_notes", bit 1 for "use_subtotal_for_redemptions" and bit 2 for
        // "show_readiness_estimate". Each bit is cleared when its key is read, even if the value
        // is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showNotes = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }

                1 -> {
                    useSubtotalForRedemptions = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }

                2 -> {
                    showReadinessEstimate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }

                -1 -> {
                    // Unknown keys are skipped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0.inv().shl(3) is 0xFFFFFFF8, which means all three low bits are cleared and every key
        // was present.
        if (mask == 0.inv().shl(3)) {
            return UiEnablements(
                showNotes = showNotes,
                useSubtotalForRedemptions = useSubtotalForRedemptions,
                showReadinessEstimate = showReadinessEstimate
            )
        }

        // The reflective lookup runs only while constructorRef is null. After that, the
        // constructor is reused from the volatile field.
        val localConstructor = constructorRef ?: UiEnablements::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For example, JSON that has only "show_notes" leaves the mask at 0xFFFFFFFE. The second
        // and third flags then get their defaults, and the last null fills the marker parameter.
        return localConstructor.newInstance(showNotes, useSubtotalForRedemptions, showReadinessEstimate, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UiEnablements?) {
        // Null values must be handled by a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_notes")
        nullableBooleanAdapter.toJson(writer, value.showNotes)
        writer.name("use_subtotal_for_redemptions")
        nullableBooleanAdapter.toJson(writer, value.useSubtotalForRedemptions)
        writer.name("show_readiness_estimate")
        nullableBooleanAdapter.toJson(writer, value.showReadinessEstimate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UiEnablements)"
}
