/*
 * Builds the filters screen's groups and tracks the ticked options. When the view is created it
 * loads the screen's texts, then the filter labels, then the default building's categories, and
 * sends the view a category group and a content type group. Ticks update two selection lists
 * seeded by setPreselectedFilters, and apply hands copies of them to the router. The view
 * reference and the subscriptions live from bindView to unbindView.
 */
package com.brilatix.modules.filters.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.filters.FilterContentType
import com.brilatix.modules.filters.FilterItemType
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Offers the content categories of the default building and the content types as filter groups,
 * keeps the ticked options and hands them back on apply.
 */
class FiltersPresenter @Inject constructor(
    private val router: FiltersContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val localizationProvider: LocalizedStringsProvider
) : FiltersContract.Presenter {

    /**
     * Null until bindView and after unbindView; every view call is a safe call, so callbacks that
     * arrive after unbinding do nothing.
     */
    private var view: FiltersContract.View? = null

    /**
     * Holds the building and category subscription so unbindView can cancel it; clear leaves the
     * container usable for a later bind.
     */
    private val disposables = CompositeDisposable()

    /**
     * The current choice for each group, seeded by setPreselectedFilters, changed by taps and
     * copied out on apply.
     */
    private val selectedCategories = mutableListOf<FilterOption>()
    private val selectedContentTypes = mutableListOf<FilterOption>()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type leaves view null instead of throwing.
        this.view = view as? FiltersContract.View
    }

    override fun unbindView() {
        // Clearing before the view is dropped stops a pending category load from reaching the old
        // view.
        disposables.clear()
        view = null
    }

    override fun onViewCreated() {
        // Does nothing when the view has no localization keys.
        loadLocalization(view?.localizationKeys)
        loadFilters()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    /**
     * Group and content type titles are localized; a missing text falls back to its key.
     */
    private fun loadFilters() {
        // The building lookup starts only after the texts arrive, so the group titles are known
        // when the items are built. If the texts come after unbindView, the subscription still
        // runs, but its results go nowhere because view is null.
        localizationProvider.getValues(FILTER_KEYS) { texts ->
            disposables.add(
                buildingsPublicRepository.getDefaultBuilding()
                    .flatMap { homeScreenContentRepository.loadHomeScreenCategories(it.uuid ?: "") }
                    .withDefaultProgressObserver(view)
                    .subscribe({ categories ->
                        view?.setFiltersItems(createFilterItems(categories, texts))
                    }, {
                        // Without categories the content types can still be chosen.
                        Timber.e(it, "Unable to load content categories")
                        // Builds the same groups as on success, but an empty list leaves out the
                        // category group.
                        view?.setFiltersItems(createFilterItems(emptyList(), texts))
                    })
            )
        }
    }

    /**
     * Example: categories named Food, a blank name, Food again and null give a single option,
     * Food. Blank and missing names are dropped, and duplicates are kept once, in the order they
     * first appear.
     */
    private fun createFilterItems(categories: List<CategoryDataEntity>, texts: Map<String, String>): List<FilterItem> {
        val categoryOptions = ArrayList(
            categories.mapNotNull { it.name }
                .filter { it.isNotBlank() }
                .distinct()
                .map { FilterOption(it) }
        )
        // One option for each FilterContentType, in declaration order, titled by its loaded label
        // or by the key when no label was loaded, and carrying the backend type name.
        val contentTypeOptions = ArrayList(
            FilterContentType.values().map {
                FilterOption(texts[it.localizationKey] ?: it.localizationKey, it.typeName)
            }
        )
        val items = mutableListOf<FilterItem>()
        // A building without categories shows only the content types group.
        if (categoryOptions.isNotEmpty()) {
            // The title falls back to the key itself when no text was loaded for it.
            items += FilterItem(
                texts[CATEGORIES_KEY] ?: CATEGORIES_KEY,
                FilterItemType.CATEGORY,
                categoryOptions
            )
        }
        // The content types group is always added, so the list is never empty; without a loaded
        // text its title is the separate fallback string, not the key.
        items += FilterItem(
            texts[CONTENT_TYPES_KEY] ?: CONTENT_TYPES_KEY_FALLBACK,
            FilterItemType.CONTENT_TYPE,
            contentTypeOptions
        )
        return items
    }

    override fun onOptionsItemClick(checked: Boolean, group: CheckedExpandableGroup, position: Int) {
        // Taps from a group of another type, or at a position outside the group, are ignored.
        val filterItem = group as? FilterItem ?: return
        val option = filterItem.items?.getOrNull(position) as? FilterOption ?: return
        // Covers both types, so a new FilterItemType must get its own branch here.
        val selected = when (filterItem.type) {
            FilterItemType.CATEGORY -> selectedCategories
            FilterItemType.CONTENT_TYPE -> selectedContentTypes
        }
        // Options are matched by title, as the preselected ones are.
        selected.removeAll { it.title == option.title }
        // Removing first keeps each title at most once: ticking an option that was preselected
        // replaces it with this instance, and unticking removes every copy.
        if (checked) {
            selected += option
        }
    }

    override fun setPreselectedFilters(categories: List<FilterOption>?, contentTypes: List<FilterOption>?) {
        // Replaces the choice instead of merging it, so a second call keeps only the second lists;
        // a null list leaves that group empty.
        selectedCategories.clear()
        selectedContentTypes.clear()
        categories?.let { selectedCategories += it }
        contentTypes?.let { selectedContentTypes += it }
    }

    override fun handleCancelClick() {
        // No result is set here; FiltersActivity already set the choice it was opened with as its
        // result.
        router.finish()
    }

    override fun applyFilters() {
        // Copies, so later ticks cannot change the lists the router received.
        router.applyFilters(selectedCategories.toList(), selectedContentTypes.toList())
    }

    companion object {
        /**
         * Also used as the fallback title, so the key doubles as visible text.
         */
        private const val CATEGORIES_KEY = "Categories"
        private const val CONTENT_TYPES_KEY = "Content_types"
        private const val CONTENT_TYPES_KEY_FALLBACK = "Content types"

        /**
         * Every key loadFilters requests in one getValues call: the two group titles and the label
         * of each content type.
         */
        private val FILTER_KEYS = listOf(CATEGORIES_KEY, CONTENT_TYPES_KEY) +
            FilterContentType.values().map { it.localizationKey }
    }
}
