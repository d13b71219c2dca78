/*
 * Converts Photo to and from JSON with Moshi, matching keys by their position in a fixed options
 * list. Reading walks the object once, keeps each known value in a local and records which keys
 * appeared by clearing bits in a mask. If all five keys appeared, the plain constructor is called;
 * otherwise a reflective constructor receives the mask. Writing emits all five keys in a fixed
 * order.
 */
package com.renviren.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection", "DEPRECATION")
class PhotoJsonAdapter(moshi: Moshi) : JsonAdapter<Photo>() {

    private val options = JsonReader.Options.of(
        "albumId",
        "id",
        "thumbnailUrl",
        "title",
        "url"
    )

    /**
     * One Int adapter and one String adapter serve every field of that type; the last argument
     * only names the field in error messages.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "albumId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "thumbnailUrl")

    @Volatile
    private var constructorRef: Constructor<Photo>? = null

    override fun fromJson(reader: JsonReader): Photo {
        reader.beginObject()
        // Starts with all 32 bits set. Each key read clears its own bit, from albumId at bit 0 to
        // url at bit 4, so a bit still set means that field was never read.
        var index = -1

        var albumId: Int? = null
        var id: Int? = null
        var thumbnailUrl: String? = null
        var title: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any other key, whose
            // value is skipped.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    albumId = nullableIntAdapter.fromJson(reader)
                    index = index and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    index = index and 0xfffffffd.toInt()
                }
                2 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    index = index and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    index = index and 0xfffffff7.toInt()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    index = index and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // This is true only when bits 0 to 4 are all cleared. For example, reading only albumId
        // and id leaves index at 0xfffffffc, so the else branch runs.
        return if (index == 0xffffffe0.toInt()) {
            Photo(
                albumId = albumId,
                id = id,
                thumbnailUrl = thumbnailUrl,
                title = title,
                url = url
            )
        } else {
            // This constructor takes the five values, the mask and a marker. Each set bit in the
            // mask makes that parameter take its default, which is null for every field.
            val localConstructor: Constructor<Photo> = constructorRef ?:
            Photo::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                albumId,
                id,
                thumbnailUrl,
                title,
                url,
                index,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Photo?) {
        // Null input is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("albumId")
        nullableIntAdapter.toJson(writer, value_.albumId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Photo").append(')')
        }
    }
}
