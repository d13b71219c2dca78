package com.brilatix.modules.main.view

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.normalizeBDString
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.main.BottomNavigationCallback
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.DeepLinkHandler
import com.brilatix.modules.main.MainScreenCommunicator
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.adapter.MainSelectorBuildingAdapter
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.di.DaggerMainComponent
import com.brilatix.modules.main.di.MainComponent
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.settings.view.SettingsActivity
import com.brilatix.utils.extensions.getRippleDrawable
import com.brilatix.utils.extensions.loadThemeImages
import com.brilatix.views.DrawerMenuItem
import io.branch.referral.Branch
import io.branch.referral.Defines
import org.json.JSONObject
import timber.log.Timber

class MainFragment : BaseFragment<MainPresenter, MainContract.View, FragmentMainBinding>(),
    ChildFragmentCallback, BottomNavigationCallback, MainContract.View {

    /**
     * Null until setLocalization stores the presenter's map; every reader uses safe calls, so
     * texts read before then come out null.
     */
    private var localizedStrings: MutableMap<String, String>? = null
    /**
     * Kept only so onStop can detach the callback that onStart registered; it is null before the
     * first start.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Read from the arguments on every access, so it is null when the fragment has no arguments or
     * no value under DEEPLINK_PARAMS.
     */
    private val deepLinkParams: String?
        get() = arguments?.getString(DEEPLINK_PARAMS)

    /**
     * Built lazily on first use in setBuildings or setDefaultBuilding; a tapped building with a
     * null uuid is ignored, otherwise the presenter gets its uuid and the drawer closes, and the
     * second callback shows the no-connection dialog.
     */
    private val buildingAdapter: MainSelectorBuildingAdapter by lazy {
        MainSelectorBuildingAdapter(
            { it.uuid?.let { uuid -> presenter.handleSelectedBuilding(uuid) ; binding.drawerLayout.closeDrawer(GravityCompat.START) } ?: Unit },
            { showDialogForNoConnection() },
            fontsProvider
        )
    }

    /**
     * Lazy because it needs the host activity's application; the first read must happen while
     * attached, because with a null activity the cast to HqoApplication fails.
     */
    private val component: MainComponent by lazy {
        DaggerMainComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding =
        FragmentMainBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): MainContract.View = this

    /**
     * Screens load first so the pager and bottom bar exist before any deep link is acted on;
     * Branch is then initialised, and only after that is the argument deep link handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadScreens(arguments)
        setBranch()
        deepLinkParams?.let {
            if (it.isNotBlank()) {
                // Non-blank text must be valid JSON, since the JSONObject constructor throws on
                // malformed input; blank or missing params are skipped.
                presenter.handleDeeplinkAction(JSONObject(it))
            }
        }
    }

    /**
     * Three font groups are applied: body font for the selected-farm label and share info, regular
     * for the buildings title, bold for the referral header and share button.
     */
    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.navFooterMain.drawerSelectedFarm,
            binding.navFooterMain.drawerMyProfileShareInfo
        )

        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.buildingsTitle
        )

        applyToViews(
            fontsProvider.bodyBoldFont,
            binding.navFooterMain.drawerMyProfileBottomHeader,
            binding.navFooterMain.drawerShareLinkButton
        )
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.navFooterMain.drawerMyProfileBottomHeader,
            binding.navFooterMain.drawerMyProfileShareInfo
        )
    }

    /**
     * Puts the force-new-session extra on the activity intent before starting the Branch session,
     * so each call opens a fresh session with the intent's data.
     */
    private fun setBranch() {
        requireActivity().intent =
            requireActivity().intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)

        Branch.sessionBuilder(requireActivity()).withCallback { referringParams, error ->
            Timber.i(
                if (error == null) {
                    // The presenter call runs while the log text is evaluated, so on success the
                    // deep link is handled first and the params are logged after; on error only
                    // the error message is logged.
                    presenter.handleDeepLink(referringParams)
                    referringParams.toString()
                } else {
                    error.message
                }
            )
        }.withData(requireActivity().intent?.data).init()

        // The handler is registered only when the host activity implements MainScreenCommunicator;
        // otherwise deep links the activity receives later are not passed here.
        val scc = requireActivity() as? MainScreenCommunicator
        scc?.setMainDeepLinkHandler(object : DeepLinkHandler {
            override fun onDeepLinkReceived(referringParams: JSONObject?) {
                presenter.handleDeepLink(referringParams)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregisterReceiver in onDestroy, so the receiver lives from creation to
        // destruction, not just while the view exists.
        registerReceiver()
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("open_secondary_content")
        // Not exported: the broadcast comes from this app only (the article screen); Android 14
        // refuses a runtime receiver registered without saying so.
        ContextCompat.registerReceiver(
            requireContext(), openSecondaryContentReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * A property initializer runs when the fragment is constructed, so this object already exists
     * when onCreate registers it.
     */
    private val openSecondaryContentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "open_secondary_content" -> {
                    // Setting the selected id goes through the bottom bar's item-selected
                    // listener, so the presenter handles it like a tap; an id not in the menu
                    // leaves the selection unchanged.
                    selectBottomNavigationItem(R.id.bottom_nav_spotlight)
                }
            }
        }
    }

    override fun enableHomeButton(toolbar: Toolbar) {
        (requireActivity() as? AppCompatActivity)?.let { enableBackButton(it, toolbar) }
    }

    /**
     * The drawer indicator is disabled so the toggle shows the custom hamburger icon; with the
     * indicator off, the toolbar navigation click goes to the listener below instead of the
     * toggle.
     */
    override fun initDrawer(toolbar: Toolbar) {
        val toggle = ActionBarDrawerToggle(
            requireActivity(),
            binding.drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        toggle.isDrawerIndicatorEnabled = false
        toggle.setHomeAsUpIndicator(R.drawable.ic_hamburger)
        toggle.setToolbarNavigationClickListener {
            // isDrawerVisible is true even while the drawer is partly open, so a tap during the
            // slide closes it instead of reopening it.
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START))
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            else binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Registering the toggle as drawer listener lets it track open and close events from
        // swipes as well as taps.
        binding.drawerLayout.addDrawerListener(toggle)

        initDrawerHeader()
    }

    override fun setTitle(title: String) {
        (requireActivity() as? AppCompatActivity)?.title = title
    }

    override fun onViewAllClick(categoryName: String) {
        presenter.handleViewAllClick(categoryName)
    }

    /**
     * With a theme, the splash opens from the image callback with the loaded background and logo;
     * with a null theme it opens at once with no bitmaps, and the deep-link params are passed
     * along either way.
     */
    override fun loadThemeImages(themeEntity: ThemeEntity?, deepLinkParams: JSONObject?) {
        themeEntity?.loadThemeImages(requireContext()) { backgroundBitmap, logoBitmap ->
            presenter.openSplash(backgroundBitmap, logoBitmap, deepLinkParams)
        } ?: presenter.openSplash(null, null, deepLinkParams)
    }

    override fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun selectBottomNavigationItem(itemId: Int) {
        binding.bottomNavView.selectedItemId = itemId
    }

    /**
     * Finds the page by a tag built from the pager id and position, for example position 1 gives
     * "android:switcher:<view_pager id>:1"; if no DiscoverFragment has that tag, the filter is
     * skipped but the Discover tab is still selected.
     */
    override fun openDiscoverScreen(categoryName: String?, discoverScreenPosition: Int) {
        val fragment =
            childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$discoverScreenPosition")
        (fragment as? DiscoverFragment)?.setCategoryFilter(FilterOption(categoryName))
        selectBottomNavigationItem(R.id.bottom_nav_discover)
    }

    override fun onStart() {
        super.onStart()

        // This callback is re-registered on every start and removed in onStop, so only one
        // instance is ever attached to the dispatcher. It is tied to this fragment's lifecycle and
        // added with enabled set to true. When it runs, it handles back presses in priority
        // order: close the drawer, pop the current tab's child back stack, finish from
        // maintenance, return to the home tab, and finally finish.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            // close drawer
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                // pop back stack of child fragment in case it exists
                val childFragment = childFragmentManager.fragments.firstOrNull {
                    // The pager must already hold a TabPageAdapter, set by initBottomNavigationBar
                    // or setSingleScreenItem, or this cast throws; if no child matches the current
                    // page, the press is consumed with nothing done.
                    it == (binding.viewPager.adapter as TabPageAdapter).currentFragment
                } ?: return@addCallback

                // This is the current page's own child fragment manager, so its back stack holds
                // screens pushed inside that tab.
                val navHostFragment = childFragment.childFragmentManager
                if (navHostFragment.backStackEntryCount > 0) {
                    navHostFragment.popBackStack()
                    return@addCallback
                }

                // maintenance screen is a special case, when its open we just want to finish the activity with a simple back button
                if (childFragment is MaintenanceFragment) {
                    requireActivity().finish()
                    return@addCallback
                }

                // default - in case no other condition applied
                if (binding.bottomNavView.selectedItemId != R.id.bottom_nav_home) {
                    // From any other tab the first back press returns to home; a second press on
                    // home finishes the activity.
                    binding.bottomNavView.selectedItemId = R.id.bottom_nav_home
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onStop() {
        // Removed before super.onStop so a back press after stopping is not handled by this
        // fragment.
        backPressedCallback?.remove()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so changes made in the profile or settings screens show up on
        // return.
        presenter.updateUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(openSecondaryContentReceiver)
    }

    override fun openBottomNavigationItem(position: Int) {
        binding.viewPager.setCurrentItem(position)
    }

    override fun setUserCompany(company: CompanyEntity?) {
        // The drawer header is taken as header view 0; a null company clears the description text.
        binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.drawer_header_description)
            ?.apply {
                text = company?.name

                fontsProvider.bodyFont?.let {
                    applyTypeface(this, it)
                }
            }
    }

    override fun setUserInfo(info: UserInfoEntity) {
        binding.navigationView.getHeaderView(0).findViewById<ImageView>(R.id.drawer_header_icon)
            ?.apply {
                applyDefaultOutlineProvider(
                    view = this,
                    roundedArea = CustomViewOutlineProvider.RoundedArea.DEFAULT,
                    borderRadius = resources.getDimensionPixelSize(R.dimen.default_corners_radius)
                )

                // The avatar shows only when a URL is present and the "hide_avatar" preference is
                // false; with no URL it stays hidden whatever the preference says.
                if (info.avatarUrl.isNullOrEmpty()) {
                    setUserAvatarVisibility(false)
                } else {
                    setUserAvatarVisibility(sharedPreferences.getBoolean("hide_avatar", false).not())
                    // The avatar value is formatted into a string resource template, and the image
                    // loads only when the result is a valid URL, so an invalid result leaves the
                    // avatar visible but not reloaded.
                    val avatarUrl = getString(R.string.default_image_url_builder, info.avatarUrl)
                    if (avatarUrl.isNotEmpty() && URLUtil.isValidUrl(avatarUrl)) {
                        loadImage(
                            imageView = this,
                            imageUrl = avatarUrl,
                            radius = resources.getDimensionPixelSize(R.dimen.default_corners_radius),
                            placeholderId = R.drawable.ic_user_avatar_placeholder
                        )
                    }
                }
            }

        binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.drawer_header_title)
            ?.apply {
                text = getString(R.string.whitespace_format, info.firstName, info.lastName)


                fontsProvider.bodyBoldFont?.let {
                    applyTypeface(this, it)
                }
                setColorToViews(colorsProvider.defaultTextColor, this)
            }
    }

    /**
     * Duplicates by uuid are dropped, keeping the first: A(u1), B(u1), C(null), D(null) becomes A,
     * C, since all null uuids count as one key.
     */
    override fun setBuildings(buildings: List<BuildingEntity>) {
        binding.buildingsList.apply {
            with(buildingAdapter) {
                submitList(buildings.distinctBy { it.uuid })
                // Inside with, this is the adapter, so the list view gets the same lazily built
                // adapter on every call.
                adapter = this
            }
        }
    }

    override fun setDefaultBuildingUuid(buildingUuid: String?) {
        buildingAdapter.setDefaultBuilding(buildingUuid)
    }

    /**
     * initBottomNavigationBar runs first, so the pager gets a fresh TabPageAdapter before the
     * items are set; menu items are then appended in the set's iteration order.
     */
    override fun setScreenItems(items: Set<ScreenItem>) {
        initBottomNavigationBar()
        (binding.viewPager.adapter as TabPageAdapter).apply {
            setItems(items)
        }

        items.forEach { item ->
            item.imageUrl?.let {
                // Each icon URL becomes a state drawable: unchecked uses the inactive menu color
                // and checked uses the primary color; an item without an image URL falls back to
                // its resource icon.
                val states = StateListDrawable()
                states.addState(
                    intArrayOf(-android.R.attr.state_checked),
                    getFontsAwesomeIcon(requireContext(), it, requireContext().getColor(R.color.bottom_nav_menu_inactive))
                )
                states.addState(
                    intArrayOf(android.R.attr.state_checked),
                    getFontsAwesomeIcon(requireContext(), it, primaryColor)
                )
                binding.bottomNavView.menu.add(Menu.NONE, item.id, Menu.NONE, item.title)
                    .setIcon(states)
            } ?: run {
                binding.bottomNavView.menu.add(Menu.NONE, item.id, Menu.NONE, item.title)
                    .setIcon(item.iconResId)
            }
        }

        // Every page is kept alive so switching tabs does not recreate it; four items give a limit
        // of four.
        binding.viewPager.offscreenPageLimit = items.size

        // The first matching state wins, and the two states are exclusive, so unchecked items get
        // the inactive color and the checked one the primary color for both icon and text.
        val navSateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                requireContext().getColor(R.color.bottom_nav_menu_inactive),
                primaryColor,
            )
        )
        binding.bottomNavView.itemIconTintList = navSateList

        binding.bottomNavView.itemTextColor = navSateList
    }

    override fun setSingleScreenItem(items: Set<ScreenItem>) {
        binding.viewPager.apply {
            // Builds a new adapter without calling initBottomNavigationBar, so this path skips the
            // bottom-bar animation and item listener.
            with(TabPageAdapter(childFragmentManager)) {
                adapter = this
                pagingEnabled = false
                setItems(items)
                offscreenPageLimit = items.size

            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * These keys are the ones setLocalization later reads from the returned map.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "nav_left_Buildings",
            "nav_left_Farm_Selected",
            "nav_left_Referral_Program",
            "nav_left_Share_Link",
            "nav_left_My_profile",
            "nav_left_Push_notifications",
            "nav_left_Settings",
            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "OK",
            "nav_left_nav_left_Referral_Link_full",
            "nav_bottom_HOME",
            "nav_bottom_Discover",
            "nav_bottom_Rewards",
            "nav_bottom_Notifications"
        )
    }

    /**
     * The map must be stored before initDrawerNavigation and initDrawerFooter, since both read
     * their texts from it.
     */
    override fun setLocalization(texts: MutableMap<String, String>) {
        localizedStrings = texts

        with(binding) {
            buildingsTitle?.text = texts["nav_left_Buildings"]
            navFooterMain.drawerMyProfileBottomHeader?.text = texts["nav_left_Referral_Program"].normalizeBDString()
            navFooterMain.drawerMyProfileShareInfo?.text = texts["nav_left_nav_left_Referral_Link_full"]
            navFooterMain.drawerShareLinkButton?.text = texts["nav_left_Share_Link"]
        }

        initDrawerNavigation()
        initDrawerFooter()

        // Bottom nav view
        val totalCount = binding.bottomNavView.menu.size()
        // Only items already in the bottom menu are retitled; items added later by setScreenItems
        // keep their ScreenItem titles.
        for (i in 0 until totalCount) {
            val item = binding.bottomNavView.menu.getItem(i)
            setMenuItemTitle(item)
        }
    }

    /**
     * Spotlight and unknown ids keep their current title; for the other ids a missing key sets the
     * title to null.
     */
    private fun setMenuItemTitle(menuItem: MenuItem) {
        val title = when (menuItem.itemId) {
            R.id.bottom_nav_home -> localizedStrings?.get("nav_bottom_HOME")
            R.id.bottom_nav_discover -> localizedStrings?.get("nav_bottom_Discover")
            R.id.bottom_nav_spotlight -> menuItem.title
            R.id.bottom_nav_rewards -> localizedStrings?.get("nav_bottom_Rewards")
            R.id.bottom_nav_notifications -> localizedStrings?.get("nav_bottom_Notifications")
            else -> menuItem.title
        }

        menuItem.title = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the overlay permission request, a toast appears if drawing over other
        // apps is still not allowed.
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE && !Settings.canDrawOverlays(this@MainFragment.activity)) {
            Toast.makeText(this@MainFragment.activity, getString(R.string.cannot_react), Toast.LENGTH_SHORT).show()
        }
    }

    override fun manageNotificationIconBadge(isVisible: Boolean) {
        if (isVisible) {
            // The badge is created on first use and recolored with the primary color while the
            // fragment has a context; hiding removes the badge entirely.
            binding.bottomNavView.getOrCreateBadge(R.id.bottom_nav_notifications).apply {
                setVisible(true)
                context?.let {
                    backgroundColor = primaryColor
                }
            }
        } else {
            binding.bottomNavView.removeBadge(R.id.bottom_nav_notifications)
        }
    }

    override fun updateDefaultBuilding() {
        // Only direct children that implement ParentFragmentCallback are told; other pages are
        // skipped.
        childFragmentManager.fragments.forEach {
            if (it is ParentFragmentCallback) {
                it.updateDefaultBuilding()
            }
        }
    }

    /**
     * Item views are filled first, then the listener opens the matching activity; unknown ids
     * return false, so the tapped item is not shown as selected.
     */
    private fun initDrawerNavigation() {
        val menu = binding.navigationView.menu
        val menuSize = menu.size()
        for (index in 0 until menuSize) {
            initDrawerMenuItem(menu.getItem(index))
        }
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.drawer_nav_notifications -> NotificationsSettingsActivity.navigate(activity)
                R.id.drawer_nav_profile -> ProfileActivity.navigate(activity)
                R.id.drawer_nav_settings -> SettingsActivity.navigate(activity)
                else -> return@setNavigationItemSelectedListener false
            }
            true
        }
    }

    private fun initDrawerMenuItem(menuItem: MenuItem) {
        (menuItem.actionView as? DrawerMenuItem)?.let {
            when (menuItem.itemId) {
                R.id.drawer_nav_notifications -> {
                    it.setItemTextAndIcon(
                        localizedStrings?.get("nav_left_Push_notifications"),
                        fontsProvider.bodyFont,
                        colorsProvider.defaultTextColor,
                        R.drawable.ic_drawer_notifications
                    )
                }
                R.id.drawer_nav_profile -> {
                    it.setItemTextAndIcon(
                        localizedStrings?.get("nav_left_My_profile"),
                        fontsProvider.bodyFont,
                        colorsProvider.defaultTextColor,
                        R.drawable.ic_drawer_my_profile
                    )
                }
                R.id.drawer_nav_settings -> {
                    it.setItemTextAndIcon(
                        localizedStrings?.get("nav_left_Settings"),
                        fontsProvider.bodyFont,
                        colorsProvider.defaultTextColor,
                        R.drawable.ic_drawer_settings
                    )
                }
            }
        }
    }

    /**
     * Each call replaces the pager adapter with a new TabPageAdapter, so earlier items must be set
     * again afterwards.
     */
    private fun initBottomNavigationBar() {
        animateBottomNavigationView()

        binding.viewPager?.apply {
            adapter = TabPageAdapter(childFragmentManager)
            pagingEnabled = false
        }
        binding.bottomNavView?.apply {
            // Returning true marks the tapped item selected; the presenter decides which page to
            // open.
            setOnNavigationItemSelectedListener {
                this@MainFragment.presenter.handleBottomNavigationClick(it.itemId)
                true
            }
        }
    }

    /**
     * Grows the bar's height linearly from 0 to its default after the start delay; with a 168 px
     * target, halfway through the duration it is 84 px.
     */
    private fun animateBottomNavigationView() {
        ValueAnimator.ofInt(0, resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height))
            .apply {
                duration = resources.getLong(R.integer.initial_scroll_animation_duration)
                interpolator = LinearInterpolator()
                startDelay = resources.getLong(R.integer.initial_scroll_animation_delay)
                addUpdateListener {
                    binding.bottomNavView?.apply {
                        // Changing the height field alone does not trigger a layout pass, so
                        // requestLayout is called on each frame.
                        layoutParams?.height = it.animatedValue as Int
                        requestLayout()
                    }
                }
                start()
            }
    }

    private fun initDrawerHeader() {
        // The offset clears the status bar: a 72 px status bar plus an 8 px quarter margin gives
        // 80 px, used as the title's top margin and the header's top padding.
        val topMargin = getStatusBarHeight(requireContext()) + resources.getDimensionPixelSize(
            R.dimen.default_quarter_margin
        )
        binding.buildingsTitle?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                this.topMargin = topMargin
            }
            // Assigning the layout params back to the view makes it request a layout with the new
            // margin.
            layoutParams = layoutParams
        }
        binding.navigationView.getHeaderView(0)?.apply {
            findViewById<ConstraintLayout>(R.id.drawer_header)?.apply {
                setPaddingRelative(paddingStart, topMargin, paddingEnd, paddingBottom)
            }
            findViewById<ImageButton>(R.id.drawer_close_button)?.apply {
                setOnClickListener {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
        }

        // Sets the starting header layout from the stored preference before any user info arrives.
        val showUserImage = sharedPreferences.getBoolean("hide_avatar", false).not()
        setUserAvatarVisibility(showUserImage)
    }

    /**
     * Shown: the title sits below the avatar, stretches to the parent end and gets half padding on
     * top. Hidden: the title aligns with the close button's top and ends before it, with no top
     * padding.
     */
    private fun setUserAvatarVisibility(shouldBeVisible: Boolean) {
        val avatarImage =
            binding.navigationView.getHeaderView(0)?.findViewById<ImageView>(R.id.drawer_header_icon)
        val titleTextView =
            binding.navigationView.getHeaderView(0)?.findViewById<TextView>(R.id.drawer_header_title)
        val titleLayoutParams = titleTextView?.layoutParams as? ConstraintLayout.LayoutParams
        val descriptionLayoutParams =
            binding.navigationView.getHeaderView(0)?.findViewById<TextView>(R.id.drawer_header_description)?.layoutParams as? ConstraintLayout.LayoutParams
        avatarImage?.setVisible(shouldBeVisible)
        if (shouldBeVisible) {
            titleTextView?.apply {
                setPaddingRelative(
                    paddingStart,
                    resources.getDimensionPixelSize(R.dimen.default_half_padding),
                    paddingEnd,
                    paddingBottom
                )
            }
            titleLayoutParams?.apply {
                // The opposite layout's constraints are cleared with UNSET so the two layouts
                // never pull the title at the same time.
                topToTop = ConstraintSet.UNSET
                endToStart = ConstraintSet.UNSET
                // If the title has constraint params, the header must also contain the avatar
                // view, or this assertion throws.
                topToBottom = avatarImage!!.id
                endToEnd = ConstraintSet.PARENT_ID
            }
            descriptionLayoutParams?.apply {
                endToEnd = ConstraintSet.PARENT_ID
            }
        } else {
            titleTextView?.apply {
                setPaddingRelative(paddingStart, 0, paddingEnd, paddingBottom)
            }
            titleLayoutParams?.apply {
                topToTop = R.id.drawer_close_button
                endToStart = R.id.drawer_close_button
                topToBottom = ConstraintSet.UNSET
                endToEnd = ConstraintSet.UNSET
            }
            descriptionLayoutParams?.apply {
                endToStart = R.id.drawer_close_button
            }
        }

        // Reassigning the params makes both views lay out again with the new constraints.
        titleTextView?.layoutParams = titleLayoutParams
        binding.navigationView.getHeaderView(0)
            ?.findViewById<TextView>(R.id.drawer_header_description)?.layoutParams =
            descriptionLayoutParams
    }

    private fun initDrawerFooter() {
        val gson = Gson()

        // The stored text must be valid JSON for FarmEntity, since Gson throws on malformed input;
        // a missing preference means no farm.
        val farmObj =
            sharedPreferences.getString(SELECTED_FARM, null)?.let {
                gson.fromJson(it, FarmEntity::class.java)
            }
        farmObj?.description?.let { selectedFarm ->
            with(binding) {
                navFooterMain.drawerSelectedFarm?.apply {
                    setBackgroundColor(primaryColor)
                    val name = localizedStrings?.get("nav_left_Farm_Selected")
                    // The label and the farm description are joined by a space, for example
                    // "Selected:" and "North" give "Selected: North".
                    text = "$name $selectedFarm"
                }
            }
        } ?: run {
            // With no farm or no description the label is removed from the layout.
            binding.navFooterMain.drawerSelectedFarm?.visibility = View.GONE
        }

        binding.navFooterMain.drawerShareLinkButton?.apply {
            background = requireContext().getRippleDrawable(primaryColor)
            setOnClickListener {
                presenter.createReferralLink()
            }
        }
    }

    /**
     * Reads title, message and button text from the cached strings, so before setLocalization they
     * are all null.
     */
    fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    companion object {

        /**
         * No arguments are set, so deepLinkParams is null for a fragment built here.
         */
        fun newInstance() = MainFragment()

        /**
         * Argument key read by deepLinkParams and preference key for the stored farm JSON read in
         * initDrawerFooter.
         */
        const val DEEPLINK_PARAMS = "deeplink_params"
        const val SELECTED_FARM = "selected_farm"

        /**
         * Matched in onActivityResult to recognise the return from the overlay permission screen.
         */
        private const val OVERLAY_PERMISSION_REQ_CODE = 1212
    }
}
