/*
 * Exercises deep links end to end with the link SDK running as the app runs it. A shared article
 * yields a link, and opening links lands on the right tab, module or home. Every test resets the
 * SDK's static state before and after, so it binds to that test's Application. open resolves a
 * browsable VIEW intent against the package manager and builds MainActivity with it; nextStarted
 * then reads what that activity starts. The click and referral events are read back from the
 * backend that SignedIn seeds.
 */
package com.brilatix.modules.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.brilatix.R
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.articleview.view.ArticleViewFragment
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.reward.view.RewardFragment
import com.brilatix.testing.app
import com.brilatix.testing.waitUntil
import io.branch.referral.Branch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class LinksTest {

    /**
     * The SDK keeps its state in statics bound to the first Application, which outlive a Robolectric test (a phone
     * has one Application a process): it starts anew for this test's app, set up as the app sets it up.
     */
    @Before
    fun newProcess() {
        // Shutting down first means setup always starts from no SDK state, whatever ran earlier in
        // the process.
        endProcess()
        // The API URL is set before the instance is created, so the instance uses the app's
        // configured endpoint.
        Branch.setAPIUrl(app.getString(R.string.branch_api_url))
        Branch.getAutoInstance(app)
    }

    /** The next test's app sets the SDK up anew. */
    @After
    fun endProcess() {
        // shutDown is not public, so it is called through reflection as a static method, with a
        // null receiver.
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
    }

    /** Android opens [link] in the activity the app's manifest names for it, and the app shows its main screen. */
    private fun open(link: String): MainFragment {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving with no flags uses the manifest's intent filters; the assertion checks that
        // the link is routed to the main activity.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, target)
        // setClassName makes the intent explicit, so Robolectric builds the activity with the
        // link's data and categories intact.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, target)).setup().get()
        // The longer timeout covers the splash and the link session before the main screen shows.
        waitUntil(30000) { activity.supportFragmentManager.findFragmentById(R.id.fragments_container) is MainFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.fragments_container) as MainFragment
    }

    private fun MainFragment.nextStarted(): Intent {
        waitUntil { shadowOf(requireActivity()).peekNextStartedActivity() != null }
        return shadowOf(requireActivity()).nextStartedActivity
    }

    @Test
    fun aSharedArticleGivesALinkThatOpensIt() {
        // A phone grants the manifest's INTERNET permission at install (Robolectric leaves it out); the SDK checks it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val main = SignedIn.main()
        // Both conditions are needed: the tab must be home and its deal must already be rendered
        // before the tap.
        waitUntil { main.currentTab is HomeFragment && main.currentTab?.view?.findText("Free Coffee Friday") != null }
        main.currentTab!!.requireView().tap("Free Coffee Friday")
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, main.nextStarted()).setup().get()
        val fragment = article.supportFragmentManager.fragments.filterIsInstance<ArticleViewFragment>().single()
        // Waiting for the title means the article is loaded before its share menu is used.
        waitUntil { fragment.binding.contentArticleView.title.text.toString() == "Free Coffee Friday" }

        shadowOf(article).clickMenuItem(R.id.share)
        waitUntil { shadowOf(article).peekNextStartedActivity() != null }
        // Sharing goes through a chooser that wraps a SEND intent, whose text carries the link.
        val chooser = shadowOf(article).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The link is taken from the shared text with a pattern for the app's link host.
        val link = Regex("https://mainapp\\.links\\.example/\\S+").find(send.getStringExtra(Intent.EXTRA_TEXT)!!)!!.value

        // Opening the link builds a new main activity, which then starts the article itself.
        val opened = open(link).nextStarted()
        assertEquals(ArticleViewActivity::class.java.name, opened.component?.className)
        val content = opened.getSerializableExtra(ArticleViewActivity.ARTICLE_ENTITY) as CategoryInfoEntity
        // The link carries the same content uuid and type that the home tap passed.
        assertEquals(FREE_COFFEE to "offer", content.uuid to content.type)
        // Opened from home, then from the link.
        assertEquals(listOf("Deal", "Deal"), SignedIn.backend.tracked("CONTENT_CLICKED").map { it.get("content_type").asString })
        // Jane opened the link she shared herself: consumed, but no referral.
        waitUntil { SignedIn.backend.tracked("REFERRAL_LINK_CONSUMED").isNotEmpty() }
        assertFalse(SignedIn.backend.tracked("REFERRAL_LINK_CONSUMED").single().get("referral").asBoolean)
    }

    @Test
    fun linksOpenTheirTabOrModuleAndAnUnknownLinkStaysHome() {
        SignedIn.jane()
        // A rewards link selects the rewards tab inside main rather than starting another screen.
        val rewards = open("https://mainapp.links.example/rewards")
        waitUntil { rewards.currentTab is RewardFragment }
        assertEquals(R.id.bottom_nav_rewards, rewards.binding.bottomNavView.selectedItemId)

        // The profile link starts the profile screen as its own activity.
        assertEquals(ProfileActivity::class.java.name, open("https://mainapp.links.example/profile").nextStarted().component?.className)

        // A link the service never issued: the session answers no link data, and the app stays on home.
        val unknown = open("https://partnerapp.links.example/never-issued")
        // The session marks an unknown link with a false clicked flag; waiting for that answer
        // means home is checked only after the app has it.
        waitUntil { Branch.getInstance().latestReferringParams.run { has("+clicked_branch_link") && !getBoolean("+clicked_branch_link") } }
        waitUntil { unknown.currentTab is HomeFragment }
        // An empty start queue confirms the unknown link opened nothing.
        assertNull(shadowOf(unknown.requireActivity()).peekNextStartedActivity())
    }

    companion object {
        /**
         * Fixture uuid of the deal article, matched against the entity the link delivers.
         */
        const val FREE_COFFEE = "d1e2f3a4-0001-4b5c-9d0e-1f2a3b4c5d91"
    }
}
