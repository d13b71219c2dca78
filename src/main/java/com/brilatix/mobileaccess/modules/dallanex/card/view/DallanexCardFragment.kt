/*
 * Screen for a nearby Dallanex reader and a list of remote readers. User actions go to the
 * presenter: refresh, unlock taps and permission results. The presenter answers through the
 * contract's view methods, which switch between the permissions view, the no-reader prompt and the
 * card lists. onResume starts a permission check each time the screen returns and onPause
 * unregisters the reader. Texts from setLocalization are kept in one map that is shared with the
 * permissions view, the list adapters and the dialogs.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentDallanexCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.dallanex.kastlecontroller.DallanexReaderModel
import com.microsoft.appcenter.utils.HandlerUtils

class DallanexCardFragment :
    BaseFragment<DallanexCardPresenter, DallanexCardContract.View, FragmentDallanexCardBinding>(), DallanexCardContract.View {
    companion object {
        fun newInstance() = DallanexCardFragment()
    }

    /**
     * Lazy, so the activity is only needed when injectDependencies runs; the cast throws
     * ClassCastException if the application does not implement DallanexCardComponentProvider.
     */
    private val component: DallanexCardComponent by lazy {
        (requireActivity().applicationContext as DallanexCardComponentProvider).provideDallanexCardComponent(this)
    }
    /**
     * Stays null until setLocalization runs; readers use ?. or pass it on as is, so missing texts
     * become null labels.
     */
    private var localizedStrings: Map<String, String>? = null

    // Registered up front: launchers cannot be registered once the lifecycle is started
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // A denial does nothing here; the next onResume permission check runs again.
        if (it) {
            presenter.showBluetoothEnableDialog()
        }
    }

    /**
     * Method reference to the generated inflate(inflater, parent, attachToParent), which
     * BaseFragment uses to build the binding.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexCardBinding =
        FragmentDallanexCardBinding::inflate
    override fun getViewForBind(): DallanexCardContract.View = this

    override fun injectDependencies() = component.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is cleared right away instead of waiting for updateReader to finish; the
        // list redraws when setCardInfo or showNoReaderView is called back.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.updateReader()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.locationBanner?.setup(primaryColor) {
            // Requested through the activity with request code 1, so the result goes to the
            // activity and not to a launcher in this fragment.
            requireActivity().requestPermissions(arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), 1)
        }

        // Both adapters must exist before any presenter callback, because setCardInfo,
        // setCardState and setRemoteCardList read the lateinit fields.
        setListAdapter("Dallanex")
        setRemoteListAdapter("Dallanex")

        binding.permissionsView.setPermissionsAdapter(fontsProvider, requireContext(), localizedStrings, this)
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        fontsProvider.bodyFont.applyToViews(binding.cardActionTitle, binding.cardActionDescription)
        binding.permissionsView.setFont(fontsProvider.bodyFont)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.cardActionTitle, binding.cardActionDescription)
        binding.permissionsView.setColor(colorsProvider.defaultTextColor)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so permissions granted in system settings are picked up when the
        // user comes back.
        presenter.checkPermissions()

    }

    override fun onPause() {
        super.onPause()
        // Paired with the check in onResume, so the reader is only registered while the screen is
        // in the foreground.
        presenter.unregisterReader()
    }

    override fun getLocalizationKeys(): List<String> {
        // setLocalization and the location dialog read some of these keys directly; the rest reach
        // views through localizedStrings.
        return listOf(
            "mobile_access_screen_mobile_access_screen_permissions_not_provided",
            "proxy_screen_app_launch_required",
            "proxy_screen_enable_always_location_message",
            "mobile_access_screen_mobile_access_screen_error_occured",
            "mobile_access_screen_mobile_access_screen_location_not_enabled",
            "Settings",
            "Cancel",
            "mobile_access_screen_mobile_access_screen_hold_near_reader",
            "mobile_access_screen_mobile_access_screen_location_bluetooth_settings",
            "mobile_access_screen_powered_by",
            "mobile_access_screen_permissions_featureRequired",
            "mobile_access_screen_MobileAccessError_enableBluetooth",
            "mobile_access_screen_MobileAccessError_enableLocation"
        )
    }

    /**
     * Keeps the whole map as well as setting the labels, because adapters and dialogs look texts
     * up later by key.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.locationBanner?.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner?.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
        binding.cardActionTitle?.text = texts["mobile_access_screen_mobile_access_screen_hold_near_reader"]
        binding.cardActionDescription?.text = texts["mobile_access_screen_mobile_access_screen_location_bluetooth_settings"]
    }

    override fun hideLoading() = showActivityProgress(false)

    override fun showLoading() = showActivityProgress(true)

    override fun checkSelfPermission() {
        if (context != null) {
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                for (item in it) {
                    presenter.checkPermissions()
                }
            }.launch(
                arrayOf(
                    "android.permission.ACTIVITY_RECOGNITION",
                    "android.permission.READ_PHONE_STATE"
                )
            )
        }
    }

    override fun checkLocationPermission() {
        // Requests only when the permission is missing and the system does not suggest a
        // rationale; when a rationale is suggested, nothing is launched.
        if (!requireContext().isFineLocationPermissionGranted() &&
            !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.ACCESS_FINE_LOCATION")
        ) {
            // The Bluetooth dialog is shown only when the permission is granted.
            locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
        }
    }

    override fun showLocationBanner(show: Boolean) {
        binding.locationBanner.setVisible(show)
    }

    /**
     * The permissions view follows the flag, but the local list and the no-reader prompt are
     * hidden in both cases; the remote list is left as it is.
     */
    override fun showPermissionsView(isPermissionsDenied: Boolean, permissions: List<PermissionEntity>?) {
        binding.permissionsView.setPermissionsList(permissions)
        binding.permissionsView.setVisible(isPermissionsDenied)
        binding.dallanexCardList.setVisible(false)
        binding.cardActionGroup.setVisible(false)
        hideLoading()
    }

    override fun showNoReaderView(isNoReader: Boolean) {
        // The inner post puts the view changes on the main looper, so the presenter can call this
        // from any thread.
        HandlerUtils.runOnUiThread {
            Handler(Looper.getMainLooper()).post {
            binding.permissionsView.setVisible(false)
            binding.dallanexCardList.setVisible(false)
            binding.cardActionGroup.setVisible(isNoReader)
            hideLoading()
        }}
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showBluetoothEnableDialog() {
        showDialogEnableBluetooth(this)
    }

    /**
     * Kotlin's toString on a null value gives "null", so a null model yields a card with id "null"
     * and description "null".
     */
    override fun setCardInfo(dallanexReaderModel: DallanexReaderModel?) {
        HandlerUtils.runOnUiThread {
            Handler(Looper.getMainLooper()).post {
            binding.permissionsView.setVisible(false)
            binding.cardActionGroup.setVisible(false)

            setCardState(dallanexReaderModel?.readerId.toString(), dallanexReaderModel?.isDoorOpened)
            adapter.submitList(
                listOf(
                    CardEntity(
                        dallanexReaderModel?.readerId.toString(),
                        dallanexReaderModel?.description.toString(),
                        CardState.READY
                    )
                )
            )
            // The local list is shown only after the new list has been submitted, and the loading
            // indicator is hidden after that.
            binding.dallanexCardList.setVisible(true)
            hideLoading()
        }}
    }

    /**
     * Passing null to submitList clears the remote list; the permissions view and the no-reader
     * prompt are hidden first.
     */
    override fun setRemoteCardList(remoteReaders: List<CardEntity>?) {
        HandlerUtils.runOnUiThread {
            Handler(Looper.getMainLooper()).post {
            binding.permissionsView.setVisible(false)
            binding.cardActionGroup.setVisible(false)
            remoteListAdapter.submitList(remoteReaders)
            binding.remoteCardList.setVisible(true)
            hideLoading()
        }}
    }

    /**
     * Assigned in onViewCreated; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CardListAdapter
    private lateinit var remoteListAdapter: CardListAdapter

    private fun setListAdapter(provider: String) {
        // The id and card number are ignored, so a tap on any local card unlocks through the
        // single registered reader.
        adapter = CardListAdapter(provider, fontsProvider, localizedStrings) { _: String, _: String ->
            presenter.unlockDoor()
        }
        val manager = LinearLayoutManager(requireContext())
        binding.dallanexCardList.layoutManager = manager
        binding.dallanexCardList.adapter = adapter
    }

    private fun setRemoteListAdapter(provider: String) {
        remoteListAdapter = CardListAdapter(provider, fontsProvider, localizedStrings) { id: String, cardNumber: String ->
            presenter.remoteUnlockDoor(id.toInt(), cardNumber)
        }
        val manager = LinearLayoutManager(requireContext())
        binding.remoteCardList.layoutManager = manager
        binding.remoteCardList.adapter = remoteListAdapter
    }

    /**
     * Maps a nullable door flag to a state: true gives ACTIVE, while false and null give READY.
     */
    private fun setCardState(cardId: String, isDoorOpened: Boolean?) {
        if (isDoorOpened == true)
            adapter.updateCardState(cardId, CardState.ACTIVE)
        else
            adapter.updateCardState(cardId, CardState.READY)
    }

    private fun showDialogEnableLocationMessage() {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get("mobile_access_screen_mobile_access_screen_location_not_enabled"))
            .setPositiveButton(
                localizedStrings?.get("Settings")
            ) { dialog, _ ->
                requireContext().openAppSettings(this)
                dialog.dismiss()
            }
            .setNegativeButton(localizedStrings?.get("Cancel")) { dialog, _ -> dialog.dismiss() }.create()
        // The font is applied after create() and before show().
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
    }
}
