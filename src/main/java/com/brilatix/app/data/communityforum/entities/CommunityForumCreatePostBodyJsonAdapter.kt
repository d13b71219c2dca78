/*
 * Converts CommunityForumCreatePostBody to and from a JSON object keyed category_name, subject and
 * body. fromJson reads each known key through one shared nullable String adapter and records in
 * mask0 which keys it saw. With all three present it calls the primary constructor. Otherwise it
 * uses a reflective defaults constructor, cached in constructorRef, so omitted fields get their
 * declared defaults.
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
class CommunityForumCreatePostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityForumCreatePostBody>() {
    /**
     * A key's position here is the index selectName returns and must match the when branches in
     * fromJson, so both must change together.
     */
    private val options: Options = Options.of("category_name", "subject", "body")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "categoryName")

    /**
     * Looked up on the first object that is missing a key, then reused; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<CommunityForumCreatePostBody>? = null

    override fun toString(): String =
        StringBuilder(50).apply {
            append("GeneratedJsonAdapter(")
            append("CommunityForumCreatePostBody")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): CommunityForumCreatePostBody {
        var categoryName: String? = null
        var subject: String? = null
        var body: String? = null
        // Bits 0, 1 and 2 are cleared as category_name, subject and body are read; a bit left set
        // tells the defaults constructor to use that field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All bits cleared means every property was present, so no defaults are needed
        if (mask0 == 0xfffffff8.toInt()) {
            return CommunityForumCreatePostBody(
                categoryName,
                subject,
                body
            )
        } else {
            // Example: with only subject and body present, mask0 ends at 0xfffffff9 with bit 0
            // still set, so categoryName becomes its default empty string rather than null.
            val localConstructor = this.constructorRef ?: CommunityForumCreatePostBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            this.constructorRef = it
        }
            return localConstructor.newInstance(
                categoryName,
                subject,
                body,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumCreatePostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
