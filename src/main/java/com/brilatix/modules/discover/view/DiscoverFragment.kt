/*
 * Shows the discover screen: a two-column grid of category items, a filter summary bar and an
 * empty-results group. It acts as the View of DiscoverContract, so the presenter pushes lists,
 * chosen filter titles, loading state and localized texts into it through the overridden methods.
 * Item clicks, the filter button and the reset button all report back to the presenter. The parent
 * fragment must implement ChildFragmentCallback and is given the toolbar to set up the home button
 * and drawer. Fonts and colors come from the base class providers and are applied to views in the
 * binding.
 */
package com.brilatix.modules.discover.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentDiscoverBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.di.DaggerDiscoverComponent
import com.brilatix.modules.discover.di.DiscoverComponent
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback

class DiscoverFragment : BaseToolbarFragment<DiscoverPresenter, DiscoverContract.View, FragmentDiscoverBinding>(),
    DiscoverContract.View, ParentFragmentCallback {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiscoverBinding =
        FragmentDiscoverBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Built on first access, which happens in injectDependencies. The activity must already be
     * attached and its application must be an HqoApplication, or the cast fails.
     */
    private val component: DiscoverComponent by lazy {
        DaggerDiscoverComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    private var callback: ChildFragmentCallback? = null

    private var adapter: DiscoverArticleAdapter? = null
    private var onScrollListener: RecyclerOnScrollListenerAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment is not hosted inside a parent fragment that implements
        // ChildFragmentCallback, so every host must provide that interface.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback?.apply {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
        }

        setClickListeners()

        // Two columns per row.
        val linearLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView?.layoutManager = linearLayoutManager

        // A click sends the item together with its shared-element pair, built from the clicked
        // view's transition name. When the view is null an empty map is sent, so the article opens
        // without a shared-element transition.
        adapter =
            DiscoverArticleAdapter({ categoryInfoEntity: CategoryInfoEntity, view1: View? ->
                presenter.handleItemClick(
                    categoryInfoEntity,
                    view1?.let { mapOf(it.toTransitionPair()) } ?: emptyMap()
                )
            }, fontsProvider, colorsProvider)
        binding.recyclerView?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): DiscoverContract.View = this

    /**
     * When the list is empty, the no-results group replaces the grid. The empty list is still
     * submitted, which clears any items shown before.
     */
    override fun setList(list: List<CategoryInfoEntity>, isGecinaBuilding: Boolean) {
        binding.recyclerView.setVisible(list.isNotEmpty())
        binding.noResultsGroup.setVisible(list.isEmpty())
        adapter?.submitList(list)
    }

    /**
     * Clears the grid first so items from the previous building are not shown while the presenter
     * loads again from its start.
     */
    override fun updateDefaultBuilding() {
        adapter?.submitList(null)
        presenter.onViewCreated()
    }

    private fun addOnScrollListener(linearLayoutManager: LinearLayoutManager, swipeView: RecyclerView) {
        onScrollListener = object : RecyclerOnScrollListenerAdapter(linearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                presenter.loadHomeScreenContent(currentPage)
            }
        }

        swipeView.addOnScrollListener(onScrollListener!!)
    }

    override val subscribeToBackPressedDispatcher: Boolean
        get() = false

    /**
     * Null or blank titles are dropped before joining. For example, titles "Food", "" and "Events"
     * become "Food" + delimiter + "Events".
     */
    override fun displayFilters(filters: List<FilterOption>) {
        binding.filtersName.text =
            filters.filter { !it?.title.isNullOrBlank() }
                .map { it?.title }
                .joinToString(separator = getString(R.string.delimiter_comma))

        binding.filtersGroup.setVisible(true)
    }

    /**
     * Hides the summary at once. Clearing the filters and reloading is left to the presenter.
     */
    override fun resetFilters() {
        binding.filtersGroup.setVisible(false)
        presenter.resetFilters()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "nav_bottom_Discover",
        "Filter",
        "Discover_no_content",
        "No_filter_result_body",
    )

    /**
     * Every key read here must appear in getLocalizationKeys. A key missing from texts sets that
     * view's text to null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.collapsing.title = texts["nav_bottom_Discover"]
        binding.filter?.text = texts["Filter"]
        binding.noContentTitle?.text = texts["Discover_no_content"]
        binding.noContentBody?.text = texts["No_filter_result_body"]
    }

    override fun applyFonts() {
        val bodyRegularFont = fontsProvider.bodyRegularFont

        applyToViews(
            bodyRegularFont,
            binding.filter,
            binding.filtersName,
            binding.noContentBody,
        )

        val bodyBoldFont = fontsProvider.bodyBoldFont

        applyToViews(
            bodyBoldFont,
            binding.noContentTitle,
        )

        binding.collapsing?.setCollapsedTitleTypeface(bodyBoldFont)

        // With no title font, the expanded title keeps its default typeface while the collapsed
        // title still uses bold.
        fontsProvider.titleFont?.let { titleFont ->
            binding.collapsing?.setExpandedTitleTypeface(titleFont)
        }
    }

    /**
     * The same color is used for both the expanded and the collapsed title, so the title color
     * does not change as the toolbar collapses.
     */
    override fun applyColors() {
        val textColor = colorsProvider.defaultTextColor

        binding.collapsing?.setExpandedTitleColor(textColor)

        binding.collapsing?.setCollapsedTitleTextColor(textColor)
    }

    private fun setClickListeners() {
        binding.filter.setOnClickListener {
            presenter.handleOpenFilterClick()
        }

        binding.resetFilter.setOnClickListener { resetFilters() }
    }

    /**
     * Lets code outside this fragment preselect a category. The fragment only forwards it, and the
     * presenter decides how it is applied.
     */
    fun setCategoryFilter(categoryName: FilterOption) {
        presenter.setCategoryFilter(categoryName)
    }
}
