/*
 * Moshi adapter converting Event to and from a JSON object with the single key data, delegating
 * the nested value to the EventPost adapter obtained from Moshi.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Event>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableEventPostAdapter: JsonAdapter<EventPost?> =
            moshi.adapter(EventPost::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Event>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }

    override fun fromJson(reader: JsonReader): Event {
        // Bit 0 stands for data: it is cleared whenever the key is read, even with a null value,
        // so -2 means data was present.
        var result = -1
        var localData: EventPost? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localData = nullableEventPostAdapter.fromJson(reader)
                    result = result and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (result == -2) {
            return Event(
                    data = localData)
        } else {
            // When data is missing the mask stays -1, and this reflected constructor, cached in
            // constructorRef, lets Event apply its default for data; the trailing null fills the
            // marker parameter.
            val localConstructor = constructorRef ?: Event::class.java.getDeclaredConstructor(
                    EventPost::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(localData,
                    result,
                    null)
        }
    }

    /**
     * A null Event is rejected here; wrapping this adapter with nullSafe() writes it as JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEventPostAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
