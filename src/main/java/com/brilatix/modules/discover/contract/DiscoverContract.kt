/*
 * Extends the generic view-all contract, typed to category info items, with filter handling for
 * the discover tab. The presenter asks the router to open the filters screen and gets the choice
 * back through a callback, and the view shows the chosen filter names or clears them.
 */
package com.brilatix.modules.discover.contract

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.viewall.contract.BaseViewAllContract

/**
 * The discover tab: every article of the building's home content in one grid, narrowed by the
 * categories and content types chosen on the filters screen.
 */
interface DiscoverContract {

    /**
     * Inherits the paged list methods of the view-all view, with category info items as its
     * elements.
     */
    interface View : BaseViewAllContract.View<CategoryInfoEntity> {
        /**
         * Shows the names of the chosen filters above the grid.
         */
        fun displayFilters(filters: List<FilterOption>)

        fun resetFilters()
    }

    interface Presenter : BaseViewAllContract.Presenter<CategoryInfoEntity> {
        /**
         * Loads one page of the home content; page 0 is the first.
         */
        fun loadHomeScreenContent(page: Int = 0)

        fun handleOpenFilterClick()

        fun resetFilters()
    }

    interface Router : BaseViewAllContract.Router<CategoryInfoEntity> {
        /**
         * Opens the filters screen with the current choice ticked; the callback receives the
         * categories and content types chosen there, both null when the screen was left without
         * applying.
         */
        fun openFilter(
            handleFiltersData: (List<FilterOption>?, List<FilterOption>?) -> Unit,
            preselectedCategories: List<FilterOption>?,
            preselectedContentTypes: List<FilterOption>?
        )
    }
}
