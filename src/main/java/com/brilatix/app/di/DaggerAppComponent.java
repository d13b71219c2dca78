/*
 * Builds and holds the app's dependency graph with Dagger. A Builder takes the Application, and
 * the constructor wires javax.inject Providers in two passes. The AppComponent methods then hand
 * out the results. Most repositories, API services, databases, DAOs, interceptors and listeners
 * are wrapped in DoubleCheck, so each is created on its first get() and reused for the life of
 * this component. Presenters, routers and helpers such as MACManager are built anew on every call.
 * Nested factories create one small component per fragment, sheet or dialog, and that component
 * reaches back into this instance's private providers to fill the view's members.
 */
package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.renviren.contract.GenericaContract;
import com.renviren.di.GenericaComponent;
import com.renviren.di.GenericaModule_Companion_ProvideApiServiceFactory;
import com.renviren.presenter.GenericaPresenter;
import com.renviren.presenter.GenericaPresenter_Factory;
import com.renviren.repositories.GenericaRepositoryImpl;
import com.renviren.repositories.GenericaRepositoryImpl_Factory;
import com.renviren.services.GenericaApiService;
import com.renviren.services.GenericaRepository;
import com.renviren.view.GenericaFragment;
import com.brilatix.app.HqoApplication;
import com.brilatix.app.HqoApplication_MembersInjector;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl_Factory;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideSharedPreferencesFactory;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl_Factory;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDaoFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDataBaseFactory;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl_Factory;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.communityforum.di.CommunityForumModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl_Factory;
import com.brilatix.app.data.communityforum.services.CommunityForumApiService;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl_Factory;
import com.brilatix.app.data.companies.services.CompaniesApiService;
import com.brilatix.app.data.farms.di.FarmsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl_Factory;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl_Factory;
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideEventsDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideOffersDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvidePostsDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory;
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.localization.database.LocalizationDatabase;
import com.brilatix.app.data.localization.database.dao.LocalizationDao;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl_Factory;
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl;
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl_Factory;
import com.brilatix.app.data.localization.services.LocalizationApiService;
import com.brilatix.app.data.macmanager.di.MACModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl_Factory;
import com.brilatix.app.data.macmanager.services.MACApiService;
import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.app.data.notifications.database.NotificationsDatabase;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl;
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl_Factory;
import com.brilatix.app.data.notifications.services.NotificationsApiService;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl_Factory;
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl_Factory;
import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl_Factory;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl_Factory;
import com.brilatix.app.data.preferences.services.PreferencesApiService;
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.di.ShuttleModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.services.ShuttleApiService;
import com.brilatix.app.data.sso.di.SsoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl_Factory;
import com.brilatix.app.data.sso.services.SsoApiService;
import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl_Factory;
import com.brilatix.app.data.theme.services.ThemeApiService;
import com.brilatix.app.data.track.di.TrackModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl_Factory;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.data.traits.database.TraitDatabase;
import com.brilatix.app.data.traits.database.dao.TraitDao;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.traits.repositories.TraitsRepositoryImpl;
import com.brilatix.app.data.traits.repositories.TraitsRepositoryImpl_Factory;
import com.brilatix.app.data.traits.services.TraitsApiService;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl_Factory;
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.data.verify.di.VerifyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl_Factory;
import com.brilatix.app.data.verify.services.VerifyApiService;
import com.brilatix.app.data.wallet.database.WalletDatabase;
import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl_Factory;
import com.brilatix.app.data.wallet.services.WalletApiService;
import com.brilatix.app.data.webidentity.di.WebIdentityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl_Factory;
import com.brilatix.app.data.webidentity.services.WebIdentityApiService;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl_Factory;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;
import com.brilatix.app.di.info.ContactUsFlowListenerImpl;
import com.brilatix.app.di.info.DefaultBuildingProviderImpl;
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.di.info.EmbraceEventsListenerImpl_Factory;
import com.brilatix.app.di.info.ZensarixKeysProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl_Factory;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.SalesforceListenerImpl;
import com.brilatix.app.di.info.SalesforceListenerImpl_Factory;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.zensarix.data.organizations.di.OrganizationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.zensarix.data.organizations.repositories.OrganizationRepositoryImpl;
import com.brilatix.zensarix.data.organizations.repositories.OrganizationRepositoryImpl_Factory;
import com.brilatix.zensarix.data.organizations.services.OrganizationApiService;
import com.brilatix.zensarix.modules.action.di.TakeActionComponent;
import com.brilatix.zensarix.modules.action.presenter.TakeActionPresenter;
import com.brilatix.zensarix.modules.action.router.TakeActionRouter;
import com.brilatix.zensarix.modules.action.view.TakeActionFragment;
import com.brilatix.zensarix.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.zensarix.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.zensarix.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.zensarix.modules.parent.di.ZensarixParentComponent;
import com.brilatix.zensarix.modules.parent.presenter.ZensarixParentPresenter;
import com.brilatix.zensarix.modules.parent.router.ZensarixParentRouter;
import com.brilatix.zensarix.modules.parent.view.ZensarixParentFragment;
import com.brilatix.zensarix.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.zensarix.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.zensarix.modules.reportincident.router.ReportIncidentRouter;
import com.brilatix.zensarix.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.zensarix.modules.reports.di.ReportsComponent;
import com.brilatix.zensarix.modules.reports.presenter.ReportsPresenter;
import com.brilatix.zensarix.modules.reports.router.ReportsRouter;
import com.brilatix.zensarix.modules.reports.view.ReportsFragment;
import com.brilatix.zensarix.services.OrganizationRepository;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl_Factory;
import com.brilatix.miniappsdk.di.MiniAppProxyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter;
import com.brilatix.miniappsdk.modules.payment.router.PaymentMethodRouter;
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment_MembersInjector;
import com.brilatix.miniappsdk.services.PaymentsProxyApiService;
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl_Factory;
import com.brilatix.miniappsdk.services.MiniAppProxyService;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;
import com.brilatix.miniappsdk.services.OfficeRequestsRepository;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.macmanager.stid.StidModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter.DialogBottomSheetPresenter;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.appboylistenter.AppboyListenerImpl_Factory;
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl_Factory;
import com.brilatix.modules.pendolistener.PendoListenerImpl_Factory;
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl_Factory;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.notifications.CloudMessagingService_MembersInjector;
import com.brilatix.orderahead.data.di.OrderAheadModule_Companion_ProvideApiServiceFactory;
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl;
import com.brilatix.orderahead.data.services.OrderAheadApiService;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter;
import com.brilatix.orderahead.modules.addaddressdelivery.router.AddAddressDeliveryRouter;
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet_MembersInjector;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter;
import com.brilatix.orderahead.modules.delivery.router.DeliveryRouter;
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter;
import com.brilatix.orderahead.modules.deliverydetails.router.DeliveryDetailsRouter;
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter;
import com.brilatix.orderahead.modules.mainmenu.router.MainMenuRouter;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter;
import com.brilatix.orderahead.modules.menu.router.MenuRouter;
import com.brilatix.orderahead.modules.menu.view.MenuFragment;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter;
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter;
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter;
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter;
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter;
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter;
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.LocalizationRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.NotificationsRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.OpenSourceLicensesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.PreferencesRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.RKStorageRepository;
import com.brilatix.services.ShuttleRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.TraitsRepository;
import com.brilatix.services.UpdateBlockerRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.VerifyRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl_Factory;
import com.brilatix.utils.fontprovider.FontsProviderImpl;
import com.brilatix.utils.fontprovider.FontsProviderImpl_Factory;
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.brilatix.utils.tokenprovider.TokenProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProviderImpl_Factory;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.dallanex.kastlecontroller.DallanexSdk;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl_Factory;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import com.ixtarex.stidcontroller.services.StidRepository;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * The raw (Provider) casts below turn a Provider of an Impl class into the interface-typed
 * Provider that a field or factory expects, and these suppressions keep those casts quiet. One
 * instance is one graph. Calling builder() and build() a second time gives separate DoubleCheck
 * caches, and so a separate copy of every singleton held here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Impl-typed providers like this one come from the class's own factory and cache nothing. Each
  // is read only by the DoubleCheck wrapper assigned right after it (here
  // bindRepositoryProvider5), and the rest of the graph uses that wrapper, so the factory's result
  // is built at most once.
  private Provider<AmenitiesRepositoryImpl> amenitiesRepositoryImplProvider;

  // Wraps the builder's Application with InstanceFactory, so get() returns that same object every
  // time. It is raw-cast wherever a factory's parameter has a different type argument, which is
  // why most create calls show (Provider) applicationProvider.
  private Provider<Application> applicationProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  // This binding and the ForceDarkly, Pendo and PrimaryColor ones come from factories that take no
  // inputs and are assigned in initialize2. Every BaseFragment injection below reads all four, so
  // every fragment shares one instance of each.
  private Provider<AppboyListener> bindAppboyListenerProvider;

  // Single colors provider built from the application alone. It goes to every BaseFragment, the
  // country picker sheet and the confirmation dialog, but not to the payment method fragment.
  private Provider<ColorsProvider> bindColorsProvider;

  // Assigned only in initialize2, yet helpers such as mACManager() and dallanexSdk2() read it.
  // Those helpers run only after the constructor has returned, so the field is always set by the
  // time they call get().
  private Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

  // The events, offers, posts, promoted-article and home screen repositories all sit on the one
  // provideApiServiceProvider2 service and the one HomeScreenContentDatabase. Each has its own DAO
  // from that database.
  private Provider<EventsRepository> bindEventsRepositoryProvider;

  // Single fonts provider built from the application and shared preferences. It is set on every
  // BaseFragment and also on the country picker, the payment method fragment and the confirmation
  // dialog.
  private Provider<FontsProvider> bindFontsProvider;

  private Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  private Provider<HomeScreenContentRepository> bindHomeScreenContentRepositoryProvider;

  // Localization repository over provideApiServiceProvider15 and provideDaoProvider10. Its API
  // service is built from the application alone, without any of the header interceptors the other
  // module services receive.
  private Provider<LocalizationRepository> bindLocalizationRepositoryProvider;

  // Read by most presenters in this file. It depends on bindLocalizationRepositoryProvider and the
  // shared preferences, so it is assigned after both in initialize.
  private Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

  private Provider<OffersRepository> bindOffersRepositoryProvider;

  // End of a chain: office info provider, then OfficeProxyApiService, then
  // OfficeRequestsRepository, then this manager. The API service, repository and manager are each
  // cached. The info provider factory is not cached, but only the cached API service reads it.
  private Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;

  private Provider<PendoListener> bindPendoListenerProvider;

  private Provider<PostsRepository> bindPostsRepositoryProvider;

  private Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  private Provider<PromotedArticleRepository> bindPromotedArticleRepositoryProvider;

  // Mini-app proxy manager singleton. miniAppProxyManager() returns it, and every
  // miniAppWebSDKImpl() call wraps this same instance in a new SDK object.
  private Provider<MiniAppProxyManager> bindProxyManagerProvider;

  // User info repository, the repository read most widely here: CloudMessagingService,
  // userUuidInfoProviderImpl() and both mini-app info providers take it. The numeric suffix on
  // bindRepositoryProviderN only follows the order of assignment in initialize and initialize2, so
  // the type argument is the only guide to which repository a field holds.
  private Provider<UserInfoRepository> bindRepositoryProvider;

  private Provider<PaymentsRepository> bindRepositoryProvider10;

  private Provider<PreferencesRepository> bindRepositoryProvider11;

  // Buildings repository. defaultBuildingUuidInfoProviderImpl() and defaultBuildingProviderImpl()
  // each wrap this one instance in a new object on every call. It is also an input to both
  // mini-app info providers.
  private Provider<BuildingsPublicRepository> bindRepositoryProvider12;

  private Provider<ThemeRepository> bindRepositoryProvider13;

  // Mini-app proxy repository over provideApiServiceProvider16. Only
  // MiniAppProxyManagerImpl_Factory consumes it.
  private Provider<MiniAppProxyRepository> bindRepositoryProvider14;

  private Provider<WebIdentityRepository> bindRepositoryProvider15;

  private Provider<WalletRepository> bindRepositoryProvider16;

  private Provider<MACRepository> bindRepositoryProvider17;

  private Provider<CommunityForumRepository> bindRepositoryProvider18;

  private Provider<RKStorageRepository> bindRepositoryProvider19;

  // Traits repository, assigned right after the traits API service, database and DAO in
  // initialize. Its DAO also goes to the auth repository.
  private Provider<TraitsRepository> bindRepositoryProvider2;

  private Provider<OpenSourceLicensesRepository> bindRepositoryProvider20;

  private Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider21;

  private Provider<TrackRepository> bindRepositoryProvider22;

  private Provider<OfficeCapacityRepository> bindRepositoryProvider23;

  private Provider<ShuttleRepository> bindRepositoryProvider24;

  private Provider<UpdateBlockerRepository> bindRepositoryProvider25;

  private Provider<SsoRepository> bindRepositoryProvider26;

  // Office requests repository. It is read only by the office requirements proxy manager factory,
  // and no accessor on the component returns it.
  private Provider<OfficeRequestsRepository> bindRepositoryProvider27;

  // Organization repository over provideApiServiceProvider30. Its only reader in this file is
  // zensarixParentPresenter().
  private Provider<OrganizationRepository> bindRepositoryProvider28;

  private Provider<CompaniesRepository> bindRepositoryProvider3;

  private Provider<FarmsRepository> bindRepositoryProvider4;

  private Provider<AmenitiesRepository> bindRepositoryProvider5;

  // Auth repository. Its factory receives nine DAO providers, which is why several database and
  // DAO providers are assigned in initialize ahead of their own repositories.
  private Provider<AuthRepository> bindRepositoryProvider6;

  private Provider<ForgotPasswordRepository> bindRepositoryProvider7;

  private Provider<VerifyRepository> bindRepositoryProvider8;

  private Provider<NotificationsRepository> bindRepositoryProvider9;

  // Singleton built from the application, token provider and shared preferences.
  // salesforceListener() and every ProxyMobileAccessPresenter share it.
  private Provider<SalesforceListener> bindSalesforceListenerProvider;

  // One token provider. The auth header interceptor, the auth repository, both mini-app info
  // providers and the salesforce listener all hold this same object.
  private Provider<TokenProvider> bindTokenProvider;

  private Provider<BuildingsPublicRepositoryImpl> buildingsPublicRepositoryImplProvider;

  private Provider<ColorsProviderImpl> colorsProviderImplProvider;

  private Provider<CommunityForumRepositoryImpl> communityForumRepositoryImplProvider;

  private Provider<CompaniesRepositoryImpl> companiesRepositoryImplProvider;

  private Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

  private Provider<FarmsRepositoryImpl> farmsRepositoryImplProvider;

  private Provider<FontsProviderImpl> fontsProviderImplProvider;

  private Provider<ForgotPasswordRepositoryImpl> forgotPasswordRepositoryImplProvider;

  private Provider<HomeScreenContentRepositoryImpl> homeScreenContentRepositoryImplProvider;

  private Provider<LocalizationRepositoryImpl> localizationRepositoryImplProvider;

  private Provider<LocalizedStringsProviderImpl> localizedStringsProviderImplProvider;

  private Provider<MACRepositoryImpl> mACRepositoryImplProvider;

  // Not cached, so each get() builds a new info provider. The two factories that read it, for the
  // proxy API service and the proxy manager, are both behind DoubleCheck wrappers.
  private Provider<MiniAppProxyInfoProviderImpl> miniAppProxyInfoProviderImplProvider;

  private Provider<MiniAppProxyManagerImpl> miniAppProxyManagerImplProvider;

  // Not cached. It is read only by the OfficeRequirementsModule API service factory, whose result
  // is cached.
  private Provider<MiniAppProxyOfficeApiServiceInfoProviderImpl> miniAppProxyOfficeApiServiceInfoProviderImplProvider;

  private Provider<MiniAppProxyRepositoryImpl> miniAppProxyRepositoryImplProvider;

  private Provider<MiniAppWebIdentifyProviderImpl> miniAppWebIdentifyProviderImplProvider;

  // Carries the base URL, auth header and universal header interceptors into the mobile access API
  // service, but not the language interceptor.
  private Provider<MobileAccessApiServiceInfoProviderImpl> mobileAccessApiServiceInfoProviderImplProvider;

  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

  private Provider<OffersRepositoryImpl> offersRepositoryImplProvider;

  private Provider<OfficeCapacityRepositoryImpl> officeCapacityRepositoryImplProvider;

  private Provider<OfficeRequestsRepositoryImpl> officeRequestsRepositoryImplProvider;

  private Provider<OfficeRequirementsProxyManagerImpl> officeRequirementsProxyManagerImplProvider;

  private Provider<OpenSourceLicensesRepositoryImpl> openSourceLicensesRepositoryImplProvider;

  // Carries the same three interceptors as the mobile access info provider, again without the
  // language one, into the order-ahead API service.
  private Provider<OrderAheadApiServiceInfoProviderImpl> orderAheadApiServiceInfoProviderImplProvider;

  // Carries the base URL, auth header and universal header interceptors into the organization API
  // service.
  private Provider<OrganizationApiServiceInfoProviderImpl> organizationApiServiceInfoProviderImplProvider;

  private Provider<OrganizationRepositoryImpl> organizationRepositoryImplProvider;

  private Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

  private Provider<PostsRepositoryImpl> postsRepositoryImplProvider;

  private Provider<PreferencesRepositoryImpl> preferencesRepositoryImplProvider;

  private Provider<PromotedArticleRepositoryImpl> promotedArticleRepositoryImplProvider;

  // User info API service. The provideApiServiceProviderN, provideDaoProviderN and
  // provideDataBaseProviderN fields are numbered in assignment order too. The buildings repository
  // also receives this user info service, besides its own.
  private Provider<UserInfoApiService> provideApiServiceProvider;

  private Provider<NotificationsApiService> provideApiServiceProvider10;

  private Provider<PaymentsApiService> provideApiServiceProvider11;

  private Provider<PreferencesApiService> provideApiServiceProvider12;

  private Provider<BuildingsPublicApiService> provideApiServiceProvider13;

  private Provider<ThemeApiService> provideApiServiceProvider14;

  private Provider<LocalizationApiService> provideApiServiceProvider15;

  private Provider<MiniAppProxyService> provideApiServiceProvider16;

  private Provider<WebIdentityApiService> provideApiServiceProvider17;

  private Provider<WalletApiService> provideApiServiceProvider18;

  private Provider<MACApiService> provideApiServiceProvider19;

  private Provider<HomeScreenContentApiService> provideApiServiceProvider2;

  private Provider<CommunityForumApiService> provideApiServiceProvider20;

  private Provider<WhitelabelBaseUrlApiService> provideApiServiceProvider21;

  private Provider<TrackApiService> provideApiServiceProvider22;

  private Provider<OfficeCapacityApiService> provideApiServiceProvider23;

  private Provider<ShuttleApiService> provideApiServiceProvider24;

  private Provider<UpdateBlockerApiService> provideApiServiceProvider25;

  // Mobile access API service, cached. mobileAccessRepositoryImpl() builds a new repository over
  // this one service on each call.
  private Provider<MobileAccessApiService> provideApiServiceProvider26;

  // STID API service, cached. stidRepositoryImpl() and every MACManager wrap it in a new
  // repository each time.
  private Provider<StidApiService> provideApiServiceProvider27;

  private Provider<SsoApiService> provideApiServiceProvider28;

  private Provider<OfficeProxyApiService> provideApiServiceProvider29;

  private Provider<TraitsApiService> provideApiServiceProvider3;

  private Provider<OrganizationApiService> provideApiServiceProvider30;

  // Order-ahead API service, cached. No repository provider exists for it;
  // orderAheadRepositoryImpl() builds one per call, once for each order-ahead presenter.
  private Provider<OrderAheadApiService> provideApiServiceProvider31;

  private Provider<CompaniesApiService> provideApiServiceProvider4;

  private Provider<FarmsApiService> provideApiServiceProvider5;

  private Provider<AmenitiesApiService> provideApiServiceProvider6;

  // Auth API service. It is one of four, with 8, 9 and 23, assigned straight from its module
  // factory without DoubleCheck, so every get() on it runs the module's provide method again. Here
  // only the matching repository factory reads it.
  private Provider<AuthApiService> provideApiServiceProvider7;

  private Provider<ForgotPasswordApiService> provideApiServiceProvider8;

  private Provider<VerifyApiService> provideApiServiceProvider9;

  // One auth header interceptor built over bindTokenProvider. It is shared by every API service
  // that receives it, and authHeaderInterceptorProvider() also returns it.
  private Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

  // One base URL interceptor built from shared preferences and the application. It is shared by
  // the module services and the info providers that take it.
  private Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

  // Buildings DAO. The universal and building header interceptors, the buildings repository and
  // the auth repository read it.
  private Provider<BuildingDao> provideBuildingsDaoProvider;

  private Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

  // Built with no inputs, and given only to the home screen content API service.
  private Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

  // User info DAO. Besides its own repository, the universal and building header interceptors and
  // the payments, buildings and auth repositories read it.
  private Provider<UserInfoDao> provideDaoProvider;

  private Provider<LocalizationDao> provideDaoProvider10;

  private Provider<TraitDao> provideDaoProvider2;

  private Provider<AmenityDao> provideDaoProvider3;

  private Provider<NotificationDao> provideDaoProvider4;

  private Provider<PaymentDao> provideDaoProvider5;

  private Provider<PreferencesDao> provideDaoProvider6;

  private Provider<ThemeDao> provideDaoProvider7;

  private Provider<WalletDao> provideDaoProvider8;

  private Provider<RKStorageDao> provideDaoProvider9;

  // Each database provider is cached, so one object per database kind lives as long as the
  // component. Each DAO provider derives from its database provider and is cached as well.
  private Provider<UserInfoDatabase> provideDataBaseProvider;

  private Provider<RKStorageDatabase> provideDataBaseProvider10;

  private Provider<LocalizationDatabase> provideDataBaseProvider11;

  private Provider<HomeScreenContentDatabase> provideDataBaseProvider2;

  private Provider<TraitDatabase> provideDataBaseProvider3;

  private Provider<AmenitiesDatabase> provideDataBaseProvider4;

  private Provider<NotificationsDatabase> provideDataBaseProvider5;

  private Provider<PaymentDatabase> provideDataBaseProvider6;

  private Provider<PreferencesDatabase> provideDataBaseProvider7;

  private Provider<ThemeDatabase> provideDataBaseProvider8;

  private Provider<WalletDatabase> provideDataBaseProvider9;

  private Provider<EventsDao> provideEventsDaoProvider;

  private Provider<HomeScreenContentDao> provideHomeContentDaoProvider;

  // Built from the user info and buildings DAOs. No API service here takes it; only
  // hqoBuildingHeaderInterceptorProvider() hands it out.
  private Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;

  // Shared by every interceptor-based API service in the graph. It needs the user info and
  // buildings DAO providers, so those are assigned before it.
  private Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

  // Given to most API services built by module factories. The info-provider-based services (mobile
  // access, organization, order ahead, office proxy and payments proxy) get no language
  // interceptor here.
  private Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

  // Cached. It is read by CardPresenter and MobileAccessParentPresenter.
  private Provider<LocationManager> provideLocationManagerProvider;

  // Cached. Only the CloudMessagingService injection reads it.
  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<OffersDao> provideOffersDaoProvider;

  private Provider<PostsDao> providePostsDaoProvider;

  private Provider<PromotedArticlesDao> providePromotedArticlesDaoProvider;

  // Many bindings and every BaseFragment injection take this one instance. It is assigned right
  // after applicationProvider because the base URL interceptor and the token provider that follow
  // need it.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Built from the track repository and shared preferences. It is assigned in initialize2 after
  // bindRepositoryProvider22, which it takes as input.
  private Provider<TrackEventListener> provideTrackEventListenerProvider;

  private Provider<RKStorageRepositoryImpl> rKStorageRepositoryImplProvider;

  private Provider<SalesforceListenerImpl> salesforceListenerImplProvider;

  private Provider<ShuttleRepositoryImpl> shuttleRepositoryImplProvider;

  private Provider<SsoRepositoryImpl> ssoRepositoryImplProvider;

  // STID info provider, built from the application and shared preferences only, with no
  // interceptor providers. Only the cached STID API service reads it.
  private Provider<StidApiServiceInfoProviderImpl> stidApiServiceInfoProviderImplProvider;

  private Provider<ThemeRepositoryImpl> themeRepositoryImplProvider;

  private Provider<TokenProviderImpl> tokenProviderImplProvider;

  private Provider<TrackRepositoryImpl> trackRepositoryImplProvider;

  private Provider<TraitsRepositoryImpl> traitsRepositoryImplProvider;

  private Provider<UpdateBlockerRepositoryImpl> updateBlockerRepositoryImplProvider;

  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  private Provider<VerifyRepositoryImpl> verifyRepositoryImplProvider;

  private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

  private Provider<WebIdentityRepositoryImpl> webIdentityRepositoryImplProvider;

  private Provider<WhitelabelBaseUrlRepositoryImpl> whitelabelBaseUrlRepositoryImplProvider;

  // Self reference handed to every subcomponent factory. The nested classes reach this instance's
  // private providers and helper methods through it.
  private final DaggerAppComponent appComponent = this;

  // The builder's Application, used directly by helpers and presenters that take it as a plain
  // object rather than through a provider. context() returns it as the Context.
  private final Application application2;

  // Stores the application before wiring, then runs initialize before initialize2. The second pass
  // reads providers that the first assigns, such as the repositories, token provider and
  // interceptors. A factory created before a field it takes is assigned would capture null.
  private DaggerAppComponent(Application applicationParam) {
    this.application2 =applicationParam;
    initialize(applicationParam);
    initialize2(applicationParam);

  }

  // The only way to get a component. The Builder's build() checks that application(...) was
  // called.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Both maps are empty, so the dispatching injector holds no injector factories, and
  // dagger.android's inject throws IllegalArgumentException for any object passed to it. A new one
  // is made on every HqoApplication injection.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  // New repository on each call, over the one cached mobile access API service. CardPresenter,
  // MobileAccessParentPresenter, RequestAccessPresenter and mobileAccessRepository() therefore
  // each get their own instance.
  private MobileAccessRepositoryImpl mobileAccessRepositoryImpl() {
    return new MobileAccessRepositoryImpl(provideApiServiceProvider26.get());
  }

  // New repository on each call, over the cached STID API service. Each MACManager and each
  // stidRepository() call gets a separate one.
  private StidRepositoryImpl stidRepositoryImpl() {
    return new StidRepositoryImpl(provideApiServiceProvider27.get());
  }

  // New object over the Application on each call. CardPresenter, TakeActionPresenter,
  // ProxyMobileAccessPresenter and defaultModuleCustomizationsProvider() each get their own.
  private DefaultModuleCustomizationsProviderImpl defaultModuleCustomizationsProviderImpl(
      ) {
    return new DefaultModuleCustomizationsProviderImpl(application2);
  }

  // Builds a fresh MACManager on every call, including a fresh StidRepositoryImpl, so
  // CardPresenter, MobileAccessParentPresenter and callers of macManager() never share one. Only
  // the preferences, STID API service and events listener under it are shared. The application
  // fills two of its parameters.
  private MACManager mACManager() {
    return new MACManager(application2, application2, provideSharedPreferencesProvider.get(), stidRepositoryImpl(), bindEmbraceEventsListenerProvider.get());
  }

  // Not scoped. dallanexSdk(), DallanexCardPresenter, DallanexPinPresenter and DallanexRegisterPresenter
  // each receive a separate DallanexSdk instance.
  private DallanexSdk dallanexSdk2() {
    // Three of its four inputs are cached singletons, so separate DallanexSdk objects still share
    // the same preferences, events listener and track event listener.
    return new DallanexSdk(application2, provideSharedPreferencesProvider.get(), bindEmbraceEventsListenerProvider.get(), provideTrackEventListenerProvider.get());
  }

  // New SDK object per call, always wrapping the same cached proxy manager.
  private MiniAppWebSDKImpl miniAppWebSDKImpl() {
    return new MiniAppWebSDKImpl(bindProxyManagerProvider.get());
  }

  // New object per call over the cached buildings repository. It is used by most mobile access,
  // Zensarix and order-ahead parent presenters.
  private DefaultBuildingUuidInfoProviderImpl defaultBuildingUuidInfoProviderImpl() {
    return new DefaultBuildingUuidInfoProviderImpl(bindRepositoryProvider12.get());
  }

  // New per call from the application. Only MobileAccessParentPresenter takes one.
  private ContactUsFlowListenerImpl contactUsFlowListenerImpl() {
    return new ContactUsFlowListenerImpl(application2);
  }

  // New repository per order-ahead presenter, over the one cached order-ahead API service.
  private OrderAheadRepositoryImpl orderAheadRepositoryImpl() {
    return new OrderAheadRepositoryImpl(provideApiServiceProvider31.get());
  }

  // New object per call over the cached buildings repository. It is used by the delivery, delivery
  // details and main menu presenters.
  private DefaultBuildingProviderImpl defaultBuildingProviderImpl() {
    return new DefaultBuildingProviderImpl(bindRepositoryProvider12.get());
  }

  // New object per call over the cached user info repository. It is used by the delivery details
  // and add-address presenters.
  private UserUuidInfoProviderImpl userUuidInfoProviderImpl() {
    return new UserUuidInfoProviderImpl(bindRepositoryProvider.get());
  }

  // First wiring pass. DoubleCheck.provider defers its delegate until the first get(), so wrapping
  // a factory here builds none of the databases, services or repositories it describes.
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // Assigned first because nearly every factory in both passes captures it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Shared preferences come next because the base URL interceptor, the token provider, the
    // universal and language interceptors and several repositories all take this provider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSharedPreferencesFactory.create(applicationProvider));
    // Needs the preferences provider assigned on the line above. The raw cast lets the application
    // provider fill a parameter with a different type argument.
    this.provideBaseUrlInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory.create(provideSharedPreferencesProvider, (Provider) applicationProvider));
    // The raw factory is uncached. The auth header interceptor on the next line takes the cached
    // bindTokenProvider, so the interceptor and the other consumers share one token provider.
    this.tokenProviderImplProvider = TokenProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.bindTokenProvider = DoubleCheck.provider((Provider) tokenProviderImplProvider);
    this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory.create(bindTokenProvider));
    // User info database and DAO are assigned here, ahead of their repository, because the
    // universal header interceptor a few lines down needs the DAO.
    this.provideDataBaseProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider));
    // Buildings database and DAO come early for the same reason: the universal header interceptor
    // takes the buildings DAO as well.
    this.provideBuildingsDataBaseProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDataBaseFactory.create((Provider) applicationProvider));
    this.provideBuildingsDaoProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDaoFactory.create(provideBuildingsDataBaseProvider));
    // All four of its inputs (application, preferences, user info DAO and buildings DAO) are
    // assigned above, so none is captured as null.
    this.provideHqoUniversalHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideDaoProvider, provideBuildingsDaoProvider));
    this.provideLanguageParameterInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory.create(provideSharedPreferencesProvider));
    // The user info service gets the base URL, auth header, universal header and language
    // interceptors, the set most module services here receive.
    this.provideApiServiceProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Takes the application, the user info API service, DAO and preferences. The bind on the next
    // line caches it.
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider, provideDaoProvider, provideSharedPreferencesProvider);
    this.bindRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    // Built from the application. It is only read when CloudMessagingService is injected.
    this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNotificationManagerFactory.create((Provider) applicationProvider));
    // Needed only by the home screen content API service on the next line.
    this.provideContentTypeAudienceHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory.create());
    // The only service given the content type audience interceptor. It also gets the base URL,
    // auth, universal and language interceptors. Five repositories below share this one service.
    this.provideApiServiceProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideContentTypeAudienceHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // One database backs the home content, posts, events, offers and promoted-article DAOs. Each
    // DAO provider below derives from this same cached database.
    this.provideDataBaseProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideHomeContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory.create(provideDataBaseProvider2));
    // The home screen repository pairs the shared home API service with the home content DAO. The
    // other four home repositories follow the same pattern with their own DAO.
    this.homeScreenContentRepositoryImplProvider = HomeScreenContentRepositoryImpl_Factory.create(provideApiServiceProvider2, provideHomeContentDaoProvider);
    this.bindHomeScreenContentRepositoryProvider = DoubleCheck.provider((Provider) homeScreenContentRepositoryImplProvider);
    this.providePostsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePostsDaoFactory.create(provideDataBaseProvider2));
    this.postsRepositoryImplProvider = PostsRepositoryImpl_Factory.create(provideApiServiceProvider2, providePostsDaoProvider);
    this.bindPostsRepositoryProvider = DoubleCheck.provider((Provider) postsRepositoryImplProvider);
    this.provideEventsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideEventsDaoFactory.create(provideDataBaseProvider2));
    this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(provideApiServiceProvider2, provideEventsDaoProvider);
    this.bindEventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
    this.provideOffersDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideOffersDaoFactory.create(provideDataBaseProvider2));
    this.offersRepositoryImplProvider = OffersRepositoryImpl_Factory.create(provideApiServiceProvider2, provideOffersDaoProvider);
    this.bindOffersRepositoryProvider = DoubleCheck.provider((Provider) offersRepositoryImplProvider);
    this.providePromotedArticlesDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory.create(provideDataBaseProvider2));
    this.promotedArticleRepositoryImplProvider = PromotedArticleRepositoryImpl_Factory.create(provideApiServiceProvider2, providePromotedArticlesDaoProvider);
    this.bindPromotedArticleRepositoryProvider = DoubleCheck.provider((Provider) promotedArticleRepositoryImplProvider);
    // Traits service with the standard four interceptors. Its database and DAO follow, and the DAO
    // is also handed to the auth repository.
    this.provideApiServiceProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider2 = DoubleCheck.provider(TraitsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider3));
    this.traitsRepositoryImplProvider = TraitsRepositoryImpl_Factory.create(provideApiServiceProvider3, provideDaoProvider2);
    this.bindRepositoryProvider2 = DoubleCheck.provider((Provider) traitsRepositoryImplProvider);
    // No database here. This factory takes the auth header interceptor ahead of the base URL one,
    // the reverse of most services in this method.
    this.provideApiServiceProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.companiesRepositoryImplProvider = CompaniesRepositoryImpl_Factory.create(provideApiServiceProvider4);
    this.bindRepositoryProvider3 = DoubleCheck.provider((Provider) companiesRepositoryImplProvider);
    // The farms service gets no base URL interceptor, only the auth, universal and language ones.
    this.provideApiServiceProvider5 = DoubleCheck.provider(FarmsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.farmsRepositoryImplProvider = FarmsRepositoryImpl_Factory.create(provideApiServiceProvider5);
    this.bindRepositoryProvider4 = DoubleCheck.provider((Provider) farmsRepositoryImplProvider);
    // Amenities API service plus database and DAO. The amenities DAO is not among those given to
    // the auth repository.
    this.provideApiServiceProvider6 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider4 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider3 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider4));
    this.amenitiesRepositoryImplProvider = AmenitiesRepositoryImpl_Factory.create(provideApiServiceProvider6, provideDaoProvider3);
    this.bindRepositoryProvider5 = DoubleCheck.provider((Provider) amenitiesRepositoryImplProvider);
    // Unlike most services, this one is assigned without DoubleCheck and gets no auth header
    // interceptor.
    this.provideApiServiceProvider7 = AuthModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    // From here to the RK storage DAO, the notification, payments, preferences, theme, wallet and
    // RK storage database and DAO providers are assigned early, because the auth repository
    // factory below takes all of their DAOs.
    this.provideDataBaseProvider5 = DoubleCheck.provider(NotificationModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider4 = DoubleCheck.provider(NotificationModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider5));
    this.provideDataBaseProvider6 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider5 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider6));
    this.provideDataBaseProvider7 = DoubleCheck.provider(PreferencesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider6 = DoubleCheck.provider(PreferencesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider7));
    this.provideDataBaseProvider8 = DoubleCheck.provider(ThemeModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider7 = DoubleCheck.provider(ThemeModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider8));
    this.provideDataBaseProvider9 = DoubleCheck.provider(WalletModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider8 = DoubleCheck.provider(WalletModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider9));
    this.provideDataBaseProvider10 = DoubleCheck.provider(RKStorageModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider9 = DoubleCheck.provider(RKStorageModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider10));
    // Receives the API service, preferences and token provider, plus the buildings, notification,
    // payment, preferences, theme, user info, wallet, RK storage and traits DAOs. The amenities,
    // home content and localization DAOs are not among them.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider7, provideSharedPreferencesProvider, bindTokenProvider, provideBuildingsDaoProvider, provideDaoProvider4, provideDaoProvider5, provideDaoProvider6, provideDaoProvider7, provideDaoProvider, provideDaoProvider8, provideDaoProvider9, provideDaoProvider2);
    this.bindRepositoryProvider6 = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    // Forgot-password service: not cached and given no auth header interceptor, like the auth
    // service.
    this.provideApiServiceProvider8 = ForgotPasswordModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.forgotPasswordRepositoryImplProvider = ForgotPasswordRepositoryImpl_Factory.create(provideApiServiceProvider8);
    this.bindRepositoryProvider7 = DoubleCheck.provider((Provider) forgotPasswordRepositoryImplProvider);
    // Verify service: not cached, but unlike auth and forgot-password it does receive the auth
    // header interceptor.
    this.provideApiServiceProvider9 = VerifyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.verifyRepositoryImplProvider = VerifyRepositoryImpl_Factory.create(provideApiServiceProvider9);
    this.bindRepositoryProvider8 = DoubleCheck.provider((Provider) verifyRepositoryImplProvider);
    // Cached, but given no auth header interceptor.
    this.provideApiServiceProvider10 = DoubleCheck.provider(NotificationModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Reuses provideDaoProvider4, assigned earlier for the auth repository, so both repositories
    // work through the same notification DAO.
    this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider10, provideDaoProvider4);
    this.bindRepositoryProvider9 = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
    this.provideApiServiceProvider11 = DoubleCheck.provider(PaymentsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // The payments repository takes the payments DAO and also the user info DAO.
    this.paymentsRepositoryImplProvider = PaymentsRepositoryImpl_Factory.create(provideApiServiceProvider11, provideDaoProvider5, provideDaoProvider);
    this.bindRepositoryProvider10 = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
    // Preferences service: cached, with no auth header interceptor.
    this.provideApiServiceProvider12 = DoubleCheck.provider(PreferencesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.preferencesRepositoryImplProvider = PreferencesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider12, provideDaoProvider6);
    this.bindRepositoryProvider11 = DoubleCheck.provider((Provider) preferencesRepositoryImplProvider);
    this.provideApiServiceProvider13 = DoubleCheck.provider(BuildingsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Takes the buildings API service, the user info DAO, the buildings DAO and the user info API
    // service (provideApiServiceProvider), so it must come after all four are assigned.
    this.buildingsPublicRepositoryImplProvider = BuildingsPublicRepositoryImpl_Factory.create(provideApiServiceProvider13, provideDaoProvider, provideBuildingsDaoProvider, provideApiServiceProvider);
    this.bindRepositoryProvider12 = DoubleCheck.provider((Provider) buildingsPublicRepositoryImplProvider);
    this.provideApiServiceProvider14 = DoubleCheck.provider(ThemeModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.themeRepositoryImplProvider = ThemeRepositoryImpl_Factory.create(provideApiServiceProvider14, provideDaoProvider7);
    this.bindRepositoryProvider13 = DoubleCheck.provider((Provider) themeRepositoryImplProvider);
    // Built from the application alone, with no header interceptors.
    this.provideApiServiceProvider15 = DoubleCheck.provider(LocalizationModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    this.provideDataBaseProvider11 = DoubleCheck.provider(LocalizationModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider10 = DoubleCheck.provider(LocalizationModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider11));
    this.localizationRepositoryImplProvider = LocalizationRepositoryImpl_Factory.create(provideApiServiceProvider15, provideDaoProvider10);
    this.bindLocalizationRepositoryProvider = DoubleCheck.provider((Provider) localizationRepositoryImplProvider);
    // Needs the localization repository binding from the line above and the shared preferences.
    // The bind on the next line makes the one instance most presenters read.
    this.localizedStringsProviderImplProvider = LocalizedStringsProviderImpl_Factory.create((Provider) applicationProvider, bindLocalizationRepositoryProvider, provideSharedPreferencesProvider);
    this.bindLocalizedStringsProvider = DoubleCheck.provider((Provider) localizedStringsProviderImplProvider);
    this.miniAppProxyInfoProviderImplProvider = MiniAppProxyInfoProviderImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, bindRepositoryProvider, bindRepositoryProvider13, bindRepositoryProvider12);
    // This service is built from the application and the info provider rather than from the
    // interceptor providers.
    this.provideApiServiceProvider16 = DoubleCheck.provider(MiniAppProxyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyInfoProviderImplProvider));
    this.miniAppProxyRepositoryImplProvider = MiniAppProxyRepositoryImpl_Factory.create(provideApiServiceProvider16);
    this.bindRepositoryProvider14 = DoubleCheck.provider((Provider) miniAppProxyRepositoryImplProvider);
    // Web identity service with the standard four interceptors. Its repository goes on to the web
    // identify provider at the start of initialize2.
    this.provideApiServiceProvider17 = DoubleCheck.provider(WebIdentityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.webIdentityRepositoryImplProvider = WebIdentityRepositoryImpl_Factory.create(provideApiServiceProvider17);
    this.bindRepositoryProvider15 = DoubleCheck.provider((Provider) webIdentityRepositoryImplProvider);
  }

  // Second wiring pass. It relies on the fields initialize assigned, such as the repositories,
  // token provider and interceptors read by the mini-app web identify provider.
  @SuppressWarnings("unchecked")
  private void initialize2(final Application applicationParam) {
    // Takes the application, the user info, buildings, theme, web identity, companies and payments
    // repositories, the preferences and the token provider. All of them are assigned in
    // initialize.
    this.miniAppWebIdentifyProviderImplProvider = MiniAppWebIdentifyProviderImpl_Factory.create((Provider) applicationProvider, bindRepositoryProvider, bindRepositoryProvider12, bindRepositoryProvider13, provideSharedPreferencesProvider, bindRepositoryProvider15, bindRepositoryProvider3, bindTokenProvider, bindRepositoryProvider10);
    // Combines the proxy repository, the uncached info provider factory, the web identify factory
    // and the application. The bind on the next line caches the resulting manager.
    this.miniAppProxyManagerImplProvider = MiniAppProxyManagerImpl_Factory.create(bindRepositoryProvider14, (Provider) miniAppProxyInfoProviderImplProvider, (Provider) miniAppWebIdentifyProviderImplProvider, (Provider) applicationProvider);
    this.bindProxyManagerProvider = DoubleCheck.provider((Provider) miniAppProxyManagerImplProvider);
    this.provideApiServiceProvider18 = DoubleCheck.provider(WalletModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(provideApiServiceProvider18, provideDaoProvider8);
    this.bindRepositoryProvider16 = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
    // MAC service with the standard four interceptors. Its repository also takes the application
    // and shared preferences.
    this.provideApiServiceProvider19 = DoubleCheck.provider(MACModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.mACRepositoryImplProvider = MACRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider19, provideSharedPreferencesProvider);
    this.bindRepositoryProvider17 = DoubleCheck.provider((Provider) mACRepositoryImplProvider);
    // As with companies, the auth header interceptor is passed ahead of the base URL one.
    this.provideApiServiceProvider20 = DoubleCheck.provider(CommunityForumModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.communityForumRepositoryImplProvider = CommunityForumRepositoryImpl_Factory.create(provideApiServiceProvider20);
    this.bindRepositoryProvider18 = DoubleCheck.provider((Provider) communityForumRepositoryImplProvider);
    // RK storage repository has no API service; its only input is the RK storage DAO assigned in
    // initialize.
    this.rKStorageRepositoryImplProvider = RKStorageRepositoryImpl_Factory.create(provideDaoProvider9);
    this.bindRepositoryProvider19 = DoubleCheck.provider((Provider) rKStorageRepositoryImplProvider);
    // Built from the application only.
    this.openSourceLicensesRepositoryImplProvider = OpenSourceLicensesRepositoryImpl_Factory.create((Provider) applicationProvider);
    this.bindRepositoryProvider20 = DoubleCheck.provider((Provider) openSourceLicensesRepositoryImplProvider);
    // The whitelabel base URL service is built from the application only. Its repository adds the
    // shared preferences.
    this.provideApiServiceProvider21 = DoubleCheck.provider(WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    this.whitelabelBaseUrlRepositoryImplProvider = WhitelabelBaseUrlRepositoryImpl_Factory.create(provideApiServiceProvider21, provideSharedPreferencesProvider);
    this.bindRepositoryProvider21 = DoubleCheck.provider((Provider) whitelabelBaseUrlRepositoryImplProvider);
    // Track service with the standard four interceptors. Its repository feeds the track event
    // listener later in this method.
    this.provideApiServiceProvider22 = DoubleCheck.provider(TrackModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.trackRepositoryImplProvider = TrackRepositoryImpl_Factory.create(provideApiServiceProvider22);
    this.bindRepositoryProvider22 = DoubleCheck.provider((Provider) trackRepositoryImplProvider);
    // Not cached, and auth comes ahead of base URL in the argument order. Its repository, on the
    // next line, is cached.
    this.provideApiServiceProvider23 = OfficeCapacityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.officeCapacityRepositoryImplProvider = OfficeCapacityRepositoryImpl_Factory.create(provideApiServiceProvider23);
    this.bindRepositoryProvider23 = DoubleCheck.provider((Provider) officeCapacityRepositoryImplProvider);
    this.provideApiServiceProvider24 = DoubleCheck.provider(ShuttleModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.shuttleRepositoryImplProvider = ShuttleRepositoryImpl_Factory.create(provideApiServiceProvider24);
    this.bindRepositoryProvider24 = DoubleCheck.provider((Provider) shuttleRepositoryImplProvider);
    this.provideApiServiceProvider25 = DoubleCheck.provider(UpdateBlockerModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.updateBlockerRepositoryImplProvider = UpdateBlockerRepositoryImpl_Factory.create(provideApiServiceProvider25);
    this.bindRepositoryProvider25 = DoubleCheck.provider((Provider) updateBlockerRepositoryImplProvider);
    // Built from the application plus the base URL, auth and universal interceptors. The service
    // on the next line takes only this info provider.
    this.mobileAccessApiServiceInfoProviderImplProvider = MobileAccessApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider26 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideApiServiceFactory.create((Provider) mobileAccessApiServiceInfoProviderImplProvider));
    // The STID info provider and service use the application and preferences only, with no
    // interceptor providers.
    this.stidApiServiceInfoProviderImplProvider = StidApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.provideApiServiceProvider27 = DoubleCheck.provider(StidModule_Companion_ProvideApiServiceFactory.create((Provider) stidApiServiceInfoProviderImplProvider));
    // SSO service with the standard four interceptors, cached, feeding the SSO repository.
    this.provideApiServiceProvider28 = DoubleCheck.provider(SsoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.ssoRepositoryImplProvider = SsoRepositoryImpl_Factory.create(provideApiServiceProvider28);
    this.bindRepositoryProvider26 = DoubleCheck.provider((Provider) ssoRepositoryImplProvider);
    // The fonts and colors providers are each cached once here and then read by every view
    // injection below.
    this.fontsProviderImplProvider = FontsProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.bindFontsProvider = DoubleCheck.provider((Provider) fontsProviderImplProvider);
    this.colorsProviderImplProvider = ColorsProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindColorsProvider = DoubleCheck.provider((Provider) colorsProviderImplProvider);
    // Built with no inputs, but assigned before any helper that reads it can run, since helpers
    // run only after construction.
    this.bindEmbraceEventsListenerProvider = DoubleCheck.provider((Provider) EmbraceEventsListenerImpl_Factory.create());
    this.provideTrackEventListenerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideTrackEventListenerFactory.create(bindRepositoryProvider22, provideSharedPreferencesProvider));
    // The ForceDarkly, Appboy, Pendo and PrimaryColor bindings come from no-input factories. Each
    // is cached once and set on every BaseFragment.
    this.bindForceDarklyListenerProvider = DoubleCheck.provider((Provider) ForceDarklyListenerImpl_Factory.create());
    this.bindAppboyListenerProvider = DoubleCheck.provider((Provider) AppboyListenerImpl_Factory.create());
    this.bindPendoListenerProvider = DoubleCheck.provider((Provider) PendoListenerImpl_Factory.create());
    this.bindPrimaryColorProvider = DoubleCheck.provider((Provider) PrimaryColorProviderImpl_Factory.create());
    // The building header interceptor uses the user info and buildings DAOs, both cached since
    // initialize.
    this.provideHqoBuildingHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory.create(provideDaoProvider, provideBuildingsDaoProvider));
    // Start of the office chain: info provider, then API service, then repository, then manager.
    // Each of the last three is wrapped in DoubleCheck.
    this.miniAppProxyOfficeApiServiceInfoProviderImplProvider = MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider29 = DoubleCheck.provider(OfficeRequirementsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyOfficeApiServiceInfoProviderImplProvider));
    this.officeRequestsRepositoryImplProvider = OfficeRequestsRepositoryImpl_Factory.create(provideApiServiceProvider29);
    this.bindRepositoryProvider27 = DoubleCheck.provider((Provider) officeRequestsRepositoryImplProvider);
    this.officeRequirementsProxyManagerImplProvider = OfficeRequirementsProxyManagerImpl_Factory.create(bindRepositoryProvider27);
    this.bindOfficeRequirementsProxyManagerProvider = DoubleCheck.provider((Provider) officeRequirementsProxyManagerImplProvider);
    // Built from the application, token provider and shared preferences, then cached by the bind
    // on the next line.
    this.salesforceListenerImplProvider = SalesforceListenerImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, provideSharedPreferencesProvider);
    this.bindSalesforceListenerProvider = DoubleCheck.provider((Provider) salesforceListenerImplProvider);
    // Built from the application. Only the card and mobile access parent presenters read it.
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLocationManagerFactory.create((Provider) applicationProvider));
    // Organization info provider, API service and repository. The API service takes only the info
    // provider.
    this.organizationApiServiceInfoProviderImplProvider = OrganizationApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider30 = DoubleCheck.provider(OrganizationModule_Companion_ProvideApiServiceFactory.create((Provider) organizationApiServiceInfoProviderImplProvider));
    this.organizationRepositoryImplProvider = OrganizationRepositoryImpl_Factory.create(provideApiServiceProvider30);
    this.bindRepositoryProvider28 = DoubleCheck.provider((Provider) organizationRepositoryImplProvider);
    // The order-ahead info provider and service mirror the organization pair. No repository
    // binding follows, because orderAheadRepositoryImpl() builds one per call.
    this.orderAheadApiServiceInfoProviderImplProvider = OrderAheadApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider31 = DoubleCheck.provider(OrderAheadModule_Companion_ProvideApiServiceFactory.create((Provider) orderAheadApiServiceInfoProviderImplProvider));
  }

  // Fills HqoApplication's members. Each call creates a new dispatching injector but reuses the
  // cached preferences.
  @Override
  public void inject(HqoApplication hqoApplication) {
    injectHqoApplication(hqoApplication);
  }

  // Sets the cached user info repository and notification manager on the given service.
  @Override
  public void inject(CloudMessagingService firebaseCloudMessagingService) {
    injectCloudMessagingService(firebaseCloudMessagingService);
  }

  // Accessors backed by a DoubleCheck field return the same object on every call. Accessors backed
  // by a private helper below return a new object each time.
  @Override
  public HomeScreenContentRepository homeScreenContentRepository() {
    return bindHomeScreenContentRepositoryProvider.get();
  }

  @Override
  public PostsRepository postsRepository() {
    return bindPostsRepositoryProvider.get();
  }

  @Override
  public EventsRepository eventsRepository() {
    return bindEventsRepositoryProvider.get();
  }

  @Override
  public OffersRepository offersRepository() {
    return bindOffersRepositoryProvider.get();
  }

  @Override
  public PromotedArticleRepository promotedArticleRepository() {
    return bindPromotedArticleRepositoryProvider.get();
  }

  @Override
  public UserInfoRepository userInfoRepository() {
    return bindRepositoryProvider.get();
  }

  @Override
  public TraitsRepository traitsRepository() {
    return bindRepositoryProvider2.get();
  }

  @Override
  public CompaniesRepository companiesRepository() {
    return bindRepositoryProvider3.get();
  }

  // Returns the cached farms repository, whose API service has no base URL interceptor.
  @Override
  public FarmsRepository farmRepository() {
    return bindRepositoryProvider4.get();
  }

  @Override
  public AmenitiesRepository amenitiesRepository() {
    return bindRepositoryProvider5.get();
  }

  @Override
  public AuthRepository authRepository() {
    return bindRepositoryProvider6.get();
  }

  @Override
  public ForgotPasswordRepository forgotPasswordRepository() {
    return bindRepositoryProvider7.get();
  }

  @Override
  public VerifyRepository verifyRepository() {
    return bindRepositoryProvider8.get();
  }

  @Override
  public NotificationsRepository notificationsRepository() {
    return bindRepositoryProvider9.get();
  }

  @Override
  public PaymentsRepository paymentsRepository() {
    return bindRepositoryProvider10.get();
  }

  @Override
  public PreferencesRepository preferencesRepository() {
    return bindRepositoryProvider11.get();
  }

  @Override
  public BuildingsPublicRepository buildingsPublicRepository() {
    return bindRepositoryProvider12.get();
  }

  @Override
  public ThemeRepository themeRepository() {
    return bindRepositoryProvider13.get();
  }

  @Override
  public LocalizationRepository localizationRepository() {
    return bindLocalizationRepositoryProvider.get();
  }

  @Override
  public LocalizedStringsProvider localizedStringsProvider() {
    return bindLocalizedStringsProvider.get();
  }

  @Override
  public MiniAppProxyManager miniAppProxyManager() {
    return bindProxyManagerProvider.get();
  }

  // Each subcomponent factory accessor allocates a new factory on every call. A factory keeps only
  // this component, so any number of them may exist and share the same singletons.
  @Override
  public PaymentMethodComponent.Factory paymentMethodComponent() {
    return new PaymentMethodComponentFactory(appComponent);
  }

  // A Generica component keeps its own cached API service, repository and presenter, separate from
  // this graph's providers.
  @Override
  public GenericaComponent.Factory genericaComponent() {
    return new GenericaComponentFactory(appComponent);
  }

  @Override
  public WalletRepository walletRepository() {
    return bindRepositoryProvider16.get();
  }

  @Override
  public CardComponent.Factory cardComponent() {
    return new CardComponentFactory(appComponent);
  }

  @Override
  public MobileAccessSwitchComponent.Factory mobileAccessSwitchComponent() {
    return new MobileAccessSwitchComponentFactory(appComponent);
  }

  @Override
  public MobileAccessParentComponent.Factory mobileAccessParentComponent() {
    return new MobileAccessParentComponentFactory(appComponent);
  }

  @Override
  public MACRepository macRepository() {
    return bindRepositoryProvider17.get();
  }

  @Override
  public CommunityForumRepository communityForumRepository() {
    return bindRepositoryProvider18.get();
  }

  @Override
  public ZensarixParentComponent.Factory zensarixParentComponent() {
    return new ZensarixParentComponentFactory(appComponent);
  }

  @Override
  public TakeActionComponent.Factory takeActionComponent() {
    return new TakeActionComponentFactory(appComponent);
  }

  @Override
  public ReportsComponent.Factory takeReportsComponent() {
    return new ReportsComponentFactory(appComponent);
  }

  @Override
  public ReportIncidentComponent.Factory takeReportIncidentComponent() {
    return new ReportIncidentComponentFactory(appComponent);
  }

  @Override
  public EmergencyOptionsComponent.Factory emergencyOptionsComponent() {
    return new EmergencyOptionsComponentFactory(appComponent);
  }

  @Override
  public OrderAheadParentComponent.Factory takeOrderAheadParentComponent() {
    return new OrderAheadParentComponentFactory(appComponent);
  }

  @Override
  public DeliveryComponent.Factory takeDeliveryComponent() {
    return new DeliveryComponentFactory(appComponent);
  }

  @Override
  public DeliveryDetailsComponent.Factory takeDeliveryDetailsComponent() {
    return new DeliveryDetailsComponentFactory(appComponent);
  }

  @Override
  public MainMenuComponent.Factory takeMainMenuComponent() {
    return new MainMenuComponentFactory(appComponent);
  }

  @Override
  public PickUpComponent.Factory takePickUpComponent() {
    return new PickUpComponentFactory(appComponent);
  }

  @Override
  public MenuComponent.Factory takeMenuComponent() {
    return new MenuComponentFactory(appComponent);
  }

  @Override
  public AddAddressDeliveryComponent.Factory takeAddAddressDeliveryComponent() {
    return new AddAddressDeliveryComponentFactory(appComponent);
  }

  @Override
  public CountryPickerComponent.Factory takeCountryPickerComponent() {
    return new CountryPickerComponentFactory(appComponent);
  }

  @Override
  public MenuItemComponent.Factory takeMenuItemComponent() {
    return new MenuItemComponentFactory(appComponent);
  }

  @Override
  public RKStorageRepository rKStorageRepository() {
    return bindRepositoryProvider19.get();
  }

  @Override
  public OpenSourceLicensesRepository openSourceLicensesRepository() {
    return bindRepositoryProvider20.get();
  }

  @Override
  public ProxyMobileAccessComponent.Factory proxyComponent() {
    return new ProxyMobileAccessComponentFactory(appComponent);
  }

  @Override
  public RequestAccessComponent.Factory requestAccessComponent() {
    return new RequestAccessComponentFactory(appComponent);
  }

  @Override
  public DallanexPinComponent.Factory dallanexPinComponent() {
    return new DallanexPinComponentFactory(appComponent);
  }

  @Override
  public DallanexRegisterComponent.Factory dallanexRegisterComponent() {
    return new DallanexRegisterComponentFactory(appComponent);
  }

  @Override
  public WhitelabelBaseUrlRepository whitelabelBaseUrlRepository() {
    return bindRepositoryProvider21.get();
  }

  @Override
  public TrackRepository trackRepository() {
    return bindRepositoryProvider22.get();
  }

  @Override
  public DallanexCardComponent.Factory dallanexCardComponent() {
    return new DallanexCardComponentFactory(appComponent);
  }

  @Override
  public OfficeCapacityRepository officeCapacityRepository() {
    return bindRepositoryProvider23.get();
  }

  @Override
  public ShuttleRepository shuttleRepository() {
    return bindRepositoryProvider24.get();
  }

  @Override
  public UpdateBlockerRepository updateBlockerRepository() {
    return bindRepositoryProvider25.get();
  }

  // Not cached: each call returns a new repository over the shared mobile access API service.
  @Override
  public MobileAccessRepository mobileAccessRepository() {
    return mobileAccessRepositoryImpl();
  }

  // Not cached: each call returns a new repository over the shared STID API service.
  @Override
  public StidRepository stidRepository() {
    return stidRepositoryImpl();
  }

  @Override
  public DialogBottomSheetComponent.Factory dialogBottomSheetComponent() {
    return new DialogBottomSheetComponentFactory(appComponent);
  }

  @Override
  public WebIdentityRepository webIdentityRepository() {
    return bindRepositoryProvider15.get();
  }

  @Override
  public SsoRepository ssoRepository() {
    return bindRepositoryProvider26.get();
  }

  // Returns the builder's Application directly, not through a provider.
  @Override
  public Context context() {
    return application2;
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public TokenProvider tokenProvider() {
    return bindTokenProvider.get();
  }

  @Override
  public FontsProvider fontsProvider() {
    return bindFontsProvider.get();
  }

  @Override
  public ColorsProvider colorsProvider() {
    return bindColorsProvider.get();
  }

  // A new instance on every call, built with no dependencies.
  @Override
  public GecinaIconsProvider gecinaIconsProvider() {
    return new GecinaIconsProviderImpl();
  }

  @Override
  public EmbraceEventsListener embraceEventsListener() {
    return bindEmbraceEventsListenerProvider.get();
  }

  @Override
  public TrackEventListener trackEventListener() {
    return provideTrackEventListenerProvider.get();
  }

  @Override
  public ForceDarklyListener forceDarklyListener() {
    return bindForceDarklyListenerProvider.get();
  }

  @Override
  public AppboyListener appboyListener() {
    return bindAppboyListenerProvider.get();
  }

  @Override
  public PendoListener pendoListener() {
    return bindPendoListenerProvider.get();
  }

  @Override
  public PrimaryColorProvider primaryColorProvider() {
    return bindPrimaryColorProvider.get();
  }

  @Override
  public AuthHeaderInterceptor authHeaderInterceptorProvider() {
    return provideAuthHeaderInterceptorProvider.get();
  }

  @Override
  public HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider() {
    return provideHqoBuildingHeaderInterceptorProvider.get();
  }

  // A new object on every call, built over the application.
  @Override
  public DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider() {
    return defaultModuleCustomizationsProviderImpl();
  }

  @Override
  public OfficeRequirementsProxyManager officeRequirementsProxyManager() {
    return bindOfficeRequirementsProxyManagerProvider.get();
  }

  // A new MACManager, with its own StidRepositoryImpl, on every call.
  @Override
  public MACInterface macManager() {
    return mACManager();
  }

  // Each call builds a new DallanexSdk.
  @Override
  public DallanexInterface dallanexSdk() {
    return dallanexSdk2();
  }

  // A new SDK wrapper on every call, all sharing the cached proxy manager.
  @Override
  public MiniAppWebSDK miniAppWebSdk() {
    return miniAppWebSDKImpl();
  }

  @Override
  public SalesforceListener salesforceListener() {
    return bindSalesforceListenerProvider.get();
  }

  // Sets the dagger.android injector field, then the app's shared preferences field, and returns
  // the same instance it was given.
  private HqoApplication injectHqoApplication(HqoApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    HqoApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  // Sets the cached user info repository and notification manager, and returns the same service
  // instance.
  private CloudMessagingService injectCloudMessagingService(CloudMessagingService instance) {
    CloudMessagingService_MembersInjector.injectUserInfoRepository(instance, bindRepositoryProvider.get());
    CloudMessagingService_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
    return instance;
  }

  // The builder that builder() returns. It needs one Application before build() can produce a
  // component.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks it.
     */
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null argument is rejected at once with a NullPointerException from
      // Preconditions.checkNotNull. Returning this allows chaining application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called. Calling build() twice
      // yields two independent components with separate singletons.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  // Every factory below has this shape: keep the parent component, reject a null view with a
  // NullPointerException, and return a new component bound to that view.
  private static final class GenericaComponentFactory implements GenericaComponent.Factory {
    private final DaggerAppComponent appComponent;

    private GenericaComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericaComponent create(GenericaFragment fragment) {
      // A new GenericaComponentImpl per call, so each has fresh Generica providers.
      Preconditions.checkNotNull(fragment);
      return new GenericaComponentImpl(appComponent, fragment);
    }
  }

  private static final class CardComponentFactory implements CardComponent.Factory {
    private final DaggerAppComponent appComponent;

    private CardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CardComponent create(CardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardComponentImpl(appComponent, fragment);
    }
  }

  private static final class MobileAccessSwitchComponentFactory implements MobileAccessSwitchComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MobileAccessSwitchComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessSwitchComponent create(MobileAccessSwitchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileAccessSwitchComponentImpl(appComponent, fragment);
    }
  }

  private static final class MobileAccessParentComponentFactory implements MobileAccessParentComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MobileAccessParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessParentComponent create(MobileAccessParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileAccessParentComponentImpl(appComponent, fragment);
    }
  }

  private static final class ZensarixParentComponentFactory implements ZensarixParentComponent.Factory {
    private final DaggerAppComponent appComponent;

    private ZensarixParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ZensarixParentComponent create(ZensarixParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZensarixParentComponentImpl(appComponent, fragment);
    }
  }

  private static final class TakeActionComponentFactory implements TakeActionComponent.Factory {
    private final DaggerAppComponent appComponent;

    private TakeActionComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TakeActionComponent create(TakeActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TakeActionComponentImpl(appComponent, fragment);
    }
  }

  private static final class ReportsComponentFactory implements ReportsComponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportsComponent create(ReportsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportsComponentImpl(appComponent, fragment);
    }
  }

  private static final class ReportIncidentComponentFactory implements ReportIncidentComponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportIncidentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportIncidentComponent create(ReportIncidentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportIncidentComponentImpl(appComponent, fragment);
    }
  }

  private static final class EmergencyOptionsComponentFactory implements EmergencyOptionsComponent.Factory {
    private final DaggerAppComponent appComponent;

    private EmergencyOptionsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyOptionsComponent create(EmergencyOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmergencyOptionsComponentImpl(appComponent, fragment);
    }
  }

  private static final class OrderAheadParentComponentFactory implements OrderAheadParentComponent.Factory {
    private final DaggerAppComponent appComponent;

    private OrderAheadParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderAheadParentComponent create(OrderAheadParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderAheadParentComponentImpl(appComponent, fragment);
    }
  }

  private static final class DeliveryComponentFactory implements DeliveryComponent.Factory {
    private final DaggerAppComponent appComponent;

    private DeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryComponent create(DeliveryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeliveryComponentImpl(appComponent, fragment);
    }
  }

  private static final class DeliveryDetailsComponentFactory implements DeliveryDetailsComponent.Factory {
    private final DaggerAppComponent appComponent;

    private DeliveryDetailsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryDetailsComponent create(DeliveryDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeliveryDetailsComponentImpl(appComponent, fragment);
    }
  }

  private static final class MainMenuComponentFactory implements MainMenuComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainMenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainMenuComponent create(MainMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainMenuComponentImpl(appComponent, fragment);
    }
  }

  private static final class PickUpComponentFactory implements PickUpComponent.Factory {
    private final DaggerAppComponent appComponent;

    private PickUpComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PickUpComponent create(PickUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PickUpComponentImpl(appComponent, fragment);
    }
  }

  private static final class MenuComponentFactory implements MenuComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuComponent create(MenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuComponentImpl(appComponent, fragment);
    }
  }

  private static final class AddAddressDeliveryComponentFactory implements AddAddressDeliveryComponent.Factory {
    private final DaggerAppComponent appComponent;

    private AddAddressDeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AddAddressDeliveryComponent create(AddAddressDeliveryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAddressDeliveryComponentImpl(appComponent, fragment);
    }
  }

  private static final class CountryPickerComponentFactory implements CountryPickerComponent.Factory {
    private final DaggerAppComponent appComponent;

    private CountryPickerComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Takes a bottom sheet rather than a fragment, and the component built from it uses the
     * sheet's own members injector.
     */
    @Override
    public CountryPickerComponent create(CountryPickerBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new CountryPickerComponentImpl(appComponent, sheet);
    }
  }

  private static final class MenuItemComponentFactory implements MenuItemComponent.Factory {
    private final DaggerAppComponent appComponent;

    private MenuItemComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuItemComponent create(MenuItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuItemComponentImpl(appComponent, fragment);
    }
  }

  // The component this factory builds creates a fresh payments proxy service stack on each
  // injection.
  private static final class PaymentMethodComponentFactory implements PaymentMethodComponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentMethodComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentMethodComponent create(PaymentMethodFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentMethodComponentImpl(appComponent, fragment);
    }
  }

  private static final class ProxyMobileAccessComponentFactory implements ProxyMobileAccessComponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProxyMobileAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProxyMobileAccessComponent create(ProxyMobileAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProxyMobileAccessComponentImpl(appComponent, fragment);
    }
  }

  private static final class RequestAccessComponentFactory implements RequestAccessComponent.Factory {
    private final DaggerAppComponent appComponent;

    private RequestAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestAccessComponent create(RequestAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RequestAccessComponentImpl(appComponent, fragment);
    }
  }

  private static final class DallanexPinComponentFactory implements DallanexPinComponent.Factory {
    private final DaggerAppComponent appComponent;

    private DallanexPinComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexPinComponent create(DallanexPinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexPinComponentImpl(appComponent, fragment);
    }
  }

  private static final class DallanexRegisterComponentFactory implements DallanexRegisterComponent.Factory {
    private final DaggerAppComponent appComponent;

    private DallanexRegisterComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexRegisterComponent create(DallanexRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexRegisterComponentImpl(appComponent, fragment);
    }
  }

  private static final class DallanexCardComponentFactory implements DallanexCardComponent.Factory {
    private final DaggerAppComponent appComponent;

    private DallanexCardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexCardComponent create(DallanexCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexCardComponentImpl(appComponent, fragment);
    }
  }

  private static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    private final DaggerAppComponent appComponent;

    private DialogBottomSheetComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Takes a dialog. The component it returns sets only fonts, colors and a presenter on it.
     */
    @Override
    public DialogBottomSheetComponent create(ConfirmationBottomSheetDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DialogBottomSheetComponentImpl(appComponent, dialog);
    }
  }

  // The only per-view component here with providers of its own. Its API service, repository and
  // presenter are cached per component instance, so two injections through one component reuse one
  // presenter, while a new component from the factory starts fresh.
  private static final class GenericaComponentImpl implements GenericaComponent {
    private Provider<GenericaContract.Presenter> bindPresenterProvider;

    private Provider<GenericaRepository> bindRepositoryProvider;

    private Provider<GenericaPresenter> genericaPresenterProvider;

    private Provider<GenericaRepositoryImpl> genericaRepositoryImplProvider;

    private Provider<GenericaApiService> provideApiServiceProvider;

    private final GenericaComponentImpl genericaComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment goes to initialize, but none of the factories there take it.
     */
    private GenericaComponentImpl(DaggerAppComponent appComponent,
        GenericaFragment genericaFragmentParam) {


      this.appComponent = appComponent;
      initialize(genericaFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GenericaFragment genericaFragmentParam) {
      // The Generica API service factory takes no inputs, so none of the parent's interceptors are
      // attached here.
      this.provideApiServiceProvider = DoubleCheck.provider(GenericaModule_Companion_ProvideApiServiceFactory.create());
      this.genericaRepositoryImplProvider = GenericaRepositoryImpl_Factory.create(provideApiServiceProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) genericaRepositoryImplProvider);
      this.genericaPresenterProvider = GenericaPresenter_Factory.create(bindRepositoryProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) genericaPresenterProvider);
    }

    @Override
    public void inject(GenericaFragment fragment) {
      injectGenericaFragment(fragment);
    }

    /**
     * Fills the eight BaseFragment members: the presenter cached by this component, then seven
     * singletons shared with every other fragment in the app graph.
     */
    private GenericaFragment injectGenericaFragment(GenericaFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Holds only the parent. The fragment argument is not kept, since no router is built for this
  // screen.
  private static final class DallanexCardComponentImpl implements DallanexCardComponent {
    private final DallanexCardComponentImpl dallanexCardComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DallanexCardComponentImpl(DaggerAppComponent appComponent,
        DallanexCardFragment dallanexCardFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * Each call creates a new presenter with its own DallanexSdk and building UUID provider.
     */
    private DallanexCardPresenter dallanexCardPresenter() {
      return new DallanexCardPresenter(appComponent.dallanexSdk2(), appComponent.application2, appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.defaultBuildingUuidInfoProviderImpl());
    }

    @Override
    public void inject(DallanexCardFragment fragment) {
      injectDallanexCardFragment(fragment);
    }

    /**
     * The presenter is new on every call; the other seven members are the parent's cached
     * listeners, preferences, fonts and colors.
     */
    private DallanexCardFragment injectDallanexCardFragment(DallanexCardFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, dallanexCardPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // No router, so the fragment is not stored.
  private static final class CardComponentImpl implements CardComponent {
    private final CardComponentImpl cardComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CardComponentImpl(DaggerAppComponent appComponent, CardFragment cardFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * Builds four fresh objects per call: a MACManager with its own StidRepositoryImpl, a
     * MobileAccessRepositoryImpl, a building UUID provider and a module customizations provider.
     * The other inputs are the application and five cached singletons.
     */
    private CardPresenter cardPresenter() {
      return new CardPresenter(appComponent.mACManager(), appComponent.application2, appComponent.mobileAccessRepositoryImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.provideTrackEventListenerProvider.get(), appComponent.provideLocationManagerProvider.get(), appComponent.defaultModuleCustomizationsProviderImpl());
    }

    @Override
    public void inject(CardFragment fragment) {
      injectCardFragment(fragment);
    }

    /**
     * Each injection gets a new card presenter, and with it a new MACManager.
     */
    private CardFragment injectCardFragment(CardFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, cardPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // No router and no stored fragment.
  private static final class MobileAccessSwitchComponentImpl implements MobileAccessSwitchComponent {
    private final MobileAccessSwitchComponentImpl mobileAccessSwitchComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MobileAccessSwitchComponentImpl(DaggerAppComponent appComponent,
        MobileAccessSwitchFragment mobileAccessSwitchFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * The simplest presenter here: only the cached localized strings provider.
     */
    private MobileAccessSwitchPresenter mobileAccessSwitchPresenter() {
      return new MobileAccessSwitchPresenter(appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(MobileAccessSwitchFragment fragment) {
      injectMobileAccessSwitchFragment(fragment);
    }

    private MobileAccessSwitchFragment injectMobileAccessSwitchFragment(
        MobileAccessSwitchFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, mobileAccessSwitchPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // No router, so the fragment is dropped after construction.
  private static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    private final MobileAccessParentComponentImpl mobileAccessParentComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MobileAccessParentComponentImpl(DaggerAppComponent appComponent,
        MobileAccessParentFragment mobileAccessParentFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * Fresh per call: a MACManager, a mobile access repository, a building UUID provider and a
     * contact-us listener. The other inputs are the application and five cached singletons,
     * including the location manager.
     */
    private MobileAccessParentPresenter mobileAccessParentPresenter() {
      return new MobileAccessParentPresenter(appComponent.mACManager(), appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.contactUsFlowListenerImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideLocationManagerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideTrackEventListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.application2);
    }

    @Override
    public void inject(MobileAccessParentFragment fragment) {
      injectMobileAccessParentFragment(fragment);
    }

    private MobileAccessParentFragment injectMobileAccessParentFragment(
        MobileAccessParentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, mobileAccessParentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment because its router is built from it.
  private static final class ZensarixParentComponentImpl implements ZensarixParentComponent {
    private final ZensarixParentFragment zensarixParentFragment;

    private final ZensarixParentComponentImpl zensarixParentComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ZensarixParentComponentImpl(DaggerAppComponent appComponent,
        ZensarixParentFragment zensarixParentFragmentParam) {


      this.appComponent = appComponent;
      this.zensarixParentFragment = zensarixParentFragmentParam;
    }

    /**
     * A new router per presenter, bound to this component's fragment.
     */
    private ZensarixParentRouter zensarixParentRouter() {
      return new ZensarixParentRouter(zensarixParentFragment);
    }

    /**
     * Uses the organization repository singleton (bindRepositoryProvider28), plus a new router and
     * a new building UUID provider.
     */
    private ZensarixParentPresenter zensarixParentPresenter() {
      // ZensarixKeysProviderImpl is built directly with new, outside the graph. A new one is
      // created per presenter.
      return new ZensarixParentPresenter(appComponent.application2, zensarixParentRouter(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.bindRepositoryProvider28.get(), appComponent.bindLocalizedStringsProvider.get(), new ZensarixKeysProviderImpl(appComponent.application2));
    }

    @Override
    public void inject(ZensarixParentFragment fragment) {
      injectZensarixParentFragment(fragment);
    }

    /**
     * A fresh presenter per injection, with seven parent singletons alongside.
     */
    private ZensarixParentFragment injectZensarixParentFragment(ZensarixParentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, zensarixParentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class TakeActionComponentImpl implements TakeActionComponent {
    private final TakeActionFragment takeActionFragment;

    private final TakeActionComponentImpl takeActionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TakeActionComponentImpl(DaggerAppComponent appComponent,
        TakeActionFragment takeActionFragmentParam) {


      this.appComponent = appComponent;
      this.takeActionFragment = takeActionFragmentParam;
    }

    private TakeActionRouter takeActionRouter() {
      return new TakeActionRouter(takeActionFragment);
    }

    /**
     * Takes a new router, a new module customizations provider, the application and the localized
     * strings provider.
     */
    private TakeActionPresenter takeActionPresenter() {
      return new TakeActionPresenter(takeActionRouter(), appComponent.defaultModuleCustomizationsProviderImpl(), appComponent.application2, appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(TakeActionFragment fragment) {
      injectTakeActionFragment(fragment);
    }

    private TakeActionFragment injectTakeActionFragment(TakeActionFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, takeActionPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment only so a router can be built from it.
  private static final class ReportsComponentImpl implements ReportsComponent {
    private final ReportsFragment reportsFragment;

    private final ReportsComponentImpl reportsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ReportsComponentImpl(DaggerAppComponent appComponent,
        ReportsFragment reportsFragmentParam) {


      this.appComponent = appComponent;
      this.reportsFragment = reportsFragmentParam;
    }

    private ReportsRouter reportsRouter() {
      return new ReportsRouter(reportsFragment);
    }

    /**
     * The presenter takes nothing but a new router.
     */
    private ReportsPresenter reportsPresenter() {
      return new ReportsPresenter(reportsRouter());
    }

    @Override
    public void inject(ReportsFragment fragment) {
      injectReportsFragment(fragment);
    }

    private ReportsFragment injectReportsFragment(ReportsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, reportsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class ReportIncidentComponentImpl implements ReportIncidentComponent {
    private final ReportIncidentFragment reportIncidentFragment;

    private final ReportIncidentComponentImpl reportIncidentComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ReportIncidentComponentImpl(DaggerAppComponent appComponent,
        ReportIncidentFragment reportIncidentFragmentParam) {


      this.appComponent = appComponent;
      this.reportIncidentFragment = reportIncidentFragmentParam;
    }

    private ReportIncidentRouter reportIncidentRouter() {
      return new ReportIncidentRouter(reportIncidentFragment);
    }

    /**
     * Inputs: the application, a new router, and the cached events listener and localized strings
     * provider.
     */
    private ReportIncidentPresenter reportIncidentPresenter() {
      return new ReportIncidentPresenter(appComponent.application2, reportIncidentRouter(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(ReportIncidentFragment fragment) {
      injectReportIncidentFragment(fragment);
    }

    private ReportIncidentFragment injectReportIncidentFragment(ReportIncidentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, reportIncidentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // No router, so the fragment is not stored.
  private static final class EmergencyOptionsComponentImpl implements EmergencyOptionsComponent {
    private final EmergencyOptionsComponentImpl emergencyOptionsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EmergencyOptionsComponentImpl(DaggerAppComponent appComponent,
        EmergencyOptionsFragment emergencyOptionsFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * Inputs: the application plus the cached events listener and localized strings provider.
     */
    private EmergencyOptionsPresenter emergencyOptionsPresenter() {
      return new EmergencyOptionsPresenter(appComponent.application2, appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(EmergencyOptionsFragment fragment) {
      injectEmergencyOptionsFragment(fragment);
    }

    private EmergencyOptionsFragment injectEmergencyOptionsFragment(
        EmergencyOptionsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, emergencyOptionsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class OrderAheadParentComponentImpl implements OrderAheadParentComponent {
    private final OrderAheadParentFragment orderAheadParentFragment;

    private final OrderAheadParentComponentImpl orderAheadParentComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OrderAheadParentComponentImpl(DaggerAppComponent appComponent,
        OrderAheadParentFragment orderAheadParentFragmentParam) {


      this.appComponent = appComponent;
      this.orderAheadParentFragment = orderAheadParentFragmentParam;
    }

    private OrderAheadParentRouter orderAheadParentRouter() {
      return new OrderAheadParentRouter(orderAheadParentFragment);
    }

    /**
     * Inputs: the application, a new router, a new building UUID provider and the cached localized
     * strings provider.
     */
    private OrderAheadParentPresenter orderAheadParentPresenter() {
      return new OrderAheadParentPresenter(appComponent.application2, orderAheadParentRouter(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(OrderAheadParentFragment fragment) {
      injectOrderAheadParentFragment(fragment);
    }

    private OrderAheadParentFragment injectOrderAheadParentFragment(
        OrderAheadParentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderAheadParentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class DeliveryComponentImpl implements DeliveryComponent {
    private final DeliveryFragment deliveryFragment;

    private final DeliveryComponentImpl deliveryComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DeliveryComponentImpl(DaggerAppComponent appComponent,
        DeliveryFragment deliveryFragmentParam) {


      this.appComponent = appComponent;
      this.deliveryFragment = deliveryFragmentParam;
    }

    private DeliveryRouter deliveryRouter() {
      return new DeliveryRouter(deliveryFragment);
    }

    /**
     * Each DeliveryPresenter gets its own OrderAheadRepositoryImpl and default building provider,
     * but all of them sit on the one cached order-ahead API service and buildings repository.
     */
    private DeliveryPresenter deliveryPresenter() {
      return new DeliveryPresenter(deliveryRouter(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.orderAheadRepositoryImpl(), appComponent.defaultBuildingProviderImpl(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(DeliveryFragment fragment) {
      injectDeliveryFragment(fragment);
    }

    private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, deliveryPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class DeliveryDetailsComponentImpl implements DeliveryDetailsComponent {
    private final DeliveryDetailsFragment deliveryDetailsFragment;

    private final DeliveryDetailsComponentImpl deliveryDetailsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DeliveryDetailsComponentImpl(DaggerAppComponent appComponent,
        DeliveryDetailsFragment deliveryDetailsFragmentParam) {


      this.appComponent = appComponent;
      this.deliveryDetailsFragment = deliveryDetailsFragmentParam;
    }

    private DeliveryDetailsRouter deliveryDetailsRouter() {
      return new DeliveryDetailsRouter(deliveryDetailsFragment);
    }

    /**
     * Builds a new router, order-ahead repository, default building provider and user UUID
     * provider per call. The rest are cached singletons.
     */
    private DeliveryDetailsPresenter deliveryDetailsPresenter() {
      return new DeliveryDetailsPresenter(deliveryDetailsRouter(), appComponent.orderAheadRepositoryImpl(), appComponent.defaultBuildingProviderImpl(), appComponent.userUuidInfoProviderImpl(), appComponent.bindLocalizedStringsProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(DeliveryDetailsFragment fragment) {
      injectDeliveryDetailsFragment(fragment);
    }

    private DeliveryDetailsFragment injectDeliveryDetailsFragment(
        DeliveryDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, deliveryDetailsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class MainMenuComponentImpl implements MainMenuComponent {
    private final MainMenuFragment mainMenuFragment;

    private final MainMenuComponentImpl mainMenuComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MainMenuComponentImpl(DaggerAppComponent appComponent,
        MainMenuFragment mainMenuFragmentParam) {


      this.appComponent = appComponent;
      this.mainMenuFragment = mainMenuFragmentParam;
    }

    private MainMenuRouter mainMenuRouter() {
      return new MainMenuRouter(mainMenuFragment);
    }

    /**
     * Unlike the delivery presenters, it also takes the cached track event listener.
     */
    private MainMenuPresenter mainMenuPresenter() {
      return new MainMenuPresenter(mainMenuRouter(), appComponent.orderAheadRepositoryImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingProviderImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.provideTrackEventListenerProvider.get());
    }

    @Override
    public void inject(MainMenuFragment fragment) {
      injectMainMenuFragment(fragment);
    }

    private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, mainMenuPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class PickUpComponentImpl implements PickUpComponent {
    private final PickUpFragment pickUpFragment;

    private final PickUpComponentImpl pickUpComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PickUpComponentImpl(DaggerAppComponent appComponent,
        PickUpFragment pickUpFragmentParam) {


      this.appComponent = appComponent;
      this.pickUpFragment = pickUpFragmentParam;
    }

    private PickUpRouter pickUpRouter() {
      return new PickUpRouter(pickUpFragment);
    }

    /**
     * Takes a new router and a new order-ahead repository, plus two cached singletons.
     */
    private PickUpPresenter pickUpPresenter() {
      return new PickUpPresenter(pickUpRouter(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.orderAheadRepositoryImpl(), appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(PickUpFragment fragment) {
      injectPickUpFragment(fragment);
    }

    private PickUpFragment injectPickUpFragment(PickUpFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, pickUpPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class MenuComponentImpl implements MenuComponent {
    private final MenuFragment menuFragment;

    private final MenuComponentImpl menuComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MenuComponentImpl(DaggerAppComponent appComponent, MenuFragment menuFragmentParam) {


      this.appComponent = appComponent;
      this.menuFragment = menuFragmentParam;
    }

    private MenuRouter menuRouter() {
      return new MenuRouter(menuFragment);
    }

    /**
     * Takes a new router and a new order-ahead repository, plus the cached events listener,
     * localized strings and track event listener.
     */
    private MenuPresenter menuPresenter() {
      return new MenuPresenter(menuRouter(), appComponent.orderAheadRepositoryImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideTrackEventListenerProvider.get());
    }

    @Override
    public void inject(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, menuPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class AddAddressDeliveryComponentImpl implements AddAddressDeliveryComponent {
    private final AddAddressDeliveryFragment addAddressDeliveryFragment;

    private final AddAddressDeliveryComponentImpl addAddressDeliveryComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AddAddressDeliveryComponentImpl(DaggerAppComponent appComponent,
        AddAddressDeliveryFragment addAddressDeliveryFragmentParam) {


      this.appComponent = appComponent;
      this.addAddressDeliveryFragment = addAddressDeliveryFragmentParam;
    }

    private AddAddressDeliveryRouter addAddressDeliveryRouter() {
      return new AddAddressDeliveryRouter(addAddressDeliveryFragment);
    }

    /**
     * Builds a new router, order-ahead repository and user UUID provider per call.
     */
    private AddAddressDeliveryPresenter addAddressDeliveryPresenter() {
      return new AddAddressDeliveryPresenter(addAddressDeliveryRouter(), appComponent.orderAheadRepositoryImpl(), appComponent.bindLocalizedStringsProvider.get(), appComponent.userUuidInfoProviderImpl(), appComponent.bindEmbraceEventsListenerProvider.get());
    }

    @Override
    public void inject(AddAddressDeliveryFragment fragment) {
      injectAddAddressDeliveryFragment(fragment);
    }

    private AddAddressDeliveryFragment injectAddAddressDeliveryFragment(
        AddAddressDeliveryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, addAddressDeliveryPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // The sheet is not stored; its presenter needs only an order-ahead repository.
  private static final class CountryPickerComponentImpl implements CountryPickerComponent {
    private final CountryPickerComponentImpl countryPickerComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CountryPickerComponentImpl(DaggerAppComponent appComponent,
        CountryPickerBottomSheet countryPickerBottomSheetParam) {


      this.appComponent = appComponent;
    }

    private CountryPickerPresenter countryPickerPresenter() {
      return new CountryPickerPresenter(appComponent.orderAheadRepositoryImpl());
    }

    @Override
    public void inject(CountryPickerBottomSheet sheet) {
      injectCountryPickerBottomSheet(sheet);
    }

    /**
     * Uses the sheet's own members injector and sets three members: a new presenter plus the
     * cached fonts and colors providers. No BaseFragment listeners or preferences are set here.
     */
    private CountryPickerBottomSheet injectCountryPickerBottomSheet(
        CountryPickerBottomSheet instance) {
      CountryPickerBottomSheet_MembersInjector.injectPresenter(instance, countryPickerPresenter());
      CountryPickerBottomSheet_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      CountryPickerBottomSheet_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class MenuItemComponentImpl implements MenuItemComponent {
    private final MenuItemFragment menuItemFragment;

    private final MenuItemComponentImpl menuItemComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MenuItemComponentImpl(DaggerAppComponent appComponent,
        MenuItemFragment menuItemFragmentParam) {


      this.appComponent = appComponent;
      this.menuItemFragment = menuItemFragmentParam;
    }

    private MenuItemRouter menuItemRouter() {
      return new MenuItemRouter(menuItemFragment);
    }

    /**
     * Takes a new router and a new order-ahead repository, plus the cached events listener and
     * localized strings provider.
     */
    private MenuItemPresenter menuItemPresenter() {
      return new MenuItemPresenter(menuItemRouter(), appComponent.orderAheadRepositoryImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(MenuItemFragment fragment) {
      injectMenuItemFragment(fragment);
    }

    private MenuItemFragment injectMenuItemFragment(MenuItemFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, menuItemPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router. Every other object it builds is new per injection.
  private static final class PaymentMethodComponentImpl implements PaymentMethodComponent {
    private final PaymentMethodFragment fragment;

    private final PaymentMethodComponentImpl paymentMethodComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaymentMethodComponentImpl(DaggerAppComponent appComponent,
        PaymentMethodFragment fragmentParam) {


      this.appComponent = appComponent;
      this.fragment = fragmentParam;
    }

    /**
     * The payments proxy is the app's server, reached with the app's base URL, auth and universal
     * header interceptors (PaymentMethodModule.PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME).
     */
    private MiniAppProxyPaymentsApiServiceInfoProviderImpl miniAppProxyPaymentsApiServiceInfoProviderImpl(
        ) {
      // Reads the three cached interceptors with get() right away, rather than passing their
      // providers as the office and organization info provider factories do.
      return new MiniAppProxyPaymentsApiServiceInfoProviderImpl(appComponent.application2, appComponent.provideBaseUrlInterceptorProvider.get(), appComponent.provideAuthHeaderInterceptorProvider.get(), appComponent.provideHqoUniversalHeaderInterceptorProvider.get());
    }

    /**
     * Calls the module's static provide method directly instead of through a cached provider, so
     * each presenter gets its own payments proxy service and info provider.
     */
    private PaymentsProxyApiService paymentsProxyApiService() {
      return PaymentMethodModule_Companion_ProvideApiServiceFactory.provideApiService(appComponent.application2, miniAppProxyPaymentsApiServiceInfoProviderImpl());
    }

    /**
     * A new repository over the per-presenter payments proxy service.
     */
    private PaymentMethodRepositoryImpl paymentMethodRepositoryImpl() {
      return new PaymentMethodRepositoryImpl(paymentsProxyApiService());
    }

    private PaymentMethodRouter paymentMethodRouter() {
      return new PaymentMethodRouter(fragment);
    }

    /**
     * Arguments are evaluated left to right, so the router is built before the repository and its
     * service stack.
     */
    private PaymentMethodPresenter paymentMethodPresenter() {
      return new PaymentMethodPresenter(appComponent.application2, paymentMethodRouter(), paymentMethodRepositoryImpl());
    }

    @Override
    public void inject(PaymentMethodFragment fragment) {
      injectPaymentMethodFragment(fragment);
    }

    /**
     * Only two members are set here, the presenter and the fonts provider. No colors provider,
     * listeners or preferences are passed to this fragment.
     */
    private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
      PaymentMethodFragment_MembersInjector.injectPresenter(instance, paymentMethodPresenter());
      PaymentMethodFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      return instance;
    }
  }

  // Keeps the fragment for its router.
  private static final class ProxyMobileAccessComponentImpl implements ProxyMobileAccessComponent {
    private final ProxyMobileAccessFragment proxyMobileAccessFragment;

    private final ProxyMobileAccessComponentImpl proxyMobileAccessComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProxyMobileAccessComponentImpl(DaggerAppComponent appComponent,
        ProxyMobileAccessFragment proxyMobileAccessFragmentParam) {


      this.appComponent = appComponent;
      this.proxyMobileAccessFragment = proxyMobileAccessFragmentParam;
    }

    /**
     * A new ProxySdkManager per presenter, over the cached preferences and events listener.
     */
    private ProxySdkManager proxySdkManager() {
      return new ProxySdkManager(appComponent.application2, appComponent.provideSharedPreferencesProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get());
    }

    private ProxyMobileAccessRouter proxyMobileAccessRouter() {
      return new ProxyMobileAccessRouter(proxyMobileAccessFragment);
    }

    /**
     * Fresh per call: the SDK manager, module customizations provider, building UUID provider and
     * router. The cached inputs are the preferences, localized strings, track and events listeners
     * and the salesforce listener.
     */
    private ProxyMobileAccessPresenter proxyMobileAccessPresenter() {
      return new ProxyMobileAccessPresenter(proxySdkManager(), appComponent.defaultModuleCustomizationsProviderImpl(), appComponent.application2, appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.provideTrackEventListenerProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), proxyMobileAccessRouter(), appComponent.bindSalesforceListenerProvider.get());
    }

    @Override
    public void inject(ProxyMobileAccessFragment fragment) {
      injectProxyMobileAccessFragment(fragment);
    }

    private ProxyMobileAccessFragment injectProxyMobileAccessFragment(
        ProxyMobileAccessFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, proxyMobileAccessPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // No router, so the fragment is not stored.
  private static final class RequestAccessComponentImpl implements RequestAccessComponent {
    private final RequestAccessComponentImpl requestAccessComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RequestAccessComponentImpl(DaggerAppComponent appComponent,
        RequestAccessFragment requestAccessFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * Takes a new mobile access repository and a new building UUID provider, plus the cached
     * preferences, localized strings and the application.
     */
    private RequestAccessPresenter requestAccessPresenter() {
      return new RequestAccessPresenter(appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.application2);
    }

    @Override
    public void inject(RequestAccessFragment fragment) {
      injectRequestAccessFragment(fragment);
    }

    private RequestAccessFragment injectRequestAccessFragment(RequestAccessFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, requestAccessPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // No router; the fragment is not stored.
  private static final class DallanexPinComponentImpl implements DallanexPinComponent {
    private final DallanexPinComponentImpl dallanexPinComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DallanexPinComponentImpl(DaggerAppComponent appComponent,
        DallanexPinFragment dallanexPinFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * Each presenter receives its own DallanexSdk from dallanexSdk2().
     */
    private DallanexPinPresenter dallanexPinPresenter() {
      return new DallanexPinPresenter(appComponent.application2, appComponent.dallanexSdk2(), appComponent.bindLocalizedStringsProvider.get());
    }

    @Override
    public void inject(DallanexPinFragment fragment) {
      injectDallanexPinFragment(fragment);
    }

    private DallanexPinFragment injectDallanexPinFragment(DallanexPinFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, dallanexPinPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // No router; the fragment is not stored.
  private static final class DallanexRegisterComponentImpl implements DallanexRegisterComponent {
    private final DallanexRegisterComponentImpl dallanexRegisterComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DallanexRegisterComponentImpl(DaggerAppComponent appComponent,
        DallanexRegisterFragment dallanexRegisterFragmentParam) {


      this.appComponent = appComponent;
    }

    /**
     * Takes the application, the cached preferences and a new DallanexSdk.
     */
    private DallanexRegisterPresenter dallanexRegisterPresenter() {
      return new DallanexRegisterPresenter(appComponent.application2, appComponent.provideSharedPreferencesProvider.get(), appComponent.dallanexSdk2());
    }

    @Override
    public void inject(DallanexRegisterFragment fragment) {
      injectDallanexRegisterFragment(fragment);
    }

    private DallanexRegisterFragment injectDallanexRegisterFragment(DallanexRegisterFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, dallanexRegisterPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      return instance;
    }
  }

  // The dialog's members injector sets the shared fonts and colors providers and its presenter.
  private static final class DialogBottomSheetComponentImpl implements DialogBottomSheetComponent {
    private final DialogBottomSheetComponentImpl dialogBottomSheetComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DialogBottomSheetComponentImpl(DaggerAppComponent appComponent,
        ConfirmationBottomSheetDialog dialogParam) {


      this.appComponent = appComponent;
    }

    @Override
    public void inject(ConfirmationBottomSheetDialog dialog) {
      injectConfirmationBottomSheetDialog(dialog);
    }

    private ConfirmationBottomSheetDialog injectConfirmationBottomSheetDialog(
        ConfirmationBottomSheetDialog instance) {
      ConfirmationBottomSheetDialog_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      ConfirmationBottomSheetDialog_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
      // The presenter is created inline on every injection from the cached localized strings
      // provider, after fonts and colors are set.
      ConfirmationBottomSheetDialog_MembersInjector.injectPresenter(instance, new DialogBottomSheetPresenter(appComponent.bindLocalizedStringsProvider.get()));
      return instance;
    }
  }
}
