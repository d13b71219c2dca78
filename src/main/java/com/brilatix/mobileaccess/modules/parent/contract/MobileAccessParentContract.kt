/*
 * Declares the three interfaces the parent mobile access screen is split into: a View holding
 * screen and dialog switches, an empty Router that only inherits its base members, and a Presenter
 * that starts device setup and takes the location permission result.
 */
package com.brilatix.mobileaccess.modules.parent.contract

import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity

interface MobileAccessParentContract {

    interface View : BaseView {

        fun showOnBoardingScreen()
        fun setActivateCardButtonEnabled(isEnabled: Boolean)
        fun checkSelfPermission()
        fun allowBle()
        fun showDialogErrorEnableLocationMessage()
        fun showDialogErrorEnableBluetoothMessage()
        fun showDialogErrorOnGetCardsStatus(listener: ContactUsFlowListener)
        fun showGeneratingCardScreen(cardsList: List<CardEntity>)
        fun showCardInfoScreen(cardsList: List<CardEntity>)
        fun showGesinaCard(cardsList: List<CardEntity>)
        fun showRequestAccessScreen()

    }

    interface Router : BaseRouter {

    }

    interface Presenter : BasePresenter {
        fun deviceSetup()
        /**
         * Receives the outcome of a location permission request, where false means the request was
         * refused.
         */
        fun locationPermissionAllowed(isAllowed: Boolean)
        fun getAppName(): String?
        fun isStid(): Boolean

    }
}
