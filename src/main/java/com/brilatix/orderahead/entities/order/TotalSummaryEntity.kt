/*
 * Holds an order's money totals as a Serializable value and converts it into the data-layer
 * TotalSummary. Every field is nullable, so a partial summary can still be built and converted.
 */
package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.TotalSummary
import java.io.Serializable

data class TotalSummaryEntity(
  val currencyType: String?,
  val total: Int?,
  val subtotal: Int?,
  val preDiscountSubtotal: Int?,
  val gratuity: Int?,
  val discountApplied: Int?,
  val deals: DealsEntity?,
  val redemptions: RedemptionsEntity?,
  val deliveryFee: Int?,
  val serviceFee: Int?,
  val paymentPlatform: String?,
  val taxSummary: TaxSummaryEntity?
): Serializable {
  /**
   * Scalar fields are copied as they are, while deals, redemptions and the tax summary are
   * converted through their own toDataEntity only when non-null and otherwise become null.
   */
  fun toDataEntity() = TotalSummary(
    currencyType = currencyType,
    total = total,
    subtotal = subtotal,
    preDiscountSubtotal = preDiscountSubtotal,
    gratuity = gratuity,
    discountApplied = discountApplied,
    deals = deals?.toDataEntity(),
    redemptions = redemptions?.toDataEntity(),
    deliveryFee = deliveryFee,
    serviceFee = serviceFee,
    paymentPlatform = paymentPlatform,
    taxSummary = taxSummary?.toDataEntity()
  )
}
