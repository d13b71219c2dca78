/*
 * Converts TotalSummary to and from a JSON object whose snake_case keys map one-to-one onto its
 * twelve properties. fromJson accepts keys in any order and records in mask0 which ones appeared.
 * When all twelve appear it calls the ordinary constructor; otherwise it calls Kotlin's
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes all twelve keys in a fixed order through the same shared adapters.
 */
package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<TotalSummary>() {
	/**
	 * The index of each key here is its when-branch number in fromJson and its bit in mask0, so
	 * adding or reordering a key means shifting every branch and mask constant together.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("currency_type",
			"total", "subtotal", "prediscount_subtotal", "gratuity", "discount_applied",
			"deals", "redemptions", "delivery_fee", "service_fee", "payment_platform",
			"tax_summary")

	@Suppress("deprecation")
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "currencyType")

	/**
	 * One instance decodes and encodes all seven Int? properties, not only total.
	 */
	@Suppress("deprecation")
	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

	@Suppress("deprecation")
	private val nullableDealsAdapter: JsonAdapter<Deals?> =
			moshi.adapter(Deals::class.java, emptySet(), "deals")

	@Suppress("deprecation")
	private val nullableRedemptionsAdapter: JsonAdapter<Redemptions?> =
			moshi.adapter(Redemptions::class.java, emptySet(), "redemptions")

	@Suppress("deprecation")
	private val nullableTaxSummaryAdapter: JsonAdapter<TaxSummary?> =
			moshi.adapter(TaxSummary::class.java, emptySet(), "taxSummary")

	@Volatile
	private var constructorRef: Constructor<TotalSummary>? = null

	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("TotalSummary").append(')') }

	@Suppress("DEPRECATION")
	override fun fromJson(reader: JsonReader): TotalSummary {
		var currencyType: String? = null
		var total: Int? = null
		var subtotal: Int? = null
		var preDiscountSubtotal: Int? = null
		var gratuity: Int? = null
		var discountApplied: Int? = null
		var deals: Deals? = null
		var redemptions: Redemptions? = null
		var deliveryFee: Int? = null
		var serviceFee: Int? = null
		var paymentPlatform: String? = null
		var taxSummary: TaxSummary? = null
		// Starts with all bits set, and each recognised key clears its own bit, so a low bit still
		// set means that property was absent and takes its declared default. A key sent as JSON
		// null still clears its bit, so the explicit null wins over the default; a repeated key
		// keeps its last value.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					currencyType = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt() } 1 -> {
					total = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt() } 2 -> {
					subtotal = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt() } 3 -> {
					preDiscountSubtotal = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt() } 4 -> {
					gratuity = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt() } 5 -> {
					discountApplied = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt() } 6 -> {
					deals = nullableDealsAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffbf.toInt() } 7 -> {
					redemptions = nullableRedemptionsAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffff7f.toInt() } 8 -> {
					deliveryFee = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffeff.toInt() } 9 -> {
					serviceFee = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffdff.toInt() } 10 -> {
					paymentPlatform = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffbff.toInt() } 11 -> {
					taxSummary = nullableTaxSummaryAdapter.fromJson(reader)
					// An unknown key (selectName returns -1) is dropped along with its whole
					// value, nested or not, so the reader stays aligned on the next name.
					mask0 = mask0 and 0xfffff7ff.toInt() } -1 -> {
					reader.skipName()
					reader.skipValue() } } }
		reader.endObject()
		// 0xfffff000 means bits 0 to 11 are all clear, so every key was present and no reflection
		// is needed.
		if (mask0 == 0xfffff000.toInt()) {

			return TotalSummary(currencyType, total, subtotal, preDiscountSubtotal, gratuity,
					discountApplied, deals, redemptions, deliveryFee, serviceFee, paymentPlatform,
					taxSummary) }
		// The default-argument constructor takes the twelve values, then the Int mask and a
		// marker. If the JSON holds only currency_type and total, mask0 ends as 0xfffffffc, and
		// the other ten properties get their declared defaults.
		@Suppress("UNCHECKED_CAST")
		val localConstructor: Constructor<TotalSummary> = this.constructorRef ?: TotalSummary::class.java.getDeclaredConstructor(String::class.java,
				Int::class.javaObjectType, Int::class.javaObjectType,
				Int::class.javaObjectType, Int::class.javaObjectType,
				Int::class.javaObjectType, Deals::class.java,
				Redemptions::class.java, Int::class.javaObjectType,
				Int::class.javaObjectType, String::class.java, TaxSummary::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// The trailing null fills the marker parameter.
		return localConstructor.newInstance(currencyType, total, subtotal,
				preDiscountSubtotal, gratuity, discountApplied, deals, redemptions, deliveryFee,
				serviceFee, paymentPlatform, taxSummary, mask0, null) }

	/**
	 * Throws instead of writing null, so a nullable TotalSummary needs this adapter wrapped with
	 * nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: TotalSummary?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Each property is written whether null or not; whether null-valued keys stay in the
		// output depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("currency_type")
		nullableStringAdapter.toJson(writer, value.currencyType)
		writer.name("total")
		nullableIntAdapter.toJson(writer, value.total)
		writer.name("subtotal")
		nullableIntAdapter.toJson(writer, value.subtotal)
		writer.name("prediscount_subtotal")
		nullableIntAdapter.toJson(writer, value.preDiscountSubtotal)
		writer.name("gratuity")
		nullableIntAdapter.toJson(writer, value.gratuity)
		writer.name("discount_applied")
		nullableIntAdapter.toJson(writer, value.discountApplied)
		writer.name("deals")
		nullableDealsAdapter.toJson(writer, value.deals)
		writer.name("redemptions")
		nullableRedemptionsAdapter.toJson(writer, value.redemptions)
		writer.name("delivery_fee")
		nullableIntAdapter.toJson(writer, value.deliveryFee)
		writer.name("service_fee")
		nullableIntAdapter.toJson(writer, value.serviceFee)
		writer.name("payment_platform")
		nullableStringAdapter.toJson(writer, value.paymentPlatform)
		writer.name("tax_summary")
		nullableTaxSummaryAdapter.toJson(writer, value.taxSummary)
		writer.endObject() } }
