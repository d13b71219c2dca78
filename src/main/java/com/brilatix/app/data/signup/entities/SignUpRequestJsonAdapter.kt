/*
 * Reads and writes SignUpRequest as a JSON object through Moshi, handing each value to a nullable
 * String, Long, Int or Boolean adapter obtained once from the Moshi instance. fromJson matches
 * keys by their position in options and records in a bitmask which of the ten keys appeared. That
 * mask then decides between the plain constructor and the Kotlin default-argument constructor.
 * toJson writes the same ten keys in the same order, and the only shared mutable state is the
 * cached reflective constructor.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequest>() {
  public override fun toString(): String {
		return buildString(35) {
			append("GeneratedJsonAdapter(").append("SignUpRequest").append(')') 
		}
	}

  /**
   * selectName returns positions in this list, so each entry must keep the same index as its when
   * branch in fromJson; reordering one without the other would fill the wrong property.
   */
  private val options = JsonReader.Options.of(
		"email",
		"password",
		"first_name",
		"last_name",
		"building_id",
		"building_uuid",
		"user_type_id",
		"avatar_url",
		"is_term_accepted",
		"is_email_accepted",
	)

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")

  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "buildingId")

  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "userTypeId")

  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isTermAccepted")

  @Volatile
  private var constructorRef: Constructor<SignUpRequest>? = null

  public override fun fromJson(reader: JsonReader): SignUpRequest {
		var email: String? = null
		var password: String? = null
		var firstName: String? = null
		var lastName: String? = null
		var buildingId: Long? = null
		var buildingUuid: String? = null
		var userTypeId: Int? = null
		var avatarUrl: String? = null
		var isTermAccepted: Boolean? = null
		var isEmailAccepted: Boolean? = null
		// Starts with every bit set, and each recognized key clears its own bit (email 1, password
		// 2, up to is_email_accepted 512), so a bit still set marks a key absent from the JSON. A
		// key with an explicit null still clears its bit, leaving the property null rather than
		// defaulted.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
		  when (reader.selectName(options)) {
		    0 -> {
		      email = nullableStringAdapter.fromJson(reader)
		      mask0 = mask0 and (1.inv())
		    }
		    1 -> {
		      password = nullableStringAdapter.fromJson(reader)
		      mask0 = mask0 and (2.inv())
		    }
		    2 -> {
		      firstName = nullableStringAdapter.fromJson(reader)
		      mask0 = mask0 and (4.inv())
		    }
		    3 -> {
		      lastName = nullableStringAdapter.fromJson(reader)
		      mask0 = mask0 and (8.inv())
		    }
		    4 -> {
		      buildingId = nullableLongAdapter.fromJson(reader)
		      mask0 = mask0 and (16.inv())
		    }
		    5 -> {
		      buildingUuid = nullableStringAdapter.fromJson(reader)
		      mask0 = mask0 and (32.inv())
		    }
		    6 -> {
		      userTypeId = nullableIntAdapter.fromJson(reader)
		      mask0 = mask0 and (64.inv())
		    }
		    7 -> {
		      avatarUrl = nullableStringAdapter.fromJson(reader)
		      mask0 = mask0 and (128.inv())
		    }
		    8 -> {
		      isTermAccepted = nullableBooleanAdapter.fromJson(reader)
		      mask0 = mask0 and (256.inv())
		    }
		    9 -> {
		      isEmailAccepted = nullableBooleanAdapter.fromJson(reader)
		      mask0 = mask0 and (512.inv())
		    }
		    -1 -> {
		      // Unknown name, skip it.
		      reader.skipName()
		      reader.skipValue()
		    }
		  }
		}
		reader.endObject()
		// Clearing all ten low bits of -1 gives -1024, so this holds only when every key appeared
		// and no default is needed.
		if (mask0 == -1024) {
		  return SignUpRequest(
		      email = email,
		      password = password,
		      firstName = firstName,
		      lastName = lastName,
		      buildingId = buildingId,
		      buildingUuid = buildingUuid,
		      userTypeId = userTypeId,
		      avatarUrl = avatarUrl,
		      isTermAccepted = isTermAccepted,
		      isEmailAccepted = isEmailAccepted
		  )
		} else {
		  // Some fields were absent: use the synthetic default-argument constructor with the mask.
		  @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SignUpRequest> =
		      this.constructorRef ?:
		          SignUpRequest::class.java.getDeclaredConstructor(String::class.java,
		          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
		          String::class.java, Int::class.javaObjectType, String::class.java,
		          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
		          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		  // The default-argument constructor replaces each argument whose mask bit is still set
		  // with its declared default. For example, JSON lacking only is_term_accepted leaves
		  // mask0 at -768 (bit 256 set), so isTermAccepted becomes true while the other nine
		  // values come from the JSON.
		  return localConstructor.newInstance(
		      email,
		      password,
		      firstName,
		      lastName,
		      buildingId,
		      buildingUuid,
		      userTypeId,
		      avatarUrl,
		      isTermAccepted,
		      isEmailAccepted,
		      mask0,
		      /* DefaultConstructorMarker */ null
		  )
		}
	}

  /**
   * A null value throws instead of becoming JSON null; otherwise all ten keys are written under
   * the same names as options, with null properties passed to the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: SignUpRequest?) {
		if (value_ == null) {
		  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("email")
		nullableStringAdapter.toJson(writer, value_.email)
		writer.name("password")
		nullableStringAdapter.toJson(writer, value_.password)
		writer.name("first_name")
		nullableStringAdapter.toJson(writer, value_.firstName)
		writer.name("last_name")
		nullableStringAdapter.toJson(writer, value_.lastName)
		writer.name("building_id")
		nullableLongAdapter.toJson(writer, value_.buildingId)
		writer.name("building_uuid")
		nullableStringAdapter.toJson(writer, value_.buildingUuid)
		writer.name("user_type_id")
		nullableIntAdapter.toJson(writer, value_.userTypeId)
		writer.name("avatar_url")
		nullableStringAdapter.toJson(writer, value_.avatarUrl)
		writer.name("is_term_accepted")
		nullableBooleanAdapter.toJson(writer, value_.isTermAccepted)
		writer.name("is_email_accepted")
		nullableBooleanAdapter.toJson(writer, value_.isEmailAccepted)
		writer.endObject()
	}
}
