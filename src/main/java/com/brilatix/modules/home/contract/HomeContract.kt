/*
 * Declares the home tab's view, presenter and router. The presenter feeds the view header,
 * modules, categories and promoted article, and turns taps into router calls, some only after a
 * tracking request or an acceptance check.
 */
package com.brilatix.modules.home.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.viewall.contract.ViewAllModulesContract

/**
 * The home tab: the building header, its module tiles, the promoted article and the paged
 * content categories.
 */
interface HomeContract {

    interface View : BaseView {
        fun setBuildingData(themeEntity: ThemeEntity)

        /**
         * Modules arrive sorted by order, with the mobile access tile already removed while mobile
         * access is off.
         */
        fun setModules(items: MutableList<TraitEntity>, themeEntity: ThemeEntity, isGecinaBuilding: Boolean)

        /**
         * Each call delivers one more page; an empty list means there are no further pages.
         */
        fun setCategories(categories: List<CategoryDataEntity>?)

        /**
         * A null article hides the promoted tile.
         */
        fun setPromotedArticle(article: CategoryInfoEntity?, needScrollToTop: Boolean)

        /**
         * Shown when the user has not yet accepted the forum terms; either value may be null.
         */
        fun showDialogForAcceptances(userUuid: String?, buildingName: String?)

        fun showDialogForNoConnection()

        fun launchIntentForPhone(number: String)

        fun launchIntentForSms(number: String)

        /**
         * Receives the address with 'mailto:' already removed.
         */
        fun launchIntentForEmail(email: String)
    }

    interface Presenter : BasePresenter {
        /**
         * Shows the content the splash screen put into the arguments, or loads it when they hold
         * none.
         */
        fun loadData(bundle: Bundle?)

        /**
         * Reloads all content without scrolling to top.
         */
        fun updateContent()

        /**
         * Failures and the end of the content both reach the view as an empty page.
         */
        fun loadCategories(page: Int)

        fun handleArticleClick(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)

        fun handlePromotedArticleClick(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)

        fun handleModuleClick(module: TraitEntity, arguments: Bundle?, sharedElements: MutableMap<android.view.View, String>)

        fun handleOpenAllModulesClick(arguments: Bundle?)

        fun handleTermsOfUseClick(url: String)

        /**
         * Stores the acceptance, then opens the forum.
         */
        fun updateCommunityForumAcceptances(userUuid: String?)

        fun startReaderScanning()

        /**
         * Also cancels a pending setup check, whereas stopScanning only stops the scan.
         */
        fun stopReaderScanning()

        fun stopScanning()
    }

    /**
     * Module tiles open the same destinations as the view-all modules list.
     */
    interface Router : ViewAllModulesContract.Router {
        fun openArticle(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)

        fun openAllModules(arguments: Bundle?)

        fun openTermsOfUse(url: String)
    }
}
