package com.brilatix.miniappsdk.entities

/**
 * A payment method as the selection list shows it.
 */
data class PaymentEntity(
    val id: Long,
    val cardBrand: String?,
    val cardLastFour: String?
)
