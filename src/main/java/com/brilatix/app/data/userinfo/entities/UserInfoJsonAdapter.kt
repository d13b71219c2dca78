/*
 * Converts JSON objects to `UserInfo` and back using Moshi. It does this with per-type child
 * adapters built once from the supplied `Moshi`. `fromJson` reads keys in any order and matches
 * them against a fixed name table. It stores each value in a local and clears one bit per optional
 * property seen across two 32-bit masks. When every optional key was present, it calls the
 * `UserInfo` constructor directly. Otherwise it calls, by reflection, a constructor that takes the
 * masks and fills in defaults for the properties still marked. `toJson` writes every property back
 * under the same key names and in the same order as the name table.
 */
package com.brilatix.app.data.userinfo.entities

import com.brilatix.app.data.auth.entities.Role
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many reads
 * and writes.
 */
public class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  /**
   * The position of each name is the index that `selectName` returns, and `fromJson` ties that
   * index both to a `when` branch and to a mask bit. Inserting or reordering a name here therefore
   * shifts every later branch and bit. Most keys are snake_case, but `selectedBuildingUuid` and
   * `selectedPaymentId` are matched exactly as written in camelCase.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "slug", "first_name",
      "last_name", "description", "email", "avatar_url", "hero_image_url", "company_uuid",
      "job_title", "phone", "address_1", "address_2", "city", "state", "zipcode", "latitude",
      "longitude", "twitter_handle", "linkedin_handle", "angellist_handle", "facebook_handle",
      "hid_user_id", "website", "signup_app_brand", "confirmed", "test", "remember_token",
      "last_seen_ip", "last_seen_at", "born_at", "stripe_customer_id", "stripe_account_id",
      "layered_at", "created_at", "updated_at", "deleted_at", "hqo", "pm", "roles",
      "default_building_uuid", "account", "selectedBuildingUuid", "selectedPaymentId",
      "terms_accepted", "email_accepted")

  /**
   * A non-null adapter, used only for the required `id`.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * A single instance is shared by every `String?` property, both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Shared by `hid_user_id`, `stripe_account_id` and `selectedPaymentId`; the boxed `Long` type
   * lets a JSON null pass through as `null`.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "hidUserId")

  /**
   * Shared by `confirmed` and `test`, which are read as numbers rather than booleans.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "confirmed")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hqo")

  /**
   * Built from a parameterized `List<Role>` type so that each element is decoded by Moshi's
   * adapter for `Role`.
   */
  private val nullableListOfRoleAdapter: JsonAdapter<List<Role>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Role::class.java), emptySet(),
      "roles")

  private val nullableUserInfoAccountAdapter: JsonAdapter<UserInfoAccount?> =
      moshi.adapter(UserInfoAccount::class.java, emptySet(), "account")

  @Volatile
  private var constructorRef: Constructor<UserInfo>? = null

  /**
   * Returns the fixed text `GeneratedJsonAdapter(UserInfo)`, whatever the adapter's state.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')')
  }

  /**
   * Leaves unknown keys unread and gives later duplicates of a key the last word. It throws if
   * `id` is absent or null.
   */
  public override fun fromJson(reader: JsonReader): UserInfo {
      // Null in these locals means either not seen or seen as JSON null; only the masks tell those
      // two cases apart.
      var id: Long? = null
      var uuid: String? = null
      var slug: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var description: String? = null
      var email: String? = null
      var avatarUrl: String? = null
      var heroImageUrl: String? = null
      var companyUuid: String? = null
      var jobTitle: String? = null
      var phone: String? = null
      var address1: String? = null
      var address2: String? = null
      var city: String? = null
      var state: String? = null
      var zipCode: String? = null
      var latitude: String? = null
      var longitude: String? = null
      var twitterHandle: String? = null
      var linkedInHandle: String? = null
      var angelListHandle: String? = null
      var facebookHandle: String? = null
      var hidUserId: Long? = null
      var website: String? = null
      var signUpAppBrand: String? = null
      var confirmed: Int? = null
      var test: Int? = null
      var rememberToken: String? = null
      var lastSeenIp: String? = null
      var lastSeenAt: String? = null
      var bornAt: String? = null
      var stripeCustomerId: String? = null
      var stripeAccountId: Long? = null
      var layeredAt: String? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var deletedAt: String? = null
      var hqo: Boolean? = null
      var pm: Boolean? = null
      var roles: List<Role>? = null
      var defaultBuildingUuid: String? = null
      var account: UserInfoAccount? = null
      var selectedBuildingUuid: String? = null
      var selectedPaymentId: Long? = null
      var termsAccepted: Boolean? = null
      var emailAccepted: Boolean? = null
      // A cleared bit marks a property that was present; set bits tell the
      // synthetic constructor which parameters take their default values.
      var mask0 = -1
      // `mask1` covers indices 32 to 46 with bits 0 to 14. For example, `stripe_customer_id`
      // (index 32) clears bit 0, and `email_accepted` (index 46) clears bit 14.
      var mask1 = -1
      // Throws if the next token is not an object, so arrays or primitives never reach the loop.
      reader.beginObject()
      while (reader.hasNext()) {
          // Each property at index n below 32 clears bit n of `mask0`, and each at index n from 32
          // up clears bit n−32 of `mask1`. For example, `slug` is index 2 and ANDs with
          // `0xfffffffb`, which clears bit 2. An explicit JSON null still clears its bit, so it
          // overrides the default with `null` rather than leaving the default in place.
          when (reader.selectName(options)) {
              // Only `id` rejects a JSON null at read time, and it clears no mask bit. Its absence
              // is caught later, at construction.
              0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              1 -> {
                  uuid = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  slug = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  firstName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  lastName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  email = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  avatarUrl = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  heroImageUrl = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  companyUuid = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  jobTitle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  phone = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  address1 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  address2 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              14 -> {
                  city = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }
              15 -> {
                  state = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              16 -> {
                  zipCode = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffeffff.toInt()
              }
              17 -> {
                  latitude = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffdffff.toInt()
              }
              18 -> {
                  longitude = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffbffff.toInt()
              }
              19 -> {
                  twitterHandle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfff7ffff.toInt()
              }
              20 -> {
                  linkedInHandle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffefffff.toInt()
              }
              21 -> {
                  angelListHandle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffdfffff.toInt()
              }
              22 -> {
                  facebookHandle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffbfffff.toInt()
              }
              23 -> {
                  hidUserId = nullableLongAdapter.fromJson(reader)
                  mask0 = mask0 and 0xff7fffff.toInt()
              }
              24 -> {
                  website = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfeffffff.toInt()
              }
              25 -> {
                  signUpAppBrand = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfdffffff.toInt()
              }
              26 -> {
                  confirmed = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfbffffff.toInt()
              }
              27 -> {
                  test = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0xf7ffffff.toInt()
              }
              28 -> {
                  rememberToken = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xefffffff.toInt()
              }
              29 -> {
                  lastSeenIp = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xdfffffff.toInt()
              }
              30 -> {
                  lastSeenAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xbfffffff.toInt()
              }
              31 -> {
                  bornAt = nullableStringAdapter.fromJson(reader)
                  // Clears the top bit; this literal needs no `.toInt()` because it already fits
                  // in a signed `Int`.
                  mask0 = mask0 and 0x7fffffff
              }
              32 -> {
                  stripeCustomerId = nullableStringAdapter.fromJson(reader)
                  // From index 32 onward, bits go into the second mask, starting again at bit 0.
                  mask1 = mask1 and 0xfffffffe.toInt()
              }
              33 -> {
                  stripeAccountId = nullableLongAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffffd.toInt()
              }
              34 -> {
                  layeredAt = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffffb.toInt()
              }
              35 -> {
                  createdAt = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffff7.toInt()
              }
              36 -> {
                  updatedAt = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffffef.toInt()
              }
              37 -> {
                  deletedAt = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffffdf.toInt()
              }
              38 -> {
                  hqo = nullableBooleanAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffffbf.toInt()
              }
              39 -> {
                  pm = nullableBooleanAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffff7f.toInt()
              }
              40 -> {
                  roles = nullableListOfRoleAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffeff.toInt()
              }
              41 -> {
                  defaultBuildingUuid = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffdff.toInt()
              }
              42 -> {
                  account = nullableUserInfoAccountAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffbff.toInt()
              }
              43 -> {
                  selectedBuildingUuid = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffff7ff.toInt()
              }
              44 -> {
                  selectedPaymentId = nullableLongAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffefff.toInt()
              }
              45 -> {
                  termsAccepted = nullableBooleanAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffdfff.toInt()
              }
              46 -> {
                  emailAccepted = nullableBooleanAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffbfff.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both the name and its value must be consumed, or the reader would be left in
                  // the middle of a pair and the next `selectName` would fail.
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace and checks that the object really ended.
      reader.endObject()
      // Bit 0 of `mask0` is never cleared, so `0x00000001` means that bits 1 to 31 — all the
      // optional keys at indices 1 to 31 — were seen. `0xffff8000` means that bits 0 to 14 of
      // `mask1` were cleared for indices 32 to 46. If, say, only `slug` is missing, `mask0` ends
      // as `0x5` and the reflective path is taken.
      if (mask0 == 0x00000001 && mask1 == 0xffff8000.toInt()) {
          // Every optional key was present, so the values read are passed as they are, with no
          // reflection and no defaults.
          return UserInfo(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              uuid = uuid,
              slug = slug,
              firstName = firstName,
              lastName = lastName,
              description = description,
              email = email,
              avatarUrl = avatarUrl,
              heroImageUrl = heroImageUrl,
              companyUuid = companyUuid,
              jobTitle = jobTitle,
              phone = phone,
              address1 = address1,
              address2 = address2,
              city = city,
              state = state,
              zipCode = zipCode,
              latitude = latitude,
              longitude = longitude,
              twitterHandle = twitterHandle,
              linkedInHandle = linkedInHandle,
              angelListHandle = angelListHandle,
              facebookHandle = facebookHandle,
              hidUserId = hidUserId,
              website = website,
              signUpAppBrand = signUpAppBrand,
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
              pm = pm,
              roles = roles,
              defaultBuildingUuid = defaultBuildingUuid,
              account = account,
              selectedBuildingUuid = selectedBuildingUuid,
              selectedPaymentId = selectedPaymentId,
              termsAccepted = termsAccepted,
              emailAccepted = emailAccepted
          )
      } else {
          // The parameter list must match `UserInfo`'s declared properties in order and in exact
          // Java type. It ends with two primitive ints for the masks and a marker type. A mismatch
          // makes `getDeclaredConstructor` throw `NoSuchMethodException`. Primitive `long` is used
          // for `id` and boxed types for the nullable properties.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
              UserInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Long::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              List::class.java, String::class.java, UserInfoAccount::class.java, String::class.java,
              Long::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Missing `id` throws before any reflection call. The arguments follow the same order as
          // the parameter types above, and the final `null` fills the marker slot. Passing `mask0`
          // and `mask1` lets the constructor replace each still-set property with its default
          // instead of the `null` held in the local.
          return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
              uuid, slug, firstName, lastName, description, email, avatarUrl, heroImageUrl,
              companyUuid, jobTitle, phone, address1, address2, city, state, zipCode, latitude,
              longitude, twitterHandle, linkedInHandle, angelListHandle, facebookHandle, hidUserId,
              website, signUpAppBrand, confirmed, test, rememberToken, lastSeenIp, lastSeenAt,
              bornAt, stripeCustomerId, stripeAccountId, layeredAt, createdAt, updatedAt,
              deletedAt, hqo, pm, roles, defaultBuildingUuid, account, selectedBuildingUuid,
              selectedPaymentId, termsAccepted, emailAccepted, mask0, mask1, null)
      }
  }

  /**
   * Writes every property, including nulls; whether a null name/value pair actually appears
   * depends on the writer's `serializeNulls` setting.
   */
  public override fun toJson(writer: JsonWriter, value: UserInfo?): Unit {
      // A null value is rejected here; writing a nullable `UserInfo` requires wrapping this
      // adapter with `nullSafe()`.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // The key strings must stay identical to the entries in `options` for a written object to
      // read back into the same values.
      writer.name("id")
      longAdapter.toJson(writer, value.id)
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
      writer.name("company_uuid")
      nullableStringAdapter.toJson(writer, value.companyUuid)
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
      nullableStringAdapter.toJson(writer, value.zipCode)
      writer.name("latitude")
      nullableStringAdapter.toJson(writer, value.latitude)
      writer.name("longitude")
      nullableStringAdapter.toJson(writer, value.longitude)
      writer.name("twitter_handle")
      nullableStringAdapter.toJson(writer, value.twitterHandle)
      writer.name("linkedin_handle")
      nullableStringAdapter.toJson(writer, value.linkedInHandle)
      writer.name("angellist_handle")
      nullableStringAdapter.toJson(writer, value.angelListHandle)
      writer.name("facebook_handle")
      nullableStringAdapter.toJson(writer, value.facebookHandle)
      writer.name("hid_user_id")
      nullableLongAdapter.toJson(writer, value.hidUserId)
      writer.name("website")
      nullableStringAdapter.toJson(writer, value.website)
      writer.name("signup_app_brand")
      nullableStringAdapter.toJson(writer, value.signUpAppBrand)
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
      nullableLongAdapter.toJson(writer, value.stripeAccountId)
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
      writer.name("pm")
      nullableBooleanAdapter.toJson(writer, value.pm)
      writer.name("roles")
      nullableListOfRoleAdapter.toJson(writer, value.roles)
      writer.name("default_building_uuid")
      nullableStringAdapter.toJson(writer, value.defaultBuildingUuid)
      writer.name("account")
      nullableUserInfoAccountAdapter.toJson(writer, value.account)
      // These two keys are written in camelCase to match the names `fromJson` expects.
      writer.name("selectedBuildingUuid")
      nullableStringAdapter.toJson(writer, value.selectedBuildingUuid)
      writer.name("selectedPaymentId")
      nullableLongAdapter.toJson(writer, value.selectedPaymentId)
      writer.name("terms_accepted")
      nullableBooleanAdapter.toJson(writer, value.termsAccepted)
      writer.name("email_accepted")
      nullableBooleanAdapter.toJson(writer, value.emailAccepted)
      // Closes the object only after all properties are written; an exception from a child adapter
      // leaves the writer with the object still open.
      writer.endObject()
  }
}
