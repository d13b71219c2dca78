/*
 * Loads the home tab and turns its taps into navigation. Loading is a chain: default building,
 * mobile access settings, theme and header, modules, then the first content page beside the
 * promoted article. Content subscriptions share one CompositeDisposable cleared on unbind; the
 * reader setup check has its own. Article and module taps send a tracking event first and open
 * their target once it ends, whether it succeeded or not.
 */
package com.brilatix.modules.home.presenter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import com.brilatix.R
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.modules.articleview.ArticleType
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.TraitsRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Drives the home tab. The first content comes from the arguments the splash screen filled in;
 * after a building change, a refresh or without those arguments it is loaded for the default
 * building. Module taps are resolved by type and route as in the view-all modules list.
 */
class HomePresenter @Inject constructor(
    private val context: Context,
    private val router: HomeContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val promotedArticleRepository: PromotedArticleRepository,
    private val traitsRepository: TraitsRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    private val macManager: MACInterface,
    private val macRepository: MACRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val mobileAccessRepository: MobileAccessRepository,
    private val customizationsProvider: DefaultModuleCustomizationsProvider
) : HomeContract.Presenter {

    /**
     * Null while unbound; every view call uses ?. so late results are dropped.
     */
    private var view: HomeContract.View? = null

    /**
     * Holds loading and tap subscriptions; clearing it on unbind also drops a tap still waiting
     * for its tracking reply, so nothing opens.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds only the reader setup check, so stopReaderScanning can cancel it alone.
     */
    private val scanDisposables = CompositeDisposable()

    /**
     * Set once content has been shown; a later onViewCreated (the building changed) reloads it.
     */
    private var isContentShown = false

    /**
     * Latest default building; read only for the forum acceptance dialog, which gets a null name
     * before one has loaded.
     */
    private var currentBuilding: BuildingEntity? = null

    /**
     * A view of another type leaves view null, making later view calls no-ops.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? HomeContract.View
    }

    /**
     * clear() rather than dispose() keeps both containers usable for a later bindView.
     */
    override fun unbindView() {
        disposables.clear()
        scanDisposables.clear()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        // The first call comes before loadData; later ones follow a change of the default
        // building, whose content is then loaded from the start.
        if (isContentShown) {
            loadContent(needScrollToTop = true)
        }
    }

    /**
     * Null keys request nothing; texts reach the view only if it is still bound when they arrive.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun loadData(bundle: Bundle?) {
        // Bundle.get reads the values whether they were put as Parcelable or as Serializable.
        @Suppress("DEPRECATION")
        val theme = bundle?.get(HomeFragment.THEME_PARCELABLE) as? ThemeEntity
        @Suppress("DEPRECATION")
        val traits = (bundle?.get(HomeFragment.TRAITS_PARCELABLE) as? List<*>)?.filterIsInstance<TraitEntity>()
        // Without both theme and traits the whole content loads from the default building and the
        // other arguments are not read.
        if (theme == null || traits == null) {
            loadContent(needScrollToTop = false)
            return
        }
        @Suppress("DEPRECATION")
        val homeContent = (bundle.get(HomeFragment.HOME_CONTENT_PARCELABLE) as? List<*>)?.filterIsInstance<CategoryDataEntity>()
        @Suppress("DEPRECATION")
        val promotedArticle = bundle.get(HomeFragment.PROMOTED_ARTICLE_PARCELABLE) as? CategoryInfoEntity
        val isGecinaBuilding = bundle.getBoolean(HomeFragment.GECINA_BUILDING, false)

        // Set first so that the next onViewCreated reloads rather than keeping these arguments.
        isContentShown = true
        view?.setBuildingData(theme)
        view?.setModules(prepareModules(traits), theme, isGecinaBuilding)
        // Missing content becomes an empty page, which the view takes as the end of paging.
        view?.setCategories(homeContent ?: emptyList())
        view?.setPromotedArticle(promotedArticle, false)
        // The building is kept for the acceptance dialog of the community forum.
        disposables.add(
            buildingsPublicRepository.getDefaultBuilding()
                .subscribe({ currentBuilding = it }, { Timber.e(it) })
        )
    }

    /**
     * A refresh runs the same chain as a first load, without scrolling to top.
     */
    override fun updateContent() {
        loadContent(needScrollToTop = false)
    }

    /**
     * Loads the theme, the modules, the first content page and the promoted article of the
     * default building, in that order.
     */
    private fun loadContent(needScrollToTop: Boolean) {
        disposables.add(
            buildingsPublicRepository.getDefaultBuilding()
                .withDefaultProgressObserver(view)
                .subscribe({ building ->
                    currentBuilding = building
                    // A building without uuid ends the chain here, with isContentShown left as it
                    // was.
                    val buildingUuid = building.uuid ?: return@subscribe
                    // Set before the chain, so a later onViewCreated reloads even if a step below
                    // fails.
                    isContentShown = true
                    // Each step starts from the callback of the one before, so modules are
                    // prepared only after the mobile access request has ended.
                    loadMACImplementation(buildingUuid) {
                        loadThemeAndModules(buildingUuid) {
                            // Categories and promoted article load side by side; only the article
                            // takes needScrollToTop.
                            loadFirstCategories(buildingUuid)
                            loadPromotedArticle(buildingUuid, needScrollToTop)
                        }
                    }
                }, {
                    // Without a default building nothing else loads.
                    Timber.e(it, "Unable to load default building")
                    view?.showDialogForNoConnection()
                })
        )
    }

    /**
     * Refreshes the stored mobile access settings of the building, which decide whether the mobile
     * access module is shown; the modules load on success and on failure alike.
     */
    private fun loadMACImplementation(buildingUuid: String, onComplete: () -> Unit) {
        // skipWhile plus firstElement take the first resource that is not LOADING, whatever its
        // status; onComplete runs once whether that resource arrives, the stream fails or it ends
        // without one.
        disposables.add(
            macRepository.loadMACImplementation(buildingUuid)
                .skipWhile { it.status == Status.LOADING }
                .firstElement()
                .subscribe({ onComplete() }, {
                    Timber.e(it)
                    onComplete()
                }, { onComplete() })
        )
    }

    private fun loadThemeAndModules(buildingUuid: String, onComplete: () -> Unit) {
        // A resource without a ThemeEntity, failed or not, skips header and modules but still lets
        // the chain go on.
        disposables.add(
            themeRepository.loadTheme(buildingUuid)
                .skipWhile { it.status == Status.LOADING }
                .firstElement()
                .subscribe({ themeResource ->
                    val theme = themeResource.data as? ThemeEntity
                    if (theme == null) {
                        onComplete()
                        return@subscribe
                    }
                    // The header is shown before the modules request starts.
                    view?.setBuildingData(theme)
                    // onComplete is handed on, so the chain waits for the modules step.
                    loadModules(buildingUuid, theme, onComplete)
                }, {
                    Timber.e(it, "Unable to load theme")
                    onComplete()
                })
        )
    }

    private fun loadModules(buildingUuid: String, theme: ThemeEntity, onComplete: () -> Unit) {
        // Exact match of the building uuid against a string array resource.
        val isGecinaBuilding = context.resources.getStringArray(R.array.gecina_buildings_uuids).contains(buildingUuid)
        disposables.add(
            traitsRepository.loadTraits(buildingUuid)
                .skipWhile { it.status == Status.LOADING }
                .firstElement()
                .subscribe({ resource ->
                    @Suppress("UNCHECKED_CAST")
                    val traits = resource.data as? List<TraitEntity> ?: emptyList()
                    // Data that is not a list clears the modules, since an empty list is shown.
                    view?.setModules(prepareModules(traits), theme, isGecinaBuilding)
                    onComplete()
                }, {
                    // On failure the modules already shown stay, and the chain goes on.
                    Timber.e(it, "Unable to load modules")
                    onComplete()
                })
        )
    }

    /**
     * Modules in their configured order; the native mobile access module is left out while mobile
     * access is not enabled for the building.
     */
    private fun prepareModules(traits: List<TraitEntity>): MutableList<TraitEntity> {
        // Stable sort: orders [3, 1, 2] give [1, 2, 3], and equal orders keep their incoming
        // order.
        val modules = traits.sortedBy { it.order }.toMutableList()
        // A missing preference reads 0, so mobile access counts as off until a value is stored.
        if (sharedPreferences.getInt("macImplementationEnabled", 0) == 0) {
            // Only an exact, case-sensitive 'NATIVE' type with the mobile access route is removed,
            // whereas openModule matches types ignoring case.
            modules.removeAll { it.type == "NATIVE" && it.route == ModuleRoutes.MOBILE_ACCESS.routeName }
        }
        return modules
    }

    private fun loadFirstCategories(buildingUuid: String) {
        // What the repository emits goes straight to the view as a page, without the LOADING
        // filter used elsewhere; a failure shows an empty page, ending paging.
        disposables.add(
            homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid)
                .subscribe({ view?.setCategories(it) }, {
                    Timber.e(it, "Unable to load home content")
                    view?.setCategories(emptyList())
                })
        )
    }

    private fun loadPromotedArticle(buildingUuid: String, needScrollToTop: Boolean) {
        // The view gets exactly one call: the article, or null for other data, a failure or a
        // stream ending without a non-LOADING resource.
        disposables.add(
            promotedArticleRepository.loadPromotedArticle(buildingUuid)
                .skipWhile { it.status == Status.LOADING }
                .firstElement()
                .subscribe({ resource ->
                    view?.setPromotedArticle(resource.data as? CategoryInfoEntity, needScrollToTop)
                }, {
                    Timber.e(it, "Unable to load promoted article")
                    view?.setPromotedArticle(null, needScrollToTop)
                }, {
                    view?.setPromotedArticle(null, needScrollToTop)
                })
        )
    }

    /**
     * Reads the default building afresh for each page; one without uuid asks for the page with an
     * empty string.
     */
    override fun loadCategories(page: Int) {
        // Only the first non-LOADING resource counts, and data that is not a list becomes an empty
        // page.
        disposables.add(
            buildingsPublicRepository.getDefaultBuilding()
                .toObservable()
                .flatMap { homeScreenContentRepository.loadHomeScreenContent(it.uuid ?: "", page) }
                .skipWhile { it.status == Status.LOADING }
                .firstElement()
                .subscribe({ resource ->
                    @Suppress("UNCHECKED_CAST")
                    view?.setCategories(resource.data as? List<CategoryDataEntity> ?: emptyList())
                }, { throwable ->
                    // Past the last page the repository answers with this error; an empty page
                    // stops further loading.
                    if (throwable !is HomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException) {
                        Timber.e(throwable)
                    }
                    // Both error kinds end in an empty page, so the view stops asking for more.
                    view?.setCategories(emptyList())
                })
        )
    }

    override fun handleArticleClick(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        trackContentClick(article) { router.openArticle(article, sharedElements) }
    }

    /**
     * Tracked and opened exactly like a regular article, so promoted taps are not told apart.
     */
    override fun handlePromotedArticleClick(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        trackContentClick(article) { router.openArticle(article, sharedElements) }
    }

    /**
     * The article opens whether or not the tracking call succeeds.
     */
    private fun trackContentClick(article: CategoryInfoEntity, onComplete: () -> Unit) {
        // Article type names become tracking content types, e.g. an OFFER is sent as DEAL's
        // display name; other types go unchanged.
        val contentType = when (article.type) {
            ArticleType.OFFER.typeName -> TrackContentType.DEAL.displayName
            ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT.displayName
            ArticleType.POST.typeName -> TrackContentType.POST.displayName
            else -> article.type
        }
        disposables.add(
            trackRepository.sendEvent(
                TrackEntity(
                    TrackEventType.CONTENT_CLICKED,
                    mapOf("content_type" to contentType, "content_uuid" to article.uuid)
                )
            ).subscribe({ onComplete() }, {
                onComplete()
                Timber.i(it)
            })
        )
    }

    override fun handleModuleClick(module: TraitEntity, arguments: Bundle?, sharedElements: MutableMap<View, String>) {
        // The tile the home screen appends after the modules opens the full list.
        if (module.type == SEE_LIST_TYPE) {
            // The see-list tile sends no tracking event.
            handleOpenAllModulesClick(arguments)
            return
        }
        // Tracking carries the module uuid; opening waits for the reply.
        disposables.add(
            trackRepository.sendEvent(
                TrackEntity(TrackEventType.UTILITY_BUTTON_CLICKED, mapOf("utility_button_uuid" to module.uuid))
            ).subscribe({ openModule(module, arguments, sharedElements) }, {
                openModule(module, arguments, sharedElements)
                Timber.e(it)
            })
        )
    }

    private fun openModule(module: TraitEntity, arguments: Bundle?, sharedElements: Map<View, String>) {
        // A non-blank app instance uuid is stored in preferences before opening; null or blank
        // keeps the stored value.
        module.appInstanceUuid
            ?.takeIf { it.isNotBlank() }
            ?.let { sharedPreferences.edit { putString("HqOAppInstanceUUID", it) } }
        with(module) {
            // Types match ignoring case; an unlisted type makes the tap do nothing beyond
            // tracking.
            when {
                type.equals("WEBVIEW", true) -> openWebModule(module, arguments, sharedElements)
                type.equals("NATIVE", true) -> when {
                    // Concierge is checked before any route, so a module named Concierge opens it
                    // whatever its route.
                    isConciergeModule(module) -> openConcierge()
                    route == ModuleRoutes.AMENITIES.routeName -> router.openAmenitiesModule(module, text)
                    // Company names are joined with comma and space, e.g. [A, B] becomes 'A, B'; a
                    // null list passes null.
                    route == ModuleRoutes.COMPANIES.routeName ->
                        router.openCompaniesModule(module, companyNames?.joinToString(", "))
                    // Merchants reuse the companies screen, with VENDOR in place of names.
                    route == ModuleRoutes.MERCHANTS.routeName -> router.openCompaniesModule(module, "VENDOR")
                    // The stored integration name picks the screen; a missing name reads as empty
                    // and takes the second branch.
                    route == ModuleRoutes.MOBILE_ACCESS.routeName ->
                        if (sharedPreferences.getString("macIntegrationName", "") == "Dallanex") {
                            router.openDallanexMobileAccessModule(module)
                        } else {
                            router.openMobileAccessModule(module)
                        }
                    route == ModuleRoutes.PROXY.routeName -> router.openProxyMobileAccessModule(module)
                    route == ModuleRoutes.ATTENDANCE_REQUEST.routeName -> router.openAttendanceRequestModule(module)
                    route == ModuleRoutes.ZENSARIX.routeName -> router.openZensarixModule(module)
                    route == ModuleRoutes.COMMUNITY_FORUM.routeName -> openCommunityForum()
                    route == ModuleRoutes.ORDER_AHEAD.routeName -> router.openOrderAheadModule()
                    route == ModuleRoutes.SHUTTLE.routeName -> router.openShuttleModule()
                    else -> router.openNativeItem(module, arguments, sharedElements)
                }
                // The flag is false only for modules whose text or utility name mentions visitor
                // registration, in any case.
                type.equals("MICROFRONTEND", true) ->
                    router.openMicroFrontendItem(module, !isVisitorRegistration(module))
                type.equals("DEEPLINK", true) -> router.openDeepLink(module)
                type.equals("NATIVELINK", true) -> when {
                    // Checked in order phone, SMS, mail; a url matching none opens as a web
                    // module.
                    url.isTelPhoneNumber() -> view?.launchIntentForPhone(url ?: "")
                    url.isSms() -> view?.launchIntentForSms(url ?: "")
                    // Every 'mailto:' occurrence is removed before the address goes to the view.
                    url.isMailTo() -> view?.launchIntentForEmail(url?.replace("mailto:", "") ?: "")
                    else -> openWebModule(module, arguments, sharedElements)
                }
                else -> Unit
            }
        }
    }

    private fun openWebModule(module: TraitEntity, arguments: Bundle?, sharedElements: Map<View, String>) {
        val url = module.url
        // A {token} placeholder wins over a deep link host; anything else opens as a plain web
        // item.
        when {
            // Each {token} is replaced with the token read at tap time.
            url != null && url.contains("{token}", true) ->
                router.openWebModuleWithToken(url.replace("{token}", tokenProvider.getToken()), module.text)
            module.isDeepLink() -> router.openDeepLink(module)
            else -> router.openWebItem(module, arguments, sharedElements)
        }
    }

    /**
     * True when the url contains either link host, ignoring case; a null url gives false.
     */
    private fun TraitEntity.isDeepLink() = url?.run {
        contains("mainapp.links.example", ignoreCase = true) ||
            contains("partnerapp.links.example", ignoreCase = true)
    } ?: false

    /**
     * Exact, case-sensitive match on name, utility name or route; any one suffices.
     */
    private fun isConciergeModule(module: TraitEntity) =
        module.name == ModuleRoutes.CONCIERGE.routeName ||
            module.utilityName == ModuleRoutes.CONCIERGE.routeName ||
            module.route == ModuleRoutes.CONCIERGE.routeName

    private fun isVisitorRegistration(module: TraitEntity) =
        module.text?.contains("visitor registration", true) == true ||
            module.utilityName?.contains("visitor registration", true) == true

    /**
     * The router gets the user info, null when it is not a UserInfoEntity; on failure nothing
     * opens.
     */
    private fun openConcierge() {
        disposables.add(
            userInfoRepository.loadUserInfo()
                .skipWhile { it.status == Status.LOADING }
                .firstElement()
                .subscribe(
                    { resource -> router.openConciergeItem(context, resource.data as? UserInfoEntity) },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * The forum opens once the user has accepted its terms; otherwise the terms are shown first.
     */
    private fun openCommunityForum() {
        // firstOrError makes a user info stream ending without a non-LOADING item fail, which
        // shows the no-connection dialog.
        disposables.add(
            userInfoRepository.loadUserInfo()
                .skipWhile { it.status == Status.LOADING }
                .firstOrError()
                .flatMap { resource ->
                    val userUuid = (resource.data as? UserInfoEntity)?.uuid
                    communityForumRepository.getAcceptances().map { acceptances -> userUuid to acceptances }
                }
                .withDefaultProgressObserver(view)
                .subscribe({ (userUuid, acceptances) ->
                    if (acceptances.any { it.userUuid == userUuid }) {
                        router.openCommunityForum()
                    } else {
                        view?.showDialogForAcceptances(userUuid, currentBuilding?.name)
                    }
                }, {
                    Timber.e(it)
                    view?.showDialogForNoConnection()
                })
        )
    }

    /**
     * The forum opens only after the acceptance is stored; on failure the no-connection dialog
     * shows instead.
     */
    override fun updateCommunityForumAcceptances(userUuid: String?) {
        disposables.add(
            communityForumRepository.updateAcceptances(CommunityForumAcceptancesBodyEntity(userUuid))
                .withDefaultProgressObserver(view)
                .subscribe({ router.openCommunityForum() }, {
                    Timber.e(it)
                    view?.showDialogForNoConnection()
                })
        )
    }

    override fun handleOpenAllModulesClick(arguments: Bundle?) {
        router.openAllModules(arguments)
    }

    override fun handleTermsOfUseClick(url: String) {
        router.openTermsOfUse(url)
    }

    /**
     * Reader scanning runs only where mobile access is enabled and the reader is set up.
     */
    override fun startReaderScanning() {
        // A missing preference reads 0, so nothing starts.
        if (sharedPreferences.getInt("macImplementationEnabled", 0) == 0) return
        // The controllers answer only once started (their SDK is set up by startup).
        macManager.startup({
            // Kept in scanDisposables so stopReaderScanning or unbindView can cancel a check still
            // pending.
            scanDisposables.add(
                macManager.isSetup().subscribe({ response ->
                    val isSetUp = response.type == MACResponseType.IS_SETUP &&
                        (response.params.second as? String)?.toBoolean() == true
                    if (isSetUp) {
                        macManager.startScan()
                    }
                }, { Timber.e(it) })
            )
        }, object : MACResponseListener {
            override fun onReceived(response: MACResponse) {}
        })
    }

    /**
     * The pending setup check goes first, so it cannot start a scan after this stop.
     */
    override fun stopReaderScanning() {
        scanDisposables.clear()
        stopScanning()
    }

    override fun stopScanning() {
        // Same guard as startReaderScanning, so the manager is untouched while mobile access is
        // off.
        if (sharedPreferences.getInt("macImplementationEnabled", 0) == 0) return
        macManager.stopScanning()
    }

    companion object {
        /**
         * Type of the "see list" tile the home screen adds after the modules.
         */
        private const val SEE_LIST_TYPE = "V1_SEE_LIST_TYPE"
    }
}
