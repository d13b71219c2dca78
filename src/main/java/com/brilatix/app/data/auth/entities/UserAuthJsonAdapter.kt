/*
 * Converts between JSON objects with snake_case keys and UserAuth values in both directions
 * through Moshi. The delegate adapters for Long, String, Int, Boolean and List<Role> are resolved
 * once, when the class is built, and then shared by every read and write. fromJson walks the
 * object key by key and matches each name against the options table by index. It keeps each value
 * in a local until the object ends, then builds one UserAuth. toJson writes the same keys back in
 * table order, so the options order, the when branches and the writer calls must stay aligned.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Uses the Moshi instance only during construction to resolve the delegate adapters, and keeps no
 * reference to it afterwards.
 */
class UserAuthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAuth>() {
  /**
   * The position of each name is the number selectName returns, so "id" is 0 and "roles" is 38.
   * Inserting a key anywhere but the end shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "slug",
      "first_name", "last_name", "description", "email", "avatar_url", "hero_image_url",
      "job_title", "phone", "address_1", "address_2", "city", "state", "zipcode", "latitude",
      "longitude", "twitter_handle", "linkedin_handle", "angellist_handle", "facebook_handle",
      "hid_user_id", "website", "signup_app_brand", "confirmed", "test", "remember_token",
      "last_seen_ip", "last_seen_at", "born_at", "stripe_customer_id", "stripe_account_id",
      "layered_at", "created_at", "updated_at", "deleted_at", "hqo", "roles")

  /**
   * The boxed Long class is requested so the property can hold null. The last argument is a
   * property name Moshi can use in error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One String adapter serves every text property, so swapping it changes how all of them are read
   * and written.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Shared by hidUserId, confirmed and test, which are all read and written as whole numbers.
   */
  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hidUserId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "hqo")

  /**
   * Types.newParameterizedType builds the List<Role> type at runtime because a class literal
   * cannot carry the generic argument. Each element is converted by whatever adapter Moshi holds
   * for Role.
   */
  private val nullableListOfRoleAdapter: JsonAdapter<List<Role>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Role::class.java), emptySet(), "roles")

  override fun toString(): String {
    // The capacity of 30 is exactly the result length: 21 characters of prefix, 8 for the type
    // name and 1 for the closing parenthesis.
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("UserAuth").append(')')
    }
  }

  /**
   * Every property starts null and changes only if its key appears. An empty object {} therefore
   * yields a UserAuth with all 39 properties null, and a key that appears twice keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): UserAuth? {
    reader.beginObject()
    var id: Long? = null
    var uuid: String? = null
    var slug: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var description: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    var heroImageUrl: String? = null
    var jobTitle: String? = null
    var phone: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var twitterHandle: String? = null
    var linkedinHandle: String? = null
    var angellistHandle: String? = null
    var facebookHandle: String? = null
    var hidUserId: Int? = null
    var website: String? = null
    var signupAppBrand: String? = null
    var confirmed: Int? = null
    var test: Int? = null
    var rememberToken: String? = null
    var lastSeenIp: String? = null
    var lastSeenAt: String? = null
    var bornAt: String? = null
    var stripeCustomerId: String? = null
    var stripeAccountId: String? = null
    var layeredAt: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var hqo: Boolean? = null
    var roles: List<Role>? = null
    // Values are accepted in whatever order they arrive, because each branch fills only its own
    // local.
    while (reader.hasNext()) {
      // selectName compares the next name with the pre-encoded names in options and returns the
      // matching index, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        8 -> heroImageUrl = nullableStringAdapter.fromJson(reader)
        9 -> jobTitle = nullableStringAdapter.fromJson(reader)
        10 -> phone = nullableStringAdapter.fromJson(reader)
        11 -> address1 = nullableStringAdapter.fromJson(reader)
        12 -> address2 = nullableStringAdapter.fromJson(reader)
        13 -> city = nullableStringAdapter.fromJson(reader)
        14 -> state = nullableStringAdapter.fromJson(reader)
        15 -> zipcode = nullableStringAdapter.fromJson(reader)
        16 -> latitude = nullableStringAdapter.fromJson(reader)
        17 -> longitude = nullableStringAdapter.fromJson(reader)
        18 -> twitterHandle = nullableStringAdapter.fromJson(reader)
        19 -> linkedinHandle = nullableStringAdapter.fromJson(reader)
        20 -> angellistHandle = nullableStringAdapter.fromJson(reader)
        21 -> facebookHandle = nullableStringAdapter.fromJson(reader)
        22 -> hidUserId = nullableIntAdapter.fromJson(reader)
        23 -> website = nullableStringAdapter.fromJson(reader)
        24 -> signupAppBrand = nullableStringAdapter.fromJson(reader)
        // confirmed and test go through the Int adapter, so the JSON must carry numbers under
        // these keys; hqo below is the only key read as a boolean.
        25 -> confirmed = nullableIntAdapter.fromJson(reader)
        26 -> test = nullableIntAdapter.fromJson(reader)
        27 -> rememberToken = nullableStringAdapter.fromJson(reader)
        28 -> lastSeenIp = nullableStringAdapter.fromJson(reader)
        29 -> lastSeenAt = nullableStringAdapter.fromJson(reader)
        30 -> bornAt = nullableStringAdapter.fromJson(reader)
        31 -> stripeCustomerId = nullableStringAdapter.fromJson(reader)
        32 -> stripeAccountId = nullableStringAdapter.fromJson(reader)
        33 -> layeredAt = nullableStringAdapter.fromJson(reader)
        34 -> createdAt = nullableStringAdapter.fromJson(reader)
        35 -> updatedAt = nullableStringAdapter.fromJson(reader)
        36 -> deletedAt = nullableStringAdapter.fromJson(reader)
        37 -> hqo = nullableBooleanAdapter.fromJson(reader)
        38 -> roles = nullableListOfRoleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has consumed only the key. skipValue then discards the whole value, including
          // any nested object or array, so the next loop pass starts at the following name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that a caller reading an enclosing array or object continues
    // at the right token.
    reader.endObject()
    // Named arguments make the order here independent of the constructor. No value is checked, and
    // absent keys pass through as null.
    return UserAuth(
        id = id,
        uuid = uuid,
        slug = slug,
        firstName = firstName,
        lastName = lastName,
        description = description,
        email = email,
        avatarUrl = avatarUrl,
        heroImageUrl = heroImageUrl,
        jobTitle = jobTitle,
        phone = phone,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zipcode = zipcode,
        latitude = latitude,
        longitude = longitude,
        twitterHandle = twitterHandle,
        linkedinHandle = linkedinHandle,
        angellistHandle = angellistHandle,
        facebookHandle = facebookHandle,
        hidUserId = hidUserId,
        website = website,
        signupAppBrand = signupAppBrand,
        confirmed = confirmed,
        test = test,
        rememberToken = rememberToken,
        lastSeenIp = lastSeenIp,
        lastSeenAt = lastSeenAt,
        bornAt = bornAt,
        stripeCustomerId = stripeCustomerId,
        stripeAccountId = stripeAccountId,
        layeredAt = layeredAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        hqo = hqo,
        roles = roles
    )
  }

  /**
   * Writes all 39 keys for every value, in options order, whether or not each property is null.
   */
  override fun toJson(writer: JsonWriter, value: UserAuth?) {
    // A null value stops here before any token is emitted, so the writer is left unchanged.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Each name is written just before its value. With Moshi's JsonWriter, a null value removes
    // its pair unless serializeNulls is enabled.
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("hero_image_url")
    nullableStringAdapter.toJson(writer, value.heroImageUrl)
    writer.name("job_title")
    nullableStringAdapter.toJson(writer, value.jobTitle)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("address_1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address_2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value.zipcode)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("twitter_handle")
    nullableStringAdapter.toJson(writer, value.twitterHandle)
    writer.name("linkedin_handle")
    nullableStringAdapter.toJson(writer, value.linkedinHandle)
    writer.name("angellist_handle")
    nullableStringAdapter.toJson(writer, value.angellistHandle)
    writer.name("facebook_handle")
    nullableStringAdapter.toJson(writer, value.facebookHandle)
    writer.name("hid_user_id")
    nullableIntAdapter.toJson(writer, value.hidUserId)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value.website)
    writer.name("signup_app_brand")
    nullableStringAdapter.toJson(writer, value.signupAppBrand)
    writer.name("confirmed")
    nullableIntAdapter.toJson(writer, value.confirmed)
    writer.name("test")
    nullableIntAdapter.toJson(writer, value.test)
    writer.name("remember_token")
    nullableStringAdapter.toJson(writer, value.rememberToken)
    writer.name("last_seen_ip")
    nullableStringAdapter.toJson(writer, value.lastSeenIp)
    writer.name("last_seen_at")
    nullableStringAdapter.toJson(writer, value.lastSeenAt)
    writer.name("born_at")
    nullableStringAdapter.toJson(writer, value.bornAt)
    writer.name("stripe_customer_id")
    nullableStringAdapter.toJson(writer, value.stripeCustomerId)
    writer.name("stripe_account_id")
    nullableStringAdapter.toJson(writer, value.stripeAccountId)
    writer.name("layered_at")
    nullableStringAdapter.toJson(writer, value.layeredAt)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.name("hqo")
    nullableBooleanAdapter.toJson(writer, value.hqo)
    writer.name("roles")
    // The List<Role> adapter writes a JSON array and converts each element with the Role adapter.
    nullableListOfRoleAdapter.toJson(writer, value.roles)
    // The names written above must match the options table for a written value to read back into
    // the same properties.
    writer.endObject()
  }
}
