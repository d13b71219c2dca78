/*
 * Converts CommunityForumEmailBody to and from a JSON object keyed to, body and subject. fromJson
 * reads each known key through one shared nullable String adapter and clears that key's bit in
 * mask0. With every key present it calls the primary constructor. Otherwise a reflective defaults
 * constructor, cached in constructorRef, supplies the empty-string defaults.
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
class CommunityForumEmailBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityForumEmailBody>() {
    /**
     * The order gives selectName indexes 0 for to, 1 for body and 2 for subject, matching the when
     * branches and the constructor's parameter order.
     */
    private val options: Options = Options.of("to", "body", "subject")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "to")

    @Volatile
    private var constructorRef:
            Constructor<CommunityForumEmailBody>? = null

    override fun toString(): String =
        StringBuilder(45).apply {
            append("GeneratedJsonAdapter(")
            append("CommunityForumEmailBody")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): CommunityForumEmailBody {
        var to: String? = null
        var body: String? = null
        var subject: String? = null
        // Bits 0, 1 and 2 stand for to, body and subject; a key that appears with a JSON null
        // still clears its bit, so that field stays null instead of taking the empty-string
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    to = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All bits cleared means every property was present, so no defaults are needed
        if (mask0 == 0xfffffff8.toInt()) {
            return CommunityForumEmailBody(
                to,
                body,
                subject
            )
        } else {
            // Example: JSON holding only to gives mask0 0xfffffffe, so body and subject come back
            // as empty strings while to keeps the parsed value.
            val localConstructor = this.constructorRef ?: CommunityForumEmailBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            this.constructorRef = it
        }
            return localConstructor.newInstance(
                to,
                body,
                subject,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumEmailBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the order to, body, subject; null values are written or dropped according
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.endObject()
    }
}
