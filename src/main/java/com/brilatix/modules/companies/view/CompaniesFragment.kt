/*
 * Shows a paged, scrollable list of companies, optionally limited by a filter string taken from
 * the fragment arguments. On view creation it asks the presenter for the first page, then wires a
 * scroll listener whose load-more callback requests further pages with the same filter. Each page
 * arrives through setCompanies, which merges it into the adapter's current list and toggles
 * between the list and the no-content message. Item clicks go back to the presenter along with the
 * clicked view's shared-transition pair.
 */
package com.brilatix.modules.companies.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentCompaniesBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.companies.adapter.CompaniesAdapter
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.di.CompaniesComponent
import com.brilatix.modules.companies.di.DaggerCompaniesComponent
import com.brilatix.modules.companies.presenter.CompaniesPresenter

class CompaniesFragment : BaseFragment<CompaniesPresenter, CompaniesContract.View, FragmentCompaniesBinding>(),
    CompaniesContract.View {

    companion object {
        const val ARGUMENT_FILTERED_TYPES = "filteredTypes"

        /**
         * The arguments bundle is passed through as-is, so a null bundle leaves the fragment
         * unfiltered.
         */
        fun newInstance(arguments: Bundle? = null) = CompaniesFragment().apply {
            this.arguments = arguments
        }
    }

    /**
     * Assigned in addOnScrollListener and read again in setCompanies to stop paging once an empty
     * page arrives.
     */
    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    /**
     * Built on first use. A click passes the company plus a map holding the clicked view's
     * transition pair, or an empty map when the view is null.
     */
    private val adapter: CompaniesAdapter by lazy {
        CompaniesAdapter(
            { company: CompanyEntity, view: View? ->
                presenter.handleItemClick(
                    company,
                    view?.run { mutableMapOf(this.toTransitionPair()) } ?: mutableMapOf())
            },
            fontsProvider,
            colorsProvider
        )
    }

    /**
     * Built from the application-wide component, so the host activity's application must be an
     * HqoApplication or the cast fails.
     */
    private val component: CompaniesComponent by lazy {
        DaggerCompaniesComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompaniesBinding =
        FragmentCompaniesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Requests the first page without a page number; later pages come from onLoadMore with the
        // same filter value.
        presenter.loadData(filteredTypes = arguments?.getString(ARGUMENT_FILTERED_TYPES))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The layout manager must already be set, because the listener is built around that same
        // instance.
        addOnScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager, binding.recyclerView)
        binding.recyclerView.adapter = adapter
        setToolbarMargins()
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.noContentTitle)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind() = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Company_Directory",
            "Companies_no_content"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        (requireActivity() as? AppCompatActivity)?.setTitle(texts["Company_Directory"])
        binding.noContentTitle?.text = texts["Companies_no_content"]
    }

    override fun applyColors() {

    }

    private fun setToolbarMargins() {
        val layoutParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds the status bar height to the existing margin, so a margin of 8 with a 24-pixel
        // status bar becomes 32, which keeps the toolbar clear of the status bar.
        layoutParams.topMargin = layoutParams.topMargin + requireContext().getStatusBarHeight()
        binding.toolbar.layoutParams = layoutParams
    }

    /**
     * A null list leaves the items unchanged but still refreshes which view is visible.
     */
    override fun setCompanies(companies: List<CompanyEntity>?) {
        val companiesList = adapter.currentList.toMutableList()
        companies?.run {
            // An empty page tells the listener to stop requesting further pages.
            if(this.isEmpty()) onScrollListener.stopLoadingOnEmptyResult()
            companiesList.addAll(this)
            // Duplicates by uuid are dropped, keeping the first occurrence: a current list [A, B]
            // plus a page [B, C] gives [A, B, C].
            val filtered = companiesList.distinctBy { it.uuid }
            adapter.submitList(filtered.toMutableList())
        }
        // Exactly one of the list and the no-content title is shown, based on the adapter's
        // current list.
        binding.recyclerView.setVisible(adapter.currentList.isNotEmpty())
        binding.noContentTitle?.setVisible(adapter.currentList.isEmpty())
    }

    private fun addOnScrollListener(layoutManager: LinearLayoutManager, list: RecyclerView) {
        onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
            override fun onLoadMore(currentPage: Int) {
                // Passes the page number computed by the listener together with the original
                // filter argument.
                presenter.loadData(currentPage, arguments?.getString(ARGUMENT_FILTERED_TYPES))
            }
        }
        list.addOnScrollListener(onScrollListener)
    }
}
