/*
 * Shows the tip types a user can pick to report an incident, plus buttons that call an
 * organization's security phone numbers. The Organization comes from the arguments bundle, and the
 * presenter is injected from a component that the application context must provide. Tip-type and
 * call clicks go to the presenter, which sends data back through setTipTypes and can ask for
 * location permissions through requestPermissions. Localized texts arrive through setLocalization
 * and are kept for the call label and the denied-permission dialog.
 */
package com.brilatix.zensarix.modules.reportincident.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.zensarix.R
import com.brilatix.zensarix.data.organizations.entities.Organization
import com.brilatix.zensarix.databinding.FragmentReportIncidentBinding
import com.brilatix.zensarix.modules.reportincident.adapter.TipTypeAdapter
import com.brilatix.zensarix.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.zensarix.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.zensarix.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.zensarix.modules.reportincident.presenter.ReportIncidentPresenter
import com.dorralio.livesafesdk.tip.TipType

class ReportIncidentFragment: BaseToolbarFragment<ReportIncidentPresenter, ReportIncidentContract.View, FragmentReportIncidentBinding>(),
    ReportIncidentContract.View {

    companion object {
        private const val ORGANIZATION = "organization"

        /**
         * The organization is stored under ORGANIZATION and read back as a Serializable by the
         * organization getter.
         */
        fun newInstance(organization: Organization): ReportIncidentFragment {
            return ReportIncidentFragment().apply {
                arguments = bundleOf(ORGANIZATION to organization)
            }
        }
    }

    /**
     * The cast throws ClassCastException if the application class does not implement
     * ReportIncidentComponentProvider.
     */
    private val component: ReportIncidentComponent by lazy {
        (requireActivity().applicationContext as ReportIncidentComponentProvider)
            .provideReportIncidentComponent(this)
    }

    /**
     * Being lazy, one adapter instance is created and reused by every setTipTypes call.
     */
    private val tipTypesAdapter: TipTypeAdapter by lazy {
        TipTypeAdapter(
            onClick = { presenter.handleTipTypeClick(it) },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    private var localizedStrings: Map<String, String>? = null

    override fun getToolbarId(): Int = R.id.toolbar
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportIncidentBinding =
        FragmentReportIncidentBinding::inflate

    /**
     * Read again from the arguments on each access, and null when no arguments were set.
     */
    private val organization: Organization?
        get() = arguments?.getSerializableExtra(Organization::class.java, ORGANIZATION)

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        setDarkSystemBar(true)
        // The presenter is asked for tip types before the call buttons are set up and wired.
        presenter.loadTipTypes()

        manageCallSecurityButtons()
        setListeners()
    }

    override fun applyFonts() {
        with (fontsProvider) {
            titleFont.applyToViews(binding.title)
            bodyFont.applyToViews(binding.callSecurity as TextView, binding.callSecurityOperationsCenter as TextView)
        }
    }

    override fun applyColors() {}

    override fun getViewForBind(): ReportIncidentContract.View = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    private fun manageCallSecurityButtons() {
        // If setLocalization has not run yet, the localized part is null, and so is the hours part
        // when the organization has no config.
        binding.callSecurity.text = getString(R.string.call_security_format,
            localizedStrings?.get("safety_screen_call_security"),
            organization?.config?.hoursDisplay
        )

        // The after-hours button is hidden when the on-call number is null, empty or whitespace,
        // and otherwise keeps its layout visibility.
        if (organization?.config?.onCallEmergencyPhone.isNullOrBlank()) {
            binding.callSecurityOperationsCenter.setVisible(false)
        }
    }

    private fun setListeners() {
        binding.callSecurity.setOnClickListener {
            // A tap does nothing when no phone is configured.
            organization?.config?.phone?.let {
                presenter.handleCallSecurityClick(it)
            }
        }

        binding.callSecurityOperationsCenter.setOnClickListener {
            organization?.config?.let { organizationConfig ->
                organizationConfig.onCallEmergencyPhone?.let {
                    presenter.handleCallSecurityClick(it)
                }
            }
        }
    }

    /**
     * These keys must match exactly the ones read in setLocalization, manageCallSecurityButtons
     * and showDeniedPermissionsDialog.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "safety_screen_call_security",
            "OK",
            "safety_screen_call_security_after_hours",
            "Permission_denied_title",
            "Permisiion_denied_report_description"

        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        // Only the after-hours label is set here; the call-security label is built from the stored
        // map in manageCallSecurityButtons.
        binding.callSecurityOperationsCenter.text = texts["safety_screen_call_security_after_hours"]
    }

    override fun requestPermissions() {
        // An entry missing from the result map compares unequal to false, so no dialog shows then.
        // If coarse is granted and fine denied, no dialog shows either.
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Only warn when both location permissions were denied
            if (permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == false && permissions[Manifest.permission.ACCESS_FINE_LOCATION] == false)
                showDeniedPermissionsDialog()
        }.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    override fun setTipTypes(types: List<TipType>) {
        binding.recyclerView.apply {
            // The same adapter is set again on every call before the new list is submitted.
            adapter = tipTypesAdapter.apply { submitList(types) }
        }
    }

    private fun showDeniedPermissionsDialog() {
        // Because the dialog is not cancelable, only the OK button closes it. Title and texts are
        // null if localization has not arrived.
        AlertDialog.Builder(requireContext()).apply {
            setTitle(localizedStrings?.get("Permission_denied_title"))
                .setMessage(localizedStrings?.get("Permisiion_denied_report_description"))
                .setNeutralButton(localizedStrings?.get("OK")) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
        }.show()
    }
}
