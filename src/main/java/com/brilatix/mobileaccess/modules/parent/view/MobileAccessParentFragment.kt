/*
 * Runs the mobile-access screen as a parent fragment that puts exactly one child fragment into a
 * container, chosen by the presenter through the View contract: an onboarding switch, a card view
 * in one of several CardState values, or a request-access screen. The presenter drives what is
 * shown, and the fragment sends user actions back to it: refresh gestures, card activation clicks
 * and location permission results. Localized texts come in once through setLocalization and are
 * cached in a map that every dialog and toast reads, so texts looked up before that call are null.
 * Location permission is reported on every resume, and checkSelfPermission picks either a settings
 * dialog or an explanation dialog that starts the pre-registered permission launcher.
 */
package com.brilatix.mobileaccess.modules.parent.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessParentBinding
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules._switch.MobileAccessSwitchCommunicator
import com.brilatix.mobileaccess.modules._switch.SwitchableFragment
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.openAppSettings

/**
 * Serves both as the presenter's view and as the communicator that the child switch fragment
 * reaches, so card activation and button-state changes go through this parent.
 */
class MobileAccessParentFragment : BaseToolbarFragment<MobileAccessParentPresenter, MobileAccessParentContract.View, FragmentMobileAccessParentBinding>(),
        MobileAccessParentContract.View, MobileAccessSwitchCommunicator {

    companion object {
        fun newInstance() = MobileAccessParentFragment()
    }

    /**
     * Resolved on first access by casting the application context to the provider interface, so it
     * throws ClassCastException if the application does not implement it, and it needs the
     * fragment to be attached to an activity.
     */
    private val component: MobileAccessParentComponent by lazy {
        (requireActivity().applicationContext as MobileAccessParentComponentProvider).provideMobileAccessParentComponent(this)
    }

    /**
     * Null until setLocalization runs; every lookup uses a safe call, so texts read earlier come
     * out as null instead of failing.
     */
    private var localizedStrings: Map<String, String>? = null

    // Registered up front: launchers cannot be registered once the lifecycle is started
    private val locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // The permission result goes straight to the presenter, so the presenter's state
            // matches the user's choice in the system prompt.
            presenter.locationPermissionAllowed(true)
        } else {
            presenter.locationPermissionAllowed(false)
            // Only a denial shows a toast, and its text is null if localization has not arrived
            // yet.
            Toast.makeText(
                    activity as Context, localizedStrings?.get("mobile_access_screen_mobile_access_screen_location_denied"),
                    Toast.LENGTH_SHORT,
            ).show()
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessParentBinding =
            FragmentMobileAccessParentBinding::inflate

    override fun getViewForBind(): MobileAccessParentContract.View = this

    override fun getToolbarId() = R.id.toolbar

    override val backIconResId = R.drawable.ic_back

    /**
     * Touching component here is what triggers the lazy lookup above.
     */
    override fun injectDependencies() = component.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh re-runs the presenter's initial load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onViewCreated()
            // The spinner is cleared at once, so progress during the reload comes from showLoading
            // and hideLoading, not from the refresh indicator.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun applyColors() {}

    override fun applyFonts() {
        fontsProvider.getTitleFont().applyToViews(binding.title)
    }

    override fun showOnBoardingScreen() {
        // Refresh is turned off only on the onboarding screen; every other screen switch turns it
        // back on.
        setEnabledSwipeRefresh(false)
        replaceChildFragment(fragment = MobileAccessSwitchFragment.newInstance())
    }

    override fun showCardInfoScreen(cardsList: List<CardEntity>) {
        setEnabledSwipeRefresh(true)
        // Each card screen reuses CardFragment with the same list and differs only in the
        // CardState it passes.
        replaceChildFragment(fragment = CardFragment.newInstance(cardsList, CardState.READY))
    }

    override fun showGeneratingCardScreen(cardsList: List<CardEntity>) {
        setEnabledSwipeRefresh(true)
        replaceChildFragment(fragment = CardFragment.newInstance(cardsList, CardState.GENERATING))
    }

    override fun showRequestAccessScreen() {
        setEnabledSwipeRefresh(true)
        replaceChildFragment(fragment = RequestAccessFragment.newInstance())
    }

    override fun showGesinaCard(cardsList: List<CardEntity>) {
        setEnabledSwipeRefresh(true)
        replaceChildFragment(fragment = CardFragment.newInstance(cardsList, CardState.GECINA))
    }

    private fun setEnabledSwipeRefresh(isEnable: Boolean) {
        binding.swipeRefreshLayout.isEnabled = isEnable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in toolbar options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onActivateCardClick() {
        // A card activation click in the child switch screen ends up here and becomes the
        // presenter's device setup.
        presenter.deviceSetup()
    }

    override fun setActivateCardButtonEnabled(isEnabled: Boolean) {
        // Forwarded to each child that implements the switch view contract; when a card or
        // request-access child is shown, nothing matches and the call has no effect.
        childFragmentManager.fragments.forEach {
            (it as? MobileAccessSwitchContract.View)?.setActivateCardButtonEnabled(isEnabled)
        }
    }

    override fun showLoading() {
        showActivityProgress(show = true)
    }

    override fun hideLoading() {
        showActivityProgress(show = false)
    }

    /**
     * The base class fetches these keys for setLocalization, so every key read from
     * localizedStrings below must be listed here or its lookup returns null.
     */
    override fun getLocalizationKeys() = listOf(
            "mobile_access_screen_headerTitle",
            "Settings",
            "Cancel",
            "mobile_access_screen_submit_support_button",
            "mobile_access_screen_contact_support",
            "mobile_access_screen_mobile_access_screen_error_occured",
            "mobile_access_screen_mobile_access_screen_blutooth_not_enabled",
            "mobile_access_screen_mobile_access_screen_location_not_enabled",
            "mobile_access_screen_mobile_access_screen_location_denied",
            "{appName}",
            "mobile_access_screen_permissions_explanation",
            "mobile_access_screen_MobileAccessError_enableLocation",
            "mobile_access_screen_location_permission",
            "OK"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // The title view is nullable in the binding, so the text is set only when the view exists.
        binding.title?.text = texts["mobile_access_screen_headerTitle"]
    }

    override fun showDialogErrorOnGetCardsStatus(listener: ContactUsFlowListener) {
        AlertDialog.Builder(requireContext())
                .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
                .setMessage(localizedStrings?.get("mobile_access_screen_contact_support"))
                .setPositiveButton(localizedStrings?.get("mobile_access_screen_submit_support_button")) { dialogInterface, _ ->
                    listener.sendRequest()
                    // Support is requested through the listener the presenter supplied, and the
                    // dialog closes after that.
                    dialogInterface.dismiss()
                }.setNegativeButton(localizedStrings?.get("Cancel")) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.create().also { fontsProvider.getBodyFont().applyToDialog(it) }.show()
    }

    override fun showDialogErrorEnableBluetoothMessage() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get("mobile_access_screen_mobile_access_screen_blutooth_not_enabled"))
            .setPositiveButton(localizedStrings?.get("Settings")) { dialogInterface, _ ->
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                // Opens the system Bluetooth settings screen, where the user can turn Bluetooth on
                // before retrying.
                dialogInterface.dismiss()
            }.setNegativeButton(localizedStrings?.get("Cancel")) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create().also { fontsProvider.getBodyFont().applyToDialog(it) }.show()
    }

    override fun showDialogErrorEnableLocationMessage() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get("mobile_access_screen_mobile_access_screen_location_not_enabled"))
            .setPositiveButton(localizedStrings?.get("Settings")) { dialogInterface, _ ->
                requireContext().openAppSettings(this)
                // Leaves the screen for the app settings page, where a permission denied earlier
                // can be granted by hand.
                dialogInterface.dismiss()
            }.setNegativeButton(localizedStrings?.get("Cancel")) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create().also { fontsProvider.getBodyFont().applyToDialog(it) }.show()
    }

    /**
     * The title comes from a string resource, not the localization map, and the "{appName}"
     * placeholder in the message is replaced with the presenter's app name; the OK button is the
     * only button, and it leads to the system permission prompt.
     */
    private fun showDialogLocationPermissionExplanation() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_location_permission))
            .setMessage(localizedStrings?.get("mobile_access_screen_permissions_explanation")?.replace("{appName}", presenter.getAppName()))
            .setPositiveButton(localizedStrings?.get("OK")) { dialogInterface, _ ->
                requestLocationPermission()
                dialogInterface.dismiss()
            }.create().also { fontsProvider.getBodyFont().applyToDialog(it) }.show()
    }

    override fun allowBle() {
        // Delegates to the shared utility that asks the user to enable Bluetooth.
        showDialogEnableBluetooth(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings screen reports the new permission
        // state without waiting for a callback.
        presenter.locationPermissionAllowed(ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    override fun checkSelfPermission() {
        // Does nothing when permission is already granted.
        if (!requireContext().isFineLocationPermissionGranted()) {
            // Rationale is true after an earlier denial, so the user goes to settings and the
            // presenter is told the permission is still missing. On the first request, or after
            // "don't ask again", it is false, so the explanation dialog appears and the launcher
            // asks or returns a denial.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                showDialogErrorEnableLocationMessage()
                presenter.locationPermissionAllowed(false)
            } else {
                showDialogLocationPermissionExplanation()
            }
        }
    }

    private fun requestLocationPermission() {
        // Skips the launch when the fragment is no longer attached to an activity.
        if (activity != null) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * The tag is optional; a back-stack entry is added only for a non-blank tag. Every call in
     * this class omits it, so screen swaps replace the child without back-stack entries.
     */
    private fun replaceChildFragment(fragment: BaseFragment<*, *, *>, tag: String? = null) {
        childFragmentManager.beginTransaction()
                .replace(R.id.child_container, fragment)
                .apply { if (!tag.isNullOrBlank()) addToBackStack(tag) }
                .commit()
    }

    private fun getSwitchFragment(): SwitchableFragment? =
            childFragmentManager.fragments.filterIsInstance<SwitchableFragment>().firstOrNull()
}
