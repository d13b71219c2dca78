/*
 * Shows the user's proxy access cards in a list, with a banner that asks for background location
 * and a button to contact support. The fragment builds its Dagger subcomponent lazily from the
 * application. In onViewCreated it wires the adapter, banner and button, then asks the presenter
 * to load data. From there the presenter drives the screen through the View contract: it pushes
 * localized texts and cards, asks for permissions and storage access, and calls finish. Permission
 * answers come back through two launchers held as fields; they update the location banner and may
 * prompt the user to turn Bluetooth on.
 */
package com.brilatix.mobileaccess.modules.proxy.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentProxyMobileAccessBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.modules.proxy.adapter.ProxyCardAdapter
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponentProvider
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter
import com.brilatix.mobileaccess.utils.LOCATION_LOG
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted

/**
 * The proxy access cards of the user. Opened from the home and maintenance module lists; the
 * presenter starts the proxy SDK, signs the user in and loads the cards.
 */
class ProxyMobileAccessFragment :
    BaseToolbarFragment<ProxyMobileAccessPresenter, ProxyMobileAccessContract.View, FragmentProxyMobileAccessBinding>(),
    ProxyMobileAccessContract.View {

    /**
     * Takes no arguments, so the screen needs no Bundle to be created.
     */
    companion object {
        fun newInstance() = ProxyMobileAccessFragment()
    }

    /**
     * Built on first read, which happens in injectDependencies. requireActivity throws while the
     * fragment is not attached, and the cast fails unless the application implements
     * ProxyMobileAccessComponentProvider.
     */
    private val component: ProxyMobileAccessComponent by lazy {
        (requireActivity().applicationContext as ProxyMobileAccessComponentProvider)
            .provideProxyMobileAccessComponent(this)
    }

    /**
     * Holds the last texts given to setLocalization. The Bluetooth dialog reads its title, message
     * and buttons from here, and while this is still null only the buttons get fallback labels.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Created in onViewCreated; until then setCards skips the submit but still updates visibility.
     */
    private var adapter: ProxyCardAdapter? = null

    /**
     * Run once the storage permission is granted; kept until then because the launcher is
     * registered up front.
     */
    private var writePermissionCallback: (() -> Unit)? = null

    // Launchers must be registered before the fragment is created, so both are fields.
    private val writePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) writePermissionCallback?.invoke()
        // Cleared whatever the answer, so a later grant cannot run a callback that was meant for
        // an earlier request.
        writePermissionCallback = null
    }

    /**
     * On each answer: reports a refused fine location to analytics, refreshes the banner from the
     * current grants, and offers the Bluetooth settings if Bluetooth is off. The Bluetooth check
     * runs whether or not anything was granted.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results[Manifest.permission.ACCESS_FINE_LOCATION] == false) {
            presenter.sendServicesAnalytics(LOCATION_LOG)
        }
        // Example: fine location granted but background not yet shows the banner; both granted, or
        // fine location refused, hides it.
        showLocationBanner(shouldShowLocationBanner())
        if (!checkBluetoothEnabled()) {
            showDialogEnableBluetoothMessage()
        }
    }

    override fun getToolbarId(): Int = R.id.toolbar

    override val backIconResId: Int = R.drawable.ic_back

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProxyMobileAccessBinding =
        FragmentProxyMobileAccessBinding::inflate

    override fun getViewForBind(): ProxyMobileAccessContract.View = this

    /**
     * Reading component here is what creates it, so this must run while the fragment is attached.
     */
    override fun injectDependencies() = component.inject(this)

    /**
     * Order matters: the adapter and listeners are set before loadData, so texts and cards the
     * presenter pushes find the views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built from whatever presenter.setVornadoCard() returns, so the presenter
        // must already be injected when the view is created.
        adapter = ProxyCardAdapter(presenter.setVornadoCard())
        binding.recyclerView.adapter = adapter

        binding.locationBanner.setup(primaryColor) {
            // Asks through the activity's own request with request code 1, not through
            // permissionsLauncher. The answer goes to the activity, and this fragment's launcher
            // callback does not run for it.
            requireActivity().requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 1)
        }
        binding.questionButton.setOnClickListener {
            // The presenter gets the activity and the mail subject from resources, so the subject
            // is not localized through the server texts.
            presenter.handleContactUsButtonClick(requireActivity(), getString(R.string.email_subject))
        }

        // Runs on every view creation, including when the screen comes back from the back stack,
        // so data is loaded again each time.
        presenter.loadData(requireActivity())
    }

    override fun applyFonts() {
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        fontsProvider.bodyFont.applyToViews(binding.noContentTitle, binding.questionTitle, binding.questionButton)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.questionTitle)
        binding.questionButton.setBackgroundColor(primaryColor)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Every key read from the texts map, in setLocalization and in
     * showDialogEnableBluetoothMessage, appears in this list; a key read there but left out here
     * would have no text.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "proxy_screen_title",
        "proxy_screen_no_cards",
        "proxy_screen_having_trouble",
        "service_provider_Contact_Us",
        "proxy_screen_app_launch_required",
        "proxy_screen_enable_always_location_message",
        "mobile_access_screen_mobile_access_screen_error_occured",
        "mobile_access_screen_mobile_access_screen_blutooth_not_enabled",
        "Settings",
        "Cancel"
    )

    /**
     * A key the server does not know leaves the text of the layout in place.
     */
    override fun setLocalization(texts: Map<String, String>) {
        // Stored whole so the Bluetooth dialog, which is built later, can read its texts.
        localizedStrings = texts
        texts["proxy_screen_title"]?.let { binding.collapsing.title = it }
        texts["proxy_screen_no_cards"]?.let { binding.noContentTitle.text = it }
        texts["proxy_screen_having_trouble"]?.let { binding.questionTitle.text = it }
        texts["service_provider_Contact_Us"]?.let { binding.questionButton.text = it }
        // Unlike the lines above, the banner texts are set even when their key is missing, so the
        // banner can receive null.
        binding.locationBanner.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
    }

    /**
     * An empty list shows the no-cards text in place of the list.
     */
    override fun setCards(cards: List<ProxyCardEntity>) {
        // Visibility follows the list passed in, so the empty text and the list switch correctly
        // even while adapter is still null.
        adapter?.submitList(cards)
        binding.recyclerView.setVisible(cards.isNotEmpty())
        binding.noContentTitle.setVisible(cards.isEmpty())
    }

    /**
     * No storage permission is needed from Android 10 on, so the callback runs at once there.
     */
    override fun requestWritePermissions(writePermissionCallback: () -> Unit) {
        // Example: on Android 9 with the permission already granted, the callback runs at once.
        // Without the grant it waits for writePermissionLauncher's answer and is dropped if the
        // user refuses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            writePermissionCallback.invoke()
        } else {
            // Only one pending callback is kept; a second request made before the answer replaces
            // the first one.
            this.writePermissionCallback = writePermissionCallback
            writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun showLocationBanner(isVisible: Boolean) {
        binding.locationBanner.setVisible(isVisible)
    }

    override fun checkBluetoothEnabled(): Boolean = isBluetoothEnabled()

    /**
     * Asks for the location permission the proxy scanner needs, and on Android 12 and later for
     * the Bluetooth ones; the banner and the Bluetooth dialog follow the answer.
     */
    override fun checkSelfPermissions() {
        // While detached the request cannot be launched, so the call is dropped and the banner and
        // Bluetooth steps do not run.
        if (!isAdded) return
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Example: on Android 12 the request holds five permissions; on Android 11 it holds only
        // the two location ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions += listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
        }
        // The answer arrives in permissionsLauncher's callback.
        permissionsLauncher.launch(permissions.toTypedArray())
    }

    override fun showDialogEnableBluetoothMessage() {
        // Until setLocalization has run, the dialog has no title or message, and its buttons fall
        // back to the system OK and Cancel labels.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get("mobile_access_screen_mobile_access_screen_blutooth_not_enabled"))
            .setPositiveButton(localizedStrings?.get("Settings") ?: getString(android.R.string.ok)) { dialogInterface, _ ->
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                // The dialog is dismissed after starting the settings screen, so returning to the
                // app shows no stale prompt.
                dialogInterface.dismiss()
            }.setNegativeButton(localizedStrings?.get("Cancel") ?: getString(android.R.string.cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create().also { fontsProvider.bodyFont.applyToDialog(it) }.show()
    }

    /**
     * Leaves the screen the way back does: pops it when it was added to the back stack, otherwise
     * closes the activity.
     */
    override fun finish() {
        // While detached there is no activity to close and no back stack to pop, so the call is
        // dropped.
        if (!isAdded) return
        // handleBackButtonClick comes from the base class; a false result is taken to mean nothing
        // was popped.
        if (!handleBackButtonClick()) {
            requireActivity().finish()
        }
    }

    /**
     * True only when fine location is granted and background location is not, so the banner asks
     * for that upgrade and stays hidden while fine location itself is missing.
     */
    private fun shouldShowLocationBanner(): Boolean =
        requireContext().isFineLocationPermissionGranted() && !requireContext().isBackgroundLocationPermissionGranted()
}
