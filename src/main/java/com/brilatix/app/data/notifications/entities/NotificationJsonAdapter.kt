/*
 * Converts Notification objects to and from JSON objects that use snake_case keys plus
 * "__typename". fromJson reads keys in any order into local variables and records in a bitmask
 * which optional keys appeared. It then builds the object with the full constructor, or, when some
 * keys were absent, with Kotlin's default-argument constructor, which it finds by reflection and
 * caches in constructorRef. toJson writes all ten keys in a fixed order. The four delegate
 * adapters come from the Moshi instance passed in, and alert and attachable_id share the integer
 * adapter.
 */
package com.brilatix.app.data.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {

  /**
   * selectName returns a name's position in this list, and the when branches in fromJson match
   * those positions, so inserting or reordering a name shifts every later branch.
   */
  private val options = JsonReader.Options
      .of("id", "__typename", "alert", "attachable", "attachable_id", "attachable_type", "created_at", "read_at", "text", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "typename")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "alert")

  private val nullableAttachableAdapter: JsonAdapter<Attachable?> = moshi.adapter(Attachable::class.java, emptySet(), "attachable")

  /**
   * Holds the reflective constructor lookup so later fromJson calls can reuse it; volatile so a
   * value set by one thread is visible to the others, though two threads may both do the lookup
   * before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<Notification>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Notification)"

  override fun fromJson(reader: JsonReader): Notification {
    var id: Long? = null
    var typename: String? = null
    var alert: Int? = null
    var attachable: Attachable? = null
    var attachableId: Int? = null
    var attachableType: String? = null
    var createdAt: String? = null
    var readAt: String? = null
    var text: String? = null
    var type: String? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id throws here, while an absent id is caught only after the loop; if any
        // key repeats, its later value overwrites the earlier one.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          typename = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          alert = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          attachable = nullableAttachableAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          attachableId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          attachableType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          readAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()

    // All optional properties present: use the primary constructor
    if (mask0 == 0xfffffc01.toInt()) {
      return Notification(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          typename = typename,
          alert = alert,
          attachable = attachable,
          attachableId = attachableId,
          attachableType = attachableType,
          createdAt = createdAt,
          readAt = readAt,
          text = text,
          type = type
      )
    }

    // Otherwise use the synthetic constructor so missing properties get their defaults
    val localConstructor: Constructor<Notification> = this.constructorRef
        ?: Notification::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaObjectType,
            Attachable::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // mask0 still has a set bit for each absent optional key, which tells the default-argument
    // constructor which parameters get their defaults; the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        typename,
        alert,
        attachable,
        attachableId,
        attachableType,
        createdAt,
        readAt,
        text,
        type,
        mask0,
        null
    )
  }

  /**
   * A null Notification is rejected, so callers that need to write null must wrap the adapter with
   * nullSafe(); null property values still go to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("__typename")
    this.nullableStringAdapter.toJson(writer, value_.typename)
    writer.name("alert")
    this.nullableIntAdapter.toJson(writer, value_.alert)
    writer.name("attachable")
    this.nullableAttachableAdapter.toJson(writer, value_.attachable)
    writer.name("attachable_id")
    this.nullableIntAdapter.toJson(writer, value_.attachableId)
    writer.name("attachable_type")
    this.nullableStringAdapter.toJson(writer, value_.attachableType)
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("read_at")
    this.nullableStringAdapter.toJson(writer, value_.readAt)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

}
