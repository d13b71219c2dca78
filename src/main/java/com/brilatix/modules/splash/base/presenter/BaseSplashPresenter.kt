/*
 * Drives the splash screen's startup. The language check runs first, then the maintenance and
 * update-blocker flags, then token lookup. When there is no token, it falls back to values read
 * from an older key-value storage. That fallback installs the stored token and pulls the farm,
 * language and selected building out of a serialized text blob with regular expressions. With a
 * token, it loads the theme, traits, home content, promoted article, wallet and spotlight items in
 * parallel into a Bundle for the subclass. Separately, it gathers user, building, payment and
 * company data into currentSegmentData and hands it to the view's analytics initialization.
 * loadContent reads that data for the confirmation check and the default building.
 */
package com.brilatix.modules.splash.base.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.app.data.farms.entities.Farm
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.failIfUnauthorized
import com.brilatix.core.utils.extensions.isUnauthorized
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.LocalizationRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.RKStorageRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TraitsRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WalletRepository
import com.brilatix.utils.extensions.loadThemeImages
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.Observable
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Subclasses supply onContentLoaded and onStartLoaded. Every view call goes through the nullable
 * view, so calls made after unbindView are dropped.
 */
abstract class BaseSplashPresenter<SplashViewType : BaseSplashContract.View>(
    private val router: BaseSplashContract.Router,
    private val authRepository: AuthRepository,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val traitsRepository: TraitsRepository,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val promotedArticleRepository: PromotedArticleRepository,
    private val walletRepository: WalletRepository,
    private val sharedPreferences: SharedPreferences,
    private val userInfoRepository: UserInfoRepository,
    private val macRepository: MACRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val paymentsRepository: PaymentsRepository,
    private val rkStorageRepository: RKStorageRepository,
    private val tokenProvider: TokenProvider,
    private val context: Context,
    private val localizationRepository: LocalizationRepository,
    private val companiesRepository: CompaniesRepository,
    private val fontsProvider: FontsProvider
) : BasePresenter {

    var view: SplashViewType? = null

    /**
     * Set by loadInfoForSegmentAnalytics and replaced again in getSegmentInfo. loadContent reads
     * the user's confirmation state from it, and loadHomeScreenContent reads the default building
     * UUID and building list. While it is null, those reads yield null.
     */
    private var currentSegmentData: SegmentData? = null

    /**
     * userInfoEntity and buildings are fixed when the object is built from the zipped loads.
     * payments, companyName and defaultBuildingEntity start as null and are filled later by
     * mutating the same instance. Any holder of the reference, including currentSegmentData, sees
     * those changes.
     */
    data class SegmentData(
        val userInfoEntity: UserInfoEntity?,
        var payments: List<PaymentCardEntity>?,
        val buildings: List<BuildingEntity>?,
        var companyName: String?,
        var defaultBuildingEntity: BuildingEntity?
    )

    companion object {
        const val EMPTY_LIST_SIZE = 0
        /**
         * Keys looked up in the map returned by rkStorageRepository.getValues(). The token entry
         * is installed directly. The objects entry is the escaped text blob that the regular
         * expressions below scan.
         */
        private const val RK_STORAGE_OBJECTS = "persist:root"
        private const val RK_STORAGE_TOKEN = "@Token"

        /**
         * Each REGEX/PREFIX pair works on text where quotes are backslash-escaped. The regex
         * captures a key plus its value, and the PREFIX (the key with a single escaping backslash)
         * is stripped from the capture. Group 0 is the whole match.
         */
        private const val FARM_REGEX = ",\\\\\"farm\\\\\":\\{[^\\}+]*\\}[^\\}+]*\\}"
        private const val FARM_PREFIX = ",\\\"farm\\\":"
        private const val FARM_GROUP = 0

        private const val FARM_URL_REGEX = "url\\\\\":[^,]*"
        private const val FARM_URL_PREFIX = "url\\\":"

        private const val FARM_DESCRIPTION_REGEX = "description\\\\\":[^,]*"
        private const val FARM_DESCRIPTION_PREFIX = "description\\\":"

        /**
         * Despite the names, these hold a plain quote and a single backslash. Every captured value
         * has all occurrences of both removed.
         */
        private const val ESCAPED_QUOTE = "\""
        private const val ESCAPED_SLASH = "\\"

        private const val LANGUAGE_REGEX = "language\\\\\":[^,]*"
        private const val LANGUAGE_PREFIX = "language\\\":"
        private const val LANGUAGE_GROUP = 0

        private const val SELECTED_BUILDING_REGEX = "selectedBuildingUuid\\\\\":[^,]*"
        private const val SELECTED_BUILDING_PREFIX = "selectedBuildingUuid\\\":"
        private const val SELECTED_BUILDING_GROUP = 0

        /**
         * Compared with userInfo.confirmed. A confirmed value of 0 or a null user both differ from
         * 1, so the enter-code screen opens unless the verifiedCode flag is set.
         */
        private const val CONFIRMED_TRUE_VALUE = 1
    }

    /**
     * A view that is not a SplashViewType leaves the presenter unbound with a null view.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SplashViewType
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Custom fonts are handled when the view is created, before any content loading begins.
     */
    override fun onViewCreated() {
        fontsProvider.handleCustomFonts()
    }

    /**
     * Entry point of the startup flow. Both defaulted parameters travel unchanged into the Bundle
     * built by loadHomeScreenContent.
     */
    fun loadContent(
        backgroundBitmap: Bitmap? = null,
        sharedElements: Map<View, String> = emptyMap(),
        deeplinkParams: String?
    ) {
        // Routing waits until the language check has invoked its callback, which can happen after
        // a network localization load.
        checkAppLanguage {
            // Maintenance is checked before the update blocker, so with both flags true only the
            // maintenance screen opens.
            if (sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
                router.openMaintenance()
            } else if (sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
                router.openUpdateBlocker()
            } else {
                authRepository.getAuthToken().subscribe({ token ->
                    val userInfo = currentSegmentData?.userInfoEntity
                    // When currentSegmentData has not been loaded yet, userInfo is null and
                    // confirmed != 1 holds. In that case only the stored verifiedCode flag keeps
                    // the user off the enter-code screen.
                    if (userInfo?.confirmed != CONFIRMED_TRUE_VALUE && !sharedPreferences.getBoolean("verifiedCode", false)) {
                        router.openEnterCode()
                    } else {
                        Timber.d("Token found. Open main screen")
                        loadHomeScreenContent(sharedElements, backgroundBitmap, deeplinkParams)
                    }
                }, { error ->
                    Timber.d(error, "No token found. Check V1 database values.")
                    // A failing token lookup is treated as a missing token, and the older storage
                    // values are tried before sending the user to authorization.
                    checkInfoFromRKStorage(backgroundBitmap, sharedElements, deeplinkParams)
                })
            }
        }
    }

    /**
     * Reads the older storage map. If it has a token, the token is installed and the stored farm,
     * language and selected building are extracted and saved. The selected-building branch ends by
     * calling loadContent again with the theme bitmap.
     */
    private fun checkInfoFromRKStorage(
        backgroundBitmap: Bitmap? = null,
        sharedElements: Map<View, String> = emptyMap(),
        deeplinkParams: String?
    ) {
        rkStorageRepository.getValues()
            .subscribe({
                // LOADING emissions are ignored. SUCCESS and ERROR are handled alike, so only the
                // presence of data decides the path.
                if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                    if (it.data == null) {
                        onEmptyToken()
                    } else {
                        // A stored token is handed to the token provider and marked as not coming
                        // from SSO, before the objects entry is parsed.
                        it.data?.get(RK_STORAGE_TOKEN)?.let { rkToken ->
                            tokenProvider.setToken(rkToken)
                            sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", false).apply()
                        }
                        // The elvis branch after this block runs only when the objects entry is
                        // missing. The let block ends with a while loop, so it never returns null
                        // itself.
                        it.data?.get(RK_STORAGE_OBJECTS)?.let { rkObjects ->

                            val farmMapRaw = rkObjects
                            val pattern = Pattern.compile(FARM_REGEX)
                            val matcher = pattern.matcher(farmMapRaw)

                            while (matcher.find()) {
                                // Each match is one farm object. Stripping the prefix leaves the
                                // object text from which url and description are pulled.
                                val farmMapItem = matcher.group(FARM_GROUP)?.replace(FARM_PREFIX, "") ?: continue

                                val urlPattern = Pattern.compile(FARM_URL_REGEX)
                                val urlMatcher = urlPattern.matcher(farmMapItem)
                                var urlFormatted: String? = null
                                // If several url entries match inside one farm object, the last
                                // one wins. The same holds for description below.
                                while (urlMatcher.find()) {
                                    val urlRaw = urlMatcher.group(FARM_GROUP) ?: continue
                                    urlFormatted =
                                        urlRaw.replace(FARM_URL_PREFIX, "").replace(ESCAPED_SLASH, "").replace(ESCAPED_QUOTE, "")
                                }

                                val descriptionPattern = Pattern.compile(FARM_DESCRIPTION_REGEX)
                                val descriptionMatcher = descriptionPattern.matcher(farmMapItem)
                                var descriptionFormatted: String? = null
                                while (descriptionMatcher.find()) {
                                    val descriptionRaw = descriptionMatcher.group(FARM_GROUP) ?: continue
                                    descriptionFormatted =
                                        descriptionRaw.replace(FARM_DESCRIPTION_PREFIX, "").replace(ESCAPED_SLASH, "").replace(ESCAPED_QUOTE, "")
                                }

                                // A farm missing either field sends the user to authorization, but
                                // scanning continues with the remaining farm matches and the
                                // language and building steps.
                                if (urlFormatted == null || descriptionFormatted == null) {
                                    onEmptyToken()
                                } else {
                                    // A farm with both values is saved under selected_farm. With
                                    // several farm matches, each later one overwrites the earlier.
                                    val farm = Farm(urlFormatted, descriptionFormatted)
                                    sharedPreferences.edit().putSerializable("selected_farm", farm).apply()
                                }
                            }

                            val langugePattern = Pattern.compile(LANGUAGE_REGEX)
                            val languageMatcher = langugePattern.matcher(farmMapRaw)

                            while (languageMatcher.find()) {
                                val languageItem = languageMatcher.group(LANGUAGE_GROUP)?.replace(LANGUAGE_PREFIX, "") ?: continue
                                // Example: a capture of \"fr\" left after the prefix loses every
                                // backslash and quote and becomes fr, which is then matched
                                // against the enum codes.
                                val languageCode = languageItem.replace(ESCAPED_SLASH, "").replace(ESCAPED_QUOTE, "")

                                // Matching ignores case. When no enum code matches, language is
                                // null and is still passed to putSerializable.
                                val language = Language.values().firstOrNull { language ->
                                    language.languageCode.equals(languageCode, true)
                                }
                                sharedPreferences.edit().putSerializable("selected_language", language).apply()
                            }

                            val buildingPattern = Pattern.compile(SELECTED_BUILDING_REGEX)
                            val buildingMatcher = buildingPattern.matcher(farmMapRaw)

                            // Each selected-building match starts its own chain: user info, then
                            // updating the default building, then loading that building's theme,
                            // then its images.
                            while (buildingMatcher.find()) {
                                val buildingItem = buildingMatcher.group(SELECTED_BUILDING_GROUP)?.replace(SELECTED_BUILDING_PREFIX, "") ?: continue

                                userInfoRepository.loadUserInfo().subscribe({ userInfoResource ->
                                    if (userInfoResource.status == Status.SUCCESS || userInfoResource.status == Status.ERROR) {
                                        // The UUID is cleaned only once the user info load reaches
                                        // SUCCESS or ERROR. LOADING emissions from that load do
                                        // nothing.
                                        val uuid = buildingItem.replace(ESCAPED_SLASH, "").replace(ESCAPED_QUOTE, "")
                                        buildingsPublicRepository.updateDefaultBuildingUuid(uuid).subscribe({
                                            themeRepository.loadTheme(uuid).subscribe({
                                                // Only a non-loading theme that is a ThemeEntity
                                                // proceeds. Its loaded bitmap restarts loadContent
                                                // from the language check, with the token set above
                                                // already in place.
                                                if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                                                    (it.data as? ThemeEntity)?.loadThemeImages(context) { bitmap, _ ->
                                                        loadContent(bitmap, sharedElements, deeplinkParams)
                                                    }
                                                }
                                            }, {
                                                Timber.e(it)
                                            })
                                        }, {
                                            Timber.e(it)
                                        })
                                    }
                                }, {
                                    Timber.e(it)
                                })
                            }
                        } ?: onEmptyToken()
                    }
                }
            }, {
                // Any failure of the storage read ends at authorization.
                Timber.i("No token found. Go to authorization.")
                Timber.e(it)
                // most likely no token found. Proceed to login/signup
                onEmptyToken()
            })
    }

    /**
     * Databases are cleared first, and authorization opens whether or not the clearing succeeds.
     */
    protected fun onEmptyToken() {
        authRepository.clearDatabases().subscribe({
            Timber.d("Databases cleared")
            router.openAuthorization()
        }, {
            Timber.e(it, "Unable to clear databases")
            router.openAuthorization()
        })
    }

    /**
     * Runs all home-screen loads at once and always finishes by calling onContentLoaded exactly
     * from one of the two subscribe branches.
     */
    protected fun loadHomeScreenContent(
        sharedElements: Map<View, String>,
        backgroundBitmap: Bitmap?,
        deeplinkParams: String?
    ) {
        val buildingUuid = currentSegmentData?.defaultBuildingEntity?.uuid

        // The MAC implementation is requested only when a default building UUID is known. Its
        // outcome is not awaited here.
        buildingUuid?.let { loadMACImplementation(it) }

        // The skipWhile filters make zip use the first non-loading item of each stream instead of
        // an in-progress state.
        val themeSource = themeRepository.loadTheme(buildingUuid.orEmpty())
            .skipWhile { it.status == Status.LOADING }
        val traitsSource = traitsRepository.loadTraits(buildingUuid.orEmpty())
            .skipWhile { it.status == Status.LOADING }
        val contentsSource = homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid.orEmpty()).toObservable()
        val promotedArticleSource = promotedArticleRepository.loadPromotedArticle(buildingUuid.orEmpty())
            .skipWhile { it.status == Status.LOADING }
        // Wallet and spotlight failures become an ERROR resource or an empty list, so they never
        // fail the zip. Errors from theme, traits, contents or the promoted article still reach
        // the error branch.
        val walletContentSource = walletRepository.loadWallet()
            .skipWhile { it.status == Status.LOADING }
            .onErrorReturn { Resource(Status.ERROR, null, it) }
        val spotlightSource = homeScreenContentRepository.loadSpotlightItems(buildingUuid.orEmpty())
            .onErrorReturn { emptyList() }
            .toObservable()
        Observable.zip(
            themeSource,
            traitsSource,
            contentsSource,
            promotedArticleSource,
            walletContentSource,
            spotlightSource
        )
        { theme, traits, contents, promotedArticle, walletContent, spotlightsItems ->
            HomeScreenData(
                theme.data as? ThemeEntity,
                traits.data as? List<TraitEntity>,
                contents,
                promotedArticle.data as? CategoryInfoEntity,
                walletContent.data as? WalletDataEntity,
                spotlightsItems
            )
        }.subscribe({ resultData ->
            sharedPreferences.edit().putString("themePrimaryColor", resultData.themeEntity?.primaryColor).apply()
            // mutableListOf yields an ArrayList, which is what makes the casts for
            // putParcelableArrayList succeed. A null traits or contents result becomes an empty
            // list rather than a missing key.
            val bundle = Bundle()
            val traitsList = mutableListOf<TraitEntity>()
            resultData.traits?.let { traitsList.addAll(it) }
            bundle.putParcelableArrayList("traits", traitsList as ArrayList<out Parcelable>)
            val homeContentList = mutableListOf<CategoryDataEntity>()
            resultData.homeContents?.let { homeContentList.addAll(it) }
            // The flag is true only when the current default building UUID appears in this
            // string-array resource. With no default building, contains(null) is false.
            val gecinaBuildings = context.resources.getStringArray(R.array.gecina_buildings_uuids)
            val currentUuid = currentSegmentData?.defaultBuildingEntity?.uuid
            bundle.putBoolean("isGecinaBuilding", gecinaBuildings.contains(currentUuid))
            bundle.putParcelableArrayList("homeContent", homeContentList as ArrayList<out Parcelable>)
            bundle.putSerializable("promotedArticle", resultData.promotedArticle)
            // The matching building is attached only when there are spotlight items and that
            // building's secondaryContent has a non-empty name. The whole BuildingEntity is put,
            // not just its secondary content.
            if (!resultData.spotlightsItems.isNullOrEmpty()) {
                val secondaryContent = currentSegmentData?.buildings?.firstOrNull { it.uuid == currentUuid }
                if (!secondaryContent?.secondaryContent?.name.isNullOrEmpty()) {
                    bundle.putParcelable("secondaryContent", secondaryContent)
                }
            }
            bundle.putParcelable("walletContent", resultData.wallet)
            bundle.putParcelable("themeContent", resultData.themeEntity)
            bundle.putParcelable("backroundBitmap", backgroundBitmap)
            bundle.putString("deeplink_params", deeplinkParams)
            onContentLoaded(sharedElements, bundle)
        }, {
            Timber.e(it)
            // On failure, the Bundle carries only the bitmap and deeplink parameters. Subclasses
            // must tolerate the other keys being absent.
            val bundle = Bundle()
            bundle.putParcelable("backroundBitmap", backgroundBitmap)
            bundle.putString("deeplink_params", deeplinkParams)
            onContentLoaded(sharedElements, bundle)
        })
    }

    /**
     * Holds one combined zip result. The nullable fields come from safe casts of each resource's
     * data.
     */
    private data class HomeScreenData(
        val themeEntity: ThemeEntity?,
        val traits: List<TraitEntity>?,
        val homeContents: List<CategoryDataEntity>?,
        var promotedArticle: CategoryInfoEntity?,
        val wallet: WalletDataEntity?,
        val spotlightsItems: List<CategoryDataEntity>?
    )

    /**
     * The result is not used here. Only an ERROR status or a stream error is logged.
     */
    protected fun loadMACImplementation(buildingUuid: String) {
        macRepository.loadMACImplementation(buildingUuid)
            .subscribe({
                when (it.status) {
                    Status.ERROR -> Timber.e(it.error)
                    else -> {}
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * Receives the Bundle from both the success and the failure path of loadHomeScreenContent.
     */
    abstract fun onContentLoaded(sharedElements: Map<View, String>, bundle: Bundle)

    /**
     * Passed as the completion callback to the view's analytics initialization, so it runs only
     * when a view is bound and invokes it.
     */
    abstract fun onStartLoaded(isFirstLoad: Boolean)

    /**
     * The callback runs immediately when a user-selected language is stored. It also runs
     * immediately when the stored system language still matches the device display language.
     * Otherwise it runs after the device language's localization has been loaded.
     */
    protected fun checkAppLanguage(callback: () -> Unit) {
        Timber.d("Check App Language")
        val deviceLanguage = Locale.getDefault()
        val selectedLanguageJson = sharedPreferences.getString("selected_language", null)
        val selectedLanguage: Language? =
            selectedLanguageJson?.let { Gson().fromJson(selectedLanguageJson, Language::class.java) }
        val systemLanguageJson = sharedPreferences.getString("system_language", null)
        val systemLanguage: Language? = systemLanguageJson?.let { Gson().fromJson(systemLanguageJson, Language::class.java) }
        if (selectedLanguage != null) {
            callback()
        } else {
            if (systemLanguage == null || deviceLanguage.displayLanguage != systemLanguage.displayName) {
                // The match is an exact comparison with the full language tag. A device tag such
                // as fr-FR finds only an enum whose code is exactly fr-FR; otherwise the callback
                // runs without loading anything.
                val localizedLanguage = Language.values().find { it.languageCode == deviceLanguage.toLanguageTag() }
                if (localizedLanguage != null) {
                    loadLanguage(localizedLanguage, callback)
                } else {
                    Timber.d("\u0421an't find the device language")
                    callback()
                }
            } else {
                callback()
            }
        }
    }

    /**
     * Fetches the localization for the language and saves it under the enum's database name.
     */
    private fun loadLanguage(deviceLanguage: Language, callback: () -> Unit) {
        Timber.d("Load language ${deviceLanguage.displayName}")
        localizationRepository.loadLocalization(deviceLanguage.languageCode)
            .flatMap { json ->
                localizationRepository.saveLocalization(deviceLanguage.databaseName, json)
            }
            .subscribe({
                // system_language is written only on success, so after a failure the next check
                // still sees a missing or different system language and tries again. The callback
                // runs on both outcomes.
                sharedPreferences.edit().putSerializable("system_language", deviceLanguage).apply()
                callback()
            }, {
                callback()
                Timber.e(it)
            })
    }

    /**
     * Requires an auth token, then pairs the first loaded buildings with the first loaded user
     * info, skipping LOADING and null-data emissions. The default building is then attached before
     * the result is delivered.
     */
    protected fun loadInfoForSegmentAnalytics(
        isFirstLoad: Boolean,
        callback: () -> Unit
    ) {
        authRepository.getAuthToken().flatMapObservable {
            Observable.zip(
                buildingsPublicRepository.loadBuildings().failIfUnauthorized().skipWhile { it.status == Status.LOADING || it.data == null },
                userInfoRepository.loadUserInfo().failIfUnauthorized().skipWhile { it.status == Status.LOADING || it.data == null },
                { buildings, userInfo ->
                    SegmentData(
                        userInfoEntity = userInfo.data as? UserInfoEntity,
                        payments = null,
                        buildings = buildings.data as? List<BuildingEntity>,
                        companyName = null,
                        defaultBuildingEntity = null
                    )
                }
            ).flatMapSingle { segmentData ->
                currentSegmentData = segmentData
                // currentSegmentData already points at segmentData here, so setting the default
                // building is visible through it too.
                buildingsPublicRepository.getDefaultBuilding().map {
                    segmentData.defaultBuildingEntity = it
                    segmentData
                }
            }
        }.subscribe({ segmentData ->
            val userInfoEntity = segmentData.userInfoEntity
            // Only an explicit false counts. A null user or a null termsAccepted continues
            // normally.
            if (userInfoEntity?.termsAccepted == false) {
                onEmptyToken()
            } else {
                // Set before the callback runs, so code the callback starts reads this data. The
                // callback does not wait for getSegmentInfo's payment and company loads.
                currentSegmentData = segmentData
                getSegmentInfo(segmentData, isFirstLoad)
                callback()
            }
        }, {
            Timber.e(it)
            // An unauthorized error clears data and opens authorization without running the
            // callback. Other errors initialize analytics with no data and still run the callback.
            if (it.isUnauthorized()) {
                onEmptyToken()
            } else {
                initLaunchDarklyAndSegmentAnalytics(
                    userInfoEntity = null,
                    buildingEntity = null,
                    payments = null,
                    buildings = null,
                    companyName = null,
                    completeCallback = { onStartLoaded(isFirstLoad) }
                )
                callback()
            }
        })
    }

    /**
     * Loads payment cards and the company name before initializing analytics.
     */
    protected fun getSegmentInfo(
        segmentData: SegmentData?,
        isFirstLoad: Boolean
    ) {
        // Waits for a loaded card list, then fetches the company by the user's company UUID.
        // Success initializes analytics with the complete data. Any failure falls back to the
        // user, building and buildings already known, with payments and company left null.
        paymentsRepository.getPaymentCards()
            .skipWhile { it.status == Status.LOADING || it.data == null }
            .map {
                // This mutates the segmentData object passed in, the same one that may be in
                // currentSegmentData. A null segmentData makes this map throw, which lands in
                // the error branch.
                segmentData?.payments = it.data as? MutableList<PaymentCardEntity>
                segmentData!!
            }
            .flatMapSingle { segment ->
                companiesRepository
                    .getCompanyByUuid(segment.userInfoEntity?.companyUuid)
                    .map {
                        segment.companyName = it.name
                        segment
                    }
            }
            .subscribe({
                // Replaces currentSegmentData with the enriched instance, which is usually the
                // same object passed in.
                currentSegmentData = it
                initLaunchDarklyAndSegmentAnalytics(
                    userInfoEntity = it.userInfoEntity,
                    buildingEntity = it.defaultBuildingEntity,
                    payments = it.payments,
                    buildings = it.buildings,
                    companyName = it.companyName,
                    completeCallback = { onStartLoaded(isFirstLoad) }
                )
            }, { throwable ->
                Timber.e(throwable)
                initLaunchDarklyAndSegmentAnalytics(
                    userInfoEntity = segmentData?.userInfoEntity,
                    buildingEntity = segmentData?.defaultBuildingEntity,
                    payments = null,
                    buildings = segmentData?.buildings,
                    companyName = null,
                    completeCallback = { onStartLoaded(isFirstLoad) }
                )
            })
    }

    @Throws(IllegalAccessException::class)
    protected fun initLaunchDarklyAndSegmentAnalytics(userInfoEntity: UserInfoEntity?, buildingEntity: BuildingEntity?, payments: List<PaymentCardEntity>?, buildings: List<BuildingEntity>?, companyName: String?, completeCallback: () -> Unit) {
        // With no bound view, nothing runs, including the completion callback, so onStartLoaded is
        // not called.
        view?.initLaunchDarklyAndSegmentAnalytics(
            userInfoEntity,
            buildingEntity,
            payments,
            buildings,
            companyName,
            completeCallback
        )
    }

    override fun loadLocalization(keys: List<String>) {
    }
}
