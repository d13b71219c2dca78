/*
 * Renders one article, which may be a post, an offer or an event, in a collapsing-toolbar screen,
 * and turns its fields into text, links, a date and address block and a single action button. The
 * entity passed to newInstance sits in the arguments; onViewCreated asks the presenter to load it,
 * and the presenter answers through setLocalization and then setPost, setOffer or setEvent. Those
 * setters record a share lambda and fill the views, reading the localizedStrings map at the moment
 * they run. A listener on the app bar recolours the toolbar icons, shows the collapsed title and
 * scales the logo as the header scrolls. onDismiss reloads the article after the RSVP sheet
 * closes, so the attendance state is redrawn.
 */
package com.brilatix.modules.articleview.view

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.ColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatTimezoneName
import com.brilatix.core.utils.extensions.formatUIDateTZ
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getTimeWithTimeZoneOffset
import com.brilatix.core.utils.extensions.isSameDay
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentArticleViewBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CommunityForum
import com.brilatix.entities.homecontent.Deeplink
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.NativeLink
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.OfficeCapacity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.homecontent.SecondaryContent
import com.brilatix.modules.articleview.ArticleType
import com.brilatix.modules.articleview.contract.ArticleViewContract
import com.brilatix.modules.articleview.di.DaggerArticleViewComponent
import com.brilatix.modules.articleview.presenter.ArticleViewPresenter
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import com.brilatix.utils.extensions.getRippleDrawable
import com.brilatix.utils.extensions.hasConnection
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Acts as the article screen's view for the presenter and also as the listener the RSVP bottom
 * sheet calls on dismissal.
 */
class ArticleViewFragment : BaseToolbarFragment<ArticleViewPresenter, ArticleViewContract.View, FragmentArticleViewBinding>(),
    ArticleViewContract.View, EventRsvpBottomSheet.EventRsvpListener {

    override fun getToolbarId() = R.id.toolbar
    override val backIconResId = R.drawable.ic_back_arrow_article

    /**
     * Holds the map given to setLocalization and stays null until then; every lookup uses ?.get,
     * so a missing map or key yields null text rather than a crash.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Set by setPost, setOffer or setEvent once content arrives, so the share menu item does
     * nothing before loading finishes; the lambda reads localizedStrings when it runs, not when it
     * is built.
     */
    private var shareAction: (() -> Unit)? = null
    /**
     * Tracks the logo's current scale state so the scale animation starts only when the scroll
     * crosses the threshold, not on every offset callback.
     */
    private var isLogoHidden = false
    /**
     * Zero means the scroll range has not been measured yet; manageLogoVisibility caches the app
     * bar's range on its first call.
     */
    private var maxScrollSize = COLLAPSED_VALUE
    /**
     * Gates changeTitleMargin; while it is false, collapsing the toolbar leaves the title margin
     * unchanged.
     */
    private var isLogoLoaded = false

    /**
     * Built on first use from the application-wide component, so the fragment must be attached to
     * an activity whose application is an HqoApplication.
     */
    private val component by lazy {
        DaggerArticleViewComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Read again from the arguments on each access under the "article_entity" key, the same key
     * newInstance writes; it is null when no entity was passed.
     */
    private val categoryInfoEntity: CategoryInfoEntity?
        get() = arguments?.getSerializableExtra(CategoryInfoEntity::class.java, "article_entity")

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleViewBinding =
        FragmentArticleViewBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The backdrop's transition name is built from the hash of the article uuid, so it lines
        // up only with a source view that formats the same string resource with the same value.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<ImageView>(R.id.backdrop).let {
                it.transitionName = getString(R.string.transition_article_image, categoryInfoEntity?.uuid?.hashCode()?.toString())
                executeTransitionAnimation(it, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here and again in onDismiss; tuneCollapsedToolbar only attaches a
        // listener, so the two calls can run in either order.
        loadArticle()
        tuneCollapsedToolbar()
    }

    /**
     * Views listed in several calls end up with the font of the last call that names them.
     */
    override fun applyFonts() {
        applyToViews(fontsProvider.getHeaderFont(), binding.contentArticleView.title)
        applyToViews(
            fontsProvider.getBodyFont(), binding.contentArticleView.attendTitle,
            binding.contentArticleView.subtitle, binding.attendAttending
        )
        applyToViews(
            fontsProvider.getBodyRegularFont(),
            binding.contentArticleView.attendDescription,
            binding.contentArticleView.dateAddressBlock.price, binding.contentArticleView.dateAddressBlock.time,
            binding.contentArticleView.dateAddressBlock.addToCalendar, binding.contentArticleView.dateAddressBlock.address2Line,
            binding.contentArticleView.dateAddressBlock.openInMaps,
            binding.contentArticleView.description, binding.contentArticleView.promotionTitle, binding.attendCancel
        )
        applyToViews(
            fontsProvider.getBodyBoldFont(),
            binding.contentArticleView.title, binding.contentArticleView.dateAddressBlock.date,
            binding.contentArticleView.dateAddressBlock.address1Line, binding.contentArticleView.dateAddressBlock.details,
            binding.actionButton, binding.contentArticleView.toolbarTitle
        )
    }

    override fun applyColors() {
        val color = colorsProvider.getDefaultTextColor()
        setColorToViews(
            color, binding.contentArticleView.toolbarTitle, binding.contentArticleView.attendTitle,
            binding.contentArticleView.attendDescription, binding.contentArticleView.title,
            binding.contentArticleView.description, binding.contentArticleView.dateAddressBlock.date,
            binding.contentArticleView.dateAddressBlock.address1Line, binding.contentArticleView.dateAddressBlock.details,
            binding.attendAttending
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind() = this

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.article_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The share item always consumes the event; offline it shows a warning and skips the share
     * lambda.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            if (!requireContext().hasConnection()) {
                showDialogForNoConnection()
                return true
            }
            shareAction?.invoke()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills the screen from a post and does nothing when the post carries no data.
     */
    override fun setPost(post: PostEntity) {
        post.data?.let { postData ->
            shareAction = {
                presenter.makeShareDeeplink(
                    ArticleType.POST.typeName,
                    postData.title,
                    postData.description,
                    postData.imageUrl,
                    postData.uuid,
                    localizedStrings?.get("share_link_text")
                )
            }
            setTitle(postData.title)
            loadBackdropImage(postData.imageUrl, binding.contentArticleView.backdrop)
            // The subtitle text is replaced only when the post has one, and visibility then
            // follows whatever text the view holds.
            postData.subtitle.let { subtitle ->
                if (!subtitle.isNullOrEmpty()) binding.contentArticleView.subtitle.text = subtitle
            }
            binding.contentArticleView.subtitle.setVisible(binding.contentArticleView.subtitle.text.isNullOrEmpty().not())
            // Link parsing must run first because handleDescriptionUrlClicks wraps the URL spans
            // that parseLinks and Linkify have just added to the description.
            postData.description?.let {
                parseLinks(it, binding.contentArticleView.description, postData)
                handleDescriptionUrlClicks(binding.contentArticleView.description) {
                    presenter.trackPostDescriptionLinkClick(postData)
                }
            }
            // Uses the post overload, which picks the button's behaviour from the attachable type,
            // the CTA fields or the attachable itself.
            setActionButton(postData)
        }
    }

    /**
     * Fills the screen from an offer and shows the address block without its date group.
     */
    override fun setOffer(offerResponse: OfferResponseEntity) {
        offerResponse.data?.let { offerData ->
            shareAction = {
                presenter.makeShareDeeplink(
                    ArticleType.OFFER.typeName,
                    offerData.title,
                    offerData.description,
                    offerData.imageUrl,
                    offerData.uuid,
                    localizedStrings?.get("share_link_text")
                )
            }

            // An empty or missing descriptionTitle falls back to the localized "DETAILS" text,
            // then to the bundled string resource.
            binding.contentArticleView.dateAddressBlock.details.text =
                if (offerData.descriptionTitle.isNullOrEmpty())
                    localizedStrings?.get("DETAILS") ?: getString(R.string.details)
                else offerData.descriptionTitle

            setTitle(offerData.title)
            binding.contentArticleView.dateAddressBlock.root.setVisible(true)
            binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)
            setLocation(offerData.formattedAddress, offerData.directions, offerData.longitude, offerData.latitude)
            loadBackdropImage(offerData.imageUrl, binding.contentArticleView.backdrop)
            // The claim count is shown only when it is positive; with zero or null claims the
            // promotion line keeps its previous visibility.
            offerData.numClaims?.let {
                if (it > 0) {
                    val claimText = "$it ${localizedStrings?.get("promotionText_have_claimed_this")}"
                    with(binding.contentArticleView.promotionTitle) {
                        this?.text = claimText
                        this?.visibility = View.VISIBLE
                    }
                }
            }
            setHostedBy(offerData.companyName)
            offerData.description?.let { parseLinks(it, binding.contentArticleView.description) }

            val currentDate = Date()
            // Dates are parsed as UTC-style ISO timestamps with milliseconds; an unparsable or
            // missing value gives null.
            val activeAtDate = offerData.activeAt?.let { activeAt -> parseDate(activeAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
            // A null start date makes this false, because null == false is false, so an offer
            // without activeAt counts as already active.
            val isUpcoming = activeAtDate?.before(currentDate) == false
            val expiresAtDate = offerData.expiresAt?.let { expiresAt -> parseDate(expiresAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
            // Likewise a null expiry counts as not expired; for example, an offer with neither
            // date shows its CTA, while one whose expiresAt is in the past hides the button.
            val isExpired = expiresAtDate?.after(currentDate) == false

            if (!isUpcoming && !isExpired)
                setActionButton(offerData.ctaLabel, offerData.ctaUrl)
            else
                binding.actionButton?.visibility = View.GONE
        }
    }

    /**
     * Fills the screen from an event; userUuid decides whether the attendance block and cancel
     * button appear instead of the action button.
     */
    override fun setEvent(event: EventEntity, userUuid: String?) {
        event.data?.let { eventPost ->
            shareAction = {
                presenter.makeShareDeeplink(
                    ArticleType.EVENT_POST.typeName,
                    eventPost.title,
                    eventPost.description,
                    eventPost.imageUrl,
                    eventPost.uuid,
                    localizedStrings?.get("share_link_text")
                )
            }
            setDateTimeBlock(
                eventPost.price, eventPost.startAt, eventPost.endAt,
                eventPost.title, eventPost.description, eventPost.formattedAddress
            )
            setLocation(eventPost.formattedAddress, eventPost.directions, eventPost.longitude, eventPost.latitude)
            setTitle(eventPost.title)
            loadBackdropImage(eventPost.imageUrl, binding.contentArticleView.backdrop)
            eventPost.description?.let { parseLinks(it, binding.contentArticleView.description) }
            // RSVP handling applies only when the event has no CTA URL and RSVP is on; otherwise
            // the CTA button is used, with the localized RSVP text as a fallback label.
            if (eventPost.ctaUrl.isNullOrEmpty() && eventPost.rsvpEnabled == true)
                showRsvpBottomSheet(eventPost, userUuid)
            else {
                setActionButton(eventPost.ctaLabel ?: localizedStrings?.get("eventcart_RSVP"), eventPost.ctaUrl)
            }

            setHostedBy(eventPost.companyName)
            // The attendee count is shown only above one, so with 3 attendants the line reads "3
            // …" followed by the localized suffix, and with 0 or 1 it is hidden.
            eventPost.attendants?.size?.let { numberOfAttendants ->
                with(binding.contentArticleView.promotionTitle) {
                    if (numberOfAttendants > 1) {
                        this?.text = "$numberOfAttendants ${localizedStrings?.get("promotionText_people_attending_this")}"
                        this?.visibility = View.VISIBLE
                    } else this?.visibility = View.GONE
                }
            }

            // When the user is among the attendants, the start date is formatted twice, once with
            // full weekday and month names and once as a time, to fill the confirmation text.
            if (eventPost.attendants?.contains(userUuid) == true) {
                val attendedDate = eventPost.startAt?.let { eventStart ->
                    parseDate(eventStart, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        ?.let { SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(it) }
                }
                val attendedTime = eventPost.startAt?.let { eventStart ->
                    parseDate(eventStart, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let { formatUITime(it) }
                }

                binding.contentArticleView.attendTitle?.visibility = View.VISIBLE
                binding.contentArticleView.attendDescription?.visibility = View.VISIBLE
                // The resource string is filled with the localized pieces and then parsed as HTML,
                // so markup inside the resource is rendered in the description.
                binding.contentArticleView.attendDescription?.text =
                    HtmlCompat.fromHtml(
                        requireContext().getString(
                            R.string.article_event_attendance_description,
                            localizedStrings?.get("Your_booking_with"),
                            eventPost.title,
                            localizedStrings?.get("is_confirmed_for"),
                            attendedDate,
                            localizedStrings?.get("eventcart_at"),
                            attendedTime
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                // An attending user sees the cancel and attending views in place of the main
                // action button.
                binding.actionButton?.visibility = View.GONE
                binding.attendCancel?.visibility = View.VISIBLE
                binding.attendAttending?.visibility = View.VISIBLE
            } else {
                binding.contentArticleView.attendTitle?.visibility = View.GONE
                binding.contentArticleView.attendDescription?.visibility = View.GONE
                binding.attendCancel?.visibility = View.GONE
                binding.attendAttending?.visibility = View.GONE
            }
        }
    }

    /**
     * The label is the localized "Hosted_By" text followed by a space and the company name; the
     * line is hidden when the name is null or blank.
     */
    private fun setHostedBy(companyName: String?) {
        with(binding.contentArticleView.subtitle) {
            text = localizedStrings?.get("Hosted_By") + " " + companyName
            setVisible(companyName.isNullOrBlank().not())
        }
    }

    /**
     * Hides the content and the action area while the presenter loads, and hideLoading shows them
     * again.
     */
    override fun showLoading() {
        showActivityProgress(true)
        binding.contentArticleView.container.isGone = true
        binding.actionLayout?.isGone = true
    }

    override fun hideLoading() {
        showActivityProgress(false)
        binding.contentArticleView.container.isVisible = true
        binding.actionLayout?.isVisible = true
    }

    /**
     * Every key read from localizedStrings in this class must be listed here, or its lookup
     * returns null.
     */
    override fun getLocalizationKeys() = listOf(
        "service_provider_Proceed_to_Community_Forum",
        "service_provider_Proceed_to_Secondary_Content",
        "service_provider_Proceed_to_Office_Capacity",
        "Hosted_By",
        "promotionText_have_claimed_this",
        "promotionText_people_attending_this",
        "eventcart_RSVP",
        "eventcart_at",
        "Your_booking_with",
        "is_confirmed_for",
        "isAtCapacity",
        "Open_in_maps",
        "Add_to_calendar",
        "share_link_text",
        "notifications_page_pop_up_header_warning",
        "error_warning_no_connection",
        "DETAILS",
        "OK",
        "company_View_details",
    )

    /**
     * Stores the map for later setters and immediately labels the static buttons of the date and
     * address block.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.contentArticleView.dateAddressBlock.addToCalendar.text = texts["Add_to_calendar"]
        binding.contentArticleView.dateAddressBlock.openInMaps.text = texts["Open_in_maps"]
        binding.contentArticleView.dateAddressBlock.details.text = texts["DETAILS"]
    }

    /**
     * Called when the RSVP sheet closes, so the article and its attendance data are fetched again.
     */
    override fun onDismiss() {
        loadArticle()
    }

    /**
     * Scans the text once per pattern, collects click handlers in three groups and then applies
     * them to the TextView before Linkify handles the rest; post is null for offers and events.
     */
    private fun parseLinks(text: String, textView: TextView, post: PostDataEntity? = null) {
        // The prefixed patterns capture, in group 1, everything after the prefix up to the next
        // whitespace or the end of the text, so "tele:12345 call" yields "12345".
        val teleMatcher = Pattern.compile("tele:(.*?)(\$|\\s)").matcher(text)
        // Matches ten-digit numbers with optional country code and brackets, such as "(555)
        // 123-4567" or "+1 555.123.4567"; group 0 is the whole match.
        val phoneMatcher = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}").matcher(text)
        val smsMatcher = Pattern.compile("sms:(.*?)(\$|\\s)").matcher(text)
        val mailtoMatcher = Pattern.compile("mailto:(.*?)(\$|\\s)").matcher(text)
        val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(text)
        val websiteMatcher = Patterns.WEB_URL.matcher(text)
        val customSpans = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
        val phoneSpans = mutableListOf<Pair<String, View.OnClickListener>>()
        val detailsSpans = mutableListOf<Pair<String, View.OnClickListener>>()

        // The tele prefix is turned into a tel: URI for the dialer, and the tap goes through the
        // presenter's tracking call with the dial action.
        while (teleMatcher.find()) {
            teleMatcher.group(CHECK_EMAIL_POSITION)?.let { phone ->
                customSpans.add(Pair("tele:", phone) to View.OnClickListener {
                    presenter.trackPostDescriptionLinkClick(post) { launchIntentForPhone("tel:$phone") }
                })
            }
        }

        while (phoneMatcher.find()) {
            phoneMatcher.group(START_POSITION)?.let { phone ->
                phoneSpans.add(phone to View.OnClickListener {
                    presenter.trackPostDescriptionLinkClick(post) { launchIntentForPhone("tel:$phone") }
                })
            }
        }

        while (smsMatcher.find()) {
            smsMatcher.group(CHECK_EMAIL_POSITION)?.let { phone ->
                customSpans.add(Pair("sms:", phone) to View.OnClickListener {
                    presenter.trackPostDescriptionLinkClick(post) { launchIntentForSms(phone) }
                })
            }
        }

        while (mailtoMatcher.find()) {
            mailtoMatcher.group(CHECK_EMAIL_POSITION)?.let { email ->
                customSpans.add(Pair("mailto:", email) to View.OnClickListener {
                    presenter.trackPostDescriptionLinkClick(post) { launchIntentForEmail(email) }
                })
            }
        }

        // Plain e-mail addresses open the mail composer directly, without the tracking call used
        // by the other handlers.
        while (emailMatcher.find()) {
            emailMatcher.group(START_POSITION)?.let { email ->
                detailsSpans.add(email to View.OnClickListener { launchIntentForEmail(email) })
            }
        }

        while (websiteMatcher.find()) {
            websiteMatcher.group(START_POSITION)?.let { url ->
                val urlStart = text.indexOf(url)
                // Skip host parts of e-mail addresses, which are matched as urls too
                if (URLUtil.isValidUrl(url) && ((urlStart > 0 && text[urlStart - 1] != '@') || urlStart == 0))
                    // Accepted web URLs open in whichever app handles ACTION_VIEW for them, after
                    // the tracking call.
                    detailsSpans.add(url to View.OnClickListener {
                        presenter.trackPostDescriptionLinkClick(post) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    })
            }
        }

        // The plain text is set first so the link helpers work on fresh text; prefixed links, bare
        // phone numbers and detail links are then applied in that order.
        textView.text = text
        textView.makeLinksWithPrefix(*customSpans.toTypedArray())
        textView.makeLinks(*phoneSpans.toTypedArray())
        textView.makeLinksWithDetails(
            localizedStrings?.get("company_View_details") ?: getString(R.string.company_View_details),
            *detailsSpans.toTypedArray()
        )

        // Finally lets the platform linkify any web, e-mail and phone patterns in the result.
        Linkify.addLinks(textView, Linkify.ALL)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing a call; nothing
     * happens when no app can handle it.
     */
    override fun launchIntentForPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse(number))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The number is sent to an smsto: URI, and the intent is started only if some app resolves it.
     */
    override fun launchIntentForSms(number: String) {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = Uri.parse("smsto:" + number)
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
    }

    /**
     * The recipient goes in EXTRA_EMAIL rather than the URI, while the bare mailto: data limits
     * the chooser to e-mail apps.
     */
    override fun launchIntentForEmail(email: String) {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = Uri.parse("mailto:")
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
    }

    /**
     * Shows the block, sets the price, parses both timestamps and binds the add-to-calendar button
     * to those parsed dates.
     */
    private fun setDateTimeBlock(price: String?, startAt: String?, endAt: String?, title: String?, description: String?, fullAddress: String?) {
        binding.contentArticleView.dateAddressBlock.root.setVisible(true)
        setPrice(price)

        val begin = parseDate(startAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val end = parseDate(endAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        setDateTime(begin, end)
        binding.contentArticleView.dateAddressBlock.addToCalendar.setOnClickListener { startCalendarIntent(begin, end, title, description, fullAddress) }
    }

    /**
     * Opens the calendar's insert screen with the event prefilled, marked busy and not all-day;
     * times come from getTimeWithTimeZoneOffset applied to each date.
     */
    private fun startCalendarIntent(
        startDate: Date?,
        endDate: Date?,
        title: String?,
        description: String?,
        fullAddress: String?
    ) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getTimeWithTimeZoneOffset(startDate))
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getTimeWithTimeZoneOffset(endDate))
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, fullAddress)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)

        startActivity(intent)
    }

    /**
     * Each address line is shown only when non-blank, and the map button only when both
     * coordinates are present.
     */
    private fun setLocation(fullAddress: String?, hint: String?, longitude: Double?, latitude: Double?) {
        with(binding.contentArticleView.dateAddressBlock.address1Line) {
            text = fullAddress
            setVisible(fullAddress.isNullOrBlank().not())
        }
        with(binding.contentArticleView.dateAddressBlock.address2Line) {
            text = hint
            setVisible(hint.isNullOrBlank().not())
        }
        // Both coordinates are needed because openMap builds a geo: URI from them.
        val isMapSupported = longitude != null && latitude != null
        if (isMapSupported) {
            binding.contentArticleView.dateAddressBlock.openInMaps.setOnClickListener { openMap(fullAddress, longitude, latitude) }
        }
        binding.contentArticleView.dateAddressBlock.openInMaps.setVisible(isMapSupported)
        binding.contentArticleView.dateAddressBlock.locationIcon.setVisible(fullAddress.isNullOrEmpty().not() || hint == null || isMapSupported)
        // Without an address line, align the next visible line with the location icon
        if (fullAddress.isNullOrEmpty() && hint.isNullOrEmpty().not()) {
            with(binding.contentArticleView.dateAddressBlock.address2Line.layoutParams as ConstraintLayout.LayoutParams) {
                // -1 clears the constraint to the line above, and the top and bottom constraints
                // centre the view on the location icon with a zero top margin.
                topToBottom = -1
                topToTop = binding.contentArticleView.dateAddressBlock.locationIcon.id
                bottomToBottom = binding.contentArticleView.dateAddressBlock.locationIcon.id
                topMargin = START_POSITION
                binding.contentArticleView.dateAddressBlock.address2Line.layoutParams = this
            }
        } else if (fullAddress.isNullOrEmpty() && hint?.isEmpty() == true) {
            with(binding.contentArticleView.dateAddressBlock.openInMaps.layoutParams as ConstraintLayout.LayoutParams) {
                topToBottom = -1
                topToTop = binding.contentArticleView.dateAddressBlock.locationIcon.id
                bottomToBottom = binding.contentArticleView.dateAddressBlock.locationIcon.id
                topMargin = START_POSITION
                binding.contentArticleView.dateAddressBlock.openInMaps.layoutParams = this
            }
        }
    }

    /**
     * Returns early without an activity or package manager, then opens the map app bound to the
     * package set below.
     */
    private fun openMap(fullAddress: String?, longitude: Double?, latitude: Double?) {
        activity ?: return
        activity?.packageManager ?: return

        val encodedMap = Uri.encode(fullAddress)
        // For example, latitude 40.0, longitude -73.0 and address "1 Main St" give
        // "geo:40.0,-73.0?q=1%20Main%20St"; with no address only the coordinates are sent.
        val searchUrl = if (!fullAddress.isNullOrEmpty()) {
            "geo:$latitude,$longitude?q=$encodedMap"
        } else {
            "geo:$latitude,$longitude"
        }
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl))
        mapIntent.setPackage("com.google.android.apps.maps")
        // The intent is started only if that package is installed and resolves it.
        if (mapIntent.resolveActivity(activity?.packageManager!!) != null) {
            startActivity(mapIntent)
        }
    }

    /**
     * Both dates are needed; a start and end on the same day give a single date, and otherwise the
     * dash format joins the two, while the time line always shows both times and the start date's
     * time zone name.
     */
    private fun setDateTime(startDate: Date?, endDate: Date?) {
        if (startDate != null && endDate != null) {
            binding.contentArticleView.dateAddressBlock.date.text =
                if (isSameDay(startDate, endDate))
                    formatUIDateTZ(startDate)
                else
                    getString(R.string.dash_format, formatUIDateTZ(startDate), formatUIDateTZ(endDate))

            binding.contentArticleView.dateAddressBlock.time.text = getString(
                R.string.date_format_timezone,
                formatUITime(startDate), formatUITime(endDate), formatTimezoneName(startDate)
            )
        } else {
            binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)
        }
    }

    /**
     * The price view is only ever made visible here, and only for non-blank text.
     */
    private fun setPrice(priceText: String?) {
        if (!priceText.isNullOrBlank()) {
            binding.contentArticleView.dateAddressBlock.price.setVisible(true)
            binding.contentArticleView.dateAddressBlock.price.text = priceText
        }
    }

    /**
     * Nothing is requested when the uuid is missing or the type is blank.
     */
    private fun loadArticle() {
        val uuid = categoryInfoEntity?.uuid
        val type = categoryInfoEntity?.type
        if (uuid == null || type.isNullOrBlank()) return
        presenter.loadArticle(uuid, type)
    }

    /**
     * The toolbar counts as collapsed only when the offset's magnitude equals the full scroll
     * range; every other offset is treated as expanded.
     */
    private fun tuneCollapsedToolbar() {
        binding.contentArticleView.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - binding.contentArticleView.appbar.totalScrollRange == 0) {
                // In the collapsed state the navigation and menu icons are tinted with SRC_ATOP,
                // which keeps their shape and replaces their colour.
                val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    resources.getColor(R.color.collapsed_toolbar_elements, null), BlendModeCompat.SRC_ATOP
                )
                binding.contentArticleView.toolbar.navigationIcon?.setColorFilter(
                    filter
                )
                manageToolbarIconsColor(filter)
                manageToolbarTitleVisibility(true)
                changeTitleMargin(true)
            } else {
                // Resetting the drawable removes the tint from the navigation icon, and null
                // clears the tint on the menu icons.
                binding.contentArticleView.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_article)
                manageToolbarIconsColor(null)
                manageToolbarTitleVisibility(false)
                changeTitleMargin(false)
            }

            manageLogoVisibility(appBarLayout, verticalOffset)
        })
    }

    /**
     * The container's layout transition is set to animate CHANGING for 300 ms so the title slides
     * to its new top margin.
     */
    private fun changeTitleMargin(isCollapsed: Boolean) {
        if (isLogoLoaded) {
            val transition = binding.contentArticleView.container.layoutTransition
            transition.setDuration(TITLE_ANIMATION_DURATION)
            transition.enableTransitionType(LayoutTransition.CHANGING)

            val title = binding.contentArticleView.title
            val layoutParams = title.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = resources.getDimension(
                if (isCollapsed) R.dimen.default_double_margin else R.dimen.title_with_logo_top_margin
            ).toInt()
            binding.contentArticleView.title.requestLayout()
            title.layoutParams = layoutParams
        }
    }

    /**
     * Converts the offset to a whole percentage of the cached scroll range; for example, offset
     * -120 with range 200 gives 12000 / 200 = 60, which is at least 50, so the logo shrinks to
     * scale 0.
     */
    private fun manageLogoVisibility(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (maxScrollSize == COLLAPSED_VALUE) maxScrollSize = appBarLayout.totalScrollRange
        val percentage = abs(verticalOffset) * FULL_PERCENT_VALUE / maxScrollSize

        if (percentage >= PERCENTAGE_TO_SHOW_IMAGE && !isLogoHidden) {
            isLogoHidden = true
            ViewCompat.animate(binding.contentArticleView.logo).scaleY(HIDE_LOGO_VALUE).scaleX(HIDE_LOGO_VALUE).start()
        }
        // Crossing back under 50 percent scales the logo back to full size; the flag stops
        // repeated animations within the same band.
        if (percentage < PERCENTAGE_TO_SHOW_IMAGE && isLogoHidden) {
            isLogoHidden = false
            ViewCompat.animate(binding.contentArticleView.logo).scaleY(SHOW_LOGO_VALUE).scaleX(SHOW_LOGO_VALUE).start()
        }
    }

    /**
     * mutate gives each icon its own drawable state, so the tint does not spread to other users of
     * the same drawable.
     */
    private fun manageToolbarIconsColor(color: ColorFilter?) {
        val menu = binding.contentArticleView.toolbar.menu
        (COLLAPSED_VALUE until menu.size()).forEach {
            val menuItem = menu.getItem(it)
            val drawable = menuItem.icon
            if (color != null) {
                drawable.mutate()
                drawable.colorFilter = color
            } else
                menuItem.icon.clearColorFilter()
        }
    }

    private fun manageToolbarTitleVisibility(isVisible: Boolean) {
        binding.contentArticleView.toolbarTitle?.setVisible(isVisible)
    }

    /**
     * The large title and the collapsed toolbar title always carry the same text.
     */
    private fun setTitle(titleText: String?) {
        binding.contentArticleView.title.text = titleText
        binding.contentArticleView.toolbarTitle?.text = titleText
    }

    /**
     * Shows the button only when both label and URL are non-blank; the click passes the converted
     * URL, the tracking flag, the post uuid and the label to the presenter.
     */
    private fun setActionButton(label: String?, url: String?, needTracking: Boolean = false, postUuid: String? = null) {
        if (label.isNullOrBlank() || url.isNullOrBlank()) return
        fillActionButton(label)

        binding.actionButton.setOnClickListener { presenter.handleActionClick(url.linkForPdf(), needTracking, postUuid, label) }
    }

    /**
     * Used for deeplink and native-link posts, where the presenter receives the whole post instead
     * of a URL.
     */
    private fun setActionButtonForDeeplink(post: PostDataEntity) {
        if (post.ctaLabel.isNullOrBlank() || post.ctaUrl.isNullOrBlank()) return
        fillActionButton(post.ctaLabel)
        binding.actionButton.setOnClickListener { presenter.handleActionClick(post) }
    }

    /**
     * The first matching branch wins: deeplink types, then a complete CTA with tracking, then an
     * attachable, then one of the three known attachable types; if none matches, the button is
     * left untouched.
     */
    private fun setActionButton(post: PostDataEntity) {
        when {
            post.attachableType.equals(NativeLink.name, ignoreCase = true) ||
                post.attachableType.equals(Deeplink.name, ignoreCase = true) ->
                setActionButtonForDeeplink(post)
            !post.ctaLabel.isNullOrBlank() && !post.ctaUrl.isNullOrBlank() ->
                setActionButton(post.ctaLabel, post.ctaUrl, true, post.uuid)
            post.attachable != null -> {
                post.attachable?.let {
                    // The label uses the attachable's title and falls back to its name.
                    fillActionButton(it.title ?: it.name)

                    binding.actionButton.setOnClickListener { presenter.handleActionClick(post) }
                }
            }
            shouldAttachableTypeBeHandled(post.attachableType) -> {
                fillActionButton(
                    if (post.ctaLabel.isNullOrBlank()) getAttachableTypeTitle(post.attachableType)
                    else post.ctaLabel
                )
                binding.actionButton.setOnClickListener { presenter.handleActionClick(post) }
            }
        }
    }

    /**
     * Returns an empty string for unknown types or when the localized text is missing.
     */
    private fun getAttachableTypeTitle(type: String?) =
        when (type) {
            SecondaryContent.name -> localizedStrings?.get("service_provider_Proceed_to_Secondary_Content")
            CommunityForum.name -> localizedStrings?.get("service_provider_Proceed_to_Community_Forum")
            OfficeCapacity.name -> localizedStrings?.get("service_provider_Proceed_to_Office_Capacity")
            else -> ""
        } ?: ""

    private fun shouldAttachableTypeBeHandled(type: String?) =
        type == SecondaryContent.name ||
            type == CommunityForum.name ||
            type == OfficeCapacity.name

    /**
     * Gives the button a ripple in the primary colour, shows it and sets the label.
     */
    private fun fillActionButton(label: String?) {
        with(binding.actionButton) {
            background = getRippleDrawable(requireContext(), primaryColor)
            setVisible(true)
            text = label
        }
    }

    /**
     * Falls back to the entity's image when the article has none and skips loading when both are
     * missing; the URL is wrapped by the image URL format resource.
     */
    private fun loadBackdropImage(imageUrl: String?, imageView: ImageView) {
        val url = imageUrl ?: categoryInfoEntity?.imageUrl
        url ?: return
        val adaptiveUrl = getString(R.string.default_image_url_builder, url)
        imageView.loadImage(adaptiveUrl, placeholderSrc = R.drawable.loading_image_progress_medium)
    }

    /**
     * Sets up the RSVP control: attendees get the cancel button with no background, and everyone
     * else gets the action button.
     */
    private fun showRsvpBottomSheet(eventPost: EventPostEntity, userUuid: String?) {
        val isAttending = eventPost.attendants?.contains(userUuid) == true
        val attendants = eventPost.attendants?.size ?: 0
        val capacity = eventPost.capacity ?: 0
        val rsvpButton = if (isAttending) binding.attendCancel else binding.actionButton
        rsvpButton.setVisible(true)

        if (!isAttending) {
            rsvpButton.background = getRippleDrawable(requireContext(), primaryColor)
            // The button is disabled only when a capacity is set and reached; for example,
            // capacity 20 with 20 attendants shows the localized capacity text, while a null
            // capacity keeps it enabled even though 0 ≤ attendants.
            rsvpButton.text = if (attendants >= capacity && eventPost.capacity != null) {
                rsvpButton.isEnabled = false
                localizedStrings?.get("isAtCapacity")
            } else {
                eventPost.ctaLabel ?: localizedStrings?.get("eventcart_RSVP")
            }
        } else {
            rsvpButton.background = null
        }

        // Both buttons open the same RSVP screen through the presenter, passing the primary colour
        // along.
        rsvpButton.setOnClickListener {
            presenter.openRsvpFragment(eventPost, primaryColor)
        }
    }

    /**
     * Shows a cancellable warning with localized title, message and OK button.
     */
    private fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    // Replaces url spans with ones that report the click before opening the link
    private fun handleDescriptionUrlClicks(textView: TextView, onClicked: () -> Unit) {
        // Each URLSpan is replaced by a ClickableSpan over the same range that runs the tracking
        // callback and then delegates to the original span, which is removed so a tap is not
        // handled twice.
        val spannable = SpannableStringBuilder.valueOf(textView.text)
        spannable.getSpans(SPAN_QUERY_START_POSITION, spannable.length, URLSpan::class.java)
            .forEach {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClicked()
                            it.onClick(widget)
                        }
                    },
                    spannable.getSpanStart(it),
                    spannable.getSpanEnd(it),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.removeSpan(it)
            }

        textView.text = spannable
        // LinkMovementMethod is what routes taps on the text to its clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Used as regex group 0, which is the whole match, and elsewhere as a zero margin.
         */
        const val START_POSITION = 0
        /**
         * Regex group 1, the value after a tele:, sms: or mailto: prefix.
         */
        const val CHECK_EMAIL_POSITION = 1
        private const val SPAN_QUERY_START_POSITION = 0
        private const val TITLE_ANIMATION_DURATION = 300L
        private const val FULL_PERCENT_VALUE = 100
        private const val PERCENTAGE_TO_SHOW_IMAGE = 50
        /**
         * Zero serves as the "not measured" mark for maxScrollSize and as the first menu index.
         */
        private const val COLLAPSED_VALUE = 0
        private const val HIDE_LOGO_VALUE = 0f
        private const val SHOW_LOGO_VALUE = 1f

        /**
         * Stores the entity under the key that categoryInfoEntity reads, so the two must stay the
         * same.
         */
        fun newInstance(entity: CategoryInfoEntity?) =
            ArticleViewFragment().apply {
                arguments = bundleOf("article_entity" to entity)
            }
    }
}
