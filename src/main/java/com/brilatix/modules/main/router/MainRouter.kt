/*
 * Carries out the main screen's navigation requests using the injected MainFragment, the only
 * state the router holds. Most requests start another activity through that activity's navigate
 * helper. A few hand the request back to MainFragment, and the splash request swaps fragments
 * through the FragmentNavigator the fragment is cast to. Every method depends on the fragment
 * being attached: fragment.activity is null when it is not, and requireContext then throws
 * IllegalStateException.
 */
package com.brilatix.modules.main.router

import android.graphics.Bitmap
import android.os.Bundle

import androidx.core.os.bundleOf

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle

import javax.inject.Inject

import org.json.JSONObject

class MainRouter @Inject constructor(
    private val fragment: MainFragment
) : MainContract.Router {

    override fun openNotificationsSettingsScreen() {
        NotificationsSettingsActivity.navigate(fragment.activity)
    }

    override fun openProfileScreen() {
        ProfileActivity.navigate(fragment.activity)
    }

    /**
     * Handled inside MainFragment instead of by starting an activity, as both bottom navigation
     * methods are.
     */
    override fun openDiscoverScreen(categoryName: String, position: Int) {
        fragment.openDiscoverScreen(categoryName, position)
    }

    override fun openMobileAccessModule() {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openDallanexMobileAccessModule() {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    /**
     * CategoryInfoEntity takes the uuid first and the type second, the reverse of this method's
     * parameters; for example, type "article" with uuid "42" becomes ("42", "article").
     */
    override fun openDeepLinkContent(type: String, uuid: String) {
        val categoryInfoEntity = CategoryInfoEntity(uuid, type)

        ArticleViewActivity.navigate(fragment.activity, categoryInfoEntity)
    }

    override fun openBottomNavigationItem(position: Int) {
        fragment.openBottomNavigationItem(position)
    }

    override fun selectBottomNavigationItem(itemId: Int) {
        fragment.selectBottomNavigationItem(itemId)
    }

    /**
     * The local val shadows the fragment property, so this.fragment is needed below to reach
     * MainFragment. Bitmaps are stored as Parcelables, while the JSONObject is stored as its
     * string form because a Bundle cannot hold it directly; with no params that entry is null.
     */
    override fun openSplashScreen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, deepLinkParams: JSONObject?) {
        val fragment = SplashFragment.newInstance().also {
            it.arguments = Bundle().apply {
                putParcelable("backroundBitmap", backgroundBitmap)
                putParcelable("logoBitmap", logoBitmap)
                putString("deeplink_params", deepLinkParams?.toString())
            }
        }
        (this.fragment as FragmentNavigator).navigateToFragment(fragment)
    }

    override fun openAmenitiesModule(module: TraitEntity, title: String?) {
        // Only the title reaches the amenities screen, under the key "title", and it may be null.
        AmenitiesActivity.navigate(
            fragment.activity,
            bundleOf("title" to title)
        )
    }

    override fun openOrderAheadModule() {
        OrderAheadActivity.navigate(fragment.activity)
    }

    override fun openWebModule(module: TraitEntity, arguments: Bundle?) {
        // The web screen is set up only through this bundle: the trait's url is the page to load,
        // its text is the toolbar title, and the default script is switched off with an empty
        // script in its place.
        CombinedWebViewActivity.navigate(fragment.requireContext(), bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
            "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text
        ))
    }

    override fun showBranchShareSheet(
        universalObject: BranchUniversalObject,
        linkProperties: LinkProperties,
        shareSheetStyle: ShareSheetStyle
    ) {
        // When the fragment is detached, activity is null and no share sheet is shown.
        fragment.activity?.let { activity ->
            universalObject.showShareSheet(
                activity,
                linkProperties,
                shareSheetStyle,
                object : Branch.BranchLinkShareListener {
                    override fun onShareLinkDialogLaunched() {
                    }

                    override fun onShareLinkDialogDismissed() {
                    }

                    override fun onLinkShareResponse(sharedLink: String?, sharedChannel: String?, error: BranchError?) {
                    }

                    override fun onChannelSelected(channelName: String?) {
                    }
                }
            )
        }
    }

    override fun openMicroFrontendModule(entity: TraitEntity, isNavigationEnabled: Boolean) {
        MicroFrontendActivity.navigate(
            fragment.requireContext(),
            entity.url,
            entity.text,
            isNavigationEnabled
        )
    }

    /**
     * Closes the host activity, or does nothing when the fragment is detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
