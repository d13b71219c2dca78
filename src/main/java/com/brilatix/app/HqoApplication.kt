/*
 * Starts the process-wide services and hands out dependency graphs. This object is injected during
 * super.onCreate. After that, logging, Firebase, Branch deep links and Embrace start in that
 * order. Sign-in code later calls initAppboy and startLaunchDarkly, which keep their state on this
 * object so later callers see the registered listener and the flag client. Every screen-level
 * provide method builds a new subcomponent from the same app graph, so objects scoped in that
 * graph are shared by all screens.
 */
package com.brilatix.app

import android.content.SharedPreferences
import android.net.Uri
import com.appboy.AppboyLifecycleCallbackListener
import com.brilatix.R
import com.brilatix.app.di.AppComponent
import com.brilatix.app.di.DaggerAppComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponentProvider
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.card.di.MobileAccessCardComponentProvider
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponentProvider
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.mobileaccess.modules.requestaccess.di.MobileRequestAccessComponentProvider
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponentProvider
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponentProvider
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponentProvider
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponentProvider
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponentProvider
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menu.di.MenuComponentProvider
import com.brilatix.orderahead.modules.menu.view.MenuFragment
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponentProvider
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponentProvider
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent
import com.brilatix.orderahead.modules.pickup.di.PickUpComponentProvider
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import com.brilatix.zensarix.modules.action.di.TakeActionComponent
import com.brilatix.zensarix.modules.action.di.TakeActionComponentProvider
import com.brilatix.zensarix.modules.action.view.TakeActionFragment
import com.brilatix.zensarix.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.zensarix.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.zensarix.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.zensarix.modules.parent.di.ZensarixParentComponent
import com.brilatix.zensarix.modules.parent.di.ZensarixParentComponentProvider
import com.brilatix.zensarix.modules.parent.view.ZensarixParentFragment
import com.brilatix.zensarix.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.zensarix.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.zensarix.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.zensarix.modules.reports.di.ReportsComponent
import com.brilatix.zensarix.modules.reports.di.ReportsComponentProvider
import com.brilatix.zensarix.modules.reports.view.ReportsFragment
import com.launchdarkly.android.LDClient
import com.launchdarkly.android.LDConfig
import com.launchdarkly.android.LDUser
import com.renviren.di.GenericaComponent
import com.renviren.di.GenericaComponentProvider
import com.renviren.view.GenericaFragment
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.embrace.android.embracesdk.Embrace
import javax.inject.Inject
import com.google.firebase.FirebaseApp
import io.branch.referral.Branch
import timber.log.Timber

/**
 * Builds the app-wide Dagger graph and hands each screen its subcomponent: fragments cast their
 * application context to the provider interface they need, so every one of them is implemented
 * here.
 */
class HqoApplication : DaggerApplication(),
    GenericaComponentProvider,
    MobileAccessCardComponentProvider,
    MobileAccessSwitchComponentProvider,
    MobileAccessParentComponentProvider,
    MobileRequestAccessComponentProvider,
    ProxyMobileAccessComponentProvider,
    DallanexPinComponentProvider,
    DallanexRegisterComponentProvider,
    DallanexCardComponentProvider,
    DialogBottomSheetComponentProvider,
    ZensarixParentComponentProvider,
    TakeActionComponentProvider,
    ReportsComponentProvider,
    ReportIncidentComponentProvider,
    EmergencyOptionsComponentProvider,
    OrderAheadParentComponentProvider,
    DeliveryComponentProvider,
    DeliveryDetailsComponentProvider,
    MainMenuComponentProvider,
    MenuComponentProvider,
    MenuItemComponentProvider,
    PickUpComponentProvider,
    AddAddressDeliveryComponentProvider,
    CountryPickerComponentProvider,
    PaymentMethodComponentProvider {

    /**
     * Built on first use, which is DaggerApplication.onCreate asking for the application
     * injector, so the graph exists before any activity, service or fragment reads it.
     */
    val component: AppComponent by lazy {
        // The builder receives this application as the instance for its application method, so
        // graph bindings that need it get this object rather than an Activity.
        DaggerAppComponent.builder()
            .application(this)
            .build()
    }

    /**
     * Filled in by the members injector during super.onCreate. Because the field is lateinit,
     * reading it earlier, for example from a field initializer, throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The feature flag client, set once startLaunchDarkly has run for the signed-in user; null
     * before that.
     */
    var launchDarkly: LDClient? = null
        /**
         * Only startLaunchDarkly assigns it, so other classes can read the client but cannot
         * replace or clear it.
         */
        private set

    /**
     * Guard for initAppboy. It lives in memory only, so a new process starts at false and
     * registers the listener again on its first call.
     */
    private var isAppboyInitialized = false

    /**
     * Runs once per process, before any activity, service or receiver is created, so everything
     * started here is ready for the first screen.
     */
    override fun onCreate() {
        // Must stay first: the superclass injects this object here, so sharedPreferences and the
        // Android injector are set only after it returns.
        super.onCreate()
        // A DebugTree sends every Timber call in the app to Logcat, tagged with the calling class.
        // Planting a second one would print each line twice.
        Timber.plant(Timber.DebugTree())
        // Firebase's init provider does this on a phone; a host that runs no providers needs it here.
        // It answers the default app when that is already initialized.
        FirebaseApp.initializeApp(this)
        // Deep links: the Branch instance that MainActivity and MainFragment use, talking to the link service
        // the app's setting names (the SDK takes an https address only).
        Branch.setAPIUrl(getString(R.string.branch_api_url))
        // Creates the Branch singleton for this application on the first call; later calls from
        // activities get the same instance back.
        Branch.getAutoInstance(this)
        // Started here so the whole app session, including startup, is recorded.
        Embrace.getInstance().start(this)
    }

    /**
     * DaggerApplication.onCreate calls this once and injects this object with the result.
     * Returning component here ties that injection to the same lazy graph the provide methods
     * below use.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = component

    /**
     * Starts the in-app messaging session tracking. Called after sign-in, possibly more than once,
     * so the activity callbacks are registered only the first time.
     */
    fun initAppboy() {
        // Only the first call registers. Without this check, each sign-in would add another
        // listener and every activity event would be reported once per listener.
        if (!isAppboyInitialized) {
            // Registered on the application, so the listener hears lifecycle events from this
            // point on. An activity that is already resumed when this runs is reported only at its
            // next event.
            registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener(true, true))
            // Set after registering, so a later call sees true and returns without doing anything.
            isAppboyInitialized = true
        }
    }

    /**
     * Starts the feature flag client for the signed-in user; the buildings are passed as custom
     * attributes so flags can target them.
     */
    fun startLaunchDarkly(
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    ): LDClient {
        // The mobile key selects the flag environment. The poll URI replaces the SDK's default
        // endpoint with the address in the app's string resources. Uri.parse does not check that
        // address, so a bad value shows up only when the client polls.
        val config = LDConfig.Builder()
            .setMobileKey(mobileKey)
            .setPollUri(Uri.parse(getString(R.string.feature_flags_base_url)))
            .build()
        // userId is the key that flags are evaluated against. For example, a rule matching
        // selectedBuildingUuid to one building's uuid turns a flag on only for users who currently
        // have that building selected, whatever their primary building is.
        val user = LDUser.Builder(userId)
            .email(email)
            .custom(LAUNCH_DARKLY_SELECTED_BUILDING_UUID, selectedBuildingUuid)
            .custom(LAUNCH_DARKLY_PRIMARY_BUILDING_UUID, primaryBuildingUuid)
            .build()
        // With a wait of zero, init does not wait for flags, so reads made right after may get
        // cached or default values. The client is stored in launchDarkly and also returned to the
        // caller.
        return LDClient.init(this, config, user, LAUNCH_DARKLY_START_WAIT_SECONDS)
            .also { launchDarkly = it }
    }

    /**
     * Each provide method builds a new subcomponent for the instance passed in. Two open copies of
     * a screen therefore get separate screen-level objects but share the app graph's scoped ones.
     * Reaching component here also builds the graph if nothing has built it yet.
     */
    override fun provideGenericaComponent(fragment: GenericaFragment): GenericaComponent =
        component.genericaComponent().create(fragment)

    override fun provideMobileAccessCardComponent(fragment: CardFragment): CardComponent =
        component.cardComponent().create(fragment)

    override fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent =
        component.mobileAccessSwitchComponent().create(fragment)

    override fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment): MobileAccessParentComponent =
        component.mobileAccessParentComponent().create(fragment)

    override fun provideRequestAccessComponent(fragment: RequestAccessFragment): RequestAccessComponent =
        component.requestAccessComponent().create(fragment)

    /**
     * The graph calls this accessor proxyComponent. The interface method and the graph accessor
     * are matched only here, so renaming either side means changing this line too.
     */
    override fun provideProxyMobileAccessComponent(fragment: ProxyMobileAccessFragment): ProxyMobileAccessComponent =
        component.proxyComponent().create(fragment)

    override fun provideDallanexPinComponent(fragment: DallanexPinFragment): DallanexPinComponent =
        component.dallanexPinComponent().create(fragment)

    override fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment): DallanexRegisterComponent =
        component.dallanexRegisterComponent().create(fragment)

    override fun provideDallanexCardComponent(fragment: DallanexCardFragment): DallanexCardComponent =
        component.dallanexCardComponent().create(fragment)

    override fun provideDialogBottomSheetComponent(dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent =
        component.dialogBottomSheetComponent().create(dialog)

    override fun provideZensarixParentComponent(fragment: ZensarixParentFragment): ZensarixParentComponent =
        component.zensarixParentComponent().create(fragment)

    override fun provideTakeActionComponent(fragment: TakeActionFragment): TakeActionComponent =
        component.takeActionComponent().create(fragment)

    /**
     * From here on the graph's accessors carry a take prefix. They are still factories, so each
     * call returns a new subcomponent tied to the fragment passed in.
     */
    override fun provideReportsComponent(fragment: ReportsFragment): ReportsComponent =
        component.takeReportsComponent().create(fragment)

    override fun provideReportIncidentComponent(fragment: ReportIncidentFragment): ReportIncidentComponent =
        component.takeReportIncidentComponent().create(fragment)

    override fun provideEmergencyOptionsComponent(fragment: EmergencyOptionsFragment): EmergencyOptionsComponent =
        component.emergencyOptionsComponent().create(fragment)

    override fun provideOrderAheadParentComponent(fragment: OrderAheadParentFragment): OrderAheadParentComponent =
        component.takeOrderAheadParentComponent().create(fragment)

    override fun provideDeliveryComponent(fragment: DeliveryFragment): DeliveryComponent =
        component.takeDeliveryComponent().create(fragment)

    override fun provideDeliveryDetailsComponent(fragment: DeliveryDetailsFragment): DeliveryDetailsComponent =
        component.takeDeliveryDetailsComponent().create(fragment)

    override fun provideMainMenuComponent(fragment: MainMenuFragment): MainMenuComponent =
        component.takeMainMenuComponent().create(fragment)

    override fun provideMenuComponent(fragment: MenuFragment): MenuComponent =
        component.takeMenuComponent().create(fragment)

    override fun provideMenuItemComponent(fragment: MenuItemFragment): MenuItemComponent =
        component.takeMenuItemComponent().create(fragment)

    override fun providePickUpComponent(fragment: PickUpFragment): PickUpComponent =
        component.takePickUpComponent().create(fragment)

    override fun provideAddAddressDeliveryComponent(fragment: AddAddressDeliveryFragment): AddAddressDeliveryComponent =
        component.takeAddAddressDeliveryComponent().create(fragment)

    override fun provideCountryPickerComponent(sheet: CountryPickerBottomSheet): CountryPickerComponent =
        component.takeCountryPickerComponent().create(sheet)

    /**
     * Implements PaymentMethodComponentProvider under the name providePaymentsComponent. If that
     * interface's method is renamed, this override must follow.
     */
    override fun providePaymentsComponent(fragment: PaymentMethodFragment): PaymentMethodComponent =
        component.paymentMethodComponent().create(fragment)

    /**
     * Constants read only by startLaunchDarkly.
     */
    companion object {
        // This string is the attribute name on the LaunchDarkly user. Targeting rules must spell
        // it the same way, so renaming it stops those rules from matching.
        private const val LAUNCH_DARKLY_SELECTED_BUILDING_UUID = "selectedBuildingUuid"
        // Kept apart from the selected building key so a rule can tell the user's primary building
        // from the one currently in use.
        private const val LAUNCH_DARKLY_PRIMARY_BUILDING_UUID = "primaryBuildingUuid"

        // The client is returned at once; flag values arrive in the background.
        private const val LAUNCH_DARKLY_START_WAIT_SECONDS = 0
    }
}
