/*
 * Shows the spotlight screen, a collapsing toolbar above a list of categories, and sends category
 * clicks to the presenter. Dependencies come from a lazily built Dagger component that hangs off
 * the application's component. The parent fragment adds the toolbar's home button and drawer. Each
 * batch of categories from the presenter is merged into what the adapter already shows. The
 * toolbar title is the "title" argument, or a localized fallback when that is blank.
 */
package com.brilatix.modules.spotlight.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentSpotlightBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.spotlight.adapter.SpotlightCategoriesAdapter
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.di.DaggerSpotlightComponent
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter

class SpotlightFragment : BaseToolbarFragment<SpotlightPresenter, SpotlightContract.View, FragmentSpotlightBinding>(),
    SpotlightContract.View, ParentFragmentCallback {

    /**
     * Built on first read, so it must only be read while attached to an activity whose application
     * is HqoApplication; injectDependencies reads it to inject this fragment.
     */
    private val component by lazy {
        DaggerSpotlightComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpotlightBinding =
        FragmentSpotlightBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar

    private val title: String?
        get() = arguments?.getString("title")

    private var categoryAdapter: SpotlightCategoriesAdapter? = null
    private var callback: ChildFragmentCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a parent fragment implementing ChildFragmentCallback, because this
        // unchecked cast throws for any other parent or for none.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callback?.apply {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
        }

        // A click passes the category and, when shared views are given, their single transition
        // pair as a one-entry map; without them it passes an empty map, so the presenter always
        // gets a map.
        categoryAdapter = SpotlightCategoriesAdapter(
            { categoryInfo, sharedViews ->
                presenter.handleArticleClick(categoryInfo, sharedViews?.toTransitionPair()?.let { mapOf(it) } ?: emptyMap())
            },
            fontsProvider,
            colorsProvider
        )

        binding.contentList?.adapter = categoryAdapter
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont?.let { binding.collapsing?.setCollapsedTitleTypeface(it) }
        fontsProvider.titleFont?.let { binding.collapsing?.setExpandedTitleTypeface(it) }
    }

    override fun onResume() {
        super.onResume()

        setDarkSystemBar(true)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): SpotlightContract.View {
        return this
    }

    override fun updateDefaultBuilding() {
        // Clearing first matters because setCategories merges into the adapter's current list;
        // without it, earlier categories would stay mixed with the reloaded ones.
        categoryAdapter?.submitList(null)
        presenter.onViewCreated()
    }

    override fun applyColors() {

    }

    /**
     * Merges into the current list. distinctBy keeps the first occurrence, so an item already
     * shown wins over a new one with the same uuid. Example: shown [B(u1)], items [A(u2), B2(u1)]
     * gives [B, A, B2], then [B, A], then sorted [A, B]. Null items change nothing. Before the
     * adapter exists, nothing is submitted.
     */
    override fun setCategories(items: List<CategoryDataEntity>?) {
        val mergedList = categoryAdapter?.currentList?.toMutableList()
        items?.let {
            mergedList?.addAll(it)

            // Drop duplicates by uuid, then keep the categories ordered by name
            mergedList?.distinctBy { item ->
                item.uuid
            }?.toMutableList()?.apply {
                if (size > 1) {
                    sortBy { item -> item.name }
                }
            }.also { list ->
                categoryAdapter?.submitList(list)
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override val subscribeToBackPressedDispatcher: Boolean
        get() = false

    override fun getLocalizationKeys(): List<String> {
        return  listOf(
            "Discover_Screen_animatedText"
        )
    }

    override fun setLocalization(localizationMap: Map<String, String?>) {
        // A non-blank "title" argument takes precedence; otherwise the text for the one key listed
        // in getLocalizationKeys is used, which may be null if the map lacks it.
        binding.collapsing.title = if (title.isNullOrBlank()) {
            localizationMap["Discover_Screen_animatedText"]
        } else {
            title
        }
    }
}
