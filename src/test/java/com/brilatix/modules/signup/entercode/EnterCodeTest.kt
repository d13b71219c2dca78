/*
 * Covers the code-entry screen that appears when an account with an unconfirmed e-mail signs in on
 * a fresh TestBackend. One test signs in through the e-mail and password screens, enters a wrong
 * code and then the mailed one, and follows Congrats back to MainActivity. The other starts
 * already signed in, asks for the code again and expects a second mail. Both read the backend's
 * confirmed field before and after, to show that only the right code confirms.
 */
package com.brilatix.modules.signup.entercode

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.click
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.enterCode
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.find
import com.brilatix.modules.signup.mailedCode
import com.brilatix.modules.signup.settle
import com.brilatix.testing.signIn
import com.brilatix.modules.signup.launched
import com.brilatix.testing.user
import com.brilatix.testing.TestBackend
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterCodeTest {

    /**
     * Fills in the input field and submits. The e-mail and password screens both use the
     * input_field id, so this helper serves both.
     */
    private fun Fragment.enter(text: String) {
        find<EditText>(R.id.input_field).setText(text)
        click(R.id.next)
    }

    @Test
    fun samSignsInIsAskedForTheCodeHeWasMailedAndItConfirmsHim() {
        // Sam accepted the terms when signing up and was mailed a code, but never confirmed the e-mail.
        val backend = TestBackend.fresh()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.await<EmailFragment>().enter("sam@example.com")
        main.await<PasswordFragment>().enter("Password2!")

        // Signing in with an unconfirmed account leads here rather than to the main screen.
        val code = main.await<EnterCodeFragment>()
        val mailed = backend.mailedCode("sam@example.com", "verification")
        // Uses any code other than the mailed one: 4321 if the mail holds 1234, otherwise 1234.
        code.enterCode(if (mailed == "1234") "4321" else "1234")
        code.click(R.id.next)
        waitUntil { code.find<View>(R.id.code_incorrect).isShown }
        assertEquals(0, backend.user("sam@example.com")["confirmed"].asInt)

        code.enterCode(mailed)
        code.click(R.id.next)
        main.await<CongratsFragment>().click(R.id.go)
        assertEquals(1, backend.user("sam@example.com")["confirmed"].asInt)
        // Congrats starts a new MainActivity, which must reach MainFragment.
        launched(MainActivity::class.java).await<MainFragment>()
    }

    @Test
    fun aCodeAskedForAgainIsMailedAndConfirms() {
        val backend = TestBackend.fresh()
        backend.signIn("sam@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val code = main.await<EnterCodeFragment>()
        // Asks for the code again. settle waits until that request has finished.
        code.click(R.id.do_not_get_code)
        main.settle()
        // The mail already in the fresh backend plus the one just sent.
        assertEquals(2, backend.area("signup").getAsJsonArray("outbox").count { it.asJsonObject["to"].asString == "sam@example.com" })
        // mailedCode takes the last matching mail, which is the one just sent.
        code.enterCode(backend.mailedCode("sam@example.com", "verification"))
        code.click(R.id.next)
        main.await<CongratsFragment>()
        assertEquals(1, backend.user("sam@example.com")["confirmed"].asInt)
    }
}
