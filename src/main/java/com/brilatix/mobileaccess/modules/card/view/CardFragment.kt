/*
 * Shows a user's mobile access cards, lets each card open a door through the presenter, and
 * switches the card action area between generating, ready and access-granted looks. The initial
 * card list and state come from fragment arguments set by newInstance; onViewCreated then builds
 * the location banner, the location dialog, the reusable toast and a Bluetooth state receiver. The
 * presenter drives the screen through the CardContract.View callbacks, and every card state change
 * goes through setCardState, which stores the state and re-renders it in handleCardState. Scanning
 * follows the lifecycle: presenter.onResume on resume and shouldStopScanning on pause.
 */
package com.brilatix.mobileaccess.modules.card.view

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.card.di.MobileAccessCardComponentProvider
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.microsoft.appcenter.utils.HandlerUtils

class CardFragment :
    BaseFragment<CardPresenter, CardContract.View, FragmentMobileAccessCardBinding>(),
    CardContract.View {

    /**
     * Built on first access, which is in injectDependencies; the cast throws ClassCastException
     * unless the application class implements MobileAccessCardComponentProvider.
     */
    private val component: CardComponent by lazy {
        val componentProvider =
            requireActivity().applicationContext as MobileAccessCardComponentProvider
        componentProvider.provideMobileAccessCardComponent(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessCardBinding =
        FragmentMobileAccessCardBinding::inflate

    /**
     * Null until setCardState's posted block runs; while it is null, handleCardState changes
     * nothing.
     */
    private var cardState: CardState? = null
    /**
     * Null until setLocalization runs; every lookup uses ?. so text read before then is null.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Assigned only in setListAdapter; setCardList, showMoveCloseMessage and onCardActionDone
     * throw UninitializedPropertyAccessException if they are called before it.
     */
    private lateinit var adapter: CardListAdapter
    /**
     * Created in onViewCreated; onStop and the dialog and toast callers assume that has already
     * happened.
     */
    private lateinit var moveCloserToast: Toast
    private lateinit var locationDialog: AlertDialog
    /**
     * Holds the callback from the latest requestWritePermissions call; each new request replaces
     * it.
     */
    private var writePermissionCallback: (() -> Unit)? = null

    // Registered up front: launchers cannot be registered once the lifecycle is started
    private val writePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // it is the grant result, so a denied request leaves the stored callback uninvoked.
        if (it)
            writePermissionCallback?.invoke()
    }

    /**
     * Read again from the arguments on every access, so it always reflects the list given to
     * newInstance, never later lists from setCardList; it is null when the entry is missing or is
     * not a List.
     */
    private val cardsList: List<CardEntity>?
        get() = arguments?.getSerializable(CARDS_LIST) as? List<CardEntity>

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only a transition to STATE_OFF triggers a new Bluetooth check; other states, and a
            // missing extra (read as ERROR), are ignored.
            if (intent != null && intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_OFF) {
                    presenter.checkBluetooth()
                }
            }
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * handleInitialCardState only posts the state change, so the first render runs after the rest
     * of this method has built the dialog, toast and receiver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleInitialCardState()
        // Request code 1 is passed through the activity, so the permission result is delivered to
        // the activity, not to this fragment.
        binding.locationBanner?.setup(primaryColor) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The banner shows with fine location granted; from Android 11 background location
                // is requested on its own
                requireActivity().requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 1)
                return@setup
            }
            // Before Android 11 fine, coarse and background location are requested in a single
            // prompt.
            requireActivity().requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                1
            )
        }
        binding.contactUsButton?.setOnClickListener {
            presenter.sendMailToSupport(requireActivity())
        }
        // The dialog is built once here and reused; Settings opens the app settings page, and
        // Cancel runs the Bluetooth check again so the flow goes on without location.
        locationDialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_MobileAccessError_enableLocation"))
            .setPositiveButton(localizedStrings?.get("Settings")) { dialog, _ ->
                dialog.dismiss()
                requireContext().openAppSettings(this)
            }
            .setNegativeButton(localizedStrings?.get("Cancel")) { dialog, _ ->
                dialog.dismiss()
                presenter.checkBluetooth()
            }
            .create().also { dialog ->
                fontsProvider.bodyFont.applyToDialog(dialog)
            }
        // One Toast instance is kept so that showMoveCloseMessage can cancel the previous one
        // before showing it again.
        moveCloserToast = Toast.makeText(
            requireContext(),
            localizedStrings?.get("mobile_access_screen_mobile_access_screen_no_readers"),
            Toast.LENGTH_SHORT
        )

        // Registered on the activity, so it must be unregistered in onDestroyView with the same
        // activity; the pairing is onViewCreated to onDestroyView.
        requireActivity().registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * A null provider becomes an empty string; a card tap is forwarded as presenter.openDoor(id,
     * cardNumber), and the initial argument list is shown straight away.
     */
    override fun setListAdapter(provider: String?) {
        adapter = CardListAdapter(
            provider.orEmpty(),
            fontsProvider,
            localizedStrings,
        ) { id, cardNumber ->
            presenter.openDoor(id, cardNumber)
        }
        binding.cardList.layoutManager = LinearLayoutManager(requireContext())
        binding.cardList.adapter = adapter
        adapter.submitList(cardsList)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.shouldStopScanning()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is always saved as true; onCreate copies it back into the shared companion
        // value on restore.
        outState.putBoolean("cardScreenIsDisplayed", true)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Runs only on recreation from saved state; on a fresh start the companion value keeps
            // whatever it held before.
            cardScreenIsDisplayed =
                savedInstanceState.getBoolean("cardScreenIsDisplayed")
        }
    }

    override fun onStop() {
        // Dismissed so the dialog is not left showing while the fragment is stopped.
        locationDialog.dismiss()
        super.onStop()
    }

    override fun onDestroyView() {
        // Matches the registration in onViewCreated on the same activity, so each view creation
        // registers and unregisters exactly once.
        requireActivity().unregisterReceiver(bluetoothStateReceiver)
        super.onDestroyView()
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        applyToViews(
            fontsProvider.bodyFont,
            binding.generateCardTitle,
            binding.generateCardDescription,
            binding.cardActionTitle,
            binding.cardActionDescription,
            binding.contactUsButton
        )
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.generateCardTitle,
            binding.generateCardDescription,
            binding.cardActionTitle,
            binding.cardActionDescription,
        )
    }

    override fun getViewForBind(): CardContract.View = this

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * The map passed to setLocalization is expected to hold these keys; "Settings" and "Cancel"
     * label the location dialog's buttons.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "mobile_access_screen_mobile_access_screen_no_readers",
        "mobile_access_screen_mobile_access_screen_access_enabled",
        "mobile_access_screen_mobile_access_screen_thank_you",
        "mobile_access_screen_mobile_access_screen_hold_near_reader",
        "mobile_access_screen_mobile_access_screen_location_bluetooth_settings",
        "mobile_access_screen_cardGeneration_description",
        "mobile_access_screen_cardGeneration_header",
        "proxy_screen_app_launch_required",
        "proxy_screen_enable_always_location_message",
        "mobile_access_screen_powered_by",
        "mobile_access_screen_building_access",
        "mobile_access_screen_MobileAccessError_enableLocation",
        "mobile_access_screen_MobileAccessError_enableBluetooth",
        "service_provider_Contact_Us",
        "Settings",
        "Cancel",
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.cardActionTitle?.text = texts["mobile_access_screen_mobile_access_screen_hold_near_reader"]
        binding.cardActionDescription?.text = texts["mobile_access_screen_mobile_access_screen_location_bluetooth_settings"]
        binding.generateCardDescription?.text = texts["mobile_access_screen_cardGeneration_description"]
        binding.generateCardTitle?.text = texts["mobile_access_screen_cardGeneration_header"]
        binding.locationBanner?.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner?.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
        binding.contactUsButton?.text = texts["service_provider_Contact_Us"]
    }

    /**
     * The action view always receives the state first; the when then picks layout and text.
     * GENERATING shows the generation group, READY and ACTIVE show the hold-near-reader text, DONE
     * shows the access-enabled text, and any other state leaves everything else as it was.
     */
    override fun handleCardState() {
        cardState?.let { cardState ->
            binding.cardActionView.setCardState(cardState)
            when (cardState) {
                CardState.GENERATING -> manageCardActionElementsVisibility(isCardActionViewsVisible = false)
                CardState.READY -> {
                    manageCardActionElementsVisibility(isCardActionViewsVisible = true)
                    setHoldNearReaderText()
                    hideHoldNearReaderMessage(presenter.isOpenpath())
                }
                CardState.ACTIVE -> {
                    manageCardActionElementsVisibility(isCardActionViewsVisible = true)
                    setHoldNearReaderText()
                    hideHoldNearReaderMessage(presenter.isOpenpath())
                }
                CardState.DONE -> {
                    manageCardActionElementsVisibility(isCardActionViewsVisible = true)
                    setAccessEnabledText()
                    hideHoldNearReaderMessage(presenter.isOpenpath())
                }
                else -> return
            }
        }
    }

    /**
     * Replaces the list shown in the adapter, then reapplies the hide rule, which still uses the
     * argument list from cardsList.
     */
    override fun setCardList(cardList: List<CardEntity>) {
        adapter.submitList(cardList)
        hideHoldNearReaderMessage(presenter.isOpenpath())
    }

    override fun updateLocationBannerVisibility(show: Boolean) {
        binding.locationBanner.setVisible(show)
    }

    /**
     * cancel before show restarts the toast, so repeated calls show it again instead of queueing.
     * The screen and the given card both drop back to READY whether or not the toast shows.
     */
    override fun showMoveCloseMessage(cardId: String, showToast: Boolean) {
        if (showToast) {
            moveCloserToast.cancel()
            moveCloserToast.show()
        }

        setCardState(CardState.READY)
        adapter.updateCardState(cardId, CardState.READY)
    }

    /**
     * Marks both the screen state and that card's row as DONE, which switches the text to access
     * enabled.
     */
    override fun onCardActionDone(cardId: String) {
        setCardState(CardState.DONE)
        adapter.updateCardState(cardId, CardState.DONE)
    }

    override fun showDialogEnableLocationMessage(visible: Boolean) {
        if (visible) {
            locationDialog.show()
        } else {
            // hide keeps the dialog instance so it can be shown again later; dismiss is left to
            // onStop.
            locationDialog.hide()
        }
    }

    override fun showDialogErrorEnableBluetoothMessage() {
        showDialogEnableBluetooth(this)
    }

    /**
     * A missing or non-CardState argument yields null, which is still passed to setCardState; the
     * log event is sent only for a real state, formatted from CARD_STATE and the enum name.
     */
    private fun handleInitialCardState() {
        val cardState = arguments?.getSerializable(CARD_STATE) as? CardState
        setCardState(cardState)
        cardState?.let {
            presenter.sendEmbraceEvent(
                true,
                getString(R.string.log_string, CARD_STATE, it.name)
            )
        }
    }

    /**
     * The posted block always runs on a later pass of the main looper, even when this is called on
     * the main thread, so the new state is stored and drawn only after the caller has returned.
     */
    override fun setCardState(state: CardState?) {
        HandlerUtils.runOnUiThread {
            Handler(Looper.getMainLooper()).post {
                this.cardState = state
                handleCardState()
            }
        }
    }

    override fun requestWritePermissions(writePermissionCallback: () -> Unit) {
        // The callback runs only when the permission is granted, and a denial is silently ignored.
        this.writePermissionCallback = writePermissionCallback
        writePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun setContactUsButtonVisible(visible: Boolean) { binding.contactUsButton.setVisible(visible) }

    private fun setAccessEnabledText() {
        binding.cardActionTitle.text = localizedStrings?.get("mobile_access_screen_mobile_access_screen_access_enabled")
        binding.cardActionDescription.text = localizedStrings?.get("mobile_access_screen_mobile_access_screen_thank_you")
    }

    private fun setHoldNearReaderText() {
        binding.cardActionTitle.text = localizedStrings?.get("mobile_access_screen_mobile_access_screen_hold_near_reader")
        binding.cardActionDescription.text =
            localizedStrings?.get("mobile_access_screen_mobile_access_screen_location_bluetooth_settings")
    }

    /**
     * The generation group and the card action group are always opposite, so exactly one of them
     * is visible.
     */
    private fun manageCardActionElementsVisibility(isCardActionViewsVisible: Boolean) {
        binding.generateCardGroup.setVisible(!isCardActionViewsVisible)
        binding.cardActionGroup.setVisible(isCardActionViewsVisible)
    }

    // When hiding is requested, the views stay visible only if the initial card list is empty
    private fun hideHoldNearReaderMessage(shouldHide: Boolean) {
        // For example, with shouldHide true and an initial list of one card, the list is not empty
        // and both views are hidden; with a null list, null == true is false, so they are hidden
        // as well. With shouldHide false both views are shown.
        binding.cardActionTitle.setVisible(if (shouldHide) cardsList?.isEmpty() == true else true)
        binding.cardActionView.setVisible(
            if (shouldHide) cardsList?.isEmpty() == true else true
        )
    }

    companion object {
        private const val CARDS_LIST = "cards_list"
        private const val CARD_STATE = "card_state"
        /**
         * Shared by every instance in the process; it becomes true only when a saved state is
         * restored in onCreate.
         */
        var cardScreenIsDisplayed: Boolean = false

        /**
         * Both values go into the arguments under CARDS_LIST and CARD_STATE and are read back
         * through cardsList and handleInitialCardState; a null list is stored as null.
         */
        fun newInstance(
            cardsList: List<CardEntity>? = null,
            cardState: CardState
        ) =
            CardFragment().apply {
                arguments = bundleOf(
                    CARDS_LIST to cardsList,
                    CARD_STATE to cardState
                )
            }
    }
}
