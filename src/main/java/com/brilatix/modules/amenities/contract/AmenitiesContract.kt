/*
 * MVP contract of the amenities list. The view receives category pages, the presenter loads them
 * by page number and handles item clicks, and the router opens an amenity's details with
 * shared-element transitions.
 */
package com.brilatix.modules.amenities.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

interface AmenitiesContract {
    interface Router : BaseRouter {
        /**
         * Opens the amenity's details; the map pairs each view to animate with its transition name.
         */
        fun openNativeItem(item: AmenityEntity,
                           arguments: Bundle?,
                           sharedElements: Map<android.view.View, String>)
    }

    interface Presenter : BasePresenter {
        /**
         * Page 0 is the first page and restarts paging.
         */
        fun loadData(page: Int = 0)

        /**
         * Receives the same view-to-transition-name map that the router's openNativeItem takes.
         */
        fun handleItemClick(item: AmenityEntity, sharedElements: Map<android.view.View, String>)
    }

    interface View : BaseView {
        /**
         * One page of categories; the view appends it to what it already shows.
         */
        fun setCategories(categories: List<AmenityCategoryEntity>?)
    }
}
