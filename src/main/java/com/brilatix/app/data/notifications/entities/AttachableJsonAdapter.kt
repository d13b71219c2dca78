/*
 * Reads and writes Attachable JSON by matching the eight keys against a prebuilt Options table and
 * handing each value to a per-type adapter taken from Moshi at construction. fromJson collects
 * values into locals and records in a bit mask which optional keys appeared. It then calls either
 * the plain constructor or the defaults-aware one, so absent keys get the data class defaults.
 * toJson writes every key in a fixed order.
 */
package com.brilatix.app.data.notifications.entities

import com.brilatix.app.data.homecontent.entities.User
import com.brilatix.app.data.shared.entities.Building
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attachable>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is id and 7 is user.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "__typename", "building", "created_at", "description", "expires_at", "title", "user")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "typename")

  private val nullableBuildingAdapter: JsonAdapter<Building?> =
      moshi.adapter(Building::class.java, emptySet(), "building")

  private val nullableUserAdapter: JsonAdapter<User?> =
      moshi.adapter(User::class.java, emptySet(), "user")

  /**
   * The reflective lookup is cached, and Volatile lets other threads see it. A race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Attachable>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Attachable").append(')')
  }

  override fun fromJson(reader: JsonReader): Attachable {
    var id: Long? = null
    var typename: String? = null
    var building: Building? = null
    var createdAt: String? = null
    var description: String? = null
    var expiresAt: String? = null
    var title: String? = null
    var user: User? = null
    // Bit 0 stands for id and is never cleared. Bits 1 to 7 are cleared as typename through user
    // are read, so a bit still set marks an absent key whose default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // id is required: a JSON null fails here, and a missing key fails after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          typename = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null stays null instead of
          // becoming the empty-string default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          building = nullableBuildingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          expiresAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when all seven optional keys appeared, leaving just bit 0 set. Example: if
    // only id and title were read, mask0 is 0xffffffbf, which fails this test and falls through.
    if (mask0 == 0xffffff01.toInt()) {
      return Attachable(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          typename = typename,
          building = building,
          createdAt = createdAt,
          description = description,
          expiresAt = expiresAt,
          title = title,
          user = user)
    }
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // Finds the constructor that takes the eight properties plus an Int mask and a marker, where
      // set mask bits select default values.
      localConstructorRef = Attachable::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Building::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, User::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        typename,
        building,
        createdAt,
        description,
        expiresAt,
        title,
        user,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: Attachable?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("__typename")
    nullableStringAdapter.toJson(writer, value_.typename)
    writer.name("building")
    nullableBuildingAdapter.toJson(writer, value_.building)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("expires_at")
    nullableStringAdapter.toJson(writer, value_.expiresAt)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
