/*
 * Walks the Order Ahead module end to end under Robolectric. Each test opens it from the signed-in
 * home screen and drives the pick-up and delivery lists, menus, item choices and address entry by
 * laying the window out and tapping. It then checks both the screens and the orders or addresses
 * the backend stored. openOrderAhead re-seeds the backend for each test, and state() reads its
 * orderahead area, so a test can change the seed before the screens ask for it. New screens
 * surface as started intents; the test launches them itself and hands their results back through
 * receiveResult.
 */
package com.brilatix.orderahead

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsActivity
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivity
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.screens.awaitStartedForResult
import com.brilatix.testing.screens.click
import com.brilatix.testing.screens.laidOut
import com.brilatix.testing.screens.launch
import com.brilatix.testing.screens.launchStarted
import com.brilatix.testing.screens.openRowModule
import com.brilatix.testing.screens.screen
import com.brilatix.testing.screens.shows
import com.brilatix.testing.screens.startSignedIn
import com.brilatix.testing.screens.settle
import com.brilatix.testing.screens.swipe
import com.brilatix.testing.screens.tap
import com.brilatix.testing.screens.textView
import com.brilatix.testing.waitUntil
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** On a phone of 1080 x 1920 pixels, the size the screens are laid out at. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class OrderAheadTest {

    /**
     * Set by openOrderAhead; state() fails before a test has opened the module.
     */
    private lateinit var backend: Backend

    /**
     * The elements are the backend's own objects, so editing one changes what the backend serves
     * next.
     */
    private fun state(name: String) = backend.area("orderahead").getAsJsonArray(name).map { it as JsonObject }

    private fun openOrderAhead(): OrderAheadActivity {
        // Reset first, so every test starts from the same seed and an empty install.
        backend = TestBackend.fresh()
        // The module's started intent is launched here, because Robolectric only records it.
        return launch(startSignedIn(backend, "jane@example.com").openRowModule("Order Ahead"))
    }

    /** The pick-up list, once shown. */
    private fun OrderAheadActivity.pickUpList(): android.view.View {
        val parent = screen() as OrderAheadParentFragment
        // The pick-up fragment is a child of the parent screen and appears later, so the wait
        // covers both its creation and its view.
        waitUntil { parent.childFragmentManager.fragments.any { it is PickUpFragment && it.view != null } }
        // single() fails if two pick-up fragments exist at once.
        return parent.childFragmentManager.fragments.filterIsInstance<PickUpFragment>().single().requireView()
    }

    @Test
    fun pickUpVendorsComePageByPageAndAVendorShowsItsMenu() {
        val activity = openOrderAhead()
        val pickUp = activity.pickUpList()
        // Lays the window out before each look, since a list binds rows only once it has a size.
        val shown = { name: String -> activity.laidOut(); pickUp.textView(name) != null }
        waitUntil { shown("Dock Noodles") && shown("Green Bowl") }
        // A vendor beyond the first page must not be shown before the list is scrolled.
        assertFalse(shown("Harbor Coffee"))

        // Dragging up by 300 px scrolls the list down, bringing the later vendors into reach.
        pickUp.findViewById<RecyclerView>(R.id.recycler_view).swipe(0, -300)
        waitUntil { shown("Harbor Coffee") && shown("Pier Bakery") }

        pickUp.click("Harbor Coffee")
        // Tapping a vendor starts the menu as a new activity, which the test runs itself.
        val menu = launchStarted<MainMenuActivity>()
        waitUntil { menu.shows("Latte") && menu.shows("Americano") }
        assertTrue(menu.shows("Harbor Coffee") && menu.shows("Coffee") && menu.shows("Pastries"))
    }

    @Test
    fun aVendorWithoutMenusShowsTheEmptyMenu() {
        val activity = openOrderAhead()
        // Empties this vendor's menu ids before its menu is requested, so tapping it yields a menu
        // with none.
        state("vendors").single { it["company_uuid"].asString == "0a11c0de-0000-4000-8000-000000000004" }.add("menu_ids", JsonArray())
        val pickUp = activity.pickUpList()
        waitUntil { activity.laidOut(); pickUp.textView("Dock Noodles") != null }
        pickUp.click("Dock Noodles")
        val menu = launchStarted<MainMenuActivity>()
        // The safe calls keep the wait polling while the fragment or its binding is not there yet.
        waitUntil { (menu.screen() as? MainMenuFragment)?.binding?.emptyStateGroup?.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun anItemWithARequiredChoiceGoesToTheOrderOnlyOnceTheChoiceIsMade() {
        val activity = openOrderAhead()
        val pickUp = activity.pickUpList()
        waitUntil { activity.laidOut(); pickUp.textView("Green Bowl") != null }
        pickUp.click("Green Bowl")
        val menu = launchStarted<MainMenuActivity>()
        waitUntil { menu.shows("Harvest bowl") }
        menu.click("Harvest bowl")
        // The item screen is started for a result, so the request is kept to answer the menu
        // later.
        val request = menu.awaitStartedForResult<MenuItemActivity>()
        val item = launch<MenuItemActivity>(request)
        waitUntil { item.shows("Tofu") }

        val add = item.findViewById<TextView>(R.id.action_button)
        // The add button stays disabled while the required choice is unmade.
        assertFalse(add.isEnabled)
        item.click("Tofu")
        item.click("Avocado")
        // Raises the quantity to 2, which the stored order line must reflect.
        item.click(R.id.plus_button)
        assertTrue(add.isEnabled)
        assertEquals("$27.90", item.findViewById<TextView>(R.id.total).text.toString())
        add.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(item).resultCode)
        // Hands the item screen's result back to the menu by hand, since Robolectric does not
        // deliver it.
        shadowOf(menu).receiveResult(request, shadowOf(item).resultCode, shadowOf(item).resultIntent)
        waitUntil { menu.shows("$27.90") }
        // The order is found by the signed-in user's uuid and must hold exactly one line.
        val line = state("orders").single { it["user_uuid"].asString == "7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21" }
            .getAsJsonArray("items").single().asJsonObject
        // Item 2101 at quantity 2, matching the single plus tap.
        assertEquals(2101L to 2L, line["id"].asLong to line["quantity"].asLong)
        // Both chosen add-ons, compared as a set so their order doesn't matter.
        assertEquals(setOf(91012L, 91021L), line.getAsJsonArray("addons").map { it.asJsonObject["id"].asLong }.toSet())
    }

    @Test
    fun aNewDeliveryAddressIsSavedAndChosenForTheOrder() {
        val activity = openOrderAhead()
        waitUntil { activity.shows("Dock Noodles") }
        val parent = activity.screen() as OrderAheadParentFragment
        activity.laidOut()
        // Tab 1 is the delivery tab; tapping its view goes through the touch path rather than
        // selecting it in code.
        parent.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.tap()
        // Lets the page turn to the delivery tab run to its end.
        settle()
        // The list can show while the screen's progress still covers it and would take the tap.
        waitUntil { activity.laidOut(); parent.childFragmentManager.fragments.filterIsInstance<DeliveryFragment>().singleOrNull()?.view?.textView("Green Bowl") != null
            && activity.findViewById<android.view.View>(R.id.full_screen_progress)?.isShown != true }
        parent.childFragmentManager.fragments.filterIsInstance<DeliveryFragment>().single().requireView().click("Green Bowl")
        val menu = launchStarted<MainMenuActivity>()
        // Waits for the address row before tapping the change button.
        waitUntil { menu.findViewById<TextView>(R.id.delivery_address).isShown }
        menu.click(R.id.change_address)

        val request = menu.awaitStartedForResult<DeliveryDetailsActivity>()
        val details = launch<DeliveryDetailsActivity>(request)
        waitUntil { details.shows("12 Beacon St") }
        details.click(R.id.tap_to_enter_new_address)
        // Asking for a new address replaces the details screen's fragment with the add-address
        // form.
        waitUntil { details.screen() is AddAddressDeliveryFragment }
        details.findViewById<EditText>(R.id.street_address_input_field).setText("1 Pier Rd")
        details.findViewById<EditText>(R.id.city_input_field).setText("Boston")
        details.findViewById<EditText>(R.id.zip_code_input_field).setText("02110")
        details.click(R.id.country_input_field)
        // Tapping the country field fills it; the wait expects the United States to be chosen.
        waitUntil { details.findViewById<TextView>(R.id.country_input_field).text.toString() == "United States" }
        details.click(R.id.apply)

        // Applying returns to the details list, where the new address must appear.
        waitUntil { details.screen() is DeliveryDetailsFragment && details.shows("1 Pier Rd") }
        val saved = state("addresses").single { it["street_1"].asString == "1 Pier Rd" }
        // The form shows the country's name but the backend stores its code, and the owner is the
        // signed-in user.
        assertEquals(listOf("Boston", "02110", "US", "7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21"),
            listOf("city", "postal_code", "country", "owner_id").map { saved[it].asString })
        details.click("1 Pier Rd")
        details.click(R.id.apply)
        // Choosing the saved address and applying set the details screen's result, which is handed
        // back to the menu here.
        shadowOf(menu).receiveResult(request, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // The menu's address line ends with the street and city after a separator.
        waitUntil { menu.findViewById<TextView>(R.id.delivery_address).text.endsWith(" - 1 Pier Rd, Boston") }
    }
}
