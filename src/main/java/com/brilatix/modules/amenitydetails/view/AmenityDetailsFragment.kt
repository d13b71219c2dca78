/*
 * Shows the details of one amenity carried in the fragment arguments: once the view exists the
 * entity goes to the presenter, and setAmenity, a method of the view contract, fills the title,
 * the description, the backdrop image and an optional call-to-action button. Before display, the
 * description is scanned with several patterns for tele:, sms: and mailto: prefixes, plain phone
 * numbers, email addresses and web URLs, and each match gets a click listener. These listeners
 * either start a dial, SMS or email intent or pass the link to presenter.handleActionClick.
 * localizedStrings is filled by setLocalization and read while links are built. An app bar offset
 * listener switches the toolbar between a collapsed and an expanded look.
 */
package com.brilatix.modules.amenitydetails.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAmenityDetailsBinding
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.Deeplink
import com.brilatix.entities.homecontent.NativeLink
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.di.DaggerAmenityDetailsComponent
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.utils.extensions.getRippleDrawable
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.util.regex.Pattern
import kotlin.math.abs

class AmenityDetailsFragment : BaseToolbarFragment<AmenityDetailsPresenter, AmenityDetailsContract.View, FragmentAmenityDetailsBinding>(), AmenityDetailsContract.View {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenityDetailsBinding =
        FragmentAmenityDetailsBinding::inflate
    override fun getViewForBind(): AmenityDetailsContract.View = this

    /**
     * Lazy, so the application component is read only once the fragment has an activity; it joins
     * that app-level component with this view.
     */
    private val component by lazy {
        DaggerAmenityDetailsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun getLocalizationKeys(): List<String> = listOf("company_View_details", "More_Information")

    private var localizedStrings: Map<String, String>? = null

    /**
     * Read again from the arguments on every access; the key must match the one written by
     * newInstance.
     */
    private val amenityEntity: AmenityEntity?
        @Suppress("DEPRECATION")
        get() = arguments?.getSerializableExtra(AmenityEntity::class.java, "amenity_entity")

    override fun getToolbarId(): Int = R.id.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no entity in the arguments, the presenter is never called and the screen stays
        // empty.
        amenityEntity?.let { presenter.handleAmenityEntity(it) }

        tuneCollapsedToolbar()
    }

    override fun applyFonts() {
        binding.run {
            fontsProvider.bodyRegularFont.applyToViews(description)
            fontsProvider.bodyBoldFont.run {
                applyToViews(title, descriptionTitle, actionButton)
                // The collapsed toolbar title uses the bold body font; the expanded title changes
                // only when the provider supplies a title font.
                collapsingToolbarLayout?.setCollapsedTitleTypeface(this)
            }
            fontsProvider.titleFont?.run {
                collapsingToolbarLayout?.setExpandedTitleTypeface(this)
            }
        }
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.descriptionTitle, binding.description)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setAmenity(amenity: AmenityEntity) {
        setTitle(amenity.name)
        // A null description skips parsing, but the Linkify pass below still runs over whatever
        // text the view already holds.
        amenity.description?.let {
            parseLinks(it, binding.description)
        }
        Linkify.addLinks(binding.description, Linkify.ALL)
        loadBackdropImage(amenity.imageUrl)
        setActionButton(amenity)
    }

    /**
     * On blank input it returns early, so the button keeps the visibility it has in the layout.
     * Deeplink URLs go to the presenter unchanged; every other URL first goes through linkForPdf.
     */
    private fun setActionButton(label: String?, url: String?, isDeeplink: Boolean = false) {
        if (label.isNullOrBlank() || url.isNullOrBlank()) return
        fillActionButton(label)
        binding.actionButton.setOnClickListener {
            presenter.handleActionClick(
                if (isDeeplink) url else url.linkForPdf()
            )
        }
    }

    /**
     * NativeLink and Deeplink types both count as deeplinks. Both branches still end in the
     * overload's blank check, so, for example, a NativeLink with an empty ctaUrl shows no button.
     */
    private fun setActionButton(amenity: AmenityEntity) {
        val actionLabel = amenity.ctaLabel
        val actionUrl = amenity.ctaUrl
        val isNative = amenity.attachableType == NativeLink.name
        val isDeeplink = isNative || amenity.attachableType == Deeplink.name
        if (isDeeplink) {
            setActionButton(actionLabel, actionUrl, true)
        } else if (!actionLabel.isNullOrBlank() && !actionUrl.isNullOrBlank()) {
            setActionButton(actionLabel, actionUrl)
        }
    }

    private fun fillActionButton(label: String?) {
        binding.actionButton.apply {
            // A ripple background built from the primary color, and the button is made visible
            // only here.
            background = requireContext().getRippleDrawable(getPrimaryColor())
            setVisible(true)
            text = label
        }
    }

    @Suppress("NestedBlockDepth")
    private fun parseLinks(text: String, textView: TextView) {
        // The lazy group runs until the first whitespace or the end of the text, so "tele:5551234
        // now" captures "5551234". The sms: and mailto: patterns below work the same way.
        val telePattern = Pattern.compile("tele:(.*?)(\$|\\s)")
        val phonePattern =
            Pattern.compile("""(\+\d{1,2}\s)?\(?\d{3}\)?[\s.-]\d{3}[\s.-]\d{4}""")
        val smsPattern = Pattern.compile("sms:(.*?)(\$|\\s)")
        val mailToPattern = Pattern.compile("mailto:(.*?)(\$|\\s)")
        val emailPattern = Patterns.EMAIL_ADDRESS
        val webUrlPattern = Patterns.WEB_URL

        val teleNumbers = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
        val phoneNumbers = mutableListOf<Pair<String, View.OnClickListener>>()
        val emails = mutableListOf<Pair<String, View.OnClickListener>>()

        with(telePattern.matcher(text)) {
            while (find()) {
                val phoneNumber = group(1) ?: continue
                // This builds ("tele:" to number) to listener, a nested Pair, which is why the
                // list element type is a nested Pair.
                teleNumbers.add("tele:" to phoneNumber to View.OnClickListener {
                    launchIntentForPhone("tel:$phoneNumber")
                })
            }
        }
        with(phonePattern.matcher(text)) {
            while (find()) {
                val phoneNumber = group(0) ?: continue
                phoneNumbers.add(phoneNumber to View.OnClickListener {
                    launchIntentForPhone("tel:$phoneNumber")
                })
            }
        }
        with(smsPattern.matcher(text)) {
            while (find()) {
                val number = group(1) ?: continue
                teleNumbers.add("sms:" to number to View.OnClickListener {
                    launchIntentForSms(number)
                })
            }
        }
        // The address after mailto: is also matched by the email pattern below, so it is added
        // both with the prefix and as a plain email.
        with(mailToPattern.matcher(text)) {
            while (find()) {
                val number = group(1) ?: continue
                teleNumbers.add("mailto:" to number to View.OnClickListener {
                    launchIntentForEmail(number)
                })
            }
        }
        with(emailPattern.matcher(text)) {
            while (find()) {
                val email = group(0) ?: continue
                emails.add(email to View.OnClickListener {
                    launchIntentForEmail(email)
                })
            }
        }
        with(webUrlPattern.matcher(text)) {
            while (find()) {
                val link = group(0) ?: continue
                // indexOf returns the first occurrence, so a repeated link is judged by the
                // position of its first copy. A match at index 0 passes the position test, a match
                // at index 1 never does, and any other match passes only when the character before
                // it is not '@'. URLUtil.isValidUrl also needs a scheme prefix, so bare domains
                // are dropped.
                val position = text.indexOf(link)
                if (URLUtil.isValidUrl(link) && (position > 1 && text[position - 1] != '@' || position == 0)) {
                    // Web links share the emails list, so they are linked through
                    // makeLinksWithDetails with the same "view details" label.
                    emails.add(link to View.OnClickListener {
                        presenter.handleActionClick(link.linkForPdf())
                    })
                }
            }
        }
        // The raw text is set first, then the span helpers run in this order, and Linkify runs
        // last over the result.
        textView.text = text
        textView.makeLinksWithPrefix(*teleNumbers.toTypedArray())
        textView.makeLinks(*phoneNumbers.toTypedArray())
        textView.makeLinksWithDetails(
            localizedStrings?.get("company_View_details")
                ?: getString(R.string.company_View_details),
            *emails.toTypedArray()
        )
        Linkify.addLinks(textView, Linkify.ALL)
    }

    /**
     * Takes the full tel: URI from its callers. ACTION_DIAL opens the dialer with the number
     * filled in; if no app resolves the intent, nothing happens.
     */
    override fun launchIntentForPhone(number: String) {
        Intent(Intent.ACTION_DIAL).apply {
            // The number arrives as the whole tel: link.
            data = Uri.parse(number)
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun launchIntentForSms(number: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            // Unlike the phone case, the smsto: scheme is added here, so callers pass the bare
            // number.
            data = Uri.parse("smsto:${number}")
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun launchIntentForEmail(email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            // A mailto: URI with no address and a recipient array in EXTRA_EMAIL; if no app
            // resolves it, the tap is silently ignored.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun setLocalization(texts: Map<String, String>) {
        // Stored for parseLinks; if the map has no More_Information key, the heading text becomes
        // null.
        localizedStrings = texts
        binding.descriptionTitle.text = texts["More_Information"]
    }

    private fun tuneCollapsedToolbar() {
        // verticalOffset runs from 0 down to -totalScrollRange. With a range of 300, an offset of
        // -300 gives 300 − 300 = 0 (collapsed): the icon tint is cleared and the action bar title
        // is shown. An offset of -120 gives -180: the icon is tinted white and the title is
        // hidden.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) - binding.appbar.totalScrollRange == COLLAPSED_VALUE) {
                binding.toolbar.navigationIcon?.clearColorFilter()
                manageToolbarTitleVisibility(true)
            } else {
                binding.toolbar.navigationIcon?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        resources.getColor(R.color.white, null),
                        BlendModeCompat.SRC_ATOP
                    )
                manageToolbarTitleVisibility(false)
            }
        })
    }

    private fun manageToolbarTitleVisibility(isVisible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(isVisible)
    }

    /**
     * The title goes both into the layout's text view and into the host activity's action bar, if
     * there is one.
     */
    private fun setTitle(titleText: String?) {
        binding.title.text = titleText
        (activity as? AppCompatActivity)?.supportActionBar?.title = titleText
    }

    private fun loadBackdropImage(imageUrl: String?) {
        // Falls back to the image URL of the argument entity. The string resource formats the
        // final address around the raw value.
        val url = imageUrl ?: amenityEntity?.imageUrl
        url?.let {
            binding.backdrop.loadImage(
                getString(R.string.default_image_url_builder, it),
                placeholderSrc = R.drawable.loading_image_progress_medium
            )
        }
    }

    companion object {
        /**
         * The entity is stored as a Serializable under the key that the amenityEntity getter reads
         * back.
         */
        fun newInstance(entity: AmenityEntity) = AmenityDetailsFragment().apply {
            arguments = bundleOf("amenity_entity" to entity)
        }

        /**
         * The difference between the offset magnitude and the scroll range that counts as fully
         * collapsed.
         */
        private const val COLLAPSED_VALUE = 0
    }
}
