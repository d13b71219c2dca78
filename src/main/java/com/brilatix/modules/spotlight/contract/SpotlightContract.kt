/*
 * Declares the spotlight tab's roles: the view gets the categories, and a tapped article travels
 * with its shared views from the presenter to the router.
 */
package com.brilatix.modules.spotlight.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * The secondary content (spotlight) tab: the building's spotlight categories with their articles.
 */
interface SpotlightContract {

    interface View : BaseView {
        /**
         * Nullable, so the view handles null as well as an empty list.
         */
        fun setCategories(items: List<CategoryDataEntity>?)
    }

    interface Presenter : BasePresenter {
        fun handleArticleClick(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
    }

    interface Router : BaseRouter {
        fun openArticle(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
    }
}
