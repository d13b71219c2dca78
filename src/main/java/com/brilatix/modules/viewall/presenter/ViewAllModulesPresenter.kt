/*
 * Drives a screen listing a building's modules: on creation it loads the default building, fetches
 * that building's traits, sorts and filters them, and hands them to the bound view. A tap first
 * sends a tracking event and then, whatever its outcome, routes the item by type and route to the
 * matching router method or view intent. The presenter reads mobile-access flags from a shared
 * preferences store and writes the tapped item's app instance uuid there, which unbindView removes
 * again. bindView must come before onViewCreated, since the list and localized strings reach the
 * screen only through the stored view.
 */
package com.brilatix.modules.viewall.presenter

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.viewall.contract.BaseViewAllContract
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.router.ViewAllModulesRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.TraitsRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

import timber.log.Timber

class ViewAllModulesPresenter @Inject constructor(
    private val context: Context,
    private val router: ViewAllModulesRouter,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val traitsRepository: TraitsRepository,
    private val userInfoRepository: UserInfoRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
) : ViewAllModulesContract.Presenter {

    /**
     * Holds only a ViewAllModulesContract.View or null, because bindView casts with as?; the casts
     * in handleNativeLinkModule rely on that.
     */
    private var view: BaseViewAllContract.View<TraitEntity>? = null

    override fun handleItemClick(item: TraitEntity, sharedElements: Map<android.view.View, String>) {
        // Navigation is not gated on tracking: handleItem runs from both callbacks, so a failed
        // event only adds a log entry.
        trackRepository.sendEvent(
            TrackEntity(
                TrackEventType.UTILITY_BUTTON_CLICKED,
                mapOf("utility_button_uuid" to item.uuid)
            )
        )
            .subscribe(
                { handleItem(item, sharedElements) },
                {
                    handleItem(item, sharedElements)
                    Timber.e(it)
                }
            )
    }

    private fun handleItem(item: TraitEntity, sharedElements: Map<android.view.View, String>) {
        // A non-blank appInstanceUuid is written before routing; a null or blank one leaves any
        // earlier stored value in place until unbindView removes the key.
        item.appInstanceUuid
            ?.takeIf { it.isNotBlank() }
            ?.let {
                sharedPreferences.edit { putString("HqOAppInstanceUUID", it) }
            }
        with(item) {
            when {
                // Type matching ignores case, so "webview" also takes the web path; an unknown
                // type does nothing.
                type.equals("WEBVIEW", true) -> handleWebModule(item, sharedElements)
                type.equals("NATIVE", true) -> when {
                    // The concierge check runs before every route check, so an item whose name or
                    // utilityName is the concierge route opens concierge even if its route names
                    // another module.
                    isConciergeNativeModule(item) -> handleConciergeModule()
                    route == ModuleRoutes.AMENITIES.routeName -> router.openAmenitiesModule(item, text)
                    route == ModuleRoutes.COMPANIES.routeName -> {
                        // The company names become one filter string, e.g. ["A", "B"] gives "A,
                        // B"; a null list passes null.
                        router.openCompaniesModule(item, companyNames?.joinToString(", "))
                    }
                    route == ModuleRoutes.MERCHANTS.routeName -> router.openCompaniesModule(item, "VENDOR")
                    route == ModuleRoutes.MOBILE_ACCESS.routeName ->
                        if (sharedPreferences.getString("macIntegrationName", "") == "Dallanex") {
                            router.openDallanexMobileAccessModule(item)
                        } else {
                            router.openMobileAccessModule(item)
                        }
                    route == ModuleRoutes.PROXY.routeName -> router.openProxyMobileAccessModule(item)
                    route == ModuleRoutes.ATTENDANCE_REQUEST.routeName -> router.openAttendanceRequestModule(item)
                    route == ModuleRoutes.ZENSARIX.routeName -> router.openZensarixModule(item)
                    route == ModuleRoutes.COMMUNITY_FORUM.routeName -> router.openCommunityForum()
                    route == ModuleRoutes.ORDER_AHEAD.routeName -> router.openOrderAheadModule()
                    route == ModuleRoutes.SHUTTLE.routeName -> router.openShuttleModule()
                    else -> router.openNativeItem(item, sharedElements = sharedElements)
                }
                type.equals("MICROFRONTEND", true) ->
                    router.openMicroFrontendItem(item, !isVisitorRegistration(item))
                type.equals("DEEPLINK", true) -> router.openDeepLink(item)
                type.equals("NATIVELINK", true) -> handleNativeLinkModule(item, sharedElements)
                else -> Unit
            }
        }
    }

    private fun handleNativeLinkModule(item: TraitEntity, sharedElements: Map<android.view.View, String>) {
        when {
            // Checks run in the order tel, sms, mailto; a url matching none of them is handled
            // like a web item, including token substitution and deep-link detection.
            item.url.isTelPhoneNumber() -> (view as ViewAllModulesContract.View?)?.launchIntentForPhone(item.url ?: "")
            item.url.isSms() -> (view as ViewAllModulesContract.View?)?.launchIntentForSms(item.url ?: "")
            // Only the "mailto:" prefix is stripped, e.g. "mailto:desk@host" gives "desk@host".
            item.url.isMailTo() -> (view as ViewAllModulesContract.View?)?.launchIntentForEmail(item.url?.replace("mailto:", "") ?: "")
            else -> handleWebModule(item, sharedElements)
        }
    }

    private fun handleConciergeModule() {
        userInfoRepository.loadUserInfo().subscribe(
            { resource ->
                when (resource.status) {
                    // SUCCESS and ERROR both open concierge, with user data that may be null; any
                    // other status leaves the router untouched.
                    Status.SUCCESS,
                    Status.ERROR -> router.openConciergeItem(context, resource.data as UserInfoEntity?)
                    else -> Unit
                }
            },
            { Timber.e(it) }
        )
    }

    private fun isConciergeNativeModule(item: TraitEntity): Boolean {
        return item.name == ModuleRoutes.CONCIERGE.routeName ||
                item.utilityName == ModuleRoutes.CONCIERGE.routeName ||
                item.route == ModuleRoutes.CONCIERGE.routeName
    }

    private fun isVisitorRegistration(module: TraitEntity): Boolean {
        // text is checked first and returns early on a match; otherwise utilityName decides, and
        // both null gives false. Matching ignores case, e.g. "Visitor Registration Desk" matches.
        module.text?.run { if (contains("visitor registration", true)) return true }
        return module.utilityName?.contains("visitor registration", true) ?: false
    }

    private fun handleWebModule(item: TraitEntity, sharedElements: Map<android.view.View, String>) {
        val url = item.url
        when {
            // Token substitution wins over deep-link detection: "host/app?auth={token}" becomes
            // "host/app?auth=" followed by the current token, opened with the item's text as
            // title.
            url != null && url.contains("{token}", true) -> {
                val updatedUrl = url.replace("{token}", tokenProvider.getToken())
                router.openWebModuleWithToken(updatedUrl, item.text)
            }
            item.isDeepLink() -> router.openDeepLink(item)
            else -> router.openWebItem(item, sharedElements = sharedElements)
        }
    }

    /**
     * True when the url contains either link host, ignoring case; a null url gives false.
     */
    private fun TraitEntity.isDeepLink() = url?.run {
        contains("mainapp.links.example", ignoreCase = true) ||
            contains("partnerapp.links.example", ignoreCase = true)
    } ?: false

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? ViewAllModulesContract.View
    }

    /**
     * Clears the instance uuid written by handleItem along with the view reference, so results
     * arriving later find no view.
     */
    override fun unbindView() = with(sharedPreferences) {
        edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        buildingsPublicRepository.getDefaultBuilding()
            .withDefaultProgressObserver(view)
            .doOnSuccess { buildingEntity ->
                buildingEntity.uuid?.let {
                    // The flag is true when the building's uuid appears in this string array
                    // resource and is passed to setList unchanged.
                    val isGecinaBuilding = context.resources.getStringArray(R.array.gecina_buildings_uuids).contains(it)
                    traitsRepository.loadTraits(it)
                        .withDefaultProgressObserver(view)
                        .subscribe({ resource ->
                            val entities = (resource.data as List<TraitEntity>?)?.sortedBy { entity ->
                                entity.order
                            }?.toMutableList() ?: return@subscribe

                            // Hide the native mobile access module when mobile access is not enabled
                            if (sharedPreferences.getInt("macImplementationEnabled", 0) == 0) {
                                // The stored flag defaults to 0, so a missing value also hides
                                // these items.
                                entities.removeIf { entity ->
                                    entity.type == "NATIVE" && entity.route == ModuleRoutes.MOBILE_ACCESS.routeName
                                }
                            }

                            view?.setList(entities, isGecinaBuilding)
                        }) { Timber.e(it) }
                }
            }
            .subscribe(
                { Timber.i("OK") },
                { Timber.w(it) }
            )
    }

    override fun loadLocalization(keys: List<String>?) {
        // With null keys nothing is requested; the callback writes through view, so a view unbound
        // before the values arrive receives nothing.
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }
}
