/*
 * Turns router calls from the article screen into navigation by way of the fragment it is built
 * with. Most destinations are other activities started through their navigate helpers. RSVP is
 * shown as a bottom sheet in the fragment's child fragment manager. Share first builds a short
 * link and then opens a system chooser. Every call needs the fragment's activity or context, and
 * some calls do nothing when the activity is null.
 */
package com.brilatix.modules.articleview.router

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.amenitydetails.view.AmenityDetailsActivity
import com.brilatix.modules.articleview.contract.ArticleViewContract
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.articleview.view.ArticleViewFragment
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class ArticleViewRouter @Inject constructor(
        private val fragment: ArticleViewFragment
) : ArticleViewContract.Router {
    /**
     * The flag is false for a blank url, for the listed exclusions, and for a url with no host
     * (the trailing ?: false). A relative path or a mailto url has no host, so it gets false. The
     * bundle keys are literal strings and must match the keys the web view reads exactly.
     */
    override fun openAction(url: String) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to needToInjectDefaultScript(url)
            )
        )
    }

    // The default script is skipped for Google Docs viewer, revel and Instagram pages
    private fun needToInjectDefaultScript(url: String) =
        url.isNotBlank() &&
            !url.contains("docs.google.com/gview?embedded=true&url=") &&
            !url.contains(REVEL_PATH) &&
            Uri.parse(url).host?.contains("instagram.com")?.not() ?: false

    /**
     * The fragment must be attached. If no app handles the uri, startActivity throws
     * ActivityNotFoundException.
     */
    override fun openDeepLink(url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Does nothing if the fragment has no activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * Starts a new article screen on top of this one. The uuid may be null.
     */
    override fun openContent(type: String, uuid: String?) {
        ArticleViewActivity.navigate(fragment.activity, CategoryInfoEntity(uuid, type))
    }

    override fun openAmenityDetails(entity: AmenityEntity) {
        AmenityDetailsActivity.navigate(fragment.activity, entity)
    }

    override fun openCompany(entity: CompanyEntity) {
        MainMenuActivity.navigate(fragment.activity, entity, false)
    }

    /**
     * The tag identifies the sheet in the child fragment manager, so the sheet is tied to this
     * fragment's lifecycle.
     */
    override fun openRsvp(eventPost: EventPostEntity, primaryColor: Int) {
        EventRsvpBottomSheet.newInstance(eventPost, primaryColor)
            .show(fragment.childFragmentManager, "ArticleEventRsvpBottomSheet")
    }

    override fun openShare(deeplink: BranchUniversalObject, title: String?, shareText: String?) {
        // The short url arrives later in a callback. By then the fragment may be detached, and
        // requireContext would then throw, so the callback returns early when the fragment is not
        // added.
        deeplink.generateShortUrl(fragment.requireContext(), LinkProperties()) { url, error ->
            if (!fragment.isAdded) return@generateShortUrl
            // On failure only a warning is logged, and the user sees nothing.
            if (error == null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                        .setType(SHARE_TYPE)
                        .putExtra(
                                Intent.EXTRA_SUBJECT,
                                fragment.requireContext().getString(R.string.share_link_subject)
                        )

                // Placeholders are filled before formatting. For example, "See {title} in
                // {appName}" with title "Brunch" becomes "See Brunch in CITYZEN", and that text
                // and the short url then fill share_link.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    fragment.requireContext().getString(
                        R.string.share_link,
                        shareText
                            ?.replace("{commonName}", "MCity")
                            ?.replace("{appName}", "CITYZEN".uppercase(Locale.getDefault()))
                            ?.replace("{title}", title ?: ""),
                        url
                    )
                )
                // The chooser uses the same subject string as its title.
                fragment.requireActivity().startActivity(
                        Intent.createChooser(
                                shareIntent,
                                fragment.requireContext().getString(R.string.share_link_subject)
                        )
                )
            } else Timber.w(error.message)
        }
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    override fun openSecondaryContent() {
        // The broadcast is addressed only by action name, so any receiver registered for it gets
        // it. The screen then closes.
        fragment.activity?.sendBroadcast(Intent("open_secondary_content"))
        finish()
    }

    override fun openOfficeCapacity(entity: TraitEntity) {
        // Only the trait's utilityName is passed on. requireActivity throws if the fragment is
        // detached.
        OfficeCapacityActivity.navigate(fragment.requireActivity(), entity.utilityName)
    }

    override fun openMicroFrontendModule(url: String?, title: String?) {
        MicroFrontendActivity.navigate(fragment.requireContext(), url, title)
    }

    companion object {
        /**
         * This is matched as a plain substring anywhere in the url, including the query.
         */
        const val REVEL_PATH = "revel"
        private const val SHARE_TYPE = "text/plain"
    }
}
