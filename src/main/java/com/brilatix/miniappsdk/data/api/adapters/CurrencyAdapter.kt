/*
 * A Moshi adapter that converts java.util.Currency to and from its currency code string.
 */
package com.brilatix.miniappsdk.data.api.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

import java.util.Currency
import java.util.Locale

/**
 * Adapter for the operations' Currency (an alias of java.util.Currency). A currency travels as
 * its ISO 4217 code, e.g. "USD"; lower case is accepted.
 */
class CurrencyAdapter {

    @ToJson
    fun toJson(currency: Currency): String = currency.currencyCode

    @FromJson
    fun fromJson(currencyCode: String): Currency =
        try {
            // Upper-casing with Locale.ROOT keeps the result independent of the device language,
            // so "usd" always becomes "USD".
            Currency.getInstance(currencyCode.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // An unrecognized code is reported as Moshi's JsonDataException, with Currency's
            // exception kept as the cause.
            throw JsonDataException("Unknown currency: $currencyCode", e)
        }
}
