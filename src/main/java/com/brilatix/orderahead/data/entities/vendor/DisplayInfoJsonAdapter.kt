/*
 * Reads and writes DisplayInfo as a JSON object with five optional string keys, all handled by one
 * shared String? adapter. fromJson records in mask0 which keys appeared. It uses the ordinary
 * constructor when all five are present; otherwise it uses the reflected default-argument
 * constructor cached in constructorRef.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayInfo>() {
	private val options: JsonReader.Options = JsonReader.Options.of("title", "description_1",
			"description_2", "image_1", "image_2")

	@Suppress("deprecation")
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "title")

	@Volatile
	private var constructorRef: Constructor<DisplayInfo>? = null

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("DisplayInfo").append(')') }

	@Suppress("DEPRECATION")
	override fun fromJson(reader: JsonReader): DisplayInfo {
		var title: String? = null
		var description1: String? = null
		var description2: String? = null
		var image1: String? = null
		var image2: String? = null
		// Bit n clears when key n of options is read, even if the value is null; any bit left set
		// selects that property's declared default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					title = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt() } 1 -> {
					description1 = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt() } 2 -> {
					description2 = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt() } 3 -> {
					image1 = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt() } 4 -> {
					image2 = nullableStringAdapter.fromJson(reader)
					// Unrecognised keys are skipped together with their values.
					mask0 = mask0 and 0xffffffef.toInt() } -1 -> {
					reader.skipName()
					reader.skipValue() } } }
		reader.endObject()
		// 0xffffffe0 means bits 0 to 4 are clear. If only title was sent, mask0 is 0xfffffffe, and
		// the reflected path fills the other four properties with their defaults.
		if (mask0 == 0xffffffe0.toInt()) {

			return DisplayInfo(title, description1, description2, image1, image2) }
		@Suppress("UNCHECKED_CAST")
		val localConstructor: Constructor<DisplayInfo> = this.constructorRef ?: DisplayInfo::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, String::class.java, String::class.java,
				String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// The trailing null fills the constructor's marker parameter.
		return localConstructor.newInstance(title, description1, description2, image1, image2,
				mask0, null) }

	/**
	 * A null value throws, so wrap this adapter with nullSafe() to write nullable values;
	 * otherwise all five keys are written in a fixed order.
	 */
	override fun toJson(writer: JsonWriter, value: DisplayInfo?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		nullableStringAdapter.toJson(writer, value.title)
		writer.name("description_1")
		nullableStringAdapter.toJson(writer, value.description1)
		writer.name("description_2")
		nullableStringAdapter.toJson(writer, value.description2)
		writer.name("image_1")
		nullableStringAdapter.toJson(writer, value.image1)
		writer.name("image_2")
		nullableStringAdapter.toJson(writer, value.image2)
		writer.endObject() } }
