/*
 * Converts in both directions between JSON objects with snake_case keys and PostData, using Moshi.
 * fromJson walks the object's keys once and matches each one against the options table. It decodes
 * each value with one of four shared nullable adapters and clears that key's bit in mask0. Unknown
 * keys are skipped. Once the object closes, mask0 decides between calling PostData's constructor
 * directly and calling a reflective defaults constructor, which is cached in constructorRef across
 * calls. toJson writes all twenty keys in one fixed order.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostData>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson and the bit each branch clears. Moving a name silently sends
     * its value to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
            "id", "uuid", "title", "attachable_type", "attachable_id", "attachable", "description",
            "subtitle", "image_url", "is_today_screen", "is_published", "start_at", "end_at",
            "directions", "cta_url", "cta_label", "created_at", "updated_at", "deleted_at")

    /**
     * One nullable adapter serves all fifteen String fields, so a JSON null decodes to null
     * instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    /**
     * Boxed Long, so a null number can be held as null. Shared by id and attachable_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    private val nullableAttachableAdapter: JsonAdapter<Attachable?> = moshi.adapter<Attachable?>(Attachable::class.java, emptySet(), "attachable")

    /**
     * Boxed Boolean, shared by is_today_screen and is_published.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isTodayScreen")

    /**
     * The defaults constructor, found by reflection the first time it is needed. Volatile makes a
     * value stored by one thread visible to others. Concurrent first calls may each look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<PostData>? = null

    /**
     * Capacity 30 is the exact length of "GeneratedJsonAdapter(PostData)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("PostData").append(')')
        }

    override fun fromJson(reader: JsonReader): PostData {
        val result: PostData
        reader.beginObject()
        // A set bit n means parameter n was not seen and should take its default. All 32 bits
        // start set, and each known key except id clears its own bit. Bits 20 to 31 belong to no
        // key and therefore stay set.
        var mask0 = -1
        var message: String? = null
        var id: Long? = null
        var uuid: String? = null
        var title: String? = null
        var attachableType: String? = null
        var attachableId: Long? = null
        var attachable: Attachable? = null
        var description: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var isTodayScreen: Boolean? = null
        var isPublished: Boolean? = null
        var startAt: String? = null
        var endAt: String? = null
        var directions: String? = null
        var ctaUrl: String? = null
        var ctaLabel: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next hasNext and selectName start at a key.
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Branch n clears bit n (value 1 shl n), here bit 0. A key present with JSON
                    // null still clears its bit, so the null is passed explicitly instead of the
                    // default. A repeated key keeps its last value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // id has no default, so its bit is never cleared
                    id = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    attachableType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    attachableId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    attachable = nullableAttachableAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    isTodayScreen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    startAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
            }
        }
        reader.endObject()
        // 0xfff00002 has bits 20 to 31 and bit 1 (id) set and every other bit clear, so it matches
        // only when all nineteen defaulted keys appeared. Example: an object with only id and
        // title leaves mask0 = 0xfffffff7, which fails this check and goes through the defaults
        // constructor.
        if (mask0 == 0xfff00002.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = PostData(
                message = message as String?,
                id = id as Long?,
                uuid = uuid as String?,
                title = title as String?,
                attachableType = attachableType as String?,
                attachableId = attachableId as Long?,
                attachable = attachable as Attachable?,
                description = description as String?,
                subtitle = subtitle as String?,
                imageUrl = imageUrl as String?,
                isTodayScreen = isTodayScreen as Boolean?,
                isPublished = isPublished as Boolean?,
                startAt = startAt as String?,
                endAt = endAt as String?,
                directions = directions as String?,
                ctaUrl = ctaUrl as String?,
                ctaLabel = ctaLabel as String?,
                createdAt = createdAt as String?,
                updatedAt = updatedAt as String?,
                deletedAt = deletedAt as String?)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PostData> = this@PostDataJsonAdapter.constructorRef ?:
                    PostData::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                        Attachable::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The parameter types listed above must follow PostData's constructor in
                        // order, then the int mask and the marker class. Any mismatch makes
                        // getDeclaredConstructor throw NoSuchMethodException. Storing the result
                        // here means reflection normally runs only on the first such call.
                        this@PostDataJsonAdapter.constructorRef = it
                    }
            // Passes all twenty values plus mask0. The defaults constructor replaces each value
            // whose mask bit is still set with its default, so the nulls held for unseen keys are
            // ignored. The trailing null fills the marker parameter.
            result = localConstructor.newInstance(message,
                id,
                uuid,
                title,
                attachableType,
                attachableId,
                attachable,
                description,
                subtitle,
                imageUrl,
                isTodayScreen,
                isPublished,
                startAt,
                endAt,
                directions,
                ctaUrl,
                ctaLabel,
                createdAt,
                updatedAt,
                deletedAt,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: PostData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, null fields included. With Moshi's
        // default writer settings a null value drops its name too, so those keys are absent unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("attachable_type")
        nullableStringAdapter.toJson(writer, value.attachableType)
        writer.name("attachable_id")
        nullableLongAdapter.toJson(writer, value.attachableId)
        writer.name("attachable")
        nullableAttachableAdapter.toJson(writer, value.attachable)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("is_today_screen")
        nullableBooleanAdapter.toJson(writer, value.isTodayScreen)
        writer.name("is_published")
        nullableBooleanAdapter.toJson(writer, value.isPublished)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value.startAt)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value.endAt)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value.directions)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value.ctaUrl)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value.ctaLabel)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.endObject()
    }
}
