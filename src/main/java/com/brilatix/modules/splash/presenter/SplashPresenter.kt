/*
 * Runs the splash screen's presenter logic: it starts the base class's analytics data loading, can
 * load the default building's theme for the background, starts an optional custom logo animation
 * and finally opens the main screen. Most injected repositories are passed straight to
 * BaseSplashPresenter; only the router, theme, building, whitelabel URL, customization, context
 * and fonts dependencies are kept as fields here. Control goes from
 * startLoadInfoForSegmentAnalytics through the base loadInfoForSegmentAnalytics callback into
 * loadBackgroundImage. The view then reports start, content loaded and animation end, and the last
 * step hands the shared elements and bundle to the router.
 */
package com.brilatix.modules.splash.presenter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.modules.splash.base.presenter.BaseSplashPresenter
import com.brilatix.modules.splash.contract.SplashContract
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
import com.brilatix.services.WhitelabelBaseUrlRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import timber.log.Timber

class SplashPresenter @Inject constructor(private val router: SplashContract.Router,
                                          authRepository: AuthRepository,
                                          private val themeRepository: ThemeRepository,
                                          private val buildingsPublicRepository: BuildingsPublicRepository,
                                          traitsRepository: TraitsRepository,
                                          homeScreenContentRepository: HomeScreenContentRepository,
                                          promotedArticleRepository: PromotedArticleRepository,
                                          walletRepository: WalletRepository,
                                          sharedPreferences: SharedPreferences,
                                          userInfoRepository: UserInfoRepository,
                                          macRepository: MACRepository,
                                          private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
                                          paymentsRepository: PaymentsRepository,
                                          rkStorageRepository: RKStorageRepository,
                                          tokenProvider: TokenProvider,
                                          private val context: Context,
                                          private val whitelabelBaseUrlRepository: WhitelabelBaseUrlRepository,
                                          localizationRepository: LocalizationRepository,
                                          companiesRepository: CompaniesRepository,
                                          private val fontsProvider: FontsProvider) : BaseSplashPresenter<SplashContract.View>(router,
        authRepository,
        themeRepository,
        buildingsPublicRepository,
        traitsRepository,
        homeScreenContentRepository,
        promotedArticleRepository,
        walletRepository,
        sharedPreferences,
        userInfoRepository,
        macRepository,
        defaultModuleCustomizationsProvider,
        paymentsRepository,
        rkStorageRepository,
        tokenProvider,
        context,
        localizationRepository,
        companiesRepository,
        fontsProvider), SplashContract.Presenter {

    // On a first load, the selected building is reset and the whitelabel base URL is loaded before
    // analytics loading begins. On later loads, analytics loading starts at once. In every branch,
    // needLoadTheme only decides whether the completion callback also calls loadBackgroundImage.
    override fun startLoadInfoForSegmentAnalytics(isFirstLoad: Boolean, needLoadTheme: Boolean, deeplinkParams: String?) {
        if (isFirstLoad) {
            // The reset must finish before the base URL load starts, because andThen subscribes to
            // the second step only after the first completes.
            buildingsPublicRepository.resetSelectedBuildingUuid()
                .andThen(whitelabelBaseUrlRepository.loadBaseUrl())
                .subscribe({
                    loadInfoForSegmentAnalytics(isFirstLoad) {
                        if (needLoadTheme) {
                            loadBackgroundImage()
                        }
                    }
                }, {
                    // A failure in the reset or the URL load is only logged, and the same
                    // analytics loading still runs, so such an error never stops the splash flow.
                    Timber.e(it)
                    loadInfoForSegmentAnalytics(isFirstLoad) {
                        if (needLoadTheme) {
                            loadBackgroundImage()
                        }
                    }
                })
        } else {
            loadInfoForSegmentAnalytics(isFirstLoad) {
                if (needLoadTheme) {
                    loadBackgroundImage()
                }
            }
        }
    }

    override fun loadBackgroundImage() {
        // The theme is requested for the default building's uuid. A building with a null uuid
        // still leads to a loadTheme call, with an empty id instead of a skipped request.
        buildingsPublicRepository.getDefaultBuilding()
                .flatMapObservable { themeRepository.loadTheme(it.uuid ?: "") }
                .subscribe(
                        { resource ->
                            if (resource.status == Status.SUCCESS) {
                                    // Only SUCCESS resources update the view, and other statuses
                                    // are ignored. White is passed as the color argument alongside
                                    // the theme data.
                                    view?.setDefaultThemeWithBuilding(resource.data, ContextCompat.getColor(context, R.color.white))
                            }
                        },
                        {
                            Timber.e(it, "Unable to load theme")
                            // On an error, the view still receives the default theme call, with
                            // null data, so the screen is styled whether or not the theme loads.
                            view?.setDefaultThemeWithBuilding(null, ContextCompat.getColor(context, R.color.white))
                        }
                )
    }

    override fun onStartLoaded(isFirstLoad: Boolean) {
            // The custom GIF animation starts only when the provider reports a custom splash and
            // this is the first load. The view's onStartLoaded is called in both cases.
            if (defaultModuleCustomizationsProvider.hasCustomSplash && isFirstLoad) {
                view?.startLogoAnimation(defaultModuleCustomizationsProvider.getCustomSplashGifUrl)
            }
            view?.onStartLoaded()
    }

    override fun onContentLoaded(sharedElements: Map<View, String>, bundle: Bundle) {
        // Starts the bottom logo animation with the fixed duration, and passes on the transition's
        // shared elements and bundle.
        view?.animateBottomLogo(BOTTOM_LOGO_ANIMATION_DURATION, sharedElements, bundle)
    }

    override fun handleAnimationEnd(sharedElements: Map<View, String>, bundle: Bundle) {
        // Opens the main screen with the same shared-element map and bundle, so the transition can
        // continue from the splash views.
        router.openMain(sharedElements, bundle)
    }

    companion object {
        /**
         * Animation length passed to animateBottomLogo; it is used only in onContentLoaded.
         */
        private const val BOTTOM_LOGO_ANIMATION_DURATION = 1000L
    }
}
