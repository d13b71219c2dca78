/*
 * Walks the password-reset flow from the email screen on a freshly seeded backend. The verify
 * screen has the backend mail a code, which the test reads back. It first submits a code that
 * cannot match and then the mailed one. resetWith fills the code screen and then the new-password
 * screen, in that order. After each try the test checks the backend's stored user record, to show
 * that only the right code changes the password.
 */
package com.brilatix.modules.forgotpassword

import android.widget.CheckBox
import com.brilatix.R
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.click
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.enterCode
import com.brilatix.modules.signup.find
import com.brilatix.modules.signup.mailedCode
import com.brilatix.modules.signup.screen
import com.brilatix.modules.signup.settle
import com.brilatix.modules.signup.startedIntent
import com.brilatix.modules.signup.type
import com.brilatix.testing.user
import com.brilatix.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * Submits the code, then types the new password with the terms box ticked and submits again.
     * It returns the reset screen so the caller can check whether that screen is still the one
     * shown.
     */
    private fun MainActivity.resetWith(code: String): ResetPasswordFragment {
        await<ForgotPasswordEnterCodeFragment>().apply { enterCode(code); click(R.id.next) }
        return await<ResetPasswordFragment>().apply {
            type(R.id.password_input, "Renewed34!")
            find<CheckBox>(R.id.terms_conditions_privacy_policy_checkbox).isChecked = true
            click(R.id.next)
        }
    }

    @Test
    fun mailedCodeSetsTheNewPasswordAndAWrongCodeIsRefused() {
        val backend = TestBackend.fresh()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.await<EmailFragment>().apply { type(R.id.input_field, "jane@example.com"); click(R.id.next) }
        main.await<PasswordFragment>().click(R.id.forgot_password_btn)
        main.await<ForgotPasswordVerifyAccountFragment>().click(R.id.next)
        val mailed = backend.mailedCode("jane@example.com", "password_reset")

        // Picks a code that surely differs from the mailed one: a mailed 1234 gives 4321, and any
        // other mailed code gives 1234.
        val refused = main.resetWith(if (mailed == "1234") "4321" else "1234")
        main.settle()
        // A refused code leaves the reset screen shown and the stored password at its seeded
        // value.
        assertTrue(main.screen() === refused)
        assertEquals("Password1!", backend.user("jane@example.com")["password"].asString)

        // Back returns to the code screen, so the mailed code can be entered anew through the same
        // helper.
        main.onBackPressedDispatcher.onBackPressed()
        main.resetWith(mailed)
        main.await<CongratsFragment>().click(R.id.go)
        assertEquals("Renewed34!", backend.user("jane@example.com")["password"].asString)
        // Leaving the congrats screen ends the flow by starting the main activity again.
        startedIntent(MainActivity::class.java)
    }
}
