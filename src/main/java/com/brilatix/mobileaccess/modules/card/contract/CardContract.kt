/*
 * Defines the card screen's three roles. The presenter handles credentials, Bluetooth and location
 * checks, and door opening. The view shows the card list, card state and dialogs, and the router
 * has no members of its own.
 */
package com.brilatix.mobileaccess.modules.card.contract

import androidx.fragment.app.FragmentActivity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState

interface CardContract {
    interface Presenter : BasePresenter {
        fun handleActiveCredentials()
        fun setListAdapter()
        fun checkBluetooth()
        fun isLocationEnabled(): Boolean
        /**
         * The (cardId, cardNumber) pair matches the shape of CardListAdapter's onCardClick
         * callback.
         */
        fun openDoor(cardId: String, cardNumber: String = "")
        fun shouldStopScanning()
        fun onResume()
        fun sendMailToSupport(currentActivity: FragmentActivity)
        fun isOpenpath(): Boolean
    }

    interface View : BaseView {
        fun setCardList(cardList: List<CardEntity>)
        /**
         * The provider may be null here, while CardListAdapter needs a non-null provider string.
         */
        fun setListAdapter(provider: String?)
        fun setContactUsButtonVisible(visible: Boolean)
        fun setCardState(state: CardState?)
        fun handleCardState()
        fun requestWritePermissions(writePermissionCallback: () -> Unit)
        fun showDialogEnableLocationMessage(visible: Boolean)
        fun showDialogErrorEnableBluetoothMessage()
        fun showMoveCloseMessage(cardId: String, showToast: Boolean)
        fun updateLocationBannerVisibility(show: Boolean)
        fun onCardActionDone(cardId: String)
    }

    interface Router : BaseRouter
}
