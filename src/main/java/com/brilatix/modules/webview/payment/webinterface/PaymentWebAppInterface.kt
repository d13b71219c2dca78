/*
 * Turns each page message into exactly one callback: parsing runs on the bridge thread, and only
 * the choice between card and error is posted to the main thread.
 */
package com.brilatix.modules.webview.payment.webinterface

import android.webkit.JavascriptInterface
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.utils.extensions.runOnMainThread
import com.squareup.moshi.Moshi
import timber.log.Timber

/**
 * Bridge the add-card page calls as window.ReactNativeWebView.postMessage(json) once the processor
 * has answered: a card with payment method data goes to onCard, a message with errors (or one that
 * cannot be read) to onError. Page calls arrive on the bridge thread; both callbacks run on the main
 * thread.
 */
class PaymentWebAppInterface(
    private val onCard: (PaymentCardScript) -> Unit,
    private val onError: (Throwable?) -> Unit
) {

    private val adapter = Moshi.Builder().build().adapter(PaymentCardScript::class.java)

    @JavascriptInterface
    fun postMessage(message: String?) {
        val card = try {
            // A null message becomes empty text, which holds no JSON value, so Moshi throws and
            // onError gets that exception.
            adapter.fromJson(message ?: "")
        } catch (error: Exception) {
            Timber.e(error, "Can't read the card message")
            runOnMainThread { onError(error) }
            return
        }
        val errors = card?.errors.orEmpty()
        runOnMainThread {
            when {
                // Errors win even if payment method data is present; null messages are dropped, so
                // errors with messages A, null and B give A, a newline, then B.
                errors.isNotEmpty() ->
                    onError(IllegalArgumentException(errors.mapNotNull { it.message }.joinToString("\n")))
                // Also reached when the page sends the JSON literal null, since fromJson then
                // returns null and errors is empty.
                card?.paymentMethodData == null ->
                    onError(IllegalArgumentException("No payment method in the message"))
                else -> onCard(card)
            }
        }
    }
}
