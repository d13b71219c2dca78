/*
 * Drives the discover screen. It resolves the default building, loads that building's home screen
 * content page by page into a growing list of categories, and sends the bound view either every
 * item or a filtered subset. Each successful page ends in filterDataItems, which asks for the next
 * page, so pages keep loading one after another until the repository throws the all-entities
 * exception and hasNext turns false. Filter selections come from the router's filter screen, a
 * single category pick or a reset. Each change rebuilds the list from the content already loaded.
 */
package com.brilatix.modules.discover.presenter

import android.view.View
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.articleview.ArticleType
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class DiscoverPresenter @Inject constructor(
    private val router: DiscoverContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider
) : DiscoverContract.Presenter {

    private var view: DiscoverContract.View? = null
    /**
     * Number of the last page requested. filterDataItems pre-increments it, so the first result
     * leads to a request for page 1, then page 2, and so on.
     */
    private var pageForInfinityLoading = 0
    /**
     * Only the all-entities exception sets this to false. After that, loadHomeScreenContent
     * returns at once until onViewCreated sets it back to true.
     */
    private var hasNext = true
    private val disposables = CompositeDisposable()

    /**
     * Categories from every loaded page, appended in arrival order. Every filter pass starts again
     * from this full list.
     */
    private val contentEntity = mutableListOf<CategoryDataEntity>()
    private val selectedCategories = mutableListOf<FilterOption>()
    private val selectedContentTypes = mutableListOf<FilterOption>()

    override fun handleOpenFilterClick() {
        // The filter screen receives the current selections and reports the new ones back through
        // handleSelectedFilters.
        router.openFilter(
            ::handleSelectedFilters,
            selectedCategories,
            selectedContentTypes
        )
    }

    override fun resetFilters() {
        selectedCategories.clear()
        selectedContentTypes.clear()
        filterDataItems()
    }

    override fun handleItemClick(item: CategoryInfoEntity, sharedElements: Map<View, String>) {
        // The click is tracked first. The item opens in both the success and the error callback,
        // so a failed tracking call still navigates. Known article types map to tracking display
        // names, and any other type is sent unchanged.
        trackRepository.sendEvent(
            TrackEntity(
                TrackEventType.CONTENT_CLICKED,
                mapOf(
                    "content_type" to when (item.type) {
                        ArticleType.OFFER.typeName -> TrackContentType.DEAL.displayName
                        ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT.displayName
                        ArticleType.POST.typeName -> TrackContentType.POST.displayName
                        else -> item.type
                    },
                    "content_uuid" to item.uuid
                )
            )
        ).subscribe(
            {
                router.openNativeItem(item, sharedElements = sharedElements)
            },
            { throwable ->
                router.openNativeItem(item, sharedElements = sharedElements)
                Timber.i(throwable)
            }
        )
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement DiscoverContract.View leaves the presenter with no view,
        // so later view calls do nothing.
        this.view = view as? DiscoverContract.View
    }

    override fun unbindView() {
        this.view = null
        // Clearing disposables stops any page load still in flight, so its result never reaches a
        // later view.
        disposables.clear()
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())

        // Paging state and selections are reset before the first load, so a recreated view starts
        // again from page 0 with no filters; the previous building's loads stop.
        disposables.clear()
        pageForInfinityLoading = 0
        hasNext = true
        contentEntity.clear()
        selectedCategories.clear()
        selectedContentTypes.clear()
        loadHomeScreenContent()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }

    override fun loadHomeScreenContent(page: Int) {
        if (!hasNext) return

        // Any error other than the all-entities exception is only logged and leaves hasNext true.
        // No further page is requested until filterDataItems runs again.
        disposables.add(buildingsPublicRepository.getDefaultBuilding()
            .toObservable()
            .flatMap {
                // The request uses the page passed in by the caller.
                homeScreenContentRepository.loadHomeScreenContent(it.uuid ?: "", page)
            }.subscribe(
                { resource ->
                    if (resource.data != null && resource.status == Status.SUCCESS) {
                        (resource.data as? List<CategoryDataEntity>)?.let { contentEntity.addAll(it) }
                        // This runs even when the data is not a list of categories, so the next
                        // page is still requested.
                        filterDataItems()
                    }
                },
                { throwable ->
                    when (throwable) {
                        is HomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException -> hasNext = false
                        else -> Timber.e(throwable)
                    }
                }
            ))
    }

    fun setCategoryFilter(categoryName: FilterOption) {
        // Replaces any earlier category selection with this single option and keeps the content
        // type selection.
        selectedCategories.clear()
        selectedCategories += categoryName
        displayFilters()
        filterDataItems()
    }

    private fun handleSelectedFilters(selectedCategories: List<FilterOption>?, selectedContentTypes: List<FilterOption>?) {
        this.selectedCategories.clear()
        this.selectedContentTypes.clear()

        // A null list and an empty list both leave that selection cleared.
        if(!selectedCategories.isNullOrEmpty()) {
            this.selectedCategories += selectedCategories
        }
        if(!selectedContentTypes.isNullOrEmpty()) {
            this.selectedContentTypes += selectedContentTypes
        }

        // Nothing selected, so the view resets its filters
        if (this.selectedCategories.isEmpty() && this.selectedContentTypes.isEmpty()) {
            view?.resetFilters()
        } else {
            displayFilters()
        }
        filterDataItems()
    }

    private fun filterDataItems() {
        val returnSet = mutableSetOf<CategoryInfoEntity>()
        // Items from all categories are deduplicated by uuid, keeping the first occurrence,
        // because one item can appear in several categories.
        val allItems: List<CategoryInfoEntity> = contentEntity
            .filter { it.contents != null }
            .flatMap { it.contents ?: listOf() }
            .distinctBy { it.uuid }

        // Both filters add to one set, so an item is shown if it matches a selected type or a
        // selected category. For example, take categories A {x, y} and B {y, z}, a selected type
        // matching only z, and selected category A: the result is x, y and z.
        filterByTypes(selectedContentTypes, returnSet, allItems)
        filterByCategories(selectedCategories, returnSet)

        view?.setList(if (isFilterEnabled()) returnSet.toList() else allItems)
        // Every rebuild, including those after filter changes and resets, advances the page
        // counter and requests the next page. Once hasNext is false, that request returns without
        // loading anything.
        loadHomeScreenContent(++pageForInfinityLoading)
    }

    private fun filterByCategories(
        filterCategories: List<FilterOption>,
        returnSet: MutableSet<CategoryInfoEntity>
    ) {
        if (filterCategories.isNotEmpty()) {
            contentEntity.forEach {
                // A category matches when its name equals an option's title.
                if (filterCategories.any { categoryName -> categoryName.title == it.name }) {
                    it.contents?.let { items -> returnSet.addAll(items) }
                }
            }
        }
    }

    private fun filterByTypes(
        filterTypes: List<FilterOption>,
        returnSet: MutableSet<CategoryInfoEntity>,
        allItems: List<CategoryInfoEntity>
    ) {
        if (filterTypes.isNotEmpty()) {
            // An item matches when its type equals an option's originalType.
            returnSet.addAll(allItems.filter { item -> filterTypes.any { item.type == it.originalType } })
        }
    }

    private fun isFilterEnabled(): Boolean {
        return selectedContentTypes.isNotEmpty() || selectedCategories.isNotEmpty()
    }

    private fun displayFilters() {
        // Category options come before content type options in the list the view shows.
        view?.displayFilters(selectedCategories + selectedContentTypes)
    }
}
