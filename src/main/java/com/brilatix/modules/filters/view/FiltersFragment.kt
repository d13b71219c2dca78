/*
 * Shows the filter screen: the presenter sends the filter groups to setFiltersItems, which builds
 * a FiltersAdapter, sends each child click back to the presenter, and then applies any
 * preselection passed in the fragment arguments. newInstance writes the preselected categories and
 * content types into the arguments bundle, and handlePreselectedFilters reads them back. That
 * method hands them to the presenter and checks the matching rows in the adapter. filterItems
 * keeps the last list received, so checkTypeGroup can find which group index holds a given filter
 * type.
 */
package com.brilatix.modules.filters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentFiltersBinding
import com.brilatix.modules.filters.FilterItemType
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.adapter.FiltersAdapter
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.di.DaggerFiltersComponent
import com.brilatix.modules.filters.di.FiltersComponent
import com.brilatix.modules.filters.presenter.FiltersPresenter

class FiltersFragment : BaseToolbarFragment<FiltersPresenter,
        FiltersContract.View,
        FragmentFiltersBinding>(),
        FiltersContract.View {

    companion object {

        private const val selectFilterCategoriesKey = "selected_filter_categories"
        private const val selectFilterContentTypesKey = "selected_filter_content_types"

        /**
         * Either list may be null. A null list is stored as null under its key, and no rows of
         * that type are checked later.
         */
        fun newInstance(
            preselectedCategories: List<FilterOption>?,
            preselectedContentTypes: List<FilterOption>?
        ): FiltersFragment =
            FiltersFragment().apply {
                arguments = bundleOf(
                    selectFilterCategoriesKey to preselectedCategories,
                    selectFilterContentTypesKey to preselectedContentTypes
                )
            }
    }

    override fun getToolbarId() = R.id.toolbar

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFiltersBinding =
        FragmentFiltersBinding::inflate

    /**
     * This is built on first access and needs the fragment to be attached. A null activity makes
     * the cast to HqoApplication throw.
     */
    private val component: FiltersComponent by lazy {
        DaggerFiltersComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun getViewForBind(): FiltersContract.View = this

    /**
     * This is null until the presenter first calls setFiltersItems. Until then checkTypeGroup
     * returns without checking anything.
     */
    private var filterItems: List<FilterItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getBodyBoldFont(),
            binding.title)

        applyToViews(fontsProvider.getBodyRegularFont(), binding.cancel, binding.apply)
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Each call replaces the adapter, so checked rows from the previous adapter are lost. The
     * arguments are then read again, and the presenter gets setPreselectedFilters again on every
     * call.
     */
    override fun setFiltersItems(items: List<FilterItem>) {
        filterItems = items

        binding.filtersList?.let {
            it.adapter = FiltersAdapter(context, items, fontsProvider, colorsProvider).apply {
                // The presenter receives the new checked state, the group index and the child
                // position within that group.
                setChildClickListener { _, checked, group, position ->
                    presenter.onOptionsItemClick(checked, group, position)
                }
            }
        }

        handlePreselectedFilters()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * These keys must match the lookups in setLocalization. A key missing from the texts map sets
     * that view's text to null.
     */
    override fun getLocalizationKeys(): List<String> = listOf("Cancel",
        "Filters",
        "Apply")

    override fun setLocalization(texts: Map<String, String>) {
        binding.apply {
            cancel?.text = texts["Cancel"]
            title?.text = texts["Filters"]
            apply?.text = texts["Apply"]
        }
    }

    private fun handlePreselectedFilters() {
        val categories = arguments?.getParcelableArrayList<FilterOption>(selectFilterCategoriesKey)
        val types = arguments?.getParcelableArrayList<FilterOption>(selectFilterContentTypesKey)

        // This runs if at least one list is present. The other list may still be null and is
        // passed on as null.
        if (categories != null || types != null) {
            presenter.setPreselectedFilters(categories, types)
            checkPreselectedItems(categories, types)
        }
    }

    private fun checkPreselectedItems(
        preselectedCategories: List<FilterOption>?,
        preselectedContentTypes: List<FilterOption>?
    ) {

        (binding.filtersList.adapter as? FiltersAdapter)?.apply {
            checkTypeGroup(this, preselectedCategories, FilterItemType.CATEGORY)
            checkTypeGroup(this, preselectedContentTypes, FilterItemType.CONTENT_TYPE)
        }
    }

    private fun checkTypeGroup(
        adapter: FiltersAdapter,
        preselectedList: List<FilterOption>?,
        itemType: FilterItemType
    ) {
        preselectedList?.let {
            // An empty list returns from checkTypeGroup, so the adapter is left untouched for that
            // type.
            if (it.isEmpty()) return

            // indexOfFirst yields -1 when no group has this type, so that index is mapped to null
            // and the elvis return covers both missing items and an absent group.
            val groupIndex = filterItems?.indexOfFirst { item ->
                item.type == itemType
            }?.takeIf { it >= 0 } ?: return

            // The group's items must be an ArrayList at runtime. For any other list class the cast
            // gives null and nothing is checked.
            val items = filterItems?.get(groupIndex)?.items as? ArrayList<FilterOption> ?: return

            // Rows are matched by title only. For example, a preselected [Yoga] against group
            // items [Run, Yoga, Swim] checks child 1. Any repeated matching titles are all
            // checked.
            items.forEachIndexed { index, filterOption ->
                if (preselectedList.any { it.title == filterOption.title }) {
                    adapter.checkChild(true, groupIndex, index)
                }
            }
        }
    }

    /**
     * This is called from onViewCreated, once the binding's buttons exist. Both buttons leave the
     * work to the presenter.
     */
    private fun setListeners() {
        binding.cancel.setOnClickListener { presenter.handleCancelClick() }
        binding.apply.setOnClickListener { presenter.applyFilters() }
    }
}
