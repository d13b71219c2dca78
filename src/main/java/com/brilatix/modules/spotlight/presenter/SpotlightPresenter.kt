/*
 * Drives the spotlight screen. It holds a nullable view reference between bindView and unbindView.
 * When the view is created it loads localized strings and spotlight categories. Loading chains the
 * default building lookup into the spotlight request keyed by that building's uuid, so the
 * categories depend on the building call succeeding. Article clicks send a tracking event before
 * routing.
 */
package com.brilatix.modules.spotlight.presenter

import android.view.View

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.articleview.ArticleType
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository

import timber.log.Timber

import javax.inject.Inject

class SpotlightPresenter @Inject constructor(
    private val router: SpotlightContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider
) : SpotlightContract.Presenter {

    private var view: SpotlightContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement SpotlightContract.View leaves the reference null, so
        // later view callbacks do nothing.
        this.view = view as? SpotlightContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // A building with a null uuid still triggers the spotlight request, using an empty string
        // as the key.
        buildingsPublicRepository.getDefaultBuilding()
            .flatMap { item -> homeScreenContentRepository.loadSpotlightItems(item.uuid ?: "") }
            .subscribe({
                // Categories whose contents are null or empty are dropped, so every row shown has
                // at least one article.
                this.view?.setCategories(it.filter { item -> !item.contents.isNullOrEmpty() }.map { category -> CategoryDataEntity(category.uuid, category.name, category.contents) })
            }, {
                // Any error in the chain clears the list instead of leaving earlier categories on
                // screen.
                this.view?.setCategories(emptyList())
                Timber.e(it)})
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { view?.setLocalization(it) }
        }
    }

    override fun handleArticleClick(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        // Only the three known article types map to a tracking type. For example, an offer becomes
        // DEAL, and any other value maps to null.
        val type = when (article.type) {
            ArticleType.OFFER.typeName -> TrackContentType.DEAL
            ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT
            ArticleType.POST.typeName -> TrackContentType.POST
            else -> null
        }
        // When the type is null, the raw article type string is tracked as content_type.
        trackRepository.sendEvent(TrackEntity(TrackEventType.CONTENT_CLICKED, mapOf("content_type" to (type?.displayName ?: article.type), "content_uuid" to article.uuid)))
            .subscribe({ router.openArticle(article, sharedElements) }, {
                // The article opens whether tracking succeeds or fails, but only after the event
                // call completes.
                router.openArticle(article, sharedElements)
                Timber.i(it)
            })
    }
}
