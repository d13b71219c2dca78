/*
 * Declares the three roles of the main screen. The View shows user info, screen items, buildings,
 * the default building, theme images and bottom navigation state. The Presenter reacts to user
 * actions, building choices and deep links. The Router opens other screens, modules and the Branch
 * share sheet. Calls that leave the main screen, such as showing the splash or changing building,
 * take optional deep link params as a JSONObject, so a pending link can travel along and be acted
 * on once the next screen is ready.
 */
package com.brilatix.modules.main.contract

import android.graphics.Bitmap
import android.os.Bundle

import androidx.annotation.IdRes

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.ScreenItem

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle

import org.json.JSONObject

interface MainContract {

    interface View : BaseView {
        fun setUserInfo(info: UserInfoEntity)

        fun setScreenItems(items: Set<ScreenItem>)

        fun setSingleScreenItem(items: Set<ScreenItem>)

        fun setBuildings(buildings: List<BuildingEntity>)

        fun setUserCompany(company: CompanyEntity?)

        fun selectBottomNavigationItem(@IdRes itemId: Int)

        fun setDefaultBuildingUuid(buildingUuid: String?)

        /**
         * The deep link params default to null, so callers with no pending link may leave them
         * out.
         */
        fun loadThemeImages(themeEntity: ThemeEntity?, deepLinkParams: JSONObject? = null)

        fun updateDefaultBuilding()

        fun openDrawer()

        fun openDiscoverScreen(categoryName: String?, position: Int)

        fun openBottomNavigationItem(position: Int)
    }

    interface Presenter : BasePresenter {
        fun updateUserInfo()

        fun openSplash(
            backgroundBitmap: Bitmap?,
            logoBitmap: Bitmap?,
            deepLinkParams: JSONObject? = null,
        )

        fun loadScreens(bundle: Bundle?)

        /**
         * With deepLinkParams defaulting to null, a plain building switch can omit them, while a
         * link that needs a building change can pass them along.
         */
        fun handleSelectedBuilding(buildingUuid: String, deepLinkParams: JSONObject? = null)

        fun handleDeepLink(referringParams: JSONObject?)

        /**
         * Acts on deep link params that were carried through the splash screen or a building
         * change.
         */
        fun handleDeeplinkAction(deepLinkParams: JSONObject)

        fun handleBottomNavigationClick(menuItemId: Int)

        fun handleViewAllClick(categoryName: String)

        fun createReferralLink()
    }

    interface Router : BaseRouter {
        fun openNotificationsSettingsScreen()

        fun openProfileScreen()

        fun openDiscoverScreen(categoryName: String, position: Int)

        fun openMobileAccessModule()

        fun openDallanexMobileAccessModule()

        fun openDeepLinkContent(type: String, uuid: String)

        fun openBottomNavigationItem(position: Int)

        fun selectBottomNavigationItem(@IdRes itemId: Int)

        /**
         * Overriding implementations cannot redeclare this null default, so every call made
         * through the interface picks it up.
         */
        fun openSplashScreen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, deepLinkParams: JSONObject? = null)

        fun openAmenitiesModule(module: TraitEntity, title: String?)

        fun openOrderAheadModule()

        fun openWebModule(module: TraitEntity, arguments: Bundle? = null)

        fun openMicroFrontendModule(entity: TraitEntity, isNavigationEnabled: Boolean)

        fun showBranchShareSheet(
            universalObject: BranchUniversalObject,
            linkProperties: LinkProperties,
            shareSheetStyle: ShareSheetStyle,
        )
    }
}
