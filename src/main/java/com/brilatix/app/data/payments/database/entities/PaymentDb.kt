/*
 * Maps one row of the payment table, column by column, to the same fields that Payment carries, so
 * the DAO can store and read payment methods. Every field except id is nullable, so a row may hold
 * nulls anywhere but its primary key. The default flag is a nullable Boolean stored as an integer.
 * Only rows holding true match getDefaultCard's default_is = 1, and null or false rows never do.
 * setDefaultCard writes 0 or 1 into every row.
 */
package com.brilatix.app.data.payments.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.payments.entities.Payment

/**
 * A stored payment method. default_is marks the card chosen as default; setDefaultCard keeps at
 * most one row flagged.
 */
@Entity(tableName = "payment")
class PaymentDb(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "user_id")
    var userId: Long?,
    @ColumnInfo(name = "payment_method_type")
    var paymentMethodType: String?,
    @ColumnInfo(name = "payment_method_stripe_source_id")
    var paymentMethodStripeSourceId: Int?,
    @ColumnInfo(name = "payment_method_tokenization_method")
    var paymentMethodTokenizationMethod: String?,
    @ColumnInfo(name = "payment_method_name")
    var paymentMethodName: String?,
    @ColumnInfo(name = "payment_method_address_city")
    var paymentMethodAddressCity: String?,
    @ColumnInfo(name = "payment_method_address_country")
    var paymentMethodAddressCountry: String?,
    @ColumnInfo(name = "payment_method_address_line1")
    var paymentMethodAddressLine1: String?,
    @ColumnInfo(name = "payment_method_address_line2")
    var paymentMethodAddressLine2: String?,
    @ColumnInfo(name = "payment_method_address_state")
    var paymentMethodAddressState: String?,
    @ColumnInfo(name = "payment_method_address_zip")
    var paymentMethodAddressZip: String?,
    @ColumnInfo(name = "payment_method_country")
    var paymentMethodCountry: String?,
    @ColumnInfo(name = "card_brand")
    var cardBrand: String?,
    @ColumnInfo(name = "card_cvc_check")
    var cardCvcCheck: String?,
    @ColumnInfo(name = "card_last_four")
    var cardLastFour: String?,
    @ColumnInfo(name = "card_exp_month")
    var cardExpMonth: String?,
    @ColumnInfo(name = "card_exp_year")
    var cardExpYear: String?,
    @ColumnInfo(name = "card_id")
    var cardId: String?,
    @ColumnInfo(name = "payment_gateway_id")
    var paymentGatewayId: Int?,
    @ColumnInfo(name = "payment_token")
    var paymentToken: String?,
    @ColumnInfo(name = "created_at")
    var createdAt: String?,
    @ColumnInfo(name = "updated_at")
    var updatedAt: String?,
    @ColumnInfo(name = "deleted_at")
    var deletedAt: String?,
    @ColumnInfo(name = "default_is")
    var defaultIs: Boolean?
) {
    // Copies a Payment field by field in constructor order, and @Ignore keeps Room from choosing
    // this constructor when it reads rows. The arguments are positional, so swapping two fields of
    // the same type here would still compile but store values in the wrong columns. defaultIs is
    // copied too. A Payment decoded from JSON holds false there, so inserting such an object
    // replaces the row and clears its default flag unless the caller sets it.
    @Ignore
    constructor(payment: Payment) : this(
        payment.id,
        payment.userId,
        payment.paymentMethodType,
        payment.paymentMethodStripeSourceId,
        payment.paymentMethodTokenizationMethod,
        payment.paymentMethodName,
        payment.paymentMethodAddressCity,
        payment.paymentMethodAddressCountry,
        payment.paymentMethodAddressLine1,
        payment.paymentMethodAddressLine2,
        payment.paymentMethodAddressState,
        payment.paymentMethodAddressZip,
        payment.paymentMethodCountry,
        payment.cardBrand,
        payment.cardCvcCheck,
        payment.cardLastFour,
        payment.cardExpMonth,
        payment.cardExpYear,
        payment.cardId,
        payment.paymentGatewayId,
        payment.paymentToken,
        payment.createdAt,
        payment.updatedAt,
        payment.deletedAt,
        payment.defaultIs
    )

}
