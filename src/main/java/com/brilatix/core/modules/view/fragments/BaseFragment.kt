/*
 * Base for fragments that inflate a view binding, let the subclass inject and style the view, and
 * then hand a view to an injected presenter. While the fragment is resumed, it listens to two
 * LaunchDarkly boolean flags. When a flag differs from the copy kept in SharedPreferences, it
 * stores the new value and asks the darkly listener to force the splash screen. It also wraps the
 * Braze (Appboy), Pendo and LaunchDarkly helpers, and passes navigation and system-bar requests to
 * the host context when that context implements FragmentNavigator. The binding exists only between
 * onCreateView and onDestroyView, and injected fields are usable only after injectDependencies
 * runs in onViewCreated.
 */
package com.brilatix.core.modules.view.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.appboy.Appboy
import com.appboy.enums.NotificationSubscriptionType
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.launchdarkly.android.FeatureFlagChangeListener
import javax.inject.Inject

abstract class BaseFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding> :
    Fragment(), FragmentNavigator {

    @Inject
    lateinit var presenter: PresenterType

    @Inject
    @get:JvmName("colorsProviderValue")
    lateinit var colorsProvider: ColorsProvider

    @Inject
    @get:JvmName("fontsProviderValue")
    lateinit var fontsProvider: FontsProvider

    @Inject
    @get:JvmName("sharedPreferencesValue")
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var darklyListener: ForceDarklyListener

    @Inject
    lateinit var pendoListener: PendoListener

    @Inject
    lateinit var appboyListener: AppboyListener

    @Inject
    lateinit var primaryColorProvider: PrimaryColorProvider

    /**
     * Set in onAttach and null when the host context is not a FragmentNavigator. In that case the
     * forwarding methods below do nothing and isActivityProgressShown reports false.
     */
    private var fragmentNavigator: FragmentNavigator? = null

    private var _binding: ViewBindingType? = null
    /**
     * Non-null only from onCreateView until onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    val binding: ViewBindingType @JvmName("bindingValue") get() = _binding!!

    /*
     * The same members in getter form, for callers that use getBinding(), getFontsProvider() etc.
     */
    fun getBinding(): ViewBindingType = binding

    fun getColorsProvider(): ColorsProvider = colorsProvider

    fun getFontsProvider(): FontsProvider = fontsProvider

    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    /**
     * Each callback reads the flag's current value with false as the default and acts only while
     * the fragment is resumed, so a change that arrives during a transition is ignored until the
     * next onResume rechecks it.
     */
    private val maintenanceFlagListener = FeatureFlagChangeListener { flagKey ->
        darklyListener.getLaunchDarkly(this)?.boolVariation(flagKey, false)?.let { value ->
            if (isResumed) {
                checkMaintenanceFlag(value)
            }
        }
    }

    private val updateBlockerFlagListener = FeatureFlagChangeListener { flagKey ->
        darklyListener.getLaunchDarkly(this)?.boolVariation(flagKey, false)?.let { value ->
            if (isResumed) {
                checkUpdateBlockerFlag(value)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        fragmentNavigator = context as? FragmentNavigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = getBindingInflater().invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    abstract fun getBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ViewBindingType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first because applyFonts, applyColors and the presenter calls read lateinit
        // fields, which would throw UninitializedPropertyAccessException if they were read before
        // injection.
        injectDependencies()
        applyFonts()
        applyColors()
        // The presenter gets its view before onViewCreated, so that presenter code can call the
        // view.
        presenter.bindView(getViewForBind())
        presenter.onViewCreated()
    }

    /**
     * Uses requireContext, so calling this while the fragment is detached throws.
     */
    protected fun getPrimaryColor(): Int =
        primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext())

    /**
     * The same colour as getPrimaryColor(), for callers that read it as a property.
     */
    protected val primaryColor: Int
        @JvmName("primaryColorValue") get() = getPrimaryColor()

    override fun onResume() {
        super.onResume()
        // Each listener is unregistered before it is registered, so repeated resumes keep a single
        // registration. The flags are then read at once to catch changes made while paused. If no
        // LaunchDarkly client is available, nothing happens.
        darklyListener.getLaunchDarkly(this)?.let { launchDarkly ->
            launchDarkly.unregisterFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            launchDarkly.registerFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)

            launchDarkly.unregisterFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
            launchDarkly.registerFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)

            launchDarkly.boolVariation("MAINTENANCE_MODE", false)?.let { value ->
                checkMaintenanceFlag(value)
            }
            launchDarkly.boolVariation("UPDATE-BLOCKER", false)?.let { value ->
                checkUpdateBlockerFlag(value)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the same listener instances that onResume registered, so no flag callbacks reach
        // this fragment while it is paused.
        darklyListener.getLaunchDarkly(this)?.let { launchDarkly ->
            launchDarkly.unregisterFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            launchDarkly.unregisterFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
        }
    }

    abstract fun injectDependencies()

    abstract fun applyFonts()

    abstract fun applyColors()

    override fun onDestroy() {
        super.onDestroy()
        // The presenter can be uninitialized if the fragment is destroyed before onViewCreated has
        // run injectDependencies.
        if (::presenter.isInitialized) presenter.unbindView()
    }

    protected fun startLaunchDarkly(
        userId: String, selectedBuildingUuid: String, primaryBuildingUuid: String, email: String, mobileKey: String
    ) {
        darklyListener.startLaunchDarkly(
            this, userId, selectedBuildingUuid, primaryBuildingUuid, email, mobileKey
        )
    }

    protected fun initAppboy() {
        appboyListener.initAppboy(this)
    }

    protected fun initPendo(
        userUuid: String?, visitorData: Map<String, Any>, accountData: Map<String, Any>
    ) {
        pendoListener.initPendo(this, userUuid, visitorData, accountData)
    }

    protected fun sendBrazeIdentify(
        userUuid: String,
        userFirstName: String?,
        userLastName: String?,
        userEmail: String?,
        map: Map<String, Any?>
    ) {
        // Switches Braze to the given user, then sets the name, email and custom attributes.
        // Values are dispatched by runtime type, and nulls or unmatched types are skipped. For
        // example, mapOf("age" to 30, "tags" to arrayOf("a")) sets an int attribute and a
        // string-array attribute, while arrayOf(1, 2) is dropped.
        Appboy.getInstance(context).run {
            changeUser(userUuid)
            currentUser?.setFirstName(userFirstName)
            currentUser?.setLastName(userLastName)
            currentUser?.setEmail(userEmail)
            map.forEach { (key, value) ->
                when (value) {
                    is Int -> currentUser?.setCustomUserAttribute(key, value)
                    is Long -> currentUser?.setCustomUserAttribute(key, value)
                    is String -> currentUser?.setCustomUserAttribute(key, value)
                    is Boolean -> currentUser?.setCustomUserAttribute(key, value)
                    is Double -> currentUser?.setCustomUserAttribute(key, value)
                    is Float -> currentUser?.setCustomUserAttribute(key, value)
                    is Array<*> -> {
                        // Checks the array's element type at runtime, which the unchecked cast on
                        // the next line depends on.
                        if (value.isArrayOf<String>()) {
                            @Suppress("UNCHECKED_CAST")
                            currentUser?.setCustomAttributeArray(key, value as Array<String>?)
                        }
                    }
                }
            }
        }
    }

    protected fun sendRegisterBrazeIdentify(
        userUuid: String,
        userFirstName: String?,
        userLastName: String?,
        userEmail: String?,
        emailSubscriptionEnabled: Boolean?
    ) {
        Appboy.getInstance(context).run {
            changeUser(userUuid)
            currentUser?.setFirstName(userFirstName)
            currentUser?.setLastName(userLastName)
            currentUser?.setEmail(userEmail)
            // A null value leaves the subscription as it is. true maps to OPTED_IN and false maps
            // to UNSUBSCRIBED.
            emailSubscriptionEnabled?.let { enabled ->
                currentUser?.setEmailNotificationSubscriptionType(
                    if (enabled) {
                        NotificationSubscriptionType.OPTED_IN
                    } else {
                        NotificationSubscriptionType.UNSUBSCRIBED
                    }
                )
            }
        }
    }

    private fun checkMaintenanceFlag(value: Boolean) {
        // Acts only on a change. For example, if the stored value is false and the flag is true,
        // it stores true and forces the splash. The next call with true then does nothing, so the
        // recheck in onResume and the listener together do not force the splash twice.
        if (value != sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
            sharedPreferences.edit().putBoolean("MAINTENANCE_MODE", value).apply()
            darklyListener.forceSplash(this)
        }
    }

    /**
     * Same compare-store-splash rule as checkMaintenanceFlag, under its own preference key.
     */
    private fun checkUpdateBlockerFlag(value: Boolean) {
        if (value != sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
            sharedPreferences.edit().putBoolean("UPDATE-BLOCKER", value).apply()
            darklyListener.forceSplash(this)
        }
    }

    /**
     * Returns null when no LaunchDarkly client is available. Otherwise it returns the flag value,
     * with false as the default.
     */
    protected fun checkSsoSignInFlag(): Boolean? {
        return darklyListener.getLaunchDarkly(this)?.boolVariation("sso_feature", false)
    }

    protected fun executeTransitionAnimation(sharedView: View, activityTransaction: Boolean = false) {
        // The listener removes itself on the first pre-draw, so the postponed enter transition
        // starts once, after layout. Returning true lets that frame draw.
        sharedView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                sharedView.viewTreeObserver.removeOnPreDrawListener(this)
                // Chooses between the activity's postponed transition and this fragment's own.
                if (activityTransaction) {
                    activity?.startPostponedEnterTransition()
                } else {
                    startPostponedEnterTransition()
                }
                return true
            }
        });
    }

    abstract fun getViewForBind(): ViewType

    override fun onSaveInstanceState(outState: Bundle) {
        //disable onSaveInstanceState() call for fragments.
    }

    override fun navigateToFragment(
        fragment: Fragment, sharedElements: Map<View, String>?, addToBackStack: Boolean, isCleaningBackStack: Boolean
    ) {
        fragmentNavigator?.navigateToFragment(fragment, sharedElements, addToBackStack, isCleaningBackStack)
    }

    override fun showActivityProgress(show: Boolean, consumer: Any?) {
        fragmentNavigator?.showActivityProgress(show, consumer)
    }

    override fun isActivityProgressShown(): Boolean {
        return fragmentNavigator?.isActivityProgressShown() ?: false
    }

    override fun setDarkSystemBar(isDarkStatusBar: Boolean) {
        fragmentNavigator?.setDarkSystemBar(isDarkStatusBar)
    }

    override fun setStatusBarColor(@ColorInt statusBarColor: Int) {
        fragmentNavigator?.setStatusBarColor(statusBarColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment object outlives its view, so the binding is cleared here to stop it from
        // holding the destroyed view hierarchy.
        _binding = null
    }
}
