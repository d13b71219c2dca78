/*
 * Contract for the emergency options screen: the presenter reacts to the emergency button, and the
 * view requests permissions when asked. There is no router.
 */
package com.brilatix.zensarix.modules.emergencyoptions.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

interface EmergencyOptionsContract {
    interface View : BaseView {
        /**
         * Asks for location permission, which the emergency call shares.
         */
        fun requestPermissions()
    }

    interface Presenter : BasePresenter {
        fun handleEmergencyClick()
    }
}
