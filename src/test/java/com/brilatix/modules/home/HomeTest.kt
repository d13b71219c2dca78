/*
 * Robolectric tests of the signed-in home tab against the fake backend. They cover the content it
 * shows and hides, tile and article taps with the events they track, themes with other templates,
 * and the theme and modules repositories. homeShowing and nextStarted wait for the tab and for the
 * next started activity instead of sleeping, and answer waits on a repository stream for its first
 * result that is not LOADING. Backend data is changed in SignedIn.main's lambda or right after
 * signedIn(), before the code under test loads it.
 */
package com.brilatix.modules.home

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.brilatix.R
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.main.currentTab
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.list
import com.brilatix.modules.main.row
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.tracked
import com.brilatix.testing.app
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.waitUntil
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class HomeTest {

    /** Starts the app signed in and gives the main screen once its home tab shows [text], with that tab's view. */
    private fun homeShowing(text: String): Pair<MainFragment, View> {
        // currentTab may be null or another fragment until the home fragment is attached, hence
        // the wait before requireView.
        val main = SignedIn.main()
        waitUntil { main.currentTab is HomeFragment }
        val home = main.currentTab!!.requireView()
        waitUntil { home.findText(text) != null }
        return main to home
    }

    /** The next screen the main activity starts, once it is started. */
    private fun MainFragment.nextStarted(): Intent {
        // peekNextStartedActivity leaves the intent in place while waiting; nextStartedActivity
        // then takes it, so a second call returns the start after it.
        waitUntil { shadowOf(requireActivity()).peekNextStartedActivity() != null }
        return shadowOf(requireActivity()).nextStartedActivity
    }

    @Test
    fun homeShowsTheBuildingsContentAndOpensAnArticle() {
        val (main, home) = homeShowing("Spring Networking Breakfast")
        // Each text doubles as the assertion message, so a failure names the missing item.
        for (text in listOf("Amenities", "What's On", "Yoga on the Roof", "Deals", "Free Coffee Friday", "Building News", "Elevator Maintenance")) {
            assertNotNull(text, home.findText(text))
        }
        // An event that is over and another building's post are not shown.
        assertNull(home.findText("Winter Holiday Party"))
        assertNull(home.findText("Welcome to Riverside"))

        home.tap("Free Coffee Friday")
        val started = main.nextStarted()
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        // The article's type is "offer", while the tracked content_type is "Deal"; single() fails
        // unless exactly one click event was recorded.
        assertEquals("offer", (started.getSerializableExtra(ArticleViewActivity.ARTICLE_ENTITY) as CategoryInfoEntity).type)
        assertEquals("Deal", SignedIn.backend.tracked("CONTENT_CLICKED").single().get("content_type").asString)
    }

    @Test
    fun aSecondOrThirdThemeWhoseFirstGradientIsEmptyStillShowsHome() {
        // Each template gets a fresh main screen whose first backend theme is edited before
        // loading; home must still reach its content rather than stop on the empty gradient.
        for (template in listOf("Theme_2", "Theme_3")) {
            val main = SignedIn.main { backend ->
                backend.list("buildings", "themes")[0].asJsonObject.apply {
                    addProperty("template_name", template)
                    addProperty("gradient_1", "")
                }
            }
            waitUntil { main.currentTab is HomeFragment }
            waitUntil { main.currentTab!!.requireView().findText("Spring Networking Breakfast") != null }
        }
    }

    @Test
    fun aModuleTileOpensItsModuleAndIsTracked() {
        val (main, home) = homeShowing("Amenities")
        // A module tile reacts to taps on its image.
        home.row("Amenities").findViewById<View>(R.id.image).performClick()
        val started = main.nextStarted()
        assertEquals(AmenitiesActivity::class.java.name, started.component?.className)
        assertEquals("Amenities", started.getStringExtra("title"))
        // single() also asserts that the tile tap was tracked exactly once.
        assertEquals(AMENITIES_TRAIT, SignedIn.backend.tracked("UTILITY_BUTTON_CLICKED").single().get("utility_button_uuid").asString)
    }

    @Test
    fun theCommunityForumTileAsksOnceForTheForumsTerms() {
        val (main, home) = homeShowing("Community Forum")
        home.row("Community Forum").findViewById<View>(R.id.image).performClick()
        // The forum's terms dialog must show first; its positive button accepts them.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(CommunityForumActivity::class.java.name, main.nextStarted().component?.className)
        // Accepting records an acceptance for the signed-in user's uuid on the backend.
        assertEquals(true, SignedIn.backend.list("communityforum", "acceptances").any { it.asJsonObject.get("user_uuid").asString == JANE })

        // Accepted once, the forum opens at once.
        val dialog = ShadowDialog.getLatestDialog()
        // The tap must start the forum without a new dialog, so the latest dialog is still the one
        // captured before the tap.
        home.row("Community Forum").findViewById<View>(R.id.image).performClick()
        main.nextStarted()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    /** The answer a repository's stream ends on: its first that is not LOADING. */
    private fun <T> Observable<Resource<T>>.answer(): Resource<T> {
        // Keeps only the first non-LOADING emission; the error callback is empty, so a stream
        // error leaves answer null and does not end the wait.
        var answer: Resource<T>? = null
        subscribe({ if (answer == null && it.status != Status.LOADING) answer = it }, {})
        waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun buildingsThatShareAThemeEachKeepItInTheCache() {
        val backend = signedIn()
        // With both themes sharing one id, a cache keyed on theme id would let the second store
        // replace the first; keyed on building uuid, HARBOR's row stays.
        backend.list("buildings", "themes")[1].asJsonObject.addProperty("id", 201)     // Riverside gets Harbor Point's theme
        for (building in listOf(HARBOR, RIVERSIDE)) assertEquals(Status.SUCCESS, app.component.themeRepository().loadTheme(building).answer().status)
        var cached: ThemeDb? = null
        // The DAO is read on its own thread, and join makes the result visible here before the
        // assertion.
        Thread { cached = ThemeDatabase.getInstance(app).themeDao().getTheme(HARBOR) }.apply { start(); join() }
        assertEquals(HARBOR, cached?.buildingUuid)
    }

    @Test
    fun aBuildingWithoutModulesGetsAnEmptyListNotAnError() {
        val backend = signedIn()
        // Removes traits from index 0 until none are left.
        backend.list("buildings", "traits").apply { while (size() > 0) remove(0) }
        val answer = app.component.traitsRepository().loadTraits(HARBOR).answer()
        assertEquals(Status.SUCCESS, answer.status)
        // The result must be an empty list, not null data or an error.
        assertEquals(emptyList<Any>(), answer.data)
    }

    companion object {
        /**
         * Uuids of the fixture's first building, its signed-in user and its amenities trait, as
         * the fake backend serves them.
         */
        const val HARBOR = "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"
        const val RIVERSIDE = "8d3e6b10-72c4-4f5a-b8e9-2a4d9c6f1b02"
        const val JANE = "7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21"
        const val AMENITIES_TRAIT = "3c8d0f2b-6e4a-4b9c-8d7f-2a3b4c5d6e51"
    }
}
