/*
 * Defines the splash screen's view and router pair. The view exposes an SSO sign-in flag and an
 * analytics setup step that reports back through a callback. The router names each screen the
 * splash can move on to.
 */
package com.brilatix.modules.splash.base.contract

import android.os.Bundle
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface BaseSplashContract {

    interface View : BaseView {
        val ssoSignInFlag : Boolean?

        @Throws(IllegalAccessException::class)
        fun initLaunchDarklyAndSegmentAnalytics(
                userInfoEntity: UserInfoEntity?,
                buildingEntity: BuildingEntity?,
                payments: List<PaymentCardEntity>?,
                buildings: List<BuildingEntity>?,
                companyName: String?,
                completeCallback: () -> Unit
        )
    }

    interface Router : BaseRouter {
        fun openMain(sharedElements: Map<android.view.View, String>, bundle: Bundle)
        fun openAuthorization()
        fun openMaintenance()
        fun openUpdateBlocker()
        fun openSsoSignIn()
        /**
         * Both step arguments default to null here, and implementations inherit these defaults
         * because Kotlin forbids overrides from redeclaring them.
         */
        fun openEnterCode(currentStep: Int? = null, totalSteps: Int? = null)
    }

}
