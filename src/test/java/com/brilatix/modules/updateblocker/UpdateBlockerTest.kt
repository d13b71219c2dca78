package com.brilatix.modules.updateblocker

import android.content.Intent
import com.brilatix.R
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.testing.app
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.click
import com.brilatix.modules.signup.settle
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateBlockerTest {

    @Test
    fun savedUpdateBlockerSendsTheUserToTheBrandsStoreLink() {
        TestBackend.fresh()
        app.component.sharedPreferences().edit().putBoolean("UPDATE-BLOCKER", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val blocker = main.await<UpdateBlockerFragment>()
        main.settle()
        blocker.click(R.id.market_button)
        waitUntil {
            generateSequence { shadowOf(app).nextStartedActivity }
                .any { it.action == Intent.ACTION_VIEW && it.dataString == "https://apps.example.com/android/cityzen" }
        }
    }
}
