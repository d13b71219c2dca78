/*
 * Reads and writes UUIDResponse as JSON with Moshi, passing both keys through one string adapter.
 * fromJson records in a bit mask whether ServerName arrived. If it did, fromJson calls the plain
 * constructor. If not, it calls the Kotlin defaults constructor, so serverName takes its declared
 * default. That constructor is looked up by reflection once and kept in a volatile field. toJson
 * writes both keys in order and rejects a null value.
 */
package com.ixtarex.stidcontroller.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UUIDResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UUIDResponse>() {
	/**
	 * selectName returns 0 for UUID and 1 for ServerName, following this order.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("UUID", "ServerName")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
		emptySet(), "uuid")

	@Volatile
	private var constructorRef: Constructor<UUIDResponse>? = null

	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("UUIDResponse").append(')')
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): UUIDResponse {
		var uuidField: String? = null
		var serverName: String? = null
		// All bits set means every defaulted parameter is still missing; bit 1 stands for
		// serverName.
		var constructorMask = -1

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> uuidField = nullableStringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("uuid", "UUID", reader)
				1 -> {
					serverName = nullableStringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("serverName", "ServerName", reader)
					// Clearing bit 1 turns -1 into -3, marking serverName as supplied.
					constructorMask = constructorMask and (1 shl 1).inv()
				}
				-1 -> {
					// Unknown keys are dropped together with their values.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -3 means ServerName was read, so no default is needed.
		if (constructorMask == -3) {
			@Suppress("UNCHECKED_CAST")
			return UUIDResponse(
				uuidField ?: throw Util.missingProperty("uuid", "UUID", reader),
				serverName as String,
			)
		} else {
			val localConstructor: Constructor<UUIDResponse> = this.constructorRef ?:
			UUIDResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The mask tells the defaults constructor which parameters to fill; a missing UUID
			// still throws before the call.
			return localConstructor.newInstance(
				uuidField ?: throw Util.missingProperty("uuid", "UUID", reader),
				serverName,
				constructorMask,
				null,
			)
		}
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: UUIDResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("UUID")
		nullableStringAdapter.toJson(writer, value_.uuid)
		writer.name("ServerName")
		nullableStringAdapter.toJson(writer, value_.serverName)
		writer.endObject()
	}
}
