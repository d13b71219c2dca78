/*
 * Dagger component for the whole app: it merges the listed modules into one singleton-scoped graph
 * and is created through its Builder, which takes only the Application instance. The generated
 * class implements every abstract method it inherits, so each InjectionsProvider interface adds
 * its accessors to the graph, and each accessor must be satisfiable from the modules or from
 * @Inject constructors or the build fails at compile time. AndroidInjector<HqoApplication> adds an
 * inject method for the application, and the methods declared here expose graph objects to any
 * caller holding the component.
 */
package com.brilatix.app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.amenities.di.AmenitiesInjectionsProvider
import com.brilatix.app.data.amenities.di.AmenitiesModule
import com.brilatix.app.data.auth.di.AuthInjectionsProvider
import com.brilatix.app.data.auth.di.AuthModule
import com.brilatix.app.data.buildings.di.BuildingsInjectionsProvider
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.communityforum.di.CommunityForumInjectionsProvider
import com.brilatix.app.data.communityforum.di.CommunityForumModule
import com.brilatix.app.data.companies.di.CompaniesInjectionsProvider
import com.brilatix.app.data.companies.di.CompaniesModule
import com.brilatix.app.data.farms.di.FarmsInjectionsProvider
import com.brilatix.app.data.farms.di.FarmsModule
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordInjectionsProvider
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule
import com.brilatix.app.data.homecontent.di.HomeScreenContentInjectionsProvider
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.localization.di.LocalizationInjectionProvider
import com.brilatix.app.data.localization.di.LocalizationModule
import com.brilatix.app.data.macmanager.di.MACInjectionsProvider
import com.brilatix.app.data.macmanager.di.MACModule
import com.brilatix.app.data.notifications.di.NotificationInjectionsProvider
import com.brilatix.app.data.notifications.di.NotificationModule
import com.brilatix.app.data.officecapacity.di.OfficeCapacityInjectionsProvider
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule
import com.brilatix.app.data.opensourcelicenses.di.OpenSourceLicensesInjectionsProvider
import com.brilatix.app.data.opensourcelicenses.di.OpenSourceLicensesModule
import com.brilatix.app.data.payments.di.PaymentInjectionsProvider
import com.brilatix.app.data.payments.di.PaymentsModule
import com.brilatix.app.data.preferences.di.PreferencesInjectionsProvider
import com.brilatix.app.data.preferences.di.PreferencesModule
import com.brilatix.app.data.rkstorage.di.RKStorageInjectionProvider
import com.brilatix.app.data.rkstorage.di.RKStorageModule
import com.brilatix.app.data.shuttle.di.ShuttleInjectionsProvider
import com.brilatix.app.data.shuttle.di.ShuttleModule
import com.brilatix.app.data.sso.di.SsoInjectionsProvider
import com.brilatix.app.data.sso.di.SsoModule
import com.brilatix.app.data.theme.di.ThemeInjectionsProvider
import com.brilatix.app.data.theme.di.ThemeModule
import com.brilatix.app.data.track.di.TrackInjectionsProvider
import com.brilatix.app.data.track.di.TrackModule
import com.brilatix.app.data.traits.di.TraitInjectionsProvider
import com.brilatix.app.data.traits.di.TraitsModule
import com.brilatix.app.data.updateblocker.di.UpdateBlockerInjectionsProvider
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule
import com.brilatix.app.data.userinfo.di.UserInfoInjectionsProvider
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.verify.di.VerifyInjectionsProvider
import com.brilatix.app.data.verify.di.VerifyModule
import com.brilatix.app.data.wallet.di.WalletInjectionsProvider
import com.brilatix.app.data.wallet.di.WalletModule
import com.brilatix.app.data.webidentity.di.WebIdentityInjectionsProvider
import com.brilatix.app.data.webidentity.di.WebIdentityModule
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlInjectionsProvider
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.zensarix.data.organizations.di.OrganizationModule
import com.brilatix.zensarix.modules.action.di.TakeActionInjectionsProvider
import com.brilatix.zensarix.modules.action.di.TakeActionModule
import com.brilatix.zensarix.modules.emergencyoptions.di.EmergencyOptionsInjectionsProvider
import com.brilatix.zensarix.modules.emergencyoptions.di.EmergencyOptionsModule
import com.brilatix.zensarix.modules.parent.di.ZensarixParentInjectionsProvider
import com.brilatix.zensarix.modules.parent.di.ZensarixParentModule
import com.brilatix.zensarix.modules.reportincident.di.ReportIncidentInjectionsProvider
import com.brilatix.zensarix.modules.reportincident.di.ReportIncidentModule
import com.brilatix.zensarix.modules.reports.di.ReportsInjectionsProvider
import com.brilatix.zensarix.modules.reports.di.ReportsModule
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.di.MiniAppProxyInjectionsProvider
import com.brilatix.miniappsdk.di.MiniAppProxyModule
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule
import com.brilatix.mobileaccess.data.macmanager.stid.StidModule
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessInjectionsProvider
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchInjectionsProvider
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchModule
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetInjectionsProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetModule
import com.brilatix.mobileaccess.modules.card.di.CardInjectionsProvider
import com.brilatix.mobileaccess.modules.card.di.CardModule
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardInjectionsProvider
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardModule
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinInjectionsProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinModule
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterInjectionsProvider
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterModule
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentInjectionsProvider
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentModule
import com.brilatix.mobileaccess.modules.proxy.di.ProxyInjectionsProvider
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessInjectionsProvider
import com.brilatix.modules.communityforum.di.CommunityForumViewModule
import com.brilatix.modules.communityforumemail.di.CommunityForumEmailModule
import com.brilatix.modules.communityforumpost.comments.di.CommunityForumPostCommentsModule
import com.brilatix.modules.communityforumpost.create.di.CommunityForumCreatePostModule
import com.brilatix.modules.communityforumpost.details.di.CommunityForumPostModule
import com.brilatix.modules.communityforumpost.profile.di.CommunityForumPostProfileModule
import com.brilatix.modules.eventrsvp.di.EventRsvpModule
import com.brilatix.modules.notificationssettings.di.NotificationsSettingsModule
import com.brilatix.modules.shuttle.inboundoutbound.di.PathModule
import com.brilatix.modules.shuttle.paths.di.PathsModule
import com.brilatix.modules.shuttle.routeinfo.di.RouteInfoModule
import com.brilatix.modules.shuttle.routes.di.RoutesModule
import com.brilatix.notifications.CloudMessagingService
import com.brilatix.orderahead.data.di.OrderAheadInjectionsProvider
import com.brilatix.orderahead.data.di.OrderAheadModule
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryModule
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerModule
import com.brilatix.orderahead.modules.delivery.di.DeliveryModule
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsModule
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuModule
import com.brilatix.orderahead.modules.menu.di.MenuModule
import com.brilatix.orderahead.modules.menuitem.di.MenuItemModule
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentModule
import com.brilatix.orderahead.modules.pickup.di.PickUpModule
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface
import com.ixtarex.stidcontroller.di.StidInjectionsProvider
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Dagger treats this list as a set, so order has no effect, but a type bound without a qualifier
 * in two of these modules is a duplicate-binding error at compile time. Dropping a module drops
 * its bindings too, and every accessor or injection site that needs them then fails the build
 * instead of receiving null. AndroidSupportInjectionModule supplies the injector maps that
 * dagger.android reads when the application is injected.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        ThemeModule::class,
        BuildingsModule::class,
        TraitsModule::class,
        CompaniesModule::class,
        AmenitiesModule::class,
        AuthModule::class,
        ForgotPasswordModule::class,
        VerifyModule::class,
        FarmsModule::class,
        NotificationModule::class,
        PaymentsModule::class,
        UserInfoModule::class,
        PreferencesModule::class,
        HomeScreenContentModule::class,
        MiniAppProxyModule::class,
        LocalizationModule::class,
        PaymentMethodModule::class,
        OfficeRequirementsModule::class,
        WalletModule::class,
        MobileAccessModule::class,
        StidModule::class,
        CardModule::class,
        MobileAccessSwitchModule::class,
        MobileAccessParentModule::class,
        MACModule::class,
        CommunityForumModule::class,
        ZensarixParentModule::class,
        TakeActionModule::class,
        ReportsModule::class,
        ReportIncidentModule::class,
        EmergencyOptionsModule::class,
        CommunityForumViewModule::class,
        CommunityForumPostModule::class,
        CommunityForumCreatePostModule::class,
        CommunityForumPostCommentsModule::class,
        CommunityForumPostProfileModule::class,
        CommunityForumEmailModule::class,
        OrderAheadModule::class,
        OrderAheadParentModule::class,
        DeliveryModule::class,
        DeliveryDetailsModule::class,
        MainMenuModule::class,
        MenuModule::class,
        MenuItemModule::class,
        PickUpModule::class,
        EventRsvpModule::class,
        RKStorageModule::class,
        NotificationsSettingsModule::class,
        OrganizationModule::class,
        OpenSourceLicensesModule::class,
        AddAddressDeliveryModule::class,
        CountryPickerModule::class,
        WhitelabelBaseUrlModule::class,
        TrackModule::class,
        DallanexPinModule::class,
        DallanexRegisterModule::class,
        DallanexCardModule::class,
        OfficeCapacityModule::class,
        ShuttleModule::class,
        RoutesModule::class,
        RouteInfoModule::class,
        PathsModule::class,
        PathModule::class,
        UpdateBlockerModule::class,
        DialogBottomSheetModule::class,
        WebIdentityModule::class,
        SsoModule::class,
    ]
)
@Singleton
interface AppComponent :
    AndroidInjector<HqoApplication>,
    HomeScreenContentInjectionsProvider,
    UserInfoInjectionsProvider,
    TraitInjectionsProvider,
    CompaniesInjectionsProvider,
    FarmsInjectionsProvider,
    AmenitiesInjectionsProvider,
    AuthInjectionsProvider,
    ForgotPasswordInjectionsProvider,
    VerifyInjectionsProvider,
    NotificationInjectionsProvider,
    PaymentInjectionsProvider,
    PreferencesInjectionsProvider,
    BuildingsInjectionsProvider,
    ThemeInjectionsProvider,
    LocalizationInjectionProvider,
    MiniAppProxyInjectionsProvider,
    ModulesInjectionProvider,
    WalletInjectionsProvider,
    CardInjectionsProvider,
    MobileAccessSwitchInjectionsProvider,
    MobileAccessParentInjectionsProvider,
    MACInjectionsProvider,
    CommunityForumInjectionsProvider,
    ZensarixParentInjectionsProvider,
    TakeActionInjectionsProvider,
    ReportsInjectionsProvider,
    ReportIncidentInjectionsProvider,
    EmergencyOptionsInjectionsProvider,
    OrderAheadInjectionsProvider,
    RKStorageInjectionProvider,
    OpenSourceLicensesInjectionsProvider,
    ProxyInjectionsProvider,
    RequestAccessInjectionsProvider,
    DallanexPinInjectionsProvider,
    DallanexRegisterInjectionsProvider,
    WhitelabelBaseUrlInjectionsProvider,
    TrackInjectionsProvider,
    DallanexCardInjectionsProvider,
    OfficeCapacityInjectionsProvider,
    ShuttleInjectionsProvider,
    UpdateBlockerInjectionsProvider,
    MobileAccessInjectionsProvider,
    StidInjectionsProvider,
    DialogBottomSheetInjectionsProvider,
    WebIdentityInjectionsProvider,
    SsoInjectionsProvider {

    // Dagger generates the implementation, and its build checks every @BindsInstance setter not
    // marked nullable, so calling build before application throws IllegalStateException.
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Each call creates a separate component with its own singleton instances, so objects are
         * shared only among users of the same returned component.
         */
        fun build(): AppComponent
    }

    // Members injection: Dagger assigns each @Inject field and calls each @Inject method of
    // CloudMessagingService and its supertypes from this graph. It works from the declared type,
    // so fields added by a subclass are not filled, and fields read before this call are still
    // unset.
    fun inject(cloudMessagingService: CloudMessagingService)

    // Resolves through an explicit Context binding in one of the listed modules, since the
    // Application given to the builder does not count as a Context binding on its own.
    fun context(): Context

    // An unqualified type has one binding per component, so when WhitelabelBaseUrlRepositoryImpl
    // is built from this graph it writes its whitelabelBaseUrl entry into this same preferences
    // object, and readers of this accessor see the entry after a successful load or find it
    // removed after a failed one.
    fun sharedPreferences(): SharedPreferences

    // Removing an accessor like this leaves the binding in the graph but breaks callers that read
    // it from the component, at compile time.
    fun primaryColorProvider(): PrimaryColorProvider

    // Whether repeated calls share one listener depends on the scope of its binding; an unscoped
    // binding gives a fresh object each call, so state kept on it does not carry between callers.
    fun embraceEventsListener(): EmbraceEventsListener

    // Same rule as the accessor above: one instance per component only when its binding is scoped.
    fun salesforceListener(): SalesforceListener

    fun pendoListener(): PendoListener

    // A missing or duplicate binding for this return type fails the Dagger build, not app
    // start-up.
    fun forceDarklyListener(): ForceDarklyListener

    fun appboyListener(): AppboyListener

    // Code outside the graph reaches this listener only through a component reference.
    fun trackEventListener(): TrackEventListener

    // Despite the Provider suffix, the return type is the interceptor itself rather than
    // javax.inject.Provider, so each call resolves the binding at once and returns an instance
    // governed by its scope.
    fun authHeaderInterceptorProvider(): AuthHeaderInterceptor

    // Dagger keys a provision method by return type and qualifier, never by method name, so
    // renaming this changes only how callers reach it.
    fun hqoBuildingHeaderInterceptorProvider(): HqoBuildingHeaderInterceptor

    // Being unqualified, this reaches only the unqualified TokenProvider binding, even if a module
    // also binds the type under a qualifier.
    fun tokenProvider(): TokenProvider

    // macManager, dallanexSdk and miniAppWebSdk hand out the graph's instances. If those bindings
    // are scoped, every caller shares one SDK object and whatever state it holds.
    fun macManager(): MACInterface

    // If this type has an @Inject constructor and no module binding, Dagger builds it here from
    // the graph's other bindings.
    fun officeRequirementsProxyManager(): OfficeRequirementsProxyManager

    // Declared directly on the component rather than through a provider interface, so any
    // AppComponent reference can call it without a cast.
    fun miniAppWebSdk(): MiniAppWebSDK

    // The return type lives in a package outside this app's namespace, so its instance comes
    // either from a module binding or from an @Inject constructor in that package.
    fun dallanexSdk(): DallanexInterface

    // This and the three accessors after it each resolve independently by return type, with no
    // ordering between them.
    fun defaultModuleCustomizationsProvider(): DefaultModuleCustomizationsProvider

    // Callers needing the same colors object across calls depend on this binding being scoped.
    fun colorsProvider(): ColorsProvider

    fun fontsProvider(): FontsProvider

    // A duplicate unqualified binding for this type in any listed module would stop the component
    // from compiling.
    fun gecinaIconsProvider(): GecinaIconsProvider
}
