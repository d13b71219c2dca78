/*
 * Converts CommunityForumCreatePostReplyBody to and from a JSON object with the single key body.
 * fromJson clears bit 0 of mask0 when body is read. If the key never appears, it falls back to the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantNullableReturnType", "DEPRECATION")
class CommunityForumCreatePostReplyBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityForumCreatePostReplyBody>() {
    /**
     * Index 0 from selectName means the body key; any other name yields -1.
     */
    private val options: Options = Options.of("body")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    @Volatile
    private var constructorRef:
            Constructor<CommunityForumCreatePostReplyBody>? = null

    override fun toString(): String =
        StringBuilder(55).apply {
            append("GeneratedJsonAdapter(")
            append("CommunityForumCreatePostReplyBody")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): CommunityForumCreatePostReplyBody {
        var body: String? = null
        // All bits start set and only bit 0 is tracked, so 0xfffffffe means body was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All bits cleared means every property was present, so no defaults are needed
        if (mask0 == 0xfffffffe.toInt()) {
            return CommunityForumCreatePostReplyBody(
                body
            )
        } else {
            // Reached only when body is absent; its default is null, the same value as the unread
            // local, so the result equals what the primary constructor would build.
            val localConstructor = this.constructorRef ?: CommunityForumCreatePostReplyBody::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            this.constructorRef = it
        }
            return localConstructor.newInstance(
                body,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumCreatePostReplyBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // body is written even when null; whether a null appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
