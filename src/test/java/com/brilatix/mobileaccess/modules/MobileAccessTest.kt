package com.brilatix.mobileaccess.modules

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import co.rallaro.sdk.ui.AuthActivity
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.t141516.HARBOR
import com.brilatix.testing.t141516.RIVERSIDE
import com.brilatix.testing.t141516.addModule
import com.brilatix.testing.t141516.awaitStartedForResult
import com.brilatix.testing.t141516.child
import com.brilatix.testing.t141516.launch
import com.brilatix.testing.t141516.openModule
import com.brilatix.testing.t141516.phoneWithBluetoothAndLocation
import com.brilatix.testing.t141516.screen
import com.brilatix.testing.t141516.shows
import com.brilatix.testing.t141516.startSignedIn
import com.brilatix.testing.user
import com.brilatix.testing.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MobileAccessTest {

    private lateinit var backend: Backend

    private fun state(name: String) = backend.area("mobileaccess").getAsJsonArray(name).map { it as JsonObject }

    @Before
    fun phone() {
        backend = TestBackend.fresh()
        phoneWithBluetoothAndLocation()
        backend.addModule("Mobile Access", "MobileAccess")
    }

    /** Opens mobile access from the home screen and turns the onboarding pages to "activate card". */
    private fun activateCard(email: String): Pair<MobileAccessActivity, MobileAccessParentFragment> {
        val activity = launch<MobileAccessActivity>(startSignedIn(backend, email).openModule("Mobile Access"))
        val parent = activity.screen() as MobileAccessParentFragment
        waitUntil { (parent.child() as? MobileAccessSwitchFragment)?.view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter != null }
        val onboarding = parent.child()!!.requireView()
        repeat(2) { onboarding.findViewById<View>(R.id.next).performClick() }
        waitUntil { onboarding.findViewById<View>(R.id.activate_card).isShown }
        onboarding.findViewById<View>(R.id.activate_card).performClick()
        return activity to parent
    }

    private fun generatingCardShown(parent: MobileAccessParentFragment) =
        (parent.child() as? CardFragment)?.view?.findViewById<View>(R.id.generate_card_title)?.isShown == true

    @Test
    fun withoutAnInvitationTheUserAsksTheBuildingForAccess() {
        backend.user("sam@example.com").apply { addProperty("terms_accepted", true); addProperty("confirmed", 1) }
        val (activity, parent) = activateCard("sam@example.com")

        waitUntil { parent.child() is RequestAccessFragment }
        waitUntil { activity.shows("You have no mobile key for Harbor Point Tower yet. Ask the building team for one below.") }
        val request = parent.child()!!.requireView().findViewById<View>(R.id.request_access)
        request.performClick()

        waitUntil { parent.child()!!.childFragmentManager.findFragmentByTag("ConfirmationBottomSheetDialog") != null }
        assertEquals(listOf("sam@example.com" to HARBOR), state("requests").map { it["email"].asString to it["building_uuid"].asString })
        assertFalse(request.isEnabled)
    }

    @Test
    fun anInvitationIsRedeemedAndTheCardIsThenGenerated() {
        val (_, parent) = activateCard("jane@example.com")

        waitUntil { generatingCardShown(parent) }
        assertTrue(state("invitations").isEmpty())
        val credential = state("credentials").single { it["email"].asString == "jane@example.com" }
        assertEquals(HARBOR to "ACTIVE", credential["building_uuid"].asString to credential["state"].asString)
    }

    @Test
    fun atAStidBuildingTheCardIsAskedOfTheStidServerNotOfTheBuilding() {
        // Jane's STid card at Riverside is known to the STid server; its card server cannot be reached.
        backend.user("jane@example.com").addProperty("default_building_uuid", RIVERSIDE)
        val (_, parent) = activateCard("jane@example.com")
        val onboarding = parent.child()

        waitUntil { parent.child() is MobileAccessSwitchFragment && parent.child() !== onboarding }
        assertTrue(state("credentials").none { it["email"].asString == "jane@example.com" })
        assertTrue(state("device_setups").isEmpty())
    }

    @Test
    fun aRefusalOfTheStidServerLeavesTheCardBeingGenerated() {
        // Omar's building is Riverside, whose doors are STid; its credential server refuses him.
        val (_, parent) = activateCard("omar@bluefin.test")

        waitUntil { generatingCardShown(parent) }
    }

    @Test
    fun dallanexAsksToRegisterAndSaysWhenItsServiceCannotBeReached() {
        state("buildings").first { it["building_uuid"].asString == HARBOR }.addProperty("integration_name", "Dallanex")
        val activity = launch<DallanexModuleActivity>(startSignedIn(backend, "jane@example.com").openModule("Mobile Access"))
        val register = activity.screen()!!.requireView()

        waitUntil { register.findViewById<View>(R.id.register_view).isShown }
        assertEquals("jane@example.com", register.findViewById<TextView>(R.id.email_field).text.toString())
        register.findViewById<View>(R.id.submit).performClick()
        waitUntil { register.findViewById<View>(R.id.error_view).isShown }
        assertEquals("Dallanex service not available", register.findViewById<TextView>(R.id.error_text).text.toString())
    }

    @Test
    fun proxyCardsNeedTheProxySignInAndCancellingItLeavesTheScreen() {
        backend.addModule("Proxy", "Proxy")
        val main = startSignedIn(backend, "jane@example.com")
        main.openModule("Proxy", startsActivity = false)
        waitUntil { main.screen() is ProxyMobileAccessFragment }

        val signIn = main.awaitStartedForResult<AuthActivity>()
        assertEquals("jane@example.com", signIn.getStringExtra("co.rallaro.sdk.auth.email"))
        val auth = Robolectric.buildActivity(AuthActivity::class.java, signIn).setup().get()
        assertTrue(auth.isFinishing)
        shadowOf(main).receiveResult(signIn, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        waitUntil { main.screen() is MainFragment }
    }
}
