/*
 * MVP contract for the mobile access switch screen; the view's only own method toggles the
 * activate-card button.
 */
package com.brilatix.mobileaccess.modules._switch.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

interface MobileAccessSwitchContract {
    interface View : BaseView {
        fun setActivateCardButtonEnabled(isEnabled: Boolean)
    }

    interface Presenter : BasePresenter
}
