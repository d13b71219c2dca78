package com.brilatix.modules.signup.entercode

import android.view.View
import com.brilatix.R
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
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

    @Test
    fun splashAsksAnUnconfirmedAccountForTheMailedCodeAndRefusesAWrongOne() {
        val backend = TestBackend.fresh()
        // Sam accepted the terms when signing up but never confirmed the e-mail.
        backend.user("sam@example.com").addProperty("terms_accepted", true)
        backend.signIn("sam@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val code = main.await<EnterCodeFragment>()
        code.click(R.id.do_not_get_code)
        main.settle()
        val mailed = backend.mailedCode("sam@example.com", "verification")
        code.enterCode(if (mailed == "1234") "4321" else "1234")
        code.click(R.id.next)
        waitUntil { code.find<View>(R.id.code_incorrect).isShown }
        assertEquals(0, backend.user("sam@example.com")["confirmed"].asInt)

        code.enterCode(mailed)
        code.click(R.id.next)
        main.await<CongratsFragment>().click(R.id.go)
        assertEquals(1, backend.user("sam@example.com")["confirmed"].asInt)
        launched(MainActivity::class.java).await<MainFragment>()
    }
}
