/*
 * Holds one operation's code, amount, Currency and vendor. Every property is nullable and defaults
 * to null, so an instance can be created with no arguments.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Operation(
  @Json(name = "op")
  var op: Int? = null,
  @Json(name = "finvalue")
  var finValue: Int? = null,
  @Json(name = "fincurrency")
  var finCurrency: Currency? = null,
  @Json(name = "vendor")
  var vendor: String? = null
) {

  /**
   * Unlike OfficeRequest, equality covers all four properties, and finCurrency is compared through
   * Currency's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Operation) return false

    if (op != other.op) return false
    if (finValue != other.finValue) return false
    if (finCurrency != other.finCurrency) return false
    if (vendor != other.vendor) return false

    return true
  }

  /**
   * Combines the same four fields with multiplier 31, counting null as 0, so equal objects always
   * get equal hashes.
   */
  override fun hashCode(): Int {
    var result = op?.hashCode() ?: 0
    result = 31 * result + (finValue?.hashCode() ?: 0)
    result = 31 * result + (finCurrency?.hashCode() ?: 0)
    result = 31 * result + (vendor?.hashCode() ?: 0)
    return result
  }
}
