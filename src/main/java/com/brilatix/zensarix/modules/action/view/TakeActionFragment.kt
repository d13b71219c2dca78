/*
 * Shows the take-action screen, with emergency options, incident reporting and a contact-us link.
 * Dependencies come from a component supplied by the application, and getViewForBind hands this
 * fragment to the base class as the presenter's view. onViewCreated sets the icons, the click
 * listeners and the emergency-options flag, in that order. Taps go to the presenter, except
 * incident reporting, which goes to the parent fragment. Localized texts flow out through
 * getLocalizationKeys and come back through setLocalization.
 */
package com.brilatix.zensarix.modules.action.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.zensarix.databinding.FragmentTakeActionBinding
import com.brilatix.zensarix.modules.action.contract.TakeActionContract
import com.brilatix.zensarix.modules.action.di.TakeActionComponent
import com.brilatix.zensarix.modules.action.di.TakeActionComponentProvider
import com.brilatix.zensarix.modules.action.presenter.TakeActionPresenter
import com.brilatix.zensarix.modules.parent.ZensarixParentCallback

class TakeActionFragment :
    BaseFragment<TakeActionPresenter, TakeActionContract.View, FragmentTakeActionBinding>(),
    TakeActionContract.View {
    /**
     * This is lazy, so the cast runs on first use, when the fragment is attached. The application
     * class must implement TakeActionComponentProvider, or the cast throws.
     */
    private val component: TakeActionComponent by lazy {
        (requireActivity().applicationContext as TakeActionComponentProvider)
            .provideTakeActionComponent(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTakeActionBinding =
        FragmentTakeActionBinding::inflate

    /**
     * This is read on each access, so it follows the current parent fragment. It is null when the
     * parent is not a ZensarixParentCallback.
     */
    private val parentCallback get() = parentFragment as? ZensarixParentCallback

    override fun injectDependencies() = component.inject(this)

    override fun getViewForBind(): TakeActionContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setIcons()

        setListeners()

        handleDisableEmergencyOptionsFlag()
    }

    private fun handleDisableEmergencyOptionsFlag() {
        // The flag defaults to false, which leaves the group visible. If getLaunchDarkly returns
        // null, nothing changes.
        darklyListener.getLaunchDarkly(this)?.boolVariation(
            "disable_emergency_options",
            false
        )?.also {
            // A true value hides every view the group references, including its tappable ones, so
            // the option cannot be reached.
            binding.emergencyOptionsGroup.isGone = it
        }
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(
                fontsProvider.getBodyFont(),
                emergencyOptionsTitle,
                emergencyOptionsDescription,
                reportIncidentTitle,
                reportIncidentDescription,
                otherQuestionsTitle,
                contactUs,
            )
        }
    }

    override fun applyColors() {
        with(binding) {
            setColorToViews(
                colorsProvider.getDefaultTextColor(),
                emergencyOptionsTitle,
                emergencyOptionsDescription,
                reportIncidentTitle,
                reportIncidentDescription,
                otherQuestionsTitle,
            )
        }
    }

    /**
     * Both icons are white Font Awesome glyphs built from the icon names in the companion object.
     */
    private fun setIcons() {
        binding.emergencyOptionsImage.setImageDrawable(
            requireContext().getFontsAwesomeIcon(
                EMERGENCY_OPTIONS_ICON_NAME, Color.WHITE
            )
        )
        binding.reportIncidentImage.setImageDrawable(
            requireContext().getFontsAwesomeIcon(
                REPORT_INCIDENT_ICON_NAME, Color.WHITE
            )
        )
    }

    private fun setListeners() {
        addGroupOnClickListener(binding.emergencyOptionsGroup) {
            presenter.handleEmergencyOptionsClick()
        }

        // Reporting is handed to the parent fragment; if this fragment is not hosted by a
        // ZensarixParentCallback, the tap does nothing.
        addGroupOnClickListener(binding.reportIncidentGroup) { parentCallback?.onReportIncidentClick() }

        binding.contactUs.setOnClickListener { presenter.handleContactUsClick() }
    }

    /**
     * resolveActivity returns null when no app can handle the mail intent, and the launch is then
     * skipped, because startActivity would throw ActivityNotFoundException.
     */
    override fun sendMailToSupport(intent: Intent) {
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    // A Group has no click handling of its own, so the listener goes on each referenced view
    private fun addGroupOnClickListener(group: Group, listener: (View) -> Unit) {
        // The lookup starts from the group's root view, and each listener receives the tapped view
        // rather than the group.
        group.referencedIds.forEach { id ->
            group.rootView.findViewById<View>(id).setOnClickListener { listener(it) }
        }
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * These keys must match the ones setLocalization reads; the presenter requests them in
     * onViewCreated.
     */
    override fun getLocalizationKeys() =
        listOf(
            "safety_screen_emergency_options",
            "safety_screen_call_or_message",
            "safety_screen_report_incident",
            "safety_screen_did_something_happen",
            "safety_screen_other_questions",
            "service_provider_Contact_Us",
        )

    /**
     * A key missing from the map sets that text to null, which shows as empty text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.emergencyOptionsTitle?.text = texts["safety_screen_emergency_options"]
        binding.emergencyOptionsDescription?.text =
            texts["safety_screen_call_or_message"]
        binding.reportIncidentTitle?.text =
            texts["safety_screen_report_incident"]
        binding.reportIncidentDescription?.text =
            texts["safety_screen_did_something_happen"]
        binding.otherQuestionsTitle?.text =
            texts["safety_screen_other_questions"]
        binding.contactUs?.text = texts["service_provider_Contact_Us"]
    }

    companion object {
        /**
         * These names are passed to getFontsAwesomeIcon in setIcons.
         */
        private const val EMERGENCY_OPTIONS_ICON_NAME = "fas_exclamation_triangle"
        private const val REPORT_INCIDENT_ICON_NAME = "fas_flag"

        fun newInstance(): TakeActionFragment = TakeActionFragment()
    }
}
