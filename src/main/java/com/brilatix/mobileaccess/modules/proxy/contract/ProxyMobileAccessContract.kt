/*
 * Groups the view, router and presenter interfaces of the proxy mobile access screen. The
 * presenter drives the view only through these calls, and the view starts work through loadData
 * and handleContactUsButtonClick.
 */
package com.brilatix.mobileaccess.modules.proxy.contract

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

interface ProxyMobileAccessContract {

    interface View : BaseView {
        fun setCards(cards: List<ProxyCardEntity>)
        /**
         * The presenter sends logs from this callback, so it should run only after write
         * permission is granted.
         */
        fun requestWritePermissions(writePermissionCallback: () -> Unit)
        fun showLocationBanner(isVisible: Boolean)
        fun checkBluetoothEnabled(): Boolean
        fun checkSelfPermissions()
        fun showDialogEnableBluetoothMessage()
        fun finish()
    }

    interface Router : BaseRouter
    interface Presenter : BasePresenter {
        fun loadData(currentActivity: FragmentActivity)
        fun handleContactUsButtonClick(activity: FragmentActivity, subject: String)
    }
}
