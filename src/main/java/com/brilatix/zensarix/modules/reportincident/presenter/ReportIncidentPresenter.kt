/*
 * Drives the report-incident screen. Once bound to a view that implements the contract, it fetches
 * localized strings for the view's keys and asks the view to request permissions when location
 * access is missing. Tip types are read from the SDK's organization and pushed to the view, and a
 * tap on one is routed to tip submission. A security call is built and placed through the SDK, and
 * its failure is logged and reported to the events listener.
 */
package com.brilatix.zensarix.modules.reportincident.presenter

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.zensarix.R
import com.brilatix.zensarix.modules.reportincident.contract.ReportIncidentContract
import com.dorralio.livesafesdk.base.ZensaRixSDK
import com.dorralio.livesafesdk.tip.EmergencyCall
import com.dorralio.livesafesdk.tip.TipType

import javax.inject.Inject

import timber.log.Timber

class ReportIncidentPresenter @Inject constructor(
    private val context: Context,
    private val router: ReportIncidentContract.Router,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider
) : ReportIncidentContract.Presenter {

    private var view: ReportIncidentContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The as? cast leaves view null for a view that doesn't implement the contract, so every
        // later view?. call does nothing.
        this.view = view as? ReportIncidentContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Permissions are requested only when neither fine nor coarse location is granted; either
        // one is enough to skip the request.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
        ) view?.requestPermissions()
    }

    override fun loadTipTypes() {
        // Read from the SDK singleton on each call, with no caching here.
        val types = ZensaRixSDK.getInstance().organization.tipTypes
        view?.setTipTypes(types)
    }

    override fun handleCallSecurityClick(phoneNumber: String) {
        // The resource string is the fallback; the localized value replaces it only if the
        // callback has run before the builder reads it below.
        var localizedCallingMessage = context.getString(R.string.calling)
        localizationProvider.getValue("Message_calling") {
           localizedCallingMessage = it
        }
        val emergencyCall = EmergencyCall.Builder()
            .apply {
                setMessage(localizedCallingMessage)
                setNumber(phoneNumber)
                setTipTypeId(14)
                setTrack(true)
            }
            .build()
        // The outcome is only logged. A failure also goes to embraceEventsListener with the
        // call_security_failure text, and nothing is shown on the view.
        ZensaRixSDK
            .getInstance()
            .makeCall(
                emergencyCall,
                {
                    Timber.i("Called success")
                },
                {
                    Timber.e(it)
                    embraceEventsListener.sendError(
                        it,
                        context.getString(R.string.call_security_failure)
                    )
                }
            )
    }

    override fun handleTipTypeClick(tipType: TipType) {
        router.navigateToSubmitTip(tipType)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup. The result goes to whichever view is bound when the callback
        // fires, and is dropped if none is.
        keys?.let {
            localizationProvider.getValues(it) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }
}
