/*
 * Drives the request-access screen: onViewCreated loads localized strings, the button's visibility
 * and the no-credentials message, and requestMobileAccess resolves the default building, sends the
 * request, then reads the card status. A start_time timestamp in SharedPreferences ties these
 * flows together: it is written when the card is REQUESTED and read to gate the button.
 */
package com.brilatix.mobileaccess.modules.requestaccess.presenter

import android.content.Context
import android.content.SharedPreferences
import android.text.Html

import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.services.MobileAccessRepository

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class RequestAccessPresenter
@Inject constructor(private val mobileAccessRepository: MobileAccessRepository,
                    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                    private val sharedPreferences: SharedPreferences,
                    private val localizationProvider: LocalizedStringsProvider,
                    private val context: Context): RequestAccessContract.Presenter {
    private var view: RequestAccessContract.View? = null
    // Cooldown length in hours, compared against the time since start_time.
    private val timeExpired = 24

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // as? yields null for a view not implementing the contract, so later view calls do
        // nothing.
        this.view = view as? RequestAccessContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup; all view updates happen inside the provider's callback.
        keys?.let {
            localizationProvider.getValues(keys) { localization ->
                view?.setLocalization(localization)
                view?.showRequestAccessButton(sharedPreferences.getBoolean("showRequestAccessButton", false))
                // When the IS_CF_PORTFOLIO flag is set, a fixed HTML message is shown; otherwise
                // the stored noCredentialsMessage is used.
                val message = if (sharedPreferences.getBoolean("IS_CF_PORTFOLIO", false))
                    "We hope you are enjoying the Acme Workplace app experience.  For safety and security reasons, you will need to complete a <a href=\"https://forms.example/Primary/?FlowId=FLOW_ID&&sessionid=SESSION_ID&ForceFormat=true&Location=Maximized&Chrome=Off\">Property Access Authorization</a> form to access Acme Workplace Mobile Key features."
                else sharedPreferences.getString("noCredentialsMessage", "")
                // Compact mode parses the message's HTML into a Spanned, so the anchor tag is kept
                // as a span.
                view?.showNoCredentialsText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
            }
        }
    }

    override fun unbindView() { view = null }

    override fun onViewCreated() { loadLocalization(view?.getLocalizationKeys()) }

    override fun updateRequestAccessButton() {
       view?.setRequestAccessButtonEnabled(isDisableTimeExpired())
    }

    override fun requestMobileAccess() {
        // Does nothing during the cooldown; the button is disabled before the call so repeat taps
        // are blocked while loading.
        if (isDisableTimeExpired()) {
            view?.setRequestAccessButtonEnabled(false)
            view?.showLoading()
            defaultBuildingUuidProvider.getDefaultBuildingUuid
                .subscribe({ uuid -> requestMobileAccessFor(uuid) },
                            { exception ->
                                view?.hideLoading()
                                // A failed building lookup re-enables the button so the user can
                                // retry.
                                view?.setRequestAccessButtonEnabled(true)
                                Timber.e(exception)
                            })
        }
    }

    private fun requestMobileAccessFor(uuid: String?) {
        // A null building id sends no request.
        uuid?.let {
            mobileAccessRepository.requestMobileAccess(uuid)
                .withDefaultProgressObserver(view)
                .doFinally { view?.hideLoading() }
                .subscribe({
                    // Card status is fetched so that start_time can be recorded when the server
                    // reports REQUESTED.
                    getCardStatus()
                    view?.showDialogBottomSheet()
                },
                            { exception ->
                                view?.setRequestAccessButtonEnabled(true)
                                view?.showToast(exception.message)
                                Timber.e(exception)
                            })
        }
    }

    private fun getCardStatus() {
        defaultBuildingUuidProvider.getDefaultBuildingUuid
            .flatMap { uuid -> mobileAccessRepository.getCardStatus(uuid) }
            .subscribe({ cardStatus -> when ((cardStatus as CardStatusResponseEntity).dataEntity?.state) {
                // Only the REQUESTED state stamps start_time with the current time; other states
                // keep the previous value.
                CardStatus.REQUESTED -> sharedPreferences.edit()
                    .putLong("start_time", Date().time).apply()
                else -> {}
            }
            }, { exception -> Timber.e(exception) })
    }

    // True once more than timeExpired hours have passed since the last recorded access request.
    fun isDisableTimeExpired(): Boolean {
        val currentTime = Date().time
        // A missing timestamp reads as 0, so the difference spans the whole epoch and the check
        // passes.
        val timeStorageValue = sharedPreferences.getLong("start_time", 0)
        // Integer division truncates to whole hours: 24h59m gives 24, which is not greater than
        // 24, so requests reopen at 25 hours.
        val hoursDiff: Long = (currentTime - timeStorageValue)  / (60 * 60 * 1000)
        return hoursDiff > timeExpired
    }
}
