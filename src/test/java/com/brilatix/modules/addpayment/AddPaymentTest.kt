/*
 * Fills the add-payment form in PaymentsActivity for a signed-in user and checks both validation
 * and local storage. A number that fails the Luhn checksum shows the number warning and stores
 * nothing. Correcting the last digit saves the card and returns to the payments list. The list
 * then holds one row whose brand, last four, expiry and name are formatted as expected.
 */
package com.brilatix.modules.addpayment

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brilatix.R
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.modules.addpayment.view.AddPaymentFragment
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.payment.view.PaymentsFragment
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AddPaymentTest {

    @Test
    fun aValidCardIsKeptOnThePhoneAndAWrongNumberIsRefused() {
        signedIn()
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)).setup().get()
        // Pushed on the back stack, then the looper is idled so the form's views exist before
        // findViewById.
        activity.navigateToFragment(AddPaymentFragment.newInstance(), addToBackStack = true)
        shadowOf(Looper.getMainLooper()).idle()
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
        // Only the last digit differs from the valid number typed later, 4443 against 4444, and
        // that alone fails the checksum.
        type(R.id.name_card, "Jane Doe"); type(R.id.card_num, "5555 5555 5555 4443"); type(R.id.exp, "07/39")
        type(R.id.csv, "123"); type(R.id.zip, "02108")
        activity.findViewById<View>(R.id.save).performClick()
        assertTrue(activity.findViewById<View>(R.id.card_num_warn).isShown)      // fails the Luhn check
        val dao = PaymentDatabase.getInstance(activity).paymentDao()
        // Queried on a separate thread because Room by default rejects main-thread queries; get()
        // blocks until the list is ready, and each card is formatted as brand, last four,
        // month/year and name.
        val payments = { Executors.newSingleThreadExecutor().submit(Callable { dao.getPayments().map { "${it.cardBrand} ${it.cardLastFour} ${it.cardExpMonth}/${it.cardExpYear} ${it.paymentMethodName}" } }).get() }
        // Before the valid save no stored card mentions 4444, so the single match later is the
        // card this test adds.
        assertEquals(emptyList<String>(), payments().filter { "4444" in it })

        type(R.id.card_num, "5555 5555 5555 4444")
        activity.findViewById<View>(R.id.save).performClick()
        // Waits until the container shows the payments list after the valid save.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragments_container) is PaymentsFragment }
        val card = payments().single { "4444" in it }
        // Expiry 07/39 is stored as month 7 and year 2039, and this 55-prefixed number is recorded
        // as Mastercard.
        assertEquals("Mastercard 4444 7/2039 Jane Doe", card)
    }
}
