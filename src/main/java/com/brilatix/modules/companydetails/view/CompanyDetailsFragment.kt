/*
 * Shows one company's details. The entity arrives in the fragment arguments, its uuid goes to the
 * presenter, and the presenter answers through the contract's View methods: setCompany,
 * showLoading/hideLoading and setLocalization. setCompany fills the title and the images, wires
 * the map buttons, and turns phone, SMS, mail and web references in the description into clickable
 * links. On view creation the fragment also starts the backdrop transition, tints the toolbar icon
 * as the logo collapses, and after a delay shrinks the app bar to a third of its height.
 * localizedStrings, set by setLocalization, supplies the link label that parseLinks uses.
 */
package com.brilatix.modules.companydetails.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.scheduleOnMainThread
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.di.DaggerCompanyDetailsComponent
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.util.regex.Pattern

class CompanyDetailsFragment : BaseToolbarFragment<CompanyDetailsPresenter, CompanyDetailsContract.View, FragmentCompanyDetailsBinding>(), CompanyDetailsContract.View {

    /**
     * Null until setLocalization runs; parseLinks then falls back to the string resource for the
     * link label.
     */
    private var localizedStrings: Map<String, String>? = null
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompanyDetailsBinding =
        FragmentCompanyDetailsBinding::inflate

    /**
     * Created on first use by injectDependencies. It needs an attached activity whose application
     * is an HqoApplication, otherwise the cast throws.
     */
    private val component by lazy {
        DaggerCompanyDetailsComponent
            .factory()
            .create((activity?.application as HqoApplication)
                .component, this)
    }

    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Read again from the arguments on every access rather than cached. It is null when the
     * fragment was not created through newInstance.
     */
    private val companyEntity: CompanyEntity?
        get() {
            return arguments?.getSerializableExtra(CompanyEntity::class.java, COMPANY_ENTITY)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a uuid no load is requested here.
        companyEntity?.uuid?.let { presenter.loadCompanyInfo(it) }
        executeTransitionAnimation(binding.backdrop)
        tuneCollapsedToolbar()
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.description, binding.mapButton)
    }

    override fun applyColors() {
        val textColor = colorsProvider.defaultTextColor
        textColor.setColorToViews(binding.title, binding.description)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind() = this

    override fun setCompany(company: CompanyEntity) {
        setTitle(company.name)
        company.description?.let { binding.description.parseLinks(it) }
        Linkify.addLinks(binding.description, Linkify.ALL)
        // The template is only filled to validate the result. loadBackdropImage receives the raw
        // heroImageUrl and fills the same template again.
        val urlIcon = getString(R.string.default_image_url_builder, company.heroImageUrl)
        if(urlIcon.isNotEmpty() && URLUtil.isValidUrl(urlIcon)) {
            loadBackdropImage(company.heroImageUrl)
        }
        if (!company.logoUrl.isNullOrEmpty()) {
            binding.companyLogo?.let {
                val urlImage = getString(R.string.default_image_url_builder, company.logoUrl)
                it.loadImage(
                    urlImage,
                    placeholderSrc = R.drawable.loading_image_progress_medium,
                    crop = false
                )
            }
        }
        // Both coordinates must be non-empty. Otherwise both map buttons are hidden instead of
        // wired, and each listener keeps this company.
        if(!company.latitude.isNullOrEmpty() && !company.longitude.isNullOrEmpty()) {
            binding.miniMapButton?.setOnClickListener {
                openMap(company)
            }
            binding.mapButton?.setOnClickListener {
                openMap(company)
            }
        } else {
            binding.miniMapButton?.setVisible(false)
            binding.mapButton?.setVisible(false)
        }
    }

    /**
     * Builds a geo URI from the coordinates with the encoded first address line as query. For
     * example, "40.7", "-74.0" and "5 Main St" give geo:40.7,-74.0?q=5%20Main%20St. A null
     * address1 becomes the text "null".
     */
    private fun openMap(company: CompanyEntity) {
        activity?.let { activity ->
            activity.packageManager?.let {
                val encodedAddress = Uri.encode(company.address1.toString())
                val intentUri = Uri.parse("geo:${company.latitude},${company.longitude}?q=${encodedAddress}")
                val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
                // Pinned to one maps package, so if it is not installed resolveActivity returns
                // null and the tap does nothing.
                mapIntent.setPackage(MAPS_PACKAGE)
                if(mapIntent.resolveActivity(activity.packageManager) != null) {
                    startActivity(mapIntent)
                }
            }
        }
    }

    /**
     * Runs six independent scans over the same original string and sorts the hits into three lists
     * by how they are linked later. phones holds (prefix, value) pairs for tele:, sms: and mailto:
     * tokens, notHrefPhones holds bare numbers, and mails holds bare addresses and web URLs shown
     * with the detail label.
     */
    private fun TextView.parseLinks(str: String) {
        // The lazy group 1 takes everything after the prefix up to the first whitespace or the
        // end, so "call tele:5551234 now" yields "5551234".
        val phoneRegex = "tele:(.*?)($|\\s)"
        val phonePattern = Pattern.compile(phoneRegex)
        val phoneMatcher = phonePattern.matcher(str)

        // Matches groups of three, three and four digits joined by a space, dot or dash, with
        // optional parentheses and an optional +N or +NN prefix. For example "(555) 123-4567"
        // matches, and the whole match is what gets dialed.
        val notHrefPhoneRegex = "(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}"
        val notHrefPhonePattern = Pattern.compile(notHrefPhoneRegex)
        val notHrefPhoneMatcher = notHrefPhonePattern.matcher(str)

        val smsRegex = "sms:(.*?)($|\\s)"
        val smsPattern = Pattern.compile(smsRegex)
        val smsMatcher = smsPattern.matcher(str)

        val mailRegex = "mailto:(.*?)($|\\s)"
        val mailPattern = Pattern.compile(mailRegex)
        val mailMatcher = mailPattern.matcher(str)

        // Also matches the address inside a "mailto:" token, so such an address can appear both in
        // phones and in mails.
        val notHrefMailMatcher = Patterns.EMAIL_ADDRESS.matcher(str)

        val notHrefUrlMatcher = Patterns.WEB_URL.matcher(str)

        val phones = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
        val notHrefPhones = mutableListOf<Pair<String, View.OnClickListener>>()
        val mails = mutableListOf<Pair<String, View.OnClickListener>>()

        while(phoneMatcher.find()) {
            val temp = phoneMatcher.group(1)
            if(temp != null) {
                phones.add(Pair(Pair(PHONE_PREFIX, temp), View.OnClickListener { intentForPhone(temp) }))
            }
        }

        while(notHrefPhoneMatcher.find()) {
            val temp = notHrefPhoneMatcher.group(0)
            if(temp != null) {
                notHrefPhones.add(Pair(temp, View.OnClickListener { intentForPhone(temp) }))
            }
        }

        while(smsMatcher.find()) {
            val temp = smsMatcher.group(1)
            if(temp != null) {
                phones.add(Pair(Pair(SMS_PREFIX, temp), View.OnClickListener { intentForSms(temp) }))
            }
        }

        while(mailMatcher.find()) {
            val temp = mailMatcher.group(1)
            if(temp != null) {
                phones.add(Pair(Pair(MAIL_PREFIX, temp), View.OnClickListener { intentForMail(temp) }))
            }
        }

        while(notHrefMailMatcher.find()) {
            val temp = notHrefMailMatcher.group(0)
            if(temp != null) {
                mails.add(Pair(temp, View.OnClickListener { intentForMail(temp) }))
            }
        }

        while(notHrefUrlMatcher.find()) {
            val temp = notHrefUrlMatcher.group(0) ?: continue
            val startInd = str.indexOf(temp, 0)
            // URLs that are the domain part of an e-mail address are skipped
            if(URLUtil.isValidUrl(temp) && ((startInd > 0 && str[startInd - 1] != '@') || startInd == 0)) {
                // A tap passes the URL through linkForPdf and hands it to the presenter rather
                // than opening it here.
                mails.add(Pair(temp, View.OnClickListener { presenter.handleActionClick(temp.linkForPdf()) }))
            }
        }

        // The raw text has to be in place before the link helpers below run over it.
        text = str

        this.makeLinksWithPrefix(
            *phones.toTypedArray()
        )
        this.makeLinks(
            *notHrefPhones.toTypedArray()
        )
        // If setLocalization has not run or lacks the key, the bundled string resource is used.
        val localizedText = localizedStrings?.get(LOCALIZATION_KEY_VIEW_DETAILS) ?: getString(R.string.company_View_details)
        this.makeLinksWithDetails(localizedText, *mails.toTypedArray())

        Linkify.addLinks(this, Linkify.ALL)
    }

    /**
     * ACTION_DIAL only pre-fills the dialer and does not place the call. The resolveActivity guard
     * means nothing happens when no dialer exists, and requireActivity throws if the fragment is
     * detached.
     */
    private fun intentForPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("${TEL_PREFIX}${phoneNumber}")
        }

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The smsto: URI opens a messaging app addressed to the number.
     */
    private fun intentForSms(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("${SMS_TO_PREFIX}${phoneNumber}")
        }

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The URI is the bare mailto: scheme and the recipient travels in EXTRA_EMAIL, so a mail app
     * opens with the address filled in.
     */
    private fun intentForMail(mail: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(MAIL_TO)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
        }

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * These keys decide what setLocalization receives, and parseLinks reads the second one from
     * localizedStrings.
     */
    override fun getLocalizationKeys() = listOf(LOCALIZATION_KEY_OPEN_IN_MAPS, LOCALIZATION_KEY_VIEW_DETAILS)

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // A missing key sets the button text to null.
        binding.mapButton?.text = texts[LOCALIZATION_KEY_OPEN_IN_MAPS]
    }

    /**
     * The scroll progress from the logo's behavior drives the toolbar: the dark system bar is
     * requested as soon as progress exceeds zero. The navigation icon tint moves from white at 0
     * to black at 1, with a grey in between.
     */
    private fun tuneCollapsedToolbar() {
        (binding.companyLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            (it.behavior as? CollapsingImageBehavior)?.setScrollProgressListener { progress ->
                setDarkSystemBar(progress > 0f)
                val iconTintColor = ArgbEvaluator().evaluate(progress,
                    ContextCompat.getColor(requireContext(), android.R.color.white),
                    ContextCompat.getColor(requireContext(), android.R.color.black)) as Int
                binding.toolbar?.navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(iconTintColor, BlendModeCompat.SRC_ATOP)
            }
        }
        // Margins are set before the delayed scroll starts so the toolbar already sits below the
        // status bar.
        setToolbarMargins()
        makeInitialScroll()
    }

    /**
     * Waits initial_scroll_animation_delay before building the animation, and the animator adds
     * the same startDelay, so the shrink begins after twice that delay. The view check covers a
     * fragment whose view was destroyed in the meantime.
     */
    private fun makeInitialScroll() {
        scheduleOnMainThread(
            {
                view ?: return@scheduleOnMainThread
                (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
                    // Other behaviors get no initial animation, and then canChangeLogoMargins is
                    // never enabled here.
                    if(it is AppBarLayout.Behavior) {
                        val animatorSet = AnimatorSet()
                        animatorSet.duration = resources.getLong(R.integer.initial_scroll_animation_duration)
                        animatorSet.interpolator = LinearInterpolator()
                        animatorSet.playTogether(getHomeAppBarAnimator())
                        animatorSet.addListener(object : AnimatorListenerAdapter() {
                            // Logo margins may only follow the scroll once the initial shrink has
                            // finished.
                            override fun onAnimationEnd(animation: Animator) {
                                view ?: return
                                (binding.companyLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                                    (it.behavior as? CollapsingImageBehavior)?.canChangeLogoMargins = true
                                }
                            }
                        })
                        animatorSet.start()
                    }
                }
            },
            resources.getLong(R.integer.initial_scroll_animation_delay)
        )
    }

    /**
     * Animates from the app bar's current height to a third of it, for example 900 to 300 px with
     * integer division. The height is read when this is called, so the app bar must already be
     * laid out.
     */
    private fun getHomeAppBarAnimator(): Animator {
        return ValueAnimator.ofInt(
            binding.appbar.height,
            (binding.appbar.height / 3)).apply {
            startDelay = resources.getLong(R.integer.initial_scroll_animation_delay)
            addUpdateListener { valueAnimator ->
                view ?: return@addUpdateListener
                // The height is rewritten on each frame, and requestLayout makes the new height
                // take effect.
                binding.appbar?.layoutParams?.height = valueAnimator.animatedValue as Int
                binding.appbar?.requestLayout()
            }
        }
    }

    private fun setTitle(title: String?) {
        binding.title.text = title
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * A null argument falls back to the entity's heroImageUrl; if both are null, nothing is
     * loaded.
     */
    private fun loadBackdropImage(imageUrl: String?) {
        imageUrl.let { it ?: companyEntity?.heroImageUrl }?.let { url ->
            binding.backdrop?.let {
                val urlBuilder = getString(R.string.default_image_url_builder, url)
                it.loadImage(
                    urlBuilder,
                    placeholderSrc = R.drawable.loading_image_progress_medium
                )
            }
        }
    }

    /**
     * Adds the status bar height to the toolbar's top margin, for example 0 + 63 = 63 px. Each
     * call adds it again, and topLogo receives the same params object. With null params, nothing
     * is assigned.
     */
    private fun setToolbarMargins() {
        val layoutParams = binding.toolbar?.layoutParams as CollapsingToolbarLayout.LayoutParams?
        layoutParams?.topMargin = layoutParams?.topMargin?.plus((requireContext().getStatusBarHeight())) ?: 0
        binding.toolbar?.layoutParams = layoutParams
        binding.topLogo?.layoutParams = layoutParams
    }

    companion object {
        /**
         * The argument key shared by newInstance and the companyEntity getter.
         */
        private const val COMPANY_ENTITY = "amenity_entity"
        private const val MAPS_PACKAGE = "com.google.android.apps.maps"
        private const val PHONE_PREFIX = "tele:"
        private const val SMS_PREFIX = "sms:"
        private const val MAIL_PREFIX = "mailto:"
        private const val TEL_PREFIX = "tel:"
        private const val SMS_TO_PREFIX = "smsto:"
        private const val MAIL_TO = "mailto:"
        private const val LOCALIZATION_KEY_OPEN_IN_MAPS = "Open_in_maps"
        private const val LOCALIZATION_KEY_VIEW_DETAILS = "company_View_details"

        /**
         * The only place in this class that fills the arguments; the entity is stored in the
         * bundle as a Serializable.
         */
        fun newInstance(entity: CompanyEntity) = CompanyDetailsFragment().apply {
            arguments = bundleOf(
                Pair(COMPANY_ENTITY, entity)
            )
        }
    }
}
