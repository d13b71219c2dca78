package com.brilatix.modules.maintenance

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.testing.app
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.find
import com.brilatix.testing.signIn
import com.brilatix.modules.signup.startedIntent
import com.brilatix.testing.TestBackend
import com.brilatix.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {

    @Test
    fun savedMaintenanceModeShowsTheOutagePageWithTheBuildingsAccessModule() {
        val backend = TestBackend.fresh()
        val traits = backend.area("buildings").getAsJsonArray("traits")
        traits.add(traits[0].deepCopy().asJsonObject.apply {
            addProperty("uuid", "3c8d0f2b-6e4a-4b9c-8d7f-2a3b4c5d6e99")
            addProperty("route", "MobileAccess")
            addProperty("text", "Building Access")
        })
        backend.signIn("jane@example.com")
        app.component.sharedPreferences().edit().putBoolean("MAINTENANCE_MODE", true).commit()

        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get().await<MaintenanceFragment>()
        waitUntil { page.find<Toolbar>(R.id.toolbar).title == "Harbor Point Tower" }
        val modules = page.find<RecyclerView>(R.id.top_modules_list)
        waitUntil { modules.findViewHolderForAdapterPosition(0) != null && modules.adapter!!.itemCount == 1 }
        modules.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image).performClick()
        startedIntent(MobileAccessActivity::class.java)
    }
}
