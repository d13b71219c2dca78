/*
 * Turns each kind of module picked from the all-modules list into navigation. Web items and ready
 * URLs share one web view launcher, deep links and the concierge e-mail go to outside apps through
 * implicit intents, and native modules start their own activities. The activity and context come
 * from the injected fragment and are null once it is detached; activity launchers receive that
 * null as it is, while implicit intents are skipped.
 */
package com.brilatix.modules.viewall.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.companies.view.CompaniesFragment
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.view.ViewAllModuleFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import com.brilatix.orderahead.OrderAheadActivity
import com.brilatix.zensarix.modules.ZensarixActivity
import javax.inject.Inject
import timber.log.Timber

/**
 * Opens the module tapped in the list of all modules, each through the entry point of its own
 * screen. Screens shown as fragments replace the activity's content and stay on its back stack.
 */
class ViewAllModulesRouter @Inject constructor(
    private val fragment: ViewAllModuleFragment
) : ViewAllModulesContract.Router {

    override fun openNativeItem(item: TraitEntity, arguments: Bundle?, sharedElements: Map<View, String>) {
        // Native modules with a known route are opened by their own methods; others have no
        // screen in the app.
        Timber.w("No screen for the native module route ${item.route}")
    }

    /**
     * The module's url and text become the page address and the toolbar title.
     */
    override fun openWebItem(item: TraitEntity, arguments: Bundle?, sharedElements: Map<View, String>) {
        openWebPage(item.url, item.text)
    }

    override fun openMicroFrontendItem(module: TraitEntity, isNavigationEnabled: Boolean) {
        MicroFrontendActivity.navigate(fragment.context, module.url, module.text, isNavigationEnabled)
    }

    override fun openDeepLink(module: TraitEntity) {
        // A module with no URL opens nothing.
        val url = module.url ?: return
        // Uri.parse does no validation, so whether the link opens depends only on whether some app
        // resolves it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The link is opened by whichever app claims it; with none, nothing happens.
        fragment.activity?.let { activity ->
            if (intent.resolveActivity(activity.packageManager) != null) {
                // Guarded by the check because startActivity throws ActivityNotFoundException when
                // no app can handle the intent.
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The caller supplies a ready URL and title instead of a module, and the page opens the same
     * way as in openWebItem.
     */
    override fun openWebModuleWithToken(url: String, title: String?) {
        openWebPage(url, title)
    }

    override fun openConciergeItem(context: Context, userInfoEntity: UserInfoEntity?) {
        // The concierge is reached by e-mail to the support address, signed with the user's
        // details when they are known.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare mailto: URI keeps the choice to e-mail apps; the address
            // goes in EXTRA_EMAIL, which takes a string array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.default_support_email)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.Contact_Us))
            // The body format gets the app name, then the user's e-mail (or an empty string when
            // the entity or its e-mail is null), then a fixed third argument.
            putExtra(
                Intent.EXTRA_TEXT,
                context.getString(
                    R.string.support_details_format_logged_in,
                    context.getString(R.string.app_name),
                    userInfoEntity?.email ?: "",
                    "21.12.15"
                )
            )
        }
        // Nothing opens, and nothing is reported, when the fragment is detached or no e-mail app
        // is installed.
        fragment.activity?.let { activity ->
            if (emailIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.Contact_Us)))
            }
        }
    }

    override fun openAmenitiesModule(entity: TraitEntity, title: String?) {
        // The title travels under the plain string key "title" rather than a shared constant, so
        // the reading side must use the same literal.
        AmenitiesActivity.navigate(fragment.activity, bundleOf("title" to title))
    }

    override fun openCompaniesModule(entity: TraitEntity, filteredTypes: String?) {
        // The key is the companies fragment's own constant, so writer and reader agree; a null
        // filter is stored as a null value.
        CompaniesActivity.navigate(fragment.activity, bundleOf(CompaniesFragment.ARGUMENT_FILTERED_TYPES to filteredTypes))
    }

    override fun openZensarixModule(entity: TraitEntity) {
        ZensarixActivity.navigate(fragment.activity, entity.text)
    }

    override fun openMobileAccessModule(entity: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    /**
     * The fragment must implement FragmentNavigator, or this cast throws ClassCastException.
     */
    override fun openProxyMobileAccessModule(module: TraitEntity) {
        (fragment as FragmentNavigator).navigateToFragment(ProxyMobileAccessFragment(), addToBackStack = true)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    override fun openAttendanceRequestModule(entity: TraitEntity) {
        OfficeCapacityActivity.navigate(fragment.activity, entity.text)
    }

    override fun openOrderAheadModule() {
        OrderAheadActivity.navigate(fragment.activity)
    }

    override fun openShuttleModule() {
        ShuttleActivity.navigate(fragment.activity)
    }

    override fun finish() {
        // Closes the whole host activity, not only the list; does nothing when the fragment is
        // detached.
        fragment.activity?.finish()
    }

    /**
     * Shared by openWebItem and openWebModuleWithToken. The default script is turned off and the
     * script to load is empty, so only the page URL and toolbar title vary between calls.
     */
    private fun openWebPage(url: String?, title: String?) {
        CombinedWebViewActivity.navigate(
            fragment.context, bundleOf(
                BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to url,
                BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT to false,
                BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD to "",
                CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE to title
            )
        )
    }
}
