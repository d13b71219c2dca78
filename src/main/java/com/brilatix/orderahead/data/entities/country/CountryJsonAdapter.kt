/*
 * Converts Country to and from a JSON object with name and code keys, reading both through one
 * nullable String adapter. fromJson clears a bit per key it meets and takes the plain constructor
 * only when both appeared, otherwise a reflective defaults constructor kept in a volatile field;
 * toJson writes both names.
 */
package com.brilatix.orderahead.data.entities.country

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Country, written in the form moshi-kotlin-codegen generates. Unknown names are
 * skipped, and missing fields take their Kotlin defaults.
 */
class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
    /**
     * The order of these names must match the indices handled in fromJson and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile so a constructor found by one thread is seen by others; a race only repeats the
     * lookup, which finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Country>? = null

    /**
     * Capacity 29 is the exact length: 21 for the prefix, 7 for Country, 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Country").append(')')
        }

    override fun fromJson(reader: JsonReader): Country {
        var name: String? = null
        var code: String? = null
        // A bit is cleared only when its key appears, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name leaves selectName at -1 without consuming it, which is why the
            // skip branch reads the name before its value.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only both keys seen gives 0xfffffffc; {"name": "Chile"} leaves bit 1 set, 0xfffffffe,
        // and uses the defaults constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            return Country(
                name = name,
                code = code
            )
        }
        // Some key was missing: the synthetic defaults constructor fills the fields whose bit is
        // still set. It is looked up once and cached.
        val localConstructor: Constructor<Country> = this.constructorRef ?: Country::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(name, code, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            // Writing null fails here instead of emitting JSON null; nullSafe wraps the adapter
            // when null must be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
