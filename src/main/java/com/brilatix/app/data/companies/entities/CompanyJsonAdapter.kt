/*
 * Reads and writes a Company as a flat JSON object of 23 keys, mapping snake_case names to
 * camelCase properties. One shared nullable String adapter handles every member except is_vendor
 * and is_ordering_enabled, which use a nullable Boolean adapter. fromJson tracks the keys it has
 * seen in a bit mask. It calls the plain constructor when every key arrived and a cached
 * reflective default-arguments constructor otherwise. toJson emits the same keys in the same
 * order.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
	/**
	 * A name's position here is both the index selectName returns and the bit it clears in
	 * fromJson: uuid is index 0 with bit 1, and type is index 22 with bit 4194304 (1 shl 22).
	 * Adding a key means changing the when, the mask constant, both constructor calls and toJson
	 * together.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "address1",
		"city", "state", "zipcode", "latitude", "longitude", "tagline", "url", "menu_link",
		"hero_image_url", "logo_url", "description", "directions", "starting_time", "ending_time",
		"twitter_handle", "facebook_handle", "phone_number", "is_vendor", "is_ordering_enabled",
		"type")

	/**
	 * Serves every String property, not only uuid; the name passed only labels the lookup.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "uuid")

	/**
	 * Serves both is_vendor and is_ordering_enabled.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isVendor")

	/**
	 * Filled on the first call that builds an object with defaults and reused afterwards; volatile
	 * so other threads see the stored reference.
	 */
	@Volatile
	private var constructorRef: Constructor<Company>? = null

	override fun toString(): String {
		return buildString(29) {
			append("GeneratedJsonAdapter(").append("Company").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): Company {
		reader.beginObject()
		// All bits start set, and reading key i clears bit i. After the loop, any of the low 23
		// bits still set marks a key that never appeared. A key present with JSON null still
		// clears its bit and gives null, not the default.
		var mask0 = -1
		var uuid: String? = null
		var name: String? = null
		var address1: String? = null
		var city: String? = null
		var state: String? = null
		var zipcode: String? = null
		var latitude: String? = null
		var longitude: String? = null
		var tagline: String? = null
		var url: String? = null
		var menuLink: String? = null
		var heroImageUrl: String? = null
		var logoUrl: String? = null
		var description: String? = null
		var directions: String? = null
		var startingTime: String? = null
		var endingTime: String? = null
		var twitterHandle: String? = null
		var facebookHandle: String? = null
		var phoneNumber: String? = null
		var isVendor: Boolean? = null
		var isOrderingEnabled: Boolean? = null
		var type: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					uuid = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1.inv())
				}
				1 -> {
					name = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (2.inv())
				}
				2 -> {
					address1 = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (4.inv())
				}
				3 -> {
					city = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (8.inv())
				}
				4 -> {
					state = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (16.inv())
				}
				5 -> {
					zipcode = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (32.inv())
				}
				6 -> {
					latitude = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (64.inv())
				}
				7 -> {
					longitude = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (128.inv())
				}
				8 -> {
					tagline = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (256.inv())
				}
				9 -> {
					url = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (512.inv())
				}
				10 -> {
					menuLink = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1024.inv())
				}
				11 -> {
					heroImageUrl = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (2048.inv())
				}
				12 -> {
					logoUrl = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (4096.inv())
				}
				13 -> {
					description = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (8192.inv())
				}
				14 -> {
					directions = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (16384.inv())
				}
				15 -> {
					startingTime = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (32768.inv())
				}
				16 -> {
					endingTime = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (65536.inv())
				}
				17 -> {
					twitterHandle = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (131072.inv())
				}
				18 -> {
					facebookHandle = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (262144.inv())
				}
				19 -> {
					phoneNumber = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (524288.inv())
				}
				20 -> {
					isVendor = this.nullableBooleanAdapter.fromJson(reader)
					mask0 = mask0 and (1048576.inv())
				}
				21 -> {
					isOrderingEnabled = this.nullableBooleanAdapter.fromJson(reader)
					mask0 = mask0 and (2097152.inv())
				}
				22 -> {
					type = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (4194304.inv())
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xff800000 has exactly the low 23 bits clear, so this holds only when all 23 keys were
		// read. Example: an object with just uuid and name leaves the mask at 0xfffffffc, so the
		// reflective branch runs and the other 21 properties take their declared defaults.
		if (mask0 == 0xff800000.toInt()) {
			return Company(
				uuid = uuid,
				name = name,
				address1 = address1,
				city = city,
				state = state,
				zipcode = zipcode,
				latitude = latitude,
				longitude = longitude,
				tagline = tagline,
				url = url,
				menuLink = menuLink,
				heroImageUrl = heroImageUrl,
				logoUrl = logoUrl,
				description = description,
				directions = directions,
				startingTime = startingTime,
				endingTime = endingTime,
				twitterHandle = twitterHandle,
				facebookHandle = facebookHandle,
				phoneNumber = phoneNumber,
				isVendor = isVendor,
				isOrderingEnabled = isOrderingEnabled,
				type = type
			)
		} else {
			var localConstructor = this.constructorRef
			if (localConstructor == null) {
				// The parameter types must mirror Company's constructor order: twenty Strings, two
				// Booleans, one String, then the int mask and the marker Kotlin adds for default
				// arguments. A mismatch makes the lookup throw NoSuchMethodException.
				localConstructor = Company::class.java.getDeclaredConstructor(String::class.java,
						String::class.java, String::class.java, String::class.java, String::class.java,
						String::class.java, String::class.java, String::class.java, String::class.java,
						String::class.java, String::class.java, String::class.java, String::class.java,
						String::class.java, String::class.java, String::class.java, String::class.java,
						String::class.java, String::class.java, String::class.java,
						Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
						Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = localConstructor
			}
			// The arguments follow the same order; the mask chooses which ones are replaced by
			// defaults, and null fills the marker.
			return localConstructor.newInstance(uuid, name, address1, city, state, zipcode, latitude,
					longitude, tagline, url, menuLink, heroImageUrl, logoUrl, description, directions,
					startingTime, endingTime, twitterHandle, facebookHandle, phoneNumber, isVendor,
					isOrderingEnabled, type, mask0, null)
		}
	}

	/**
	 * Writes every key even when its property is null; whether null members appear in the output
	 * depends on the writer's serializeNulls setting. Key names here must stay identical to the
	 * options list so the output parses back into the same fields.
	 */
	override fun toJson(writer: JsonWriter, value_: Company?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("uuid")
		this.nullableStringAdapter.toJson(writer, value_.uuid)
		writer.name("name")
		this.nullableStringAdapter.toJson(writer, value_.name)
		writer.name("address1")
		this.nullableStringAdapter.toJson(writer, value_.address1)
		writer.name("city")
		this.nullableStringAdapter.toJson(writer, value_.city)
		writer.name("state")
		this.nullableStringAdapter.toJson(writer, value_.state)
		writer.name("zipcode")
		this.nullableStringAdapter.toJson(writer, value_.zipcode)
		writer.name("latitude")
		this.nullableStringAdapter.toJson(writer, value_.latitude)
		writer.name("longitude")
		this.nullableStringAdapter.toJson(writer, value_.longitude)
		writer.name("tagline")
		this.nullableStringAdapter.toJson(writer, value_.tagline)
		writer.name("url")
		this.nullableStringAdapter.toJson(writer, value_.url)
		writer.name("menu_link")
		this.nullableStringAdapter.toJson(writer, value_.menuLink)
		writer.name("hero_image_url")
		this.nullableStringAdapter.toJson(writer, value_.heroImageUrl)
		writer.name("logo_url")
		this.nullableStringAdapter.toJson(writer, value_.logoUrl)
		writer.name("description")
		this.nullableStringAdapter.toJson(writer, value_.description)
		writer.name("directions")
		this.nullableStringAdapter.toJson(writer, value_.directions)
		writer.name("starting_time")
		this.nullableStringAdapter.toJson(writer, value_.startingTime)
		writer.name("ending_time")
		this.nullableStringAdapter.toJson(writer, value_.endingTime)
		writer.name("twitter_handle")
		this.nullableStringAdapter.toJson(writer, value_.twitterHandle)
		writer.name("facebook_handle")
		this.nullableStringAdapter.toJson(writer, value_.facebookHandle)
		writer.name("phone_number")
		this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
		// Both flags go through the Boolean adapter, so they come out as JSON true or false rather
		// than as strings.
		writer.name("is_vendor")
		this.nullableBooleanAdapter.toJson(writer, value_.isVendor)
		writer.name("is_ordering_enabled")
		this.nullableBooleanAdapter.toJson(writer, value_.isOrderingEnabled)
		writer.name("type")
		this.nullableStringAdapter.toJson(writer, value_.type)
		writer.endObject()
	}
}
