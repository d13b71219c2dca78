/*
 * Converts OfferData objects to and from JSON objects with Moshi, mapping each snake_case key to
 * one constructor argument. Reading walks the object once, matches each name against the options
 * table, keeps each value in a local and clears one bit in one of two masks to record which
 * optional keys were seen. If every optional key was present, the constructor is called directly.
 * Otherwise the masks go to Kotlin's default-arguments constructor, looked up by reflection once
 * and cached, so absent keys take the constructor's default values. The option indexes, mask bits,
 * constructor parameter types and argument lists must all stay in the same order.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one Moshi delegate per value type, and these are shared across all properties of that
 * type. Instances keep only the lazily cached constructor as mutable state, so one adapter can
 * serve many reads and writes.
 */
public class OfferDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferData>() {
  /**
   * Lists the 58 JSON keys, at indexes 0 to 57, and the `when` in fromJson depends on that order.
   * For example, "cta_url" sits at index 19, so its branch is 19 and it clears bit 19 of mask0.
   * Inserting a key here without renumbering the branches and masks would send values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "title",
      "description_title", "description", "directions", "created_at", "active_at", "expires_at",
      "image_url", "address_1", "address_2", "city", "state", "zipcode", "phone_number", "latitude",
      "longitude", "claimable", "cta_url", "cta_label", "active", "is_eligible",
      "max_claims_per_user", "claims_reset_interval", "max_claims_total", "is_internal",
      "available_start", "available_end", "num_claims", "offer_rules", "company_id",
      "company_uuid", "company_name", "auto_apply", "parent_id", "parent_type", "owner_id",
      "owner_type", "slug", "url", "street_number", "route", "locality", "administrative_area_1",
      "administrative_area_2", "postal_code", "country", "formatted_address", "place_id", "locale",
      "remind_at", "remind_text", "display_date", "display_end", "updated_at", "deleted_at",
      "claimers")

  /**
   * Serves only id, the one non-nullable property. The name passed as the third argument only
   * labels this lookup, so the delegate can still serve other properties of the same type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Serves every String? property, from uuid through deletedAt, not only uuid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Serves latitude and longitude. javaObjectType asks for the boxed Double, so a JSON null can be
   * held.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "claimable")

  /**
   * Serves maxClaimsPerUser, maxClaimsTotal, numClaims, parentId and ownerId, each as a boxed Int
   * that can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxClaimsPerUser")

  /**
   * Serves both list properties, offerRules and claimers, each parsed as List<String> that can be
   * null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "offerRules")

  /**
   * Serves companyId only. It is kept apart from longAdapter because companyId may be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "companyId")

  /**
   * Caches the default-arguments constructor after the first read that needs it. Volatile lets a
   * value set on one thread be seen on others. If two threads race, each looks up the same
   * constructor, so whichever write lands last does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<OfferData>? = null

  /**
   * Builds the label shown when the adapter is printed. The capacity of 31 is only a size hint for
   * the builder.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OfferData").append(')')
  }

  /**
   * Reads one JSON object into an OfferData. id must be present and non-null, and every other key
   * is optional. Unknown keys are skipped. If a key appears twice, the later value overwrites the
   * earlier one.
   */
  public override fun fromJson(reader: JsonReader): OfferData {
    var id: Long? = null
    var uuid: String? = null
    var title: String? = null
    var descriptionTitle: String? = null
    var description: String? = null
    var directions: String? = null
    var createdAt: String? = null
    var activeAt: String? = null
    var expiresAt: String? = null
    var imageUrl: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var phoneNumber: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var claimable: Boolean? = null
    var ctaUrl: String? = null
    var ctaLabel: String? = null
    var active: Boolean? = null
    var isEligible: Boolean? = null
    var maxClaimsPerUser: Int? = null
    var claimsResetInterval: String? = null
    var maxClaimsTotal: Int? = null
    var isInternal: Boolean? = null
    var availableStart: String? = null
    var availableEnd: String? = null
    var numClaims: Int? = null
    var offerRules: List<String>? = null
    var companyId: Long? = null
    var companyUuid: String? = null
    var companyName: String? = null
    var autoApply: Boolean? = null
    var parentId: Int? = null
    var parentType: String? = null
    var ownerId: Int? = null
    var ownerType: String? = null
    var slug: String? = null
    var url: String? = null
    var streetNumber: String? = null
    var route: String? = null
    var locality: String? = null
    var administrativeArea1: String? = null
    var administrativeArea2: String? = null
    var postalCode: String? = null
    var country: String? = null
    var formattedAddress: String? = null
    var placeId: String? = null
    var locale: String? = null
    var remindAt: String? = null
    var remindText: String? = null
    var displayDate: String? = null
    var displayEnd: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var claimers: List<String>? = null
    // Both masks start with every bit set, meaning every optional parameter would take its
    // default. Bit n of mask0 stands for option index n (0 to 31). Bit n of mask1 stands for index
    // 32 + n. A seen key clears its bit. That includes a key whose value is JSON null, so an
    // explicit null is passed through instead of the default.
    var mask0 = -1
    var mask1 = -1
    // Fails if the next token is not the start of an object, so a JSON array or scalar is rejected
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whatever its shape, so nested objects and arrays under unknown
          // keys are consumed whole.
          reader.skipValue()
        }
        0 -> {
          // id sets no mask bit. Instead, a JSON null is rejected here, and a missing key is
          // rejected when the object is built.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 of mask0, because index 1 maps to bit 1: ~0x2 leaves every bit except bit
          // 1.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          descriptionTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          directions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          activeAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          expiresAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          claimable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          ctaUrl = nullableStringAdapter.fromJson(reader)
          // From index 19 the masks are written as hex literals turned to Int. 0xfff7ffff is ~(1
          // shl 19), which clears bit 19.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          ctaLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isEligible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          maxClaimsPerUser = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          claimsResetInterval = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          maxClaimsTotal = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          isInternal = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          availableStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          availableEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          numClaims = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          offerRules = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          companyId = nullableLongAdapter.fromJson(reader)
          // 0x7fffffff clears bit 31, the sign bit, and finishes mask0. Every later index moves on
          // to mask1.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          companyUuid = nullableStringAdapter.fromJson(reader)
          // companyUuid is index 32, so it uses bit 0 of mask1. 0xfffffffe clears only that bit.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          autoApply = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          parentType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          ownerId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          ownerType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          route = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          locality = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          administrativeArea1 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          administrativeArea2 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          formattedAddress = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          placeId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          remindAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          remindText = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          displayDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          displayEnd = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          claimers = nullableListOfStringAdapter.fromJson(reader)
          // claimers, at index 57, clears bit 25 of mask1, the last of its 26 used bits. Bits 26
          // to 31 are never cleared.
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        else -> {
        }
      }
    }
    // Requires the object's closing brace, so a read that stopped early fails here rather than
    // returning a partial result.
    reader.endObject()
    // Takes the direct path only when all 57 optional keys were seen. Then mask0 keeps only bit 0
    // (id, never cleared), which equals 1. mask1 keeps only its six unused top bits, which equals
    // 0xfc000000. Example: an object with just id and title leaves mask0 at 0xfffffffb, so the
    // default path runs.
    if (mask0 == 0x00000001 && mask1 == 0xfc000000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return OfferData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uuid = uuid,
        title = title,
        descriptionTitle = descriptionTitle,
        description = description,
        directions = directions,
        createdAt = createdAt,
        activeAt = activeAt,
        expiresAt = expiresAt,
        imageUrl = imageUrl,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zipcode = zipcode,
        phoneNumber = phoneNumber,
        latitude = latitude,
        longitude = longitude,
        claimable = claimable,
        ctaUrl = ctaUrl,
        ctaLabel = ctaLabel,
        active = active,
        isEligible = isEligible,
        maxClaimsPerUser = maxClaimsPerUser,
        claimsResetInterval = claimsResetInterval,
        maxClaimsTotal = maxClaimsTotal,
        isInternal = isInternal,
        availableStart = availableStart,
        availableEnd = availableEnd,
        numClaims = numClaims,
        offerRules = offerRules,
        companyId = companyId,
        companyUuid = companyUuid,
        companyName = companyName,
        autoApply = autoApply,
        parentId = parentId,
        parentType = parentType,
        ownerId = ownerId,
        ownerType = ownerType,
        slug = slug,
        url = url,
        streetNumber = streetNumber,
        route = route,
        locality = locality,
        administrativeArea1 = administrativeArea1,
        administrativeArea2 = administrativeArea2,
        postalCode = postalCode,
        country = country,
        formattedAddress = formattedAddress,
        placeId = placeId,
        locale = locale,
        remindAt = remindAt,
        remindText = remindText,
        displayDate = displayDate,
        displayEnd = displayEnd,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        claimers = claimers
      )
    } else {
      // Looks up Kotlin's default-arguments constructor: the 58 property types in declaration
      // order, then two Int masks, then the default-constructor marker. Boxed types such as
      // java.lang.Double stand for the nullable properties. The primitive long is used for id. If
      // a property is added or reordered in OfferData, this list must match, or the lookup throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfferData> = constructorRef ?:
          OfferData::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, java.lang.Double::class.java,
          java.lang.Double::class.java, java.lang.Boolean::class.java, String::class.java,
          String::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
          java.lang.Integer::class.java, String::class.java, java.lang.Integer::class.java,
          java.lang.Boolean::class.java, String::class.java, String::class.java,
          java.lang.Integer::class.java, List::class.java, java.lang.Long::class.java,
          String::class.java, String::class.java, java.lang.Boolean::class.java,
          java.lang.Integer::class.java, String::class.java, java.lang.Integer::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Saves the constructor for later reads so the reflective lookup happens once per
          // adapter.
          constructorRef = it
      }
      // Arguments go in constructor order, followed by mask0, mask1 and a null marker. A set bit
      // in a mask tells the constructor to use that parameter's default instead of the value
      // passed. So absent keys get the default even though null is passed for them here. id is
      // still checked for presence first.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          uuid,
          title,
          descriptionTitle,
          description,
          directions,
          createdAt,
          activeAt,
          expiresAt,
          imageUrl,
          address1,
          address2,
          city,
          state,
          zipcode,
          phoneNumber,
          latitude,
          longitude,
          claimable,
          ctaUrl,
          ctaLabel,
          active,
          isEligible,
          maxClaimsPerUser,
          claimsResetInterval,
          maxClaimsTotal,
          isInternal,
          availableStart,
          availableEnd,
          numClaims,
          offerRules,
          companyId,
          companyUuid,
          companyName,
          autoApply,
          parentId,
          parentType,
          ownerId,
          ownerType,
          slug,
          url,
          streetNumber,
          route,
          locality,
          administrativeArea1,
          administrativeArea2,
          postalCode,
          country,
          formattedAddress,
          placeId,
          locale,
          remindAt,
          remindText,
          displayDate,
          displayEnd,
          updatedAt,
          deletedAt,
          claimers,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key, in the same order as options. Whether a null
   * property appears in the output follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: OfferData?) {
    // Rejects a null top-level value. Callers needing null output must wrap the adapter with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is written through the non-null delegate because the property cannot be null.
    longAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description_title")
    nullableStringAdapter.toJson(writer, value_.descriptionTitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("directions")
    nullableStringAdapter.toJson(writer, value_.directions)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("active_at")
    nullableStringAdapter.toJson(writer, value_.activeAt)
    writer.name("expires_at")
    nullableStringAdapter.toJson(writer, value_.expiresAt)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("address_1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address_2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("claimable")
    nullableBooleanAdapter.toJson(writer, value_.claimable)
    writer.name("cta_url")
    nullableStringAdapter.toJson(writer, value_.ctaUrl)
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("is_eligible")
    nullableBooleanAdapter.toJson(writer, value_.isEligible)
    writer.name("max_claims_per_user")
    nullableIntAdapter.toJson(writer, value_.maxClaimsPerUser)
    writer.name("claims_reset_interval")
    nullableStringAdapter.toJson(writer, value_.claimsResetInterval)
    writer.name("max_claims_total")
    nullableIntAdapter.toJson(writer, value_.maxClaimsTotal)
    writer.name("is_internal")
    nullableBooleanAdapter.toJson(writer, value_.isInternal)
    writer.name("available_start")
    nullableStringAdapter.toJson(writer, value_.availableStart)
    writer.name("available_end")
    nullableStringAdapter.toJson(writer, value_.availableEnd)
    writer.name("num_claims")
    nullableIntAdapter.toJson(writer, value_.numClaims)
    writer.name("offer_rules")
    // offerRules is written as a JSON array of strings, or as null when the list is null.
    nullableListOfStringAdapter.toJson(writer, value_.offerRules)
    writer.name("company_id")
    // companyId uses the nullable Long delegate, matching how it is read, so a null round-trips.
    nullableLongAdapter.toJson(writer, value_.companyId)
    writer.name("company_uuid")
    nullableStringAdapter.toJson(writer, value_.companyUuid)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("auto_apply")
    nullableBooleanAdapter.toJson(writer, value_.autoApply)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("parent_type")
    nullableStringAdapter.toJson(writer, value_.parentType)
    writer.name("owner_id")
    nullableIntAdapter.toJson(writer, value_.ownerId)
    writer.name("owner_type")
    nullableStringAdapter.toJson(writer, value_.ownerType)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value_.streetNumber)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value_.route)
    writer.name("locality")
    nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("administrative_area_1")
    nullableStringAdapter.toJson(writer, value_.administrativeArea1)
    writer.name("administrative_area_2")
    nullableStringAdapter.toJson(writer, value_.administrativeArea2)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("formatted_address")
    nullableStringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.placeId)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("remind_at")
    nullableStringAdapter.toJson(writer, value_.remindAt)
    writer.name("remind_text")
    nullableStringAdapter.toJson(writer, value_.remindText)
    writer.name("display_date")
    nullableStringAdapter.toJson(writer, value_.displayDate)
    writer.name("display_end")
    nullableStringAdapter.toJson(writer, value_.displayEnd)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("claimers")
    // claimers is the last key, and it shares the list delegate with offerRules.
    nullableListOfStringAdapter.toJson(writer, value_.claimers)
    // Closes the object. If a key is added later, it must be written before this call.
    writer.endObject()
  }
}
