/*
 * Maps a single-key JSON object to and from CommunityForumUpdatePostEmailedStatusBody. fromJson
 * uses a one-bit mask to tell whether post_uuid was present. If it was absent, fromJson builds the
 * object through the cached default-argument constructor so the "" default applies.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumUpdatePostEmailedStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumUpdatePostEmailedStatusBody>() {
    /**
     * post_uuid is index 0; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "postUuid")

    /**
     * Set on the first read that lacks post_uuid and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityForumUpdatePostEmailedStatusBody>? = null

    /**
     * 63 is the exact length of the result: 21 characters of prefix, 41 of type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("CommunityForumUpdatePostEmailedStatusBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityForumUpdatePostEmailedStatusBody {
        var postUuid: String? = null
        // A set bit marks a property that was absent and needs its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key clears bit 0 even when its value is null, so an explicit null
                    // is kept.
                    postUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means post_uuid was read. An empty object leaves the mask at -1, so the
        // reflective branch supplies "".
        return if (mask0 ==
            0xfffffffe.toInt()) {
            CommunityForumUpdatePostEmailedStatusBody(
                postUuid = postUuid
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    CommunityForumUpdatePostEmailedStatusBody::
                    class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask selects the defaulted parameter, and null fills the marker argument.
            localConstructor.newInstance(
                postUuid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumUpdatePostEmailedStatusBody?) {
        // Null input throws here instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_uuid")
        nullableStringAdapter.toJson(writer, value_.postUuid)
        writer.endObject()
    }
}
