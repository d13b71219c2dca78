/*
 * Groups the view, presenter and router interfaces of the profile screen: the presenter takes user
 * actions, pushes data into the view and sends navigation to the router.
 */
package com.brilatix.modules.profile.contract

import android.net.Uri
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface ProfileContract {

    interface View : BaseView {
        fun setMeInfo(entity: ThemeEntity)
        /**
         * The company may be null, while the user info is always given.
         */
        fun setUserInfo(info: UserInfoEntity, companyEntity: CompanyEntity?)
        /**
         * A null card is accepted here.
         */
        fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentCardEntity?)
        fun setDefaultBuilding(defaultBuilding: BuildingEntity)
        fun setProfileImage(url: String?)
    }

    interface Presenter : BasePresenter {
        fun onResume()

        fun handleLogoutClick()
        fun handleCommunityForumClick()
        fun handlePhoneClick()
        fun handlePaymentsClick()
        fun handleMyBuildingsClick()
        fun handleUpdatePasswordClick()

        /**
         * Takes the chosen picture as a Uri; the view shows a profile image through
         * setProfileImage, whose url may be null.
         */
        fun uploadProfilePicture(uri: Uri)
    }

    interface Router : BaseRouter {
        fun openCommunityForum()
        fun openPhone()
        fun openAuthorization()
        fun openPayments()
        fun openMyBuildings()
        fun openUpdatePassword()
    }
}
