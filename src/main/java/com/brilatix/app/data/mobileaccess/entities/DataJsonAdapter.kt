/*
 * Converts Data to and from a JSON object with the single key "state". fromJson reads the state
 * through a CardStatus adapter taken from the supplied Moshi and notes in mask0 whether the key
 * appeared. It then builds Data either directly or through a reflective defaults constructor
 * cached in constructorRef. toJson always writes the key, even when state is null.
 */
package com.brilatix.app.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val nullableCardStatusAdapter: JsonAdapter<CardStatus?> =
        moshi.adapter(CardStatus::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var state: CardStatus? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = nullableCardStatusAdapter.fromJson(reader)
                    // Clears bit 0, the only tracked bit, because state is the sole constructor
                    // parameter.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This path is taken whenever "state" was present, including as an explicit null. An
        // object such as {} leaves mask0 at -1 and goes to the defaults path below.
        if (mask0 == 0xfffffffe.toInt()) return Data(
            state = state,
        )

        var constructor: Constructor<Data>? = this.constructorRef
        if (constructor == null) {
            constructor = Data::class.java.getDeclaredConstructor(CardStatus::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // With mask0 still -1, the set bit 0 tells Data to apply its own default for state, and
        // the trailing null fills the marker parameter.
        return constructor.newInstance(
            state,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        nullableCardStatusAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
