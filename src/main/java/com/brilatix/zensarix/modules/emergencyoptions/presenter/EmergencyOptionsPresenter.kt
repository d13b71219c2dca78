/*
 * Drives the emergency options screen. When the view is created, it sends the view's localization
 * keys to the strings provider and passes the returned map back to the view. In the same step it
 * asks the view to request location permission if neither fine nor coarse location is granted. An
 * emergency click builds a tracked call from string resources and hands it to the SDK singleton,
 * and any failure is reported to the events listener.
 */
package com.brilatix.zensarix.modules.emergencyoptions.presenter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.zensarix.R
import com.brilatix.zensarix.modules.emergencyoptions.contract.EmergencyOptionsContract
import com.dorralio.livesafesdk.base.ZensaRixSDK
import com.dorralio.livesafesdk.tip.EmergencyCall
import javax.inject.Inject
import timber.log.Timber

/**
 * Implementation for the [EmergencyOptionsContract.Presenter]
 */
class EmergencyOptionsPresenter @Inject constructor(
    private val context: Context,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider
) : EmergencyOptionsContract.Presenter {

    /**
     * Null until bindView runs and again after unbindView. Every view call uses ?. so callbacks
     * that arrive after unbinding do nothing.
     */
    private var view: EmergencyOptionsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Safe cast: a view that does not implement the contract View leaves this null, which
        // silently turns every later view call into a no-op.
        this.view = view as? EmergencyOptionsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // Localization is requested before the permission check. If no view is bound, the keys are
        // null and loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
        // Permission is requested only when both location permissions are missing; holding either
        // one skips the request.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            view?.requestPermissions()
        }
    }

    override fun handleEmergencyClick() {
        val call = EmergencyCall.Builder()
        val emergencyCall = context.getString(R.string.emergency_options_number)

        // The message and number come from string resources, and the builder is fully configured
        // before build() is called inside makeCall.
        call.setMessage(context.getString(R.string.emergency_options_calling))
            .setNumber(emergencyCall)
            .setTipTypeId(13)
            .setTrack(true)

        // The first lambda runs on success and only logs. The second receives the error and
        // forwards it to sendError together with a resource message.
        ZensaRixSDK.getInstance().makeCall(
            call.build(),
            { Timber.i("Called success") },
            {
                val failureMessage = context.getString(R.string.embrace_emergency_call_failure)
                embraceEventsListener.sendError(it, failureMessage)
            }
        )
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback reads view when it fires, so a map delivered after unbindView is
            // discarded.
            localizationProvider.getValues(it) { map ->
                view?.setLocalization(map)
            }
        }
    }
}
