/*
 * Declares the MVP contract of the filters screen: the view shows filter groups, the presenter
 * records ticks starting from a preselected choice, and the router closes the screen with or
 * without a new result.
 */
package com.brilatix.modules.filters.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

/**
 * The filters screen: groups of options (the building's content categories and the content
 * types); the ticked options are handed back to the screen that opened it.
 */
interface FiltersContract {

    interface View : BaseView {
        /**
         * Each item is one expandable group of options; the presenter sends a category group only
         * when there are categories.
         */
        fun setFiltersItems(items: List<FilterItem>)
    }

    interface Presenter : BasePresenter {
        /**
         * An option of the group was ticked or unticked; position is its index in the group.
         */
        fun onOptionsItemClick(checked: Boolean, group: CheckedExpandableGroup, position: Int)

        /**
         * The options already chosen when the screen opened; either list may be null.
         */
        fun setPreselectedFilters(categories: List<FilterOption>?, contentTypes: List<FilterOption>?)

        /**
         * Leaves without applying; the presenter calls the router's finish for it.
         */
        fun handleCancelClick()

        /**
         * Hands the recorded choice to the router's applyFilters.
         */
        fun applyFilters()
    }

    interface Router : BaseRouter {
        /**
         * Closes the screen handing back the chosen categories and content types.
         */
        fun applyFilters(categories: List<FilterOption>, contentTypes: List<FilterOption>)
    }
}
