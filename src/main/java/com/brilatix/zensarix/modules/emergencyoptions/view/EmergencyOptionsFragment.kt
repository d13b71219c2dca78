/*
 * Renders the emergency options screen and serves as the contract View that the presenter drives.
 * The base fragment handles binding, injection through an application-provided component and
 * presenter wiring, while the action button forwards clicks to handleEmergencyClick. The presenter
 * pushes localized texts through setLocalization, which also caches the map that the
 * denied-permission dialog reads later. requestPermissions asks for both location permissions and
 * shows that dialog only if both are refused.
 */
package com.brilatix.zensarix.modules.emergencyoptions.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.zensarix.R
import com.brilatix.zensarix.databinding.FragmentZensarixEmergencyOptionsBinding
import com.brilatix.zensarix.modules.emergencyoptions.contract.EmergencyOptionsContract
import com.brilatix.zensarix.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.zensarix.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.zensarix.modules.emergencyoptions.presenter.EmergencyOptionsPresenter

/**
 * [Fragment] showing the emergency options view
 */
class EmergencyOptionsFragment :
    BaseToolbarFragment<EmergencyOptionsPresenter, EmergencyOptionsContract.View, FragmentZensarixEmergencyOptionsBinding>(),
    EmergencyOptionsContract.View {

    /**
     * Holds the last map from setLocalization. Until that map arrives, the dialog's lookups all
     * yield null.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Lazy, so the activity is first touched in injectDependencies. The cast throws if the
     * application does not implement EmergencyOptionsComponentProvider.
     */
    private val component: EmergencyOptionsComponent by lazy {
        (requireActivity().applicationContext as EmergencyOptionsComponentProvider)
            .provideEmergencyOptionsComponent(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentZensarixEmergencyOptionsBinding =
        FragmentZensarixEmergencyOptionsBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar

    override val backIconResId: Int
        get() = R.drawable.ic_back

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The base class binds this instance to the presenter as its view.
     */
    override fun getViewForBind(): EmergencyOptionsContract.View {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks carry no state; the presenter builds the call entirely from resources.
        binding.emergencyOptionsAction?.setOnClickListener {
            presenter.handleEmergencyClick()
        }
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(
            binding.emergencyOptionsTitle,
            binding.emergencyOptionsSubtitle,
            binding.emergencyOptionsAction
        )
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
            binding.emergencyOptionsTitle,
            binding.emergencyOptionsSubtitle
        )
    }

    override fun requestPermissions() {
        // The launcher is registered and launched in one call. The dialog appears only when both
        // results are explicitly false. For example, coarse granted and fine denied shows no
        // dialog, and a key missing from the result is null, which also fails the check.
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == false
                && result[Manifest.permission.ACCESS_FINE_LOCATION] == false
            ) {
                showDeniedPermissionsDialog()
            }
        }.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    /**
     * Setting the dialog to non-cancelable means only the neutral button closes it. Its texts come
     * from the cached localization map.
     */
    private fun showDeniedPermissionsDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(localizedStrings?.get(PERMISSION_DIALOG_TITLE_KEY))
            .setMessage(localizedStrings?.get(PERMISSION_DIALOG_MESSAGE_KEY))
            .setNeutralButton(localizedStrings?.get(DIALOG_BUTTON_KEY)) { dialog, _ ->
                dialog.dismiss()
            }.setCancelable(false)
            .show()
    }

    override fun showLoading() {
        // runOnUiThread lets callers on any thread toggle progress. If the fragment is detached,
        // activity is null and nothing happens.
        activity?.runOnUiThread {
            showActivityProgress(true)
        }
    }

    override fun hideLoading() {
        activity?.runOnUiThread {
            showActivityProgress(false)
        }
    }

    /**
     * These keys must match the ones read in setLocalization and showDeniedPermissionsDialog; the
     * presenter passes this list to the strings provider.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            EMERGENCY_TITLE_KEY,
            EMERGENCY_DESCRIPTION_KEY,
            LIVE_SHARING_KEY,
            EMERGENCY_ACTION_KEY,
            DIALOG_BUTTON_KEY,
            PERMISSION_DIALOG_TITLE_KEY,
            PERMISSION_DIALOG_MESSAGE_KEY
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The map is stored before the views are updated so the dialog can reuse it. Any key
        // missing from the map sets that view's text to null.
        localizedStrings = texts
        binding.title?.text = texts[EMERGENCY_TITLE_KEY]
        binding.emergencyOptionsTitle?.text = texts[EMERGENCY_DESCRIPTION_KEY]
        binding.emergencyOptionsSubtitle?.text = texts[LIVE_SHARING_KEY]
        binding.emergencyOptionsAction?.text = texts[EMERGENCY_ACTION_KEY]
    }

    companion object {
        /**
         * These values are lookup keys into the localization map, not display text.
         */
        private const val EMERGENCY_TITLE_KEY = "safety_screen_emergency_options"
        private const val EMERGENCY_DESCRIPTION_KEY = "safety_screen_get_help"
        private const val LIVE_SHARING_KEY = "safety_screen_location_sharing"
        private const val EMERGENCY_ACTION_KEY = "safety_screen_call_911"
        private const val DIALOG_BUTTON_KEY = "OK"
        private const val PERMISSION_DIALOG_TITLE_KEY = "Permission_denied_title"
        private const val PERMISSION_DIALOG_MESSAGE_KEY = "Permisiion_denied_call_description"

        /**
         * Creates a fragment with no arguments, since all content comes from localization.
         */
        fun newInstance(): EmergencyOptionsFragment {
            return EmergencyOptionsFragment()
        }
    }
}
