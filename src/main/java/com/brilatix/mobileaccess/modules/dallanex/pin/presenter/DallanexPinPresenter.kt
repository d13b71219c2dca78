/*
 * Sends the entered PIN to the Dallanex SDK and turns the SDK's asynchronous reply into a view
 * action. The reply listener is built in init but handed to the SDK only in onViewCreated, so
 * replies reach pinVerification only after that call. Every view call goes through a nullable
 * reference, so replies that arrive after unbindView are dropped.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.presenter

import android.content.Context
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import javax.inject.Inject

class DallanexPinPresenter @Inject constructor(
    private val context: Context,
    private val dallanexSdk: DallanexSdk,
    private val localizationProvider: LocalizedStringsProvider
) : DallanexPinContract.Presenter {

    private var view: DallanexPinContract.View? = null
    private var dallanexResponseListener: DallanexResponseListener

    init {
        dallanexResponseListener = DallanexResponseListener { response ->
            when (response.type) {
                DallanexResponseType.REGISTER_USER_WITH_PIN -> pinVerification(response)
                else -> {}
            }
        }
    }

    override fun <V : BaseView> bindView(view: V) {
        // A view that is not a DallanexPinContract.View leaves view null, which turns every later
        // view call into a no-op.
        this.view = view as? DallanexPinContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {localizationProvider.getValues(it) { view?.setLocalization(it)}}
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.setPinCount(5)
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
    }

    override fun handleNextClick(pin: String) {
        dallanexSdk.registerUserWithPin(pin)
    }

    private fun pinVerification(response: DallanexResponse) {
        // Success needs the params pair "complete" and "true"; any other pair, such as "complete"
        // with "false", shows params.second as the error text.
        if (response.params.first == "complete" && response.params.second == "true"){
            view?.showDallanexCardFragment()
        } else {
            view?.showError(response.params.second as String)
        }
    }
}
