/*
 * Shows a paged, scrollable list of amenity categories under a toolbar, driven by a presenter that
 * loads pages and calls back into this view. onViewCreated wires the toolbar, a linear layout
 * manager and a scroll listener whose onLoadMore asks the presenter for the next page. Each page
 * arrives in setCategories, which merges it into the adapter's list and switches between the list
 * and the empty-state title. Item taps go back to the presenter with an optional shared-element
 * transition map.
 */
package com.brilatix.modules.amenities.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.modules.amenities.adapter.AmenitiesAdapter
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.di.AmenitiesComponent
import com.brilatix.modules.amenities.di.DaggerAmenitiesComponent
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter

class AmenitiesFragment : BaseFragment<AmenitiesPresenter, AmenitiesContract.View, FragmentAmenitiesBinding>(), AmenitiesContract.View {

    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    /**
     * Built lazily on first use; a tapped view becomes a one-entry transition map, and a null view
     * gives an empty map.
     */
    private val adapter: AmenitiesAdapter by lazy {
        AmenitiesAdapter(
            onClick = { amenity, view ->
                presenter.handleItemClick(amenity, view?.let { mapOf(it.toTransitionPair()) }.orEmpty())
            },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    override fun getViewForBind(): AmenitiesContract.View = this

    override fun getLocalizationKeys(): List<String> = listOf("Amenities_title")

    /**
     * Built from the application-wide component, so the fragment must be attached to an activity
     * whose application is HqoApplication, or the cast throws.
     */
    private val component: AmenitiesComponent by lazy {
        DaggerAmenitiesComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding =
        FragmentAmenitiesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // Navigation clicks finish the whole host activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        // The scroll listener is assigned here, so setCategories, which uses that lateinit field,
        // must not run before onViewCreated.
        addOnScrollListener(linearLayoutManager, binding.recyclerView)

        binding.recyclerView.adapter = adapter
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getBodyBoldFont(), binding.noContentTitle, binding.loading)
        val bodyBoldFont = fontsProvider.getBodyBoldFont()
        applyToViews(bodyBoldFont, binding.noContentTitle, binding.loading)
        binding.collapsing?.setCollapsedTitleTypeface(bodyBoldFont)
        fontsProvider.getTitleFont()?.let {
            binding.collapsing?.setExpandedTitleTypeface(it)
        }
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.loading)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The list and empty title stay hidden while loading; hideLoading only hides the progress
     * layout and leaves setCategories to show the right view again.
     */
    override fun showLoading() {
        binding.recyclerView?.visibility = View.GONE
        binding.noContentTitle?.visibility = View.GONE
        binding.progressLayout?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressLayout?.visibility = View.GONE
    }

    override fun setLocalization(texts: Map<String, String>) {
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.title = arguments?.getOrFallback(
                ARGUMENT_TOOLBAR_TITLE,
                texts["Amenities_title"] ?: getString(R.string.title_amenities)
            ) ?: texts["Amenities_title"] ?: getString(R.string.title_amenities)
        }
    }

    /**
     * A null page leaves the list unchanged but still refreshes list and empty-title visibility.
     */
    override fun setCategories(categories: List<AmenityCategoryEntity>?) {
        val newCategories = adapter.currentList.toMutableList()
        // Appends the new page to the shown list, dropping duplicates by uuid and ordering by weight
        categories?.let {
            // An empty page tells the scroll listener to stop asking for further pages.
            if (categories.isEmpty()) {
                onScrollListener.stopLoadingOnEmptyResult()
            }
            newCategories.addAll(categories)
            // distinctBy keeps the first occurrence, so items already shown win over new ones with
            // the same uuid. For example, shown [A uuid1 weight 2] plus page [B uuid1 weight 5, C
            // uuid2 weight 1] gives [A, C], which sorts to [C, A].
            newCategories.distinctBy { it.uuid }
                .toMutableList()
                .apply {
                    sortBy { it.categoryWeight }
                }
                .also {
                    adapter.submitList(it)
                }
        }

        binding.recyclerView.setVisible(adapter.currentList.isNotEmpty())
        if (adapter.currentList.isEmpty()) {
            binding.noContentTitle?.visibility = View.VISIBLE
        } else {
            binding.noContentTitle?.visibility = View.GONE
        }
    }

    private fun addOnScrollListener(linearLayoutManager: LinearLayoutManager, recyclerView: RecyclerView) {
        onScrollListener = object : RecyclerOnScrollListenerAdapter(linearLayoutManager) {
            // The page number comes from the listener's own counter and is passed straight to the
            // presenter.
            override fun onLoadMore(currentPage: Int) {
                presenter.loadData(currentPage)
            }
        }
        recyclerView.addOnScrollListener(onScrollListener)
    }

    companion object {

        const val ARGUMENT_TOOLBAR_TITLE = "title"

        /**
         * The arguments may carry ARGUMENT_TOOLBAR_TITLE to override the toolbar title chosen in
         * setLocalization.
         */
        fun newInstance(arguments: Bundle? = null) = AmenitiesFragment()
            .apply { this.arguments = arguments }
    }

}
