/*
 * Supplies the app-wide part of the graph. @Binds lines map library interfaces to app
 * implementations, and the companion's @Provides methods build the interceptors, system services
 * and track listener. The four interceptors WalletModule takes (base URL, auth, language,
 * universal header) are component singletons. So every client built from them shares one instance
 * of each, reading the same preferences, token provider and DAOs. Scoped bindings keep one object
 * per component; unscoped ones defer to whatever scope the implementation class carries. Every
 * implementation named in a @Binds line must itself be injectable in the same component.
 */
package com.brilatix.app.di

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.di.info.ContactUsFlowListenerImpl
import com.brilatix.app.di.info.DefaultBuildingProviderImpl
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl
import com.brilatix.app.di.info.EmbraceEventsListenerImpl
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl
import com.brilatix.app.di.info.SalesforceListenerImpl
import com.brilatix.app.di.info.TrackEventListenerImpl
import com.brilatix.app.di.info.UserUuidInfoProviderImpl
import com.brilatix.app.di.info.ZensarixKeysProviderImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessApiServiceInfoProvider
import com.brilatix.modules.appboylistenter.AppboyListenerImpl
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl
import com.brilatix.modules.pendolistener.PendoListenerImpl
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl
import com.brilatix.orderahead.data.di.OrderAheadApiServiceInfoProvider
import com.brilatix.services.TrackRepository
import com.brilatix.utils.colorsprovider.ColorsProviderImpl
import com.brilatix.utils.fontprovider.FontsProviderImpl
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl
import com.brilatix.utils.tokenprovider.TokenProvider
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import com.brilatix.zensarix.data.di.ZensarixKeysProvider
import com.brilatix.zensarix.data.organizations.di.OrganizationApiServiceInfoProvider
import com.dallanex.kastlecontroller.DallanexInterface
import com.dallanex.kastlecontroller.DallanexSdk
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * App-wide bindings: the Context, the interceptors every API module shares, system services, and
 * the app-side implementations of the interfaces the feature libraries (core, mobile access, order
 * ahead, safety, mini apps) declare.
 */
@Module
abstract class ApplicationModule {

    /**
     * The Application is the graph's Context, so nothing here can hold an Activity.
     */
    @Binds
    abstract fun bindContext(application: Application): Context

    /**
     * Scoped, so AuthHeaderInterceptor and every other TokenProvider user share one instance.
     * Without the scope, an unscoped TokenProviderImpl would give each injection point its own.
     */
    @Binds
    @Singleton
    abstract fun bindTokenProvider(tokenProvider: TokenProviderImpl): TokenProvider

    /**
     * One colors provider per component. The scope belongs to the ColorsProvider key, so injecting
     * ColorsProviderImpl directly follows that class's own scope instead.
     */
    @Binds
    @Singleton
    abstract fun bindColorsProvider(colorsProvider: ColorsProviderImpl): ColorsProvider

    /**
     * The same rule holds for fonts: the singleton applies to requests for FontsProvider.
     */
    @Binds
    @Singleton
    abstract fun bindFontsProvider(fontsProvider: FontsProviderImpl): FontsProvider

    @Binds
    abstract fun bindGecinaIconsProvider(gecinaIconsProvider: GecinaIconsProviderImpl): GecinaIconsProvider

    /**
     * This and the following listener and color bindings are scoped, so each interface maps to one
     * object per component, even when several feature libraries inject it.
     */
    @Binds
    @Singleton
    abstract fun bindEmbraceEventsListener(embraceEventsListener: EmbraceEventsListenerImpl): EmbraceEventsListener

    @Binds
    @Singleton
    abstract fun bindForceDarklyListener(forceDarklyListener: ForceDarklyListenerImpl): ForceDarklyListener

    @Binds
    @Singleton
    abstract fun bindAppboyListener(appboyListener: AppboyListenerImpl): AppboyListener

    @Binds
    @Singleton
    abstract fun bindPendoListener(pendoListener: PendoListenerImpl): PendoListener

    @Binds
    @Singleton
    abstract fun bindPrimaryColorProvider(primaryColorProvider: PrimaryColorProviderImpl): PrimaryColorProvider

    /**
     * Scoped like the listeners above, so any state its implementation keeps is shared by all its
     * users.
     */
    @Binds
    @Singleton
    abstract fun bindSalesforceListener(salesforceListener: SalesforceListenerImpl): SalesforceListener

    // The bindings below are unscoped: every injection gets a new, cheap wrapper.

    @Binds
    abstract fun bindDefaultModuleCustomizationsProvider(
        provider: DefaultModuleCustomizationsProviderImpl
    ): DefaultModuleCustomizationsProvider

    /**
     * Unscoped, so each injection may get a separate instance unless the implementation class is
     * scoped itself.
     */
    @Binds
    abstract fun bindDefaultBuildingUuidProvider(provider: DefaultBuildingUuidInfoProviderImpl): DefaultBuildingUuidProvider

    @Binds
    abstract fun bindDefaultBuildingProvider(provider: DefaultBuildingProviderImpl): DefaultBuildingProvider

    @Binds
    abstract fun bindUserUuidProvider(provider: UserUuidInfoProviderImpl): UserUuidProvider

    @Binds
    abstract fun bindContactUsFlowListener(listener: ContactUsFlowListenerImpl): ContactUsFlowListener

    @Binds
    abstract fun bindZensarixKeysProvider(provider: ZensarixKeysProviderImpl): ZensarixKeysProvider

    @Binds
    abstract fun bindMacManager(macManager: MACManager): MACInterface

    /**
     * The SDK class bound here has the same requirement.
     */
    @Binds
    abstract fun bindDallanexSdk(dallanexSdk: DallanexSdk): DallanexInterface

    @Binds
    abstract fun bindMiniAppWebSdk(miniAppWebSdk: MiniAppWebSDKImpl): MiniAppWebSDK

    @Binds
    abstract fun bindMiniAppWebIdentifyProvider(provider: MiniAppWebIdentifyProviderImpl): MiniAppWebIdentifyProvider

    /**
     * MiniAppProxyInfoProviderImpl backs both this key and the unqualified
     * ProxyApiServiceInfoProvider below. Both are unscoped, so they share one object only if that
     * class is scoped.
     */
    @Binds
    abstract fun bindMiniAppProxyInfoProvider(provider: MiniAppProxyInfoProviderImpl): MiniAppProxyInfoProvider

    /**
     * The generic proxy service (MiniAppProxyModule) talks to the proxy server described by the
     * proxy info provider.
     */
    @Binds
    abstract fun bindProxyApiServiceInfoProvider(provider: MiniAppProxyInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    @Named(OfficeRequirementsModule.OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME)
    abstract fun bindOfficeApiServiceInfoProvider(
        provider: MiniAppProxyOfficeApiServiceInfoProviderImpl
    ): ProxyApiServiceInfoProvider

    /**
     * The payments counterpart. Its qualifier comes from PaymentMethodModule, so the binding and
     * its consumers share one constant.
     */
    @Binds
    @Named(PaymentMethodModule.PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME)
    abstract fun bindPaymentsApiServiceInfoProvider(
        provider: MiniAppProxyPaymentsApiServiceInfoProviderImpl
    ): ProxyApiServiceInfoProvider

    /**
     * These are the info providers for the mobile access, order ahead and organization API
     * modules. Like the mini app ones, each is unscoped.
     */
    @Binds
    abstract fun bindMobileAccessApiServiceInfoProvider(
        provider: MobileAccessApiServiceInfoProviderImpl
    ): MobileAccessApiServiceInfoProvider

    @Binds
    abstract fun bindOrderAheadApiServiceInfoProvider(
        provider: OrderAheadApiServiceInfoProviderImpl
    ): OrderAheadApiServiceInfoProvider

    @Binds
    abstract fun bindOrganizationApiServiceInfoProvider(
        provider: OrganizationApiServiceInfoProviderImpl
    ): OrganizationApiServiceInfoProvider

    companion object {

        /**
         * Shared by every API module, so a farm or white-label switch stored in the preferences
         * reaches all clients at once.
         */
        @Provides
        @Singleton
        fun provideBaseUrlInterceptor(sharedPreferences: SharedPreferences, context: Context): BaseUrlInterceptor =
            BaseUrlInterceptor(sharedPreferences, context)

        /**
         * Reads the token from the shared token provider on each request, so a login or logout is
         * seen by every client without rebuilding it.
         */
        @Provides
        @Singleton
        fun provideAuthHeaderInterceptor(tokenProvider: TokenProvider): AuthHeaderInterceptor =
            AuthHeaderInterceptor(tokenProvider)

        /**
         * Needs both DAOs, so any component holding this module must also bind UserInfoDao and
         * BuildingDao. As a singleton, it is the one instance that WalletModule and the web
         * identity service factory receive.
         */
        @Provides
        @Singleton
        fun provideHqoUniversalHeaderInterceptor(
            context: Context,
            sharedPreferences: SharedPreferences,
            userInfoDao: UserInfoDao,
            buildingDao: BuildingDao
        ): HqoUniversalHeaderInterceptor =
            HqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingDao)

        /**
         * One instance reading SharedPreferences. It sits after auth and before the universal
         * header in WalletModule's interceptor list.
         */
        @Provides
        @Singleton
        fun provideLanguageParameterInterceptor(sharedPreferences: SharedPreferences): LanguageParameterInterceptor =
            LanguageParameterInterceptor(sharedPreferences)

        /**
         * Has no dependencies. WalletModule does not take it, so it reaches only the clients that
         * ask for it.
         */
        @Provides
        @Singleton
        fun provideContentTypeAudienceHeaderInterceptor(): ContentTypeAudienceHeaderInterceptor =
            ContentTypeAudienceHeaderInterceptor()

        /**
         * The unchecked cast throws at injection time if getSystemService returns null, so a
         * missing service fails here rather than at first use.
         */
        @Provides
        @Singleton
        fun provideNotificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /**
         * The same pattern for the location service, with the same failure on null.
         */
        @Provides
        @Singleton
        fun provideLocationManager(context: Context): LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        @Provides
        @Singleton
        fun provideTrackEventListener(
            trackRepository: TrackRepository,
            sharedPreferences: SharedPreferences
        ): TrackEventListener = TrackEventListenerImpl(trackRepository, sharedPreferences)

        /**
         * Not handed to any API module here; exposed through the component for clients built
         * outside the graph.
         */
        @Provides
        @Singleton
        fun provideHqoBuildingHeaderInterceptor(
            userInfoDao: UserInfoDao,
            buildingDao: BuildingDao
        ): HqoBuildingHeaderInterceptor = HqoBuildingHeaderInterceptor(userInfoDao, buildingDao)
    }
}
