/*
 * Pairs each known brand with a display name string and an icon drawable, both as resource ids.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilatix.miniappsdk.R

/**
 * Brands the list knows, with the name a payment's card brand is compared with and the icon shown.
 */
internal enum class PaymentMethodBrand(@StringRes private val nameResId: Int, @DrawableRes val iconResId: Int) {
    APPLE_PAY(R.string.payment_method_brand_apple_pay, R.drawable.ic_payment_mobile),
    MASTERCARD(R.string.payment_method_brand_mastercard, R.drawable.ic_card_mastercard),
    VISA(R.string.payment_method_brand_visa, R.drawable.ic_card_visa);

    /**
     * The name comes from resources for the context's configuration, so it can differ by locale.
     */
    fun getName(context: Context): String = context.getString(nameResId)
}
