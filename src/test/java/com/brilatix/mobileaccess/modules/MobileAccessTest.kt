/*
 * Drives the mobile access flows end to end against a fresh backend on a phone with Bluetooth and
 * location. The flows are onboarding to card activation, access requests, invitation redemption,
 * card provisioning at buildings with different door systems, Dallanex PIN registration and the
 * Proxy sign-in. Each test adjusts the seeded user before signing in, walks the UI through the
 * helpers, then reads the backend's mobileaccess area through state. activateCard is the shared
 * entry, and later helpers poll the parent fragment's child for the card screen.
 */
package com.brilatix.mobileaccess.modules

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.rallaro.sdk.ui.AuthActivity
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.screens.HARBOR
import com.brilatix.testing.screens.RIVERSIDE
import com.brilatix.testing.screens.awaitStartedForResult
import com.brilatix.testing.screens.child
import com.brilatix.testing.screens.laidOut
import com.brilatix.testing.screens.launch
import com.brilatix.testing.screens.openRowModule
import com.brilatix.testing.screens.phoneWithBluetoothAndLocation
import com.brilatix.testing.screens.screen
import com.brilatix.testing.screens.shows
import com.brilatix.testing.screens.startSignedIn
import com.brilatix.testing.app
import com.brilatix.testing.user
import com.brilatix.testing.waitUntil
import com.dallanex.kastlesdk.services.KSServiceManagerInteractor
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
import org.robolectric.shadows.ShadowToast

/** The seeded buildings whose doors are Openpath's and Dallanex's; Jane belongs to both. */
private const val SEAPORT = "3b9e5d71-2c8f-4a06-b7d4-6e1f0a8c3d03"
/**
 * The default building that sends the Mobile Access row to DallanexModuleActivity instead of
 * MobileAccessActivity.
 */
private const val BEACON = "4c0f6e82-3d9a-4b17-a8e5-7f2a1b9d4e04"

@RunWith(RobolectricTestRunner::class)
class MobileAccessTest {

    private lateinit var backend: Backend

    /**
     * Reads one named JSON array of the mobileaccess area, such as requests, invitations,
     * credentials or device_setups; every element is cast to JsonObject, so a non-object entry
     * throws.
     */
    private fun state(name: String) = backend.area("mobileaccess").getAsJsonArray(name).map { it as JsonObject }

    @Before
    fun phone() {
        backend = TestBackend.fresh()
        phoneWithBluetoothAndLocation()
    }

    /** Opens mobile access from the home screen and turns the onboarding pages to "activate card". */
    private fun activateCard(email: String): Pair<MobileAccessActivity, MobileAccessParentFragment> {
        // The Mobile Access row must start MobileAccessActivity, and its first screen must be the
        // parent fragment cast below.
        val activity = launch<MobileAccessActivity>(startSignedIn(backend, email).openRowModule("Mobile Access"))
        val parent = activity.screen() as MobileAccessParentFragment
        // Until the switch fragment's pager has an adapter, the onboarding pages and their buttons
        // are not ready to be clicked.
        waitUntil { (parent.child() as? MobileAccessSwitchFragment)?.view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter != null }
        val onboarding = parent.child()!!.requireView()
        // Two Next taps reach the page where activate card appears; the wait below confirms it is
        // shown before it is tapped.
        repeat(2) { onboarding.findViewById<View>(R.id.next).performClick() }
        waitUntil { onboarding.findViewById<View>(R.id.activate_card).isShown }
        onboarding.findViewById<View>(R.id.activate_card).performClick()
        return activity to parent
    }

    /**
     * True only while the card screen shows its generating-card title; another child, or no view
     * yet, gives false.
     */
    private fun generatingCardShown(parent: MobileAccessParentFragment) =
        (parent.child() as? CardFragment)?.view?.findViewById<View>(R.id.generate_card_title)?.isShown == true

    /** Waits for the card screen's card to be ready, taps it and returns its list's adapter. */
    private fun tapReadyCard(activity: MobileAccessActivity, parent: MobileAccessParentFragment): CardListAdapter {
        lateinit var list: RecyclerView
        waitUntil {
            // The lambda returns false while the card screen or its list is missing, so list is
            // assigned before any path that reads it.
            list = (parent.child() as? CardFragment)?.view?.findViewById(R.id.card_list) ?: return@waitUntil false
            // Called on each poll before looking for the position-0 view holder, which a
            // RecyclerView creates only during layout.
            activity.laidOut()
            (list.adapter as? CardListAdapter)?.currentList?.firstOrNull()?.state == CardState.READY &&
                list.findViewHolderForAdapterPosition(0) != null
        }
        // The wait guaranteed a READY card with a holder at position 0; the callers check what
        // tapping it leads to.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return list.adapter as CardListAdapter
    }

    /** Taps the ready card and waits for the no-reader message. */
    private fun readyCardTappedShowsNoReader(activity: MobileAccessActivity, parent: MobileAccessParentFragment) {
        tapReadyCard(activity, parent)
        // The exact toast text is compared, so any change in the app's wording breaks this wait.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No readers nearby. Move closer to a reader." }
    }

    @Test
    fun withoutAnInvitationTheUserAsksTheBuildingForAccessAndConfirmsTheSentRequest() {
        // Sam gets terms accepted and a confirmed account; with no invitation he lands on the
        // request-access screen.
        backend.user("sam@example.com").apply { addProperty("terms_accepted", true); addProperty("confirmed", 1) }
        val (activity, parent) = activateCard("sam@example.com")

        waitUntil { parent.child() is RequestAccessFragment }
        // Waiting for this exact copy also waits for the building's name to have loaded.
        waitUntil { activity.shows("You have no mobile key for Harbor Point Tower yet. Ask the building team for one below.") }
        val request = parent.child()!!.requireView().findViewById<View>(R.id.request_access)
        request.performClick()

        // The confirmation sheet lives in the request-access fragment's child fragment manager,
        // not the activity's.
        val dialogs = parent.child()!!.childFragmentManager
        // Waits for both the tag and a created view, since the sheet's binding is read next.
        waitUntil { (dialogs.findFragmentByTag("ConfirmationBottomSheetDialog") as? ConfirmationBottomSheetDialog)?.view != null }
        val dialog = dialogs.findFragmentByTag("ConfirmationBottomSheetDialog") as ConfirmationBottomSheetDialog
        assertEquals(listOf("Request sent", "Your request for mobile access has been sent.", "Close"),
            listOf(dialog.binding.dialogTitle, dialog.binding.dialogDescription, dialog.binding.dialogCancel).map { it.text.toString() })
        // The backend recorded exactly one request, Sam's, for HARBOR.
        assertEquals(listOf("sam@example.com" to HARBOR), state("requests").map { it["email"].asString to it["building_uuid"].asString })
        // The request button stays disabled after the request is sent.
        assertFalse(request.isEnabled)

        dialog.binding.confirmActionButton.performClick()
        // Confirming dismisses the sheet, and the wait ends when the tag lookup finds nothing.
        waitUntil { dialogs.findFragmentByTag("ConfirmationBottomSheetDialog") == null }
    }

    @Test
    fun anInvitationIsRedeemedAndTheHidCardGetsReadyButNoReaderIsInRange() {
        val (activity, parent) = activateCard("jane@example.com")

        readyCardTappedShowsNoReader(activity, parent)
        // Redeeming consumes the invitation: none remain, and Jane holds one ACTIVE credential at
        // HARBOR.
        assertTrue(state("invitations").isEmpty())
        val credential = state("credentials").single { it["email"].asString == "jane@example.com" }
        assertEquals(HARBOR to "ACTIVE", credential["building_uuid"].asString to credential["state"].asString)
    }

    @Test
    fun atAnOpenpathBuildingTheDeviceSetupTokenIsProvisionedAndItsEntryGetsReady() {
        // Setting Jane's default building to SEAPORT before she signs in decides which door system
        // the card flow uses.
        backend.user("jane@example.com").addProperty("default_building_uuid", SEAPORT)
        val (activity, parent) = activateCard("jane@example.com")

        // The reader's failure, answered a second later, leaves the card ready without the no-reader message.
        val cards = tapReadyCard(activity, parent)
        // Waits 2.5 seconds by the clock, past that answer, so the checks below see the state it
        // left.
        val answered = System.currentTimeMillis() + 2500
        waitUntil { System.currentTimeMillis() > answered }
        assertEquals(CardState.READY, cards.currentList.first().state)
        // A null latest toast means no toast was shown at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        val credential = state("credentials").single { it["email"].asString == "jane@example.com" }
        // The credential was provisioned for SEAPORT and is ACTIVE.
        assertEquals(SEAPORT to "ACTIVE", credential["building_uuid"].asString to credential["state"].asString)
    }

    @Test
    fun atAStidBuildingTheCardTheStidServerNamesIsDownloadedAndGetsReady() {
        // Jane's STid card at Riverside is known to the STid server, not to the building.
        backend.user("jane@example.com").addProperty("default_building_uuid", RIVERSIDE)
        val (activity, parent) = activateCard("jane@example.com")

        // Same ready-card result as at HARBOR, but reached while the backend stores neither a
        // credential nor a device setup for Jane.
        readyCardTappedShowsNoReader(activity, parent)
        assertTrue(state("credentials").none { it["email"].asString == "jane@example.com" })
        assertTrue(state("device_setups").isEmpty())
    }

    @Test
    fun aRefusalOfTheStidServerLeavesTheCardBeingGenerated() {
        // Omar's building is Riverside, whose doors are STid; its credential server refuses him.
        val (_, parent) = activateCard("omar@bluefin.test")

        // The wait returning is the whole check: the card screen keeps its generating-card title.
        waitUntil { generatingCardShown(parent) }
    }

    @Test
    fun dallanexRegistersTheEmailRefusesAWrongPinAndIssuesTheCardForTheMailedOne() {
        backend.user("jane@example.com").addProperty("default_building_uuid", BEACON)
        // Bluetooth scan and connect are granted before launch, so the module's permission checks
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = launch<DallanexModuleActivity>(startSignedIn(backend, "jane@example.com").openRowModule("Mobile Access"))
        // This first screen hosts the registration view, and later the PIN and card screens as its
        // child.
        val register = activity.screen()!!

        waitUntil { register.requireView().findViewById<View>(R.id.register_view).isShown }
        // The email field is prefilled with the signed-in user's address.
        assertEquals("jane@example.com", register.requireView().findViewById<TextView>(R.id.email_field).text.toString())
        register.requireView().findViewById<View>(R.id.submit).performClick()
        waitUntil { register.child() is DallanexPinFragment && register.child()!!.view != null }
        val pinScreen = register.child()!!.requireView()
        // Reads the PIN the interactor recorded for this address; the !! fails the test if none
        // was sent.
        val pin = KSServiceManagerInteractor.pinSentTo("jane@example.com")!!
        fun enter(code: String) {
            // Each digit goes by index into its own EditText inside code_view, so the PIN must not
            // be longer than that row of fields.
            code.forEachIndexed { i, digit -> (pinScreen.findViewById<ViewGroup>(R.id.code_view).getChildAt(i) as EditText).setText(digit.toString()) }
            pinScreen.findViewById<View>(R.id.next).performClick()
        }

        // Each digit is shifted by one modulo 10, so 1234 becomes 2345 and 9 becomes 0: every
        // digit differs and the length stays the same.
        enter(pin.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitUntil { pinScreen.findViewById<TextView>(R.id.error_pin_text).isShown }
        assertEquals("Wrong PIN", pinScreen.findViewById<TextView>(R.id.error_pin_text).text.toString())
        enter(pin)
        // The correct PIN replaces the PIN screen with the card screen.
        waitUntil { register.child() is DallanexCardFragment }
    }

    @Test
    fun proxyCardsNeedTheProxySignInAndCancellingItLeavesTheScreen() {
        // Omar's building, Riverside, has the Proxy module.
        val main = startSignedIn(backend, "omar@bluefin.test")
        // With startsActivity = false, the Proxy row shows its fragment inside the same activity
        // instead of launching a new one.
        main.openRowModule("Proxy", startsActivity = false)
        waitUntil { main.screen() is ProxyMobileAccessFragment }

        // The Proxy screen starts AuthActivity for a result, and the intent carries the user's
        // email under the SDK's key.
        val signIn = main.awaitStartedForResult<AuthActivity>()
        assertEquals("omar@bluefin.test", signIn.getStringExtra("co.rallaro.sdk.auth.email"))
        // Building AuthActivity from the captured intent runs its setup; it is already finishing,
        // and its result is fed back to main unchanged.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, signIn).setup().get()
        assertTrue(auth.isFinishing)
        shadowOf(main).receiveResult(signIn, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        // Returning that result makes the app leave the Proxy screen for MainFragment.
        waitUntil { main.screen() is MainFragment }
    }
}
