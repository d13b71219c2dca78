/*
 * End-to-end sign-up scenarios on a fresh TestBackend. The first test starts from MainActivity's
 * e-mail screen, takes the standard path out of the SSO choices, and then runs building choice,
 * name, password and code verification. It checks the backend's user record after a wrong code and
 * after the mailed one. The second launches SignUpActivity directly for an e-mail that already has
 * an account and checks that the backend is unchanged. nameAndPassword is the shared step that
 * fills in name and password and submits.
 */
package com.brilatix.modules.signup

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.brilatix.R
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.user
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Returns the password screen so a caller can check that the activity stayed on it when the
     * backend refuses.
     */
    private fun SignUpActivity.nameAndPassword(password: String): CreatePasswordFragment {
        enterName()
        val passwordScreen = await<CreatePasswordFragment>()
        passwordScreen.type(R.id.password_input, password)
        passwordScreen.find<CheckBox>(R.id.terms_conditions_privacy_policy_checkbox).isChecked = true
        passwordScreen.click(R.id.next)
        return passwordScreen
    }

    @Test
    fun newEmailSignsUpPicksBuildingAndVerifiesWithTheMailedCode() {
        val backend = TestBackend.fresh()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.await<EmailFragment>().apply { type(R.id.input_field, "lee@bluefin.test"); click(R.id.next) }
        val ways = main.await<SsoSignInFragment>().find<ViewGroup>(R.id.content) // bluefin.test offers SSO too
        // The SSO list fills asynchronously. Four children are expected, and the last is the
        // standard account path.
        waitUntil { ways.childCount == 4 }
        ways.getChildAt(3).performClick() // the standard way: create an account

        val signUp = launched(SignUpActivity::class.java)
        signUp.pickBuilding(2)
        signUp.nameAndPassword("Secret12!")

        signUp.await<VerifyAccountFragment>().click(R.id.next)
        val code = signUp.await<EnterCodeFragment>()
        val mailed = backend.mailedCode("lee@bluefin.test", "verification")
        // Picks a code that always differs from the mailed one: 4321 if the mail holds 1234,
        // otherwise 1234.
        code.enterCode(if (mailed == "1234") "4321" else "1234")
        code.click(R.id.next)
        waitUntil { code.find<View>(R.id.code_incorrect).isShown }
        // A wrong code must leave the account unconfirmed.
        assertEquals(0, backend.user("lee@bluefin.test")["confirmed"].asInt)

        code.enterCode(mailed)
        code.click(R.id.next)
        signUp.await<CongratsFragment>().click(R.id.go)
        val user = backend.user("lee@bluefin.test")
        assertEquals(1, user["confirmed"].asInt)
        // This is the building chosen at spinner row 2.
        assertEquals("8d3e6b10-72c4-4f5a-b8e9-2a4d9c6f1b02", user["default_building_uuid"].asString)
        // Waits until, after Congrats, the app has asked for MainActivity.
        startedIntent(MainActivity::class.java)
    }

    @Test
    fun anEmailThatAlreadyHasAnAccountIsRefused() {
        val backend = TestBackend.fresh()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // A building entity built in the test and passed straight to navigate, skipping the e-mail
        // and SSO screens.
        val building = SignupBuildingEntity(101, "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01", "Harbor Point Tower", null)
        SignUpActivity.navigate(host, "jane@example.com", listOf(building), false)
        val signUp = launched(SignUpActivity::class.java)

        val passwordScreen = signUp.nameAndPassword("Secret12!")
        // Waits for the refused request to finish before the screen is checked.
        signUp.settle()
        // An identity check: the very same password fragment is still shown, so the flow did not
        // move on.
        assertTrue(signUp.screen() === passwordScreen)
        // The existing account's stored password is unchanged, and exactly one user has this
        // e-mail.
        assertEquals("Password1!", backend.user("jane@example.com")["password"].asString)
        assertEquals(1, backend.area("auth").getAsJsonArray("users").count { it.asJsonObject["email"].asString == "jane@example.com" })
    }
}
