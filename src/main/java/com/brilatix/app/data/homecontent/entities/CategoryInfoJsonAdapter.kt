/*
 * Reads and writes CategoryInfo as a JSON object through Moshi, mapping ten keys onto its
 * properties. fromJson matches each key against a prebuilt options table, keeps values in locals
 * and clears one mask bit for each of nine keys it sees. It then calls the constructor directly,
 * or a reflected default-argument constructor when any of those keys were missing. toJson writes
 * all ten keys in a fixed order through two shared adapters.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryInfo>() {
    /**
     * Key order here fixes the indices selectName returns, so entries must stay aligned with
     * branches 0 to 9 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
            "active",
            "type",
            "title",
            "subtitle",
            "description_title",
            "image_url",
            "start_at",
            "rsvp_enabled",
            "message")

    /**
     * Shared by all eight text keys; being nullable, it returns null for a JSON null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * javaObjectType requests the boxed Boolean, so active and rsvp_enabled can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    @Volatile
    private var constructorRef: Constructor<CategoryInfo>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CategoryInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryInfo {
        // Starts with every bit set; each recognised key except uuid clears its own bit (active 2,
        // type 4 and so on up to message 512), so a set bit marks an absent parameter. A key
        // present with JSON null still clears its bit.
        var result = -1
        var localUuid: String? = null
        var localActive: Boolean? = null
        var localType: String? = null
        var localTitle: String? = null
        var localSubTitle: String? = null
        var localDescriptionTitle: String? = null
        var localImageUrl: String? = null
        var localStartAt: String? = null
        var localRsvpEnabled: Boolean? = null
        var localMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localUuid = nullableStringAdapter.fromJson(reader)
                1 -> {
                    localActive = nullableBooleanAdapter.fromJson(reader)
                    result = result and 2.inv()
                }
                2 -> {
                    localType = nullableStringAdapter.fromJson(reader)
                    result = result and 4.inv()
                }
                3 -> {
                    localTitle = nullableStringAdapter.fromJson(reader)
                    result = result and 8.inv()
                }
                4 -> {
                    localSubTitle = nullableStringAdapter.fromJson(reader)
                    result = result and 16.inv()
                }
                5 -> {
                    localDescriptionTitle = nullableStringAdapter.fromJson(reader)
                    result = result and 32.inv()
                }
                6 -> {
                    localImageUrl = nullableStringAdapter.fromJson(reader)
                    result = result and 64.inv()
                }
                7 -> {
                    localStartAt = nullableStringAdapter.fromJson(reader)
                    result = result and 128.inv()
                }
                8 -> {
                    localRsvpEnabled = nullableBooleanAdapter.fromJson(reader)
                    result = result and 256.inv()
                }
                9 -> {
                    localMessage = nullableStringAdapter.fromJson(reader)
                    result = result and 512.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their whole value, including nested
                    // objects or arrays, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1023 is -1 with bits 2 through 512 cleared (sum 1022), so all nine tracked keys
        // appeared. Example: a payload without message leaves bit 512 set, result is -511, and the
        // else branch runs.
        if (result == -1023) {
            return CategoryInfo(
                    uuid = localUuid,
                    active = localActive,
                    type = localType,
                    subTitle = localSubTitle,
                    title = localTitle,
                    descriptionTitle = localDescriptionTitle,
                    imageUrl = localImageUrl,
                    startAt = localStartAt,
                    rsvpEnabled = localRsvpEnabled,
                    message = localMessage)
        } else {
            // Types must follow CategoryInfo's declared parameter order, then the Int mask and the
            // marker type Kotlin adds to default-argument constructors; a mismatch throws
            // NoSuchMethodException on first use.
            val localConstructor = constructorRef ?: CategoryInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are positional, so title precedes subTitle here, unlike the named call
            // above; each parameter whose bit is set gets its declared default, and the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(localUuid,
                    localActive,
                    localType,
                    localTitle,
                    localSubTitle,
                    localDescriptionTitle,
                    localImageUrl,
                    localStartAt,
                    localRsvpEnabled,
                    localMessage,
                    result,
                    null)
        }
    }

    /**
     * Every key is written, null or not; whether null entries reach the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("description_title")
        nullableStringAdapter.toJson(writer, value_.descriptionTitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value_.startAt)
        writer.name("rsvp_enabled")
        nullableBooleanAdapter.toJson(writer, value_.rsvpEnabled)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
