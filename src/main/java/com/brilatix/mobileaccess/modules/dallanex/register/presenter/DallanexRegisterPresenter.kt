/*
 * Runs the Dallanex registration checks against the SDK and turns each answer into a view action.
 * onViewCreated starts the SDK, fills in the stored email, registers the listener and asks whether
 * the user is already authorized. A submit click then validates that same stored email. Answers
 * come back through one listener, which routes them by response type to the matching flow handler.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import javax.inject.Inject

class DallanexRegisterPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val dallanexSdk: DallanexSdk
)
    : DallanexRegisterContract.Presenter {
    /**
     * Sorts SDK answers by type; any type other than the two validation types is ignored.
     */
    private var dallanexResponseListener = object: DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
               DallanexResponseType.VALIDATE_AUTHORIZED_USER -> validateAuthorizedUserFlow(response)
                DallanexResponseType.VALIDATE_USER -> validateUserFlow(response)
                else -> { }
            }
        }
    }

    /**
     * Cleared by unbindView, so any SDK answer that arrives after unbinding calls nothing on a
     * view.
     */
    private var view: DallanexRegisterContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract View leaves this null, so every later view
        // call is skipped.
        this.view = view as? DallanexRegisterContract.View
    }

    override fun loadLocalization(keys: List<String>) {}

    /**
     * The listener is registered before validateAuthorizedUser so the answer to that request is
     * delivered to it; a missing email key yields an empty string.
     */
    override fun onViewCreated() {
        view?.showLoading()
        initDallanex()
        view?.setEmail(sharedPreferences.getString("USER_EMAIL_INFO", ""))
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
        validateAuthorizedUser()
    }

    override fun handleSubmitClick() {
        validateUser(sharedPreferences.getString("USER_EMAIL_INFO", ""))
    }

    override fun unbindView() {
        view = null
    }

    private fun validateAuthorizedUser() {
        dallanexSdk.validateAuthorizedUser()
    }

    private fun validateUser(email: String?) {
        view?.showLoading()
        dallanexSdk.validateUser(email)
    }

    private fun validateUserFlow(response: DallanexResponse) {
        view?.hideLoading()
        // Success needs exactly ("complete", "true"); any other pair, such as ("complete",
        // "false"), shows the pair's second value as the error text.
        if (response.params.first == "complete" && response.params.second == "true") {
            view?.showPinFragment()
        } else {
            view?.showError(response.params.second as String)
        }
    }

    private fun validateAuthorizedUserFlow(response: DallanexResponse) {
        view?.hideLoading()
        // Same success test as validateUserFlow, but a failure reveals the register form instead
        // of showing an error.
        if (response.params.first == "complete" && response.params.second == "true") {
            view?.showDallanexCardFragment()
        } else {
            view?.showRegisterFragment()
        }
    }

    private fun initDallanex() {
        dallanexSdk.initDallanex()
    }
}
