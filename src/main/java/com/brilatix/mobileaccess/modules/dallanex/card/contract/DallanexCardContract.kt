/*
 * Defines the view, presenter and router roles of the card screen. The presenter handles door
 * unlocking and reader unregistering. It reports results through the view: reader info, permission
 * state, the location banner, dialogs and remote card lists.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.dallanex.kastlecontroller.DallanexReaderModel

interface DallanexCardContract {
    interface View : BaseView {
        fun showToast(message: String)
        fun setCardInfo(dallanexReaderModel: DallanexReaderModel?)
        fun showNoReaderView(isNoReader: Boolean)
        /**
         * The permission list is nullable, so a caller may pass null together with the flag.
         */
        fun showPermissionsView(
            isPermissionsDenied: Boolean,
            permissions: List<PermissionEntity>?
        )

        fun showLocationBanner(show: Boolean)
        fun checkSelfPermission()
        fun checkLocationPermission()
        fun showBluetoothEnableDialog()
        fun setRemoteCardList(remoteReaders: List<CardEntity>?)
    }

    interface Presenter : BasePresenter {
        fun unlockDoor()
        fun unregisterReader()
        /**
         * A remote unlock names the card by both its numeric id and its designator string.
         */
        fun remoteUnlockDoor(cardId: Int, cardDesignator: String)
    }

    interface Router : BaseRouter
}
