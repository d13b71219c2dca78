/*
 * Converts TraitUtilityButtons to and from JSON with Moshi, reading the utility_buttons array
 * through a List<Trait> adapter from the Moshi instance. That adapter decodes each element as a
 * Trait. fromJson records in a one-bit mask whether the key appeared. A present key, even with a
 * null value, lets it call the constructor directly. An absent key goes through the cached
 * reflective defaults constructor, so the property's declared default applies.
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
 * Moshi adapter for [TraitUtilityButtons]. A missing property is tracked in a bit mask and
 * filled in by the defaults constructor.
 */
class TraitUtilityButtonsJsonAdapter(moshi: Moshi) : JsonAdapter<TraitUtilityButtons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("utility_buttons")

    private val nullableListOfTraitAdapter: JsonAdapter<List<Trait>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Trait::class.java), emptySet(),
        "utilityButtons")

    @Volatile
    private var constructorRef: Constructor<TraitUtilityButtons>? = null

    /**
     * Capacity 41 is the exact length of "GeneratedJsonAdapter(TraitUtilityButtons)".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("TraitUtilityButtons").append(')')
        }

    override fun fromJson(reader: JsonReader): TraitUtilityButtons {
        var utilityButtons: List<Trait>? = null

        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    utilityButtons = nullableListOfTraitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so this branch runs only when utility_buttons was
        // in the JSON; an empty object leaves mask0 at -1.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return TraitUtilityButtons(
                utilityButtons = utilityButtons
            )
        } else {
            // The synthetic constructor takes the list, the int mask and a
            // DefaultConstructorMarker; it is looked up once and reused from constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            TraitUtilityButtons::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // With bit 0 set, the null passed for utilityButtons is replaced by its declared
            // default, which is also null.
            return localConstructor.newInstance(
                utilityButtons,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value; nullSafe() is needed for writing nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: TraitUtilityButtons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("utility_buttons")
        nullableListOfTraitAdapter.toJson(writer, value_.utilityButtons)
        writer.endObject()
    }
}
