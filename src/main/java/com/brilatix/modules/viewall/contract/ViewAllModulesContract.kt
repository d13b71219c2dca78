/*
 * Specializes the generic list contract for TraitEntity items: the view adds phone, SMS and email
 * intent hooks, the presenter adds nothing, and the router adds one opening method per
 * destination, from micro-frontends and deep links to feature modules such as amenities, companies
 * and mobile access.
 */
package com.brilatix.modules.viewall.contract

import android.content.Context

import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface ViewAllModulesContract {

    interface View : BaseViewAllContract.View<TraitEntity> {
        fun launchIntentForPhone(number: String)
        fun launchIntentForSms(number: String)
        fun launchIntentForEmail(email: String)
    }

    interface Presenter : BaseViewAllContract.Presenter<TraitEntity>

    interface Router : BaseViewAllContract.Router<TraitEntity> {
        fun openMicroFrontendItem(module: TraitEntity, isNavigationEnabled: Boolean)
        fun openDeepLink(module: TraitEntity)
        /**
         * Receives a url whose token placeholder the presenter has already filled in, rather than
         * the item itself.
         */
        fun openWebModuleWithToken(url: String, title: String?)
        fun openConciergeItem(context: Context, userInfoEntity: UserInfoEntity?)
        fun openAmenitiesModule(entity: TraitEntity, title: String?)
        /**
         * filteredTypes defaults to null, which is also what the presenter passes when an item has
         * no company names.
         */
        fun openCompaniesModule(entity: TraitEntity, filteredTypes: String? = null)
        fun openZensarixModule(entity: TraitEntity)
        fun openMobileAccessModule(entity: TraitEntity)
        /**
         * Chosen over openMobileAccessModule only when the stored integration name is exactly
         * "Dallanex".
         */
        fun openDallanexMobileAccessModule(module: TraitEntity)
        fun openProxyMobileAccessModule(module: TraitEntity)
        fun openCommunityForum()
        fun openAttendanceRequestModule(entity: TraitEntity)
        fun openOrderAheadModule()
        fun openShuttleModule()
    }
}
