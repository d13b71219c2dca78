/*
 * Builds and maintains the main screen's bottom-navigation tabs, runs the startup loading chain
 * and routes deep links and referral sharing. On view creation it loads localization, then
 * buildings, then the theme, and only after the theme settles does it load user info and the
 * default building. loadScreens picks the tab set from preference flags and a bundle holding a
 * wallet and a secondary-content building; it adds reward and spotlight tabs to the shared sorted
 * screenItems set, which tab clicks and deep links also use to find a tab index. Deep links are
 * tracked, may switch the default building first, and then open content, a named screen or a
 * building utility.
 */
package com.brilatix.modules.main.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.normalizeBDString
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.articleview.ArticleType
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.DeepLinkKeys
import com.brilatix.modules.main.DeepLinkScreen
import com.brilatix.modules.main.DeepLinkUtilityButton
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.ScreenItemPosition
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.notifications.view.NotificationsFragment
import com.brilatix.modules.reward.view.RewardFragment
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.TraitsRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WalletRepository
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import kotlin.text.contains
import kotlin.text.equals
import java.util.SortedSet

/**
 * Presenter for the main container; view callbacks reach it through MainContract, and navigation
 * goes out through the router.
 */
class MainPresenter @Inject constructor(
    private val context: Context,
    private val router: MainContract.Router,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val userInfoRepository: UserInfoRepository,
    private val companiesRepository: CompaniesRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    private val traitsRepository: TraitsRepository,
    private val walletRepository: WalletRepository,
    private val gecinaIconsProvider: GecinaIconsProvider
) : MainContract.Presenter {

    /**
     * An empty string marks that no default building has been seen yet; loadDefaultBuilding
     * compares each new uuid against it to tell a first load from a real change.
     */
    private var defaultBuildingUuid: String? = ""
    /**
     * Held between bindView and unbindView; every callback reaches it through a safe call, so
     * results that arrive after unbinding are dropped.
     */
    private var view: MainContract.View? = null

    companion object {
        private const val BRANCH_CAMPAIGN_VALUE: String = "app sharing"
        /**
         * Used when a wallet has no point balance, so a null balance counts as zero and never adds
         * the rewards tab.
         */
        private const val EMPTY_BALANCE: Int = 0
        /**
         * Preference key that remembers whether the last known wallet had points; loadScreens
         * reads and writes it.
         */
        private const val HAS_REWARDS = "has_rewards"
    }

    /**
     * Built once, on first access, so the titles and the home-screen preference are read at that
     * moment; later reward and spotlight tabs are added to this same set, which also backs the
     * index lookups for tab clicks.
     */
    private val screenItems: SortedSet<ScreenItem> by lazy {
        sortedSetOf(
            ScreenItem(
                id = R.id.bottom_nav_home,
                title = context.getString(R.string.title_home),
                imageUrl = null,
                iconResId = R.drawable.ic_home,
                fragmentClassName = HomeFragment::class.qualifiedName!!,
                fragmentArguments = bundleOf(Pair("use-old-home-screen-ui", sharedPreferences.getBoolean("use-old-home-screen-ui", true))),
                position = ScreenItemPosition.HOME
            ),
            ScreenItem(
                id = R.id.bottom_nav_discover,
                title = context.getString(R.string.title_discover),
                imageUrl = null,
                iconResId = R.drawable.ic_discover,
                fragmentClassName = DiscoverFragment::class.qualifiedName!!,
                position = ScreenItemPosition.DISCOVER
            ),
            ScreenItem(
                id = R.id.bottom_nav_notifications,
                title = context.getString(R.string.title_notifications),
                imageUrl = null,
                iconResId = R.drawable.ic_notification,
                fragmentClassName = NotificationsFragment::class.qualifiedName!!,
                position = ScreenItemPosition.NOTIFICATIONS
            ),
        )
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement MainContract.View leaves the presenter unbound (null)
        // instead of throwing.
        this.view = view as? MainContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Nested callbacks fix the order: the theme loads only after buildings settle, and user
        // info and the default building load only after the theme settles.
        loadBuildings {
            loadTheme {
                loadUserInfo()
                loadDefaultBuilding()
            }
        }
        // Runs right away, without waiting for any of the loads above.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list skips the request entirely.
        keys?.let { localizationProvider.getValues(it) { view?.setLocalization(it) } }
    }

    override fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, deepLinkParams: JSONObject?) {
        // Loading is hidden before the router switches to the splash screen.
        view?.hideLoading()
        router.openSplashScreen(backgroundBitmap, logoBitmap, deepLinkParams)
    }

    override fun loadScreens(bundle: Bundle?) {
        // Maintenance mode outranks the update blocker, and both replace the whole tab bar; the
        // incoming bundle is cleared so no wallet or building data is used.
        if (sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
            bundle?.clear()
            setMaintenanceScreen()
        } else if(sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
            bundle?.clear()
            setUpdateBlockerScreen()
        } else {
            // Fast path: a rewards flag saved on an earlier run and a bundle that already holds
            // data skip the wallet fetch.
            if (sharedPreferences.getBoolean(HAS_REWARDS, false) && bundle != null && !(bundle.isEmpty)) {
                setScreenItemsWithRewards(bundle)
            } else if (bundle != null && bundle.isEmpty) {
                // Nothing cached yet: fetch the wallet and the default building before building the tabs
                walletRepository.loadWallet()
                    .skipWhile { it.status == Status.LOADING }
                    .firstOrError()
                    .zipWith(buildingsPublicRepository.getDefaultBuilding() ){
                        wallet ,defaultBuilding ->
                            Pair(wallet,defaultBuilding)

                    }
                    .subscribe({
                        // Stored under the same keys the other branches read, so
                        // setScreenItemsWithRewards can decide on the rewards and spotlight tabs.
                        bundle.putParcelable("walletContent", it.first.data)
                        bundle.putParcelable("secondaryContent", it.second)
                        setScreenItemsWithRewards(bundle)
                    }, { error ->
                        Timber.e(error)
                        // On failure only the base tabs are shown, with no rewards or spotlight
                        // tab.
                        view?.setScreenItems(screenItems)
                    })
                }else{
                // Reached when the bundle is null, or when it has data but no rewards flag was
                // saved.
                val walletInfo = bundle?.getParcelable<WalletDataEntity>("walletContent")
                if (walletInfo != null){
                   // The flag is refreshed from the balance: pointBalance 120 stores true, and
                   // null or 0 stores false, before the tabs are built.
                   if((walletInfo.pointBalance ?: EMPTY_BALANCE) > 0){
                       sharedPreferences.edit().putBoolean(HAS_REWARDS, true).apply()
                   }else{
                       sharedPreferences.edit().putBoolean(HAS_REWARDS, false).apply()                   }
                    setScreenItemsWithRewards(bundle)
                }else{
                    // Without wallet data no rewards tab is added, but the home tab still gets the
                    // bundle as its arguments and a spotlight tab if a building is present.
                    bundle?.putBoolean("use-old-home-screen-ui", sharedPreferences.getBoolean("use-old-home-screen-ui", true))
                    bundle?.let { args -> screenItems.find { it.id == R.id.bottom_nav_home }?.fragmentArguments = args }
                    bundle?.getParcelable<BuildingEntity>("secondaryContent")?.let { screenItems.add(createSpotlightItem(it)) }
                    view?.setScreenItems(screenItems)
                }
            }
        }
    }

    /**
     * Adds the rewards tab only for a positive balance, e.g. pointBalance 5 adds it and null
     * (counted as 0) does not, then adds a spotlight tab for any secondary-content building and
     * hands the whole bundle to the home tab.
     */
    private fun setScreenItemsWithRewards(bundle : Bundle?) {
        val walletInfo = bundle?.getParcelable<WalletDataEntity>("walletContent")
        if ((walletInfo?.pointBalance ?: EMPTY_BALANCE) > 0) {
            screenItems.add(
                ScreenItem(
                    id = R.id.bottom_nav_rewards,
                    title = context.getString(R.string.title_rewards),
                    imageUrl = null,
                    iconResId = R.drawable.ic_rewards,
                    fragmentClassName = RewardFragment::class.qualifiedName!!,
                    position = ScreenItemPosition.REWARDS
                )
            )
        }
        bundle?.getParcelable<BuildingEntity>("secondaryContent")?.let {
            screenItems.add(
                createSpotlightItem(
                    it
                )
            )
        }
        // The old-UI flag is written into the bundle before the bundle becomes the home tab's
        // arguments, so the home fragment gets it along with the wallet and building data.
        bundle?.putBoolean("use-old-home-screen-ui", sharedPreferences.getBoolean("use-old-home-screen-ui", true))
        bundle?.let { args -> screenItems.find { it.id == R.id.bottom_nav_home }?.fragmentArguments = args }
        view?.setScreenItems(screenItems)

    }

    /**
     * Builds the spotlight tab from the building's secondary content; a missing name gives an
     * empty title and a null title argument.
     */
    private fun createSpotlightItem(buildingEntity: BuildingEntity): ScreenItem {
        val shouldUseGecinaIcons = shouldUseGecinaIcons(buildingEntity)
        val secondaryContent = buildingEntity.secondaryContent
        // When the special icon set applies, the remote image is dropped and the provider's icon
        // is used, falling back to ic_discover when the provider returns null.
        return ScreenItem(
            id = R.id.bottom_nav_spotlight,
            title = secondaryContent?.name ?: "",
            imageUrl = if (shouldUseGecinaIcons) null else secondaryContent?.imageUrl,
            iconResId = if (shouldUseGecinaIcons) gecinaIconsProvider.getIcon("Spotlight tab")
                ?: R.drawable.ic_discover else R.drawable.ic_discover,
            fragmentClassName = SpotlightFragment::class.qualifiedName!!,
            fragmentArguments = bundleOf(Pair("title", secondaryContent?.name)),
            position = ScreenItemPosition.SECONDARY_CONTENT
        )
    }

    /**
     * True only when the module-name string matches the fixed value, ignoring case, and the
     * building's uuid is listed in the gecina_buildings_uuids array; either check failing keeps
     * the default icons.
     */
    private fun shouldUseGecinaIcons(buildingEntity: BuildingEntity) =
        context.getString(R.string.module_name_gecina)
            .equals("cityzenworks", true) &&
                context.resources.getStringArray(R.array.gecina_buildings_uuids)
                    .contains(buildingEntity.uuid)

    /**
     * Shows only the maintenance fragment, placed in the home slot; nothing happens while no view
     * is bound.
     */
    private fun setMaintenanceScreen() {
        view ?: return
        view?.setSingleScreenItem(setOf(
            ScreenItem(
                id = R.id.bottom_nav_home,
                title = context.getString(R.string.title_maintenance),
                imageUrl = null,
                iconResId = R.drawable.ic_home,
                fragmentClassName = MaintenanceFragment::class.qualifiedName!!,
                position = ScreenItemPosition.HOME
            )
        ))
    }

    /**
     * Same single-tab layout as maintenance, but showing the update-blocker fragment.
     */
    private fun setUpdateBlockerScreen(){
        view ?: return
        view?.setSingleScreenItem(setOf(
            ScreenItem(
                id = R.id.bottom_nav_home,
                title = context.getString(R.string.title_update_blocker),
                imageUrl = null,
                iconResId = R.drawable.ic_home,
                fragmentClassName = UpdateBlockerFragment::class.qualifiedName!!,
                position = ScreenItemPosition.HOME
            )
        ))
    }

    override fun handleViewAllClick(categoryName: String) {
        // The index follows the iteration order of the sorted set, so it matches the tab's
        // position; a missing tab gives -1, which is passed on unchanged.
        val discoverFragmentIndex = screenItems.indexOfFirst { it.id == R.id.bottom_nav_discover }
        router.openDiscoverScreen(categoryName, discoverFragmentIndex)
    }

    override fun handleBottomNavigationClick(menuItemId: Int) {
        // Same lookup as above for any tab id, e.g. the rewards id gives -1 when no rewards tab
        // was added.
        val itemIndex = screenItems.indexOfFirst { it.id == menuItemId }
        router.openBottomNavigationItem(itemIndex)
    }

    override fun handleSelectedBuilding(buildingUuid: String, deepLinkParams: JSONObject?) {
        // The default building is saved first, with the repository's progress indicator on the
        // view, and only then is the new building's theme loaded.
        buildingsPublicRepository
            .updateDefaultBuildingUuid(buildingUuid, false)
            .withDefaultProgressObserver(view)
            .andThen(themeRepository.loadTheme(buildingUuid))
            .subscribe({
                // Theme images are requested on ERROR as well, with whatever data came back, so
                // the deep-link params still reach the view.
                if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                    view?.loadThemeImages(it.data, deepLinkParams)
                }
            }, { Timber.e(it) })
    }

    override fun updateUserInfo() {
        // The default building is checked again and cached user info is shown.
        loadDefaultBuilding()
        loadCachedUserInfo()
    }

    /**
     * Fetches the default building, then pairs its companies with the first user-info emission
     * that is not LOADING and has data, and finds the user's company by uuid.
     */
    private fun loadUserInfo() {
        buildingsPublicRepository
            .getDefaultBuilding()
            .flatMapObservable { building ->
                val zipCompaniesObservable = companiesRepository
                    .getAllCompanies(building.uuid ?: "")
                    .toObservable()
                // The companies stream comes from a single and emits once, so the zip yields at
                // most one pair.
                zipCompaniesObservable
                    .zipWith(userInfoRepository.loadUserInfo().skipWhile { (it.data == null) || (it.status == Status.LOADING) }) { companies, userInfo ->
                        val company = companies.firstOrNull { company -> company.uuid == userInfo.data?.companyUuid }
                        Pair(company, userInfo.data)
                    }
            }
            .subscribe({ (companyEntity, userInfoEntity) ->
                userInfoEntity?.let {
                    // The company is set only when user info exists, and always after the user
                    // info itself.
                    view?.setUserInfo(it)
                    view?.setUserCompany(companyEntity)
                }
            }, { Timber.e(it) })
    }

    private fun loadCachedUserInfo() {
        // Unlike loadUserInfo, this does not wait for companies or the network stream.
        userInfoRepository.loadCachedUserInfo().subscribe({ view?.setUserInfo(it) }, Timber::e)
    }

    private fun loadBuildings(
        onComplete: () -> Unit
    ) {
        // LOADING emissions are ignored; the first SUCCESS or ERROR continues the startup chain.
        buildingsPublicRepository.loadBuildings().subscribe({
            if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                // The callback runs before the buildings are handed to the view, and it also runs
                // on an ERROR status or a stream error, so startup always moves on. LOADING
                // neither continues nor shows buildings.
                onComplete.invoke()
                it.data?.let { view?.setBuildings(it) }
            }
        }, {
            Timber.e(it, "Unable to load buildings")
            onComplete.invoke()
        })
    }

    private fun loadDefaultBuilding() {
        // A first emission sets the uuid without calling updateDefaultBuilding; after that, a
        // different uuid also calls updateDefaultBuilding, and the same uuid does nothing.
        buildingsPublicRepository.getDefaultBuilding().subscribe({
            if (defaultBuildingUuid == "") {
                defaultBuildingUuid = it.uuid
                view?.setDefaultBuildingUuid(defaultBuildingUuid)
            } else if (defaultBuildingUuid != it.uuid) {
                defaultBuildingUuid = it.uuid
                view?.setDefaultBuildingUuid(defaultBuildingUuid)
                view?.updateDefaultBuilding()
            }

        }, {
            Timber.e(it, "Unable to load default building")
        })
    }

    private fun loadTheme(
        onComplete: () -> Unit
    ) {
        // The theme is loaded for the default building's uuid, with an empty string when that uuid
        // is null.
        buildingsPublicRepository.getDefaultBuilding().flatMapObservable { themeRepository.loadTheme(it.uuid ?: "") }
            .subscribe({
                // Only a settled status continues, so LOADING emissions keep the chain waiting.
                when (it.status) {
                    Status.SUCCESS, Status.ERROR -> onComplete.invoke()
                    else -> { }
                }
            }, {
                Timber.e(it, "Unable to load theme")
                // A theme error still lets user info and the default building load.
                onComplete.invoke()
            })
    }

    override fun handleDeepLink(referringParams: JSONObject?) {
        referringParams?.apply {
            // Tracking runs only for links whose click flag is set, and it runs alongside the
            // routing below, not before it.
            if (optBoolean(DeepLinkKeys.CLICKED_BRANCH_LINK.keyName)) {
                trackDeeplink(this)
            }
            // A building uuid in the link takes priority: the building may be switched before the
            // action runs.
            if (has(DeepLinkKeys.BUILDING_UUID.keyName)) {
                handleBuildingDeepLink(referringParams)
            } else {
                handleDeeplinkAction(this)
            }
        }
    }

    /**
     * Sends a referral-consumed event built from the link's fields and the current user's uuid.
     */
    private fun trackDeeplink(deepLinkParams: JSONObject) {
        val refereeUuid = deepLinkParams.optString(DeepLinkKeys.REFEREE_UUID.keyName)
        val eventProperties = mutableMapOf<String, Any>().apply {
            put(DeepLinkKeys.REFEREE_UUID.keyName, refereeUuid)
            put(DeepLinkKeys.APP_INSTALL.keyName, deepLinkParams.optBoolean(DeepLinkKeys.IS_FIRST_SESSION.keyName))
            // Content type and uuid are added only when the link has them, so those keys are
            // missing for plain screen links.
            if (deepLinkParams.has(DeepLinkKeys.CONTENT_TYPE.keyName)) {
                put(DeepLinkKeys.CONTENT_TYPE.keyName, deepLinkParams.optString(DeepLinkKeys.CONTENT_TYPE.keyName))
            }
            if (deepLinkParams.has(DeepLinkKeys.CONTENT_UUID.keyName)) {
                put(DeepLinkKeys.CONTENT_UUID.keyName, deepLinkParams.optString(DeepLinkKeys.CONTENT_UUID.keyName))
            }
        }
        userInfoRepository.loadUserInfo()
            .skipWhile { it.data == null || it.status == Status.LOADING }
            .map { it.data?.uuid }
            .flatMapCompletable { referrerUuid ->
                eventProperties[DeepLinkKeys.REFERRAL.keyName] =
                    refereeUuid != referrerUuid
                trackRepository.sendEvent(TrackEntity(TrackEventType.REFERRAL_LINK_CONSUMED, eventProperties))
            }
            .withDefaultProgressObserver(view)
            .subscribe(
                {
                    Timber.d("The deeplink has been tracked")
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun handleDeeplinkAction(deepLinkParams: JSONObject) {
        // A content link outranks a screen link; a link with neither does nothing.
        when {
            deepLinkParams.has(DeepLinkKeys.CONTENT_TYPE.keyName) -> {
                val contentType = deepLinkParams.optString(DeepLinkKeys.CONTENT_TYPE.keyName)
                val contentUuid = deepLinkParams.optString(DeepLinkKeys.CONTENT_UUID.keyName)
                // Article type names are mapped to tracking names, e.g. the OFFER type is reported
                // as DEAL; unknown types are reported as they are.
                val trackContentType =
                    when (contentType) {
                        ArticleType.OFFER.typeName -> TrackContentType.DEAL.displayName
                        ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT.displayName
                        ArticleType.POST.typeName -> TrackContentType.POST.displayName
                        else -> contentType
                    }
                trackRepository.sendEvent(
                    TrackEntity(
                        TrackEventType.CONTENT_CLICKED,
                        mapOf(
                            Pair("content_type", trackContentType),
                            Pair("content_uuid", contentUuid)
                        )
                    )
                )
                    .subscribe({
                        // The content opens whether the click event is sent or fails, so tracking
                        // errors never block navigation.
                        router.openDeepLinkContent(contentType, contentUuid)
                    }, {
                        router.openDeepLinkContent(contentType, contentUuid)
                        Timber.i(it)
                    })
            }

            deepLinkParams.has(DeepLinkKeys.SCREEN.keyName) -> {
                val screen = deepLinkParams.optString(DeepLinkKeys.SCREEN.keyName)
                // Matches the link's screen name against the object instances of the sealed
                // DeepLinkScreen subclasses; an unknown name finds nothing and nothing opens.
                val deeplinkScreen =
                    DeepLinkScreen::class.sealedSubclasses.mapNotNull { it.objectInstance }
                        .find { it.screenName == screen }
                deeplinkScreen?.apply { handleScreenDeepLink(this) }
            }
        }
    }

    /**
     * Waits for a settled user info with data, loads the share-text strings, records the share
     * click, and then opens the Branch share sheet for a link tied to the user's uuid.
     */
    override fun createReferralLink() {
        userInfoRepository
            .loadUserInfo()
            .skipWhile { it.data == null || it.status == Status.LOADING }
            .subscribe(
                { userInfo ->
                    userInfo.data?.run {
                        // Users without a uuid get no share sheet.
                        uuid?.let { uuidStr ->
                            localizationProvider.getValues(
                                listOf(
                                    "Check_out_the",
                                    "app_for",
                                )
                            ) { localization ->
                                trackReferralLink {
                                    // The canonical identifier and the referee_uuid metadata both
                                    // use the user's uuid, which is how a later link click can be
                                    // tied back to the sharer.
                                    val branchUniversalObject = BranchUniversalObject()
                                        .setCanonicalIdentifier(context.getString(R.string.branch_universal_object_identifier, uuidStr))
                                        .setContentMetadata(
                                            ContentMetadata()
                                                .addCustomMetadata("referee_uuid", uuidStr)
                                                .addCustomMetadata("feature", "sharing")
                                                .addCustomMetadata("campaign", BRANCH_CAMPAIGN_VALUE)
                                        )

                                    // The share message is the two localized fragments with the
                                    // app name placed between them.
                                    val message = localization["Check_out_the"].normalizeBDString() +
                                            " Northwind" + localization["app_for"].toString()

                                    val linkProperties = LinkProperties()
                                        .setFeature(context.getString(R.string.branch_link_properties_feature))
                                        .setChannel(context.getString(R.string.branch_link_properties_channel))

                                    // The sheet gets the built message with an empty first text
                                    // argument.
                                    val shareSheetStyle = ShareSheetStyle(context, "", message)
                                    router.showBranchShareSheet(branchUniversalObject, linkProperties, shareSheetStyle)
                                }
                            }
                        }
                    }
                },
                { Timber.e(it, "Unable to load user info") }
            )
    }

    /**
     * The callback runs once the event settles, whether sending succeeded or failed, so sharing
     * never depends on tracking.
     */
    private fun trackReferralLink(onComplete: () -> Unit) {
        trackRepository
            .sendEvent(TrackEntity(TrackEventType.SHARE_LINK_BUTTON_CLICKED, emptyMap()))
            .subscribe({
                onComplete()
            }, {
                onComplete()
                Timber.i(it)
            })
    }

    private fun handleScreenDeepLink(deepLinkScreen: DeepLinkScreen) {
        // Screens with a fixed destination open directly; all other screens are treated as
        // building utilities.
        when (deepLinkScreen) {
            DeepLinkScreen.Drawer -> {
                view?.openDrawer()
            }

            DeepLinkScreen.Discover -> {
                openDeepLinkScreen(R.id.bottom_nav_discover)
            }

            DeepLinkScreen.Rewards -> {
                openDeepLinkScreen(R.id.bottom_nav_rewards)
            }

            DeepLinkScreen.Notifications -> {
                router.openNotificationsSettingsScreen()
            }

            DeepLinkScreen.Profile -> {
                router.openProfileScreen()
            }

            DeepLinkScreen.OrderAhead -> {
                router.openOrderAheadModule()
            }

            DeepLinkScreen.MobileAccess -> {
                // The stored integration name picks the mobile-access module; a missing value is
                // read as an empty string and opens the general module.
                sharedPreferences.getString("macIntegrationName", "").apply {
                    if (equals("Dallanex")) {
                        router.openDallanexMobileAccessModule()
                    } else {
                        router.openMobileAccessModule()
                    }
                }
            }

            else -> {
                // Screens with no utility mapping give null here.
                val deepLinkUtilityButton = mapDeepLinkScreenToUtilityButton(deepLinkScreen)
                // The default building's traits are searched for one whose utilityName equals the
                // mapped button's name; the first settled emission with a match is opened.
                buildingsPublicRepository.getDefaultBuilding()
                    .flatMapObservable { buildingEntity ->
                        buildingEntity.uuid?.let { traitsRepository.loadTraits(it) }
                    }
                    .skipWhile { it.status == Status.LOADING }
                    .subscribe({
                        it.data?.find { module -> module.utilityName == deepLinkUtilityButton?.utilityButtonName }
                            ?.run { handleUtilityButtonDeepLinkScreen(this) }
                    }, Timber::e)
            }
        }
    }

    private fun handleUtilityButtonDeepLinkScreen(utilityButton: TraitEntity) {
        // A trait with no type is ignored, and so are types outside the three handled here.
        when (utilityButton.type ?: return) {
            "WEBVIEW" -> router.openWebModule(utilityButton)
            "NATIVE" -> {
                // Native utilities open only for the amenities route; other native routes do
                // nothing.
                if (utilityButton.route == ModuleRoutes.AMENITIES.routeName) {
                    router.openAmenitiesModule(
                        utilityButton,
                        utilityButton.text
                    )
                }
            }

            "MICROFRONTEND" ->
                router.openMicroFrontendModule(utilityButton, !isVisitorRegistration(utilityButton))
        }
    }

    /**
     * Case-insensitive match on either the text or the utility name, so "Visitor Registration" in
     * either field counts.
     */
    private fun isVisitorRegistration(module: TraitEntity) =
        module.text?.contains("visitor registration", true) == true ||
                module.utilityName?.contains("visitor registration", true) == true

    /**
     * Covers only the screens that stand for building utilities; every other screen maps to null.
     */
    private fun mapDeepLinkScreenToUtilityButton(deepLinkScreen: DeepLinkScreen): DeepLinkUtilityButton? =
        when (deepLinkScreen) {
            DeepLinkScreen.ResourceBooking -> DeepLinkUtilityButton.ResourceBookingUtilityButton
            DeepLinkScreen.ServiceBooking -> DeepLinkUtilityButton.ServiceBookingUtilityButton
            DeepLinkScreen.VisitorRegistration -> DeepLinkUtilityButton.VisitorRegistrationUtilityButton
            DeepLinkScreen.WorkOrder -> DeepLinkUtilityButton.WorkOrderUtilityButton
            DeepLinkScreen.Transit -> DeepLinkUtilityButton.TransitUtilityButton
            DeepLinkScreen.Parking -> DeepLinkUtilityButton.ParkingUtilityButton
            DeepLinkScreen.Amenities -> DeepLinkUtilityButton.AmenitiesUtilityButton
            else -> null
        }

    private fun openDeepLinkScreen(deepLinkScreenId: Int) {
        // Switches the page the same way a tap does, then marks the bottom-nav item as selected so
        // the highlight matches.
        handleBottomNavigationClick(deepLinkScreenId)
        router.selectBottomNavigationItem(deepLinkScreenId)
    }

    private fun handleBuildingDeepLink(deepLinkParams: JSONObject) {
        // A missing key gives an empty string, which then differs from any real default uuid.
        val buildingUuid : String = deepLinkParams.optString(DeepLinkKeys.BUILDING_UUID.keyName)
        buildingsPublicRepository.getDefaultBuilding().subscribe({
            // A different building is switched first and the params go along to loadThemeImages;
            // for the current building the action runs right away.
            if (buildingUuid != it.uuid) {
                handleSelectedBuilding(buildingUuid, deepLinkParams)
            } else {
                handleDeeplinkAction(deepLinkParams)
            }
        }, {
            Timber.e(it, "Unable to load default building")
        })
    }
}
