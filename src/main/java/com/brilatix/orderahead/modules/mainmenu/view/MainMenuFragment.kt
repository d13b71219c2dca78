/*
 * Shows a vendor's menu screen for the company passed in the fragment arguments. It asks the
 * presenter for the vendor and the current order, and fills the header, address, opening hours and
 * category tabs through the MainMenuContract.View callbacks the presenter calls back. Localized
 * texts arrive through setLocalization and are kept in localizedStrings; texts set before that
 * arrive come out null, and opening hours are skipped. An app bar offset listener tints the
 * toolbar, toggles the action bar title and scales the logo as the header collapses. Items added
 * from menu pages come back through onMenuItemDataAdded and are sent to the presenter as an
 * AddItemBodyEntity.
 */
package com.brilatix.orderahead.modules.mainmenu.view

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentMainMenuBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.mainmenu.MenuItemDataAddedCallback
import com.brilatix.orderahead.modules.mainmenu.adapter.MenuViewPagerAdapter
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponentProvider
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.brilatix.orderahead.utils.extensions.toLocalePrice

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

import timber.log.Timber

class MainMenuFragment : BaseToolbarFragment<MainMenuPresenter, MainMenuContract.View, FragmentMainMenuBinding>(),
    MainMenuContract.View, MenuItemDataAddedCallback {

    /**
     * Holds the logo's last animated state, so the scale animation starts only when the state
     * flips, not on every offset change.
     */
    private var isLogoHidden = false
    /**
     * Set once a non-blank logo URL has been loaded; changeTitleMargin does nothing until then.
     */
    private var isLogoLoaded = false
    /**
     * Zero means the scroll range has not been read yet; manageLogoVisibility fills it on its
     * first call and keeps it after that.
     */
    private var maxScrollSize = COLLAPSED_VALUE
    /**
     * Null until setLocalization runs; every lookup goes through ?. so earlier reads give null
     * text instead of failing.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Read again from the arguments on each access, so it is null when newInstance got a null
     * entity or the fragment has no arguments.
     */
    private val companyEntity: CompanyEntity?
        get() = arguments?.getSerializableExtra(CompanyEntity::class.java, KEY_COMPANY_ENTITY)

    private val isDelivery: Boolean
        get() = arguments?.getBoolean(KEY_IS_DELIVERY) ?: false

    /**
     * Built on first use; the application context must implement MainMenuComponentProvider or the
     * cast throws.
     */
    private val component: MainMenuComponent by lazy {
        (requireActivity().applicationContext as MainMenuComponentProvider).provideMainMenuComponent(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMenuBinding = FragmentMainMenuBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both loads run for the company's uuid even when it is null; the results come back later
        // through setVendorInfo/onVendorLoadingError and setOrderData.
        presenter.loadVendor(companyEntity?.uuid)
        presenter.loadOrder(companyEntity?.uuid)

        // Registers the app bar offset listener that drives toolbar tinting, the title and the
        // logo scaling.
        tuneCollapsedToolbar()

        binding.changeAddress?.setOnClickListener {
            presenter.handleAddressClick()
        }
        // Assigning the flag replaces any existing paint flags with underline only.
        binding.changeAddress?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun applyFonts() {
        // The collapsing toolbar gets its fonts from the provider, the title gets the header font
        // and the other texts get the body font.
        fontsProvider.applyToCollapsingToolbar(binding.collapsingToolbarLayout)
        fontsProvider.headerFont.applyToViews(binding.title)
        with(fontsProvider.bodyFont) {
            applyToViews(
                binding.tagline,
                binding.deliveryAddress,
                binding.estimateTime,
                binding.changeAddress,
                binding.addressBlock.address,
                binding.addressBlock.directions,
                binding.addressBlock.openInMaps,
                binding.openHours,
                binding.emptyStateTitle,
                binding.emptyStateSubtitle,
                binding.totalQuantity,
                binding.totalPrice,
                binding.viewCardButton)
        }
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
            binding.title,
            binding.deliveryAddress,
            binding.addressBlock.address)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): MainMenuContract.View = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showEmptyMenuView() {
        binding.emptyStateGroup.setVisible(true)
    }

    override fun onOrderDataLoading() {
        // Shows the updating-cart label on the cart button while the presenter reloads the order;
        // setOrderData replaces it.
        binding.viewCardButton.text = localizedStrings?.get(LOC_KEY_ORDER_AHEAD_UPDATING_CART)
    }

    override fun setOrderData(orderItemsData: OrderItemsDataEntity?, menuId: String?, categoryId: String?, categoryName: String?) {
        // A null order leaves the cart bar exactly as it was.
        orderItemsData ?: return
        if (orderItemsData.items.isNullOrEmpty()) {
            binding.viewCardGroup.setVisible(false)
        } else {
            // handleStartOrder is called only while the cart group is GONE, that is, when a
            // non-empty order arrives while the bar is hidden, not on each refresh of a bar
            // already shown.
            if (binding.viewCardGroup.visibility == View.GONE) {
                presenter.handleStartOrder(orderItemsData, menuId, categoryId, categoryName)
            }
            binding.viewCardGroup.setVisible(true)
            binding.viewCardButton.text = localizedStrings?.get(LOC_KEY_ORDER_AHEAD_VIEW_CART)
            // For example, 3 items give "3 " followed by the localized items word.
            val totalOfItems = "${orderItemsData.items.size} ${localizedStrings?.get(LOC_KEY_ORDER_AHEAD_ITEMS)}"
            binding.totalQuantity.text = totalOfItems
            binding.totalPrice.text = orderItemsData.totalSummary?.subtotal?.toLocalePrice(requireContext())

        }
    }

    override fun setCategories(vendorUuid: String?, vendorTitle: String?, categories: List<CategoryEntity>, menuId: String?) {
        categories.forEach { _ ->
            binding.tabs.addTab(binding.tabs.newTab())
        }

        // Each category becomes one pager page; this fragment is passed as the adapter's first
        // argument.
        binding.viewPager.adapter = MenuViewPagerAdapter(this, vendorUuid, vendorTitle, categories, menuId)
        // Keeps every category page alive off screen instead of rebuilding pages on swipe.
        binding.viewPager.offscreenPageLimit = categories.size

        // Each tab gets a centered TextView in the body font when one is set, and plain tab text
        // with the category title otherwise.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            fontsProvider.bodyFont?.let { font ->
                tab.customView = TextView(requireContext()).apply {
                    text = categories[position].displayInfo?.title
                    gravity = Gravity.CENTER
                    applyTypeface(font)
                }
            } ?: run {
                tab.text = categories[position].displayInfo?.title
            }
        }.attach()
    }

    /**
     * Fills the header from the loaded vendor; setOpenHours writes nothing unless setLocalization
     * has already run.
     */
    override fun setVendorInfo(vendor: VendorEntity) {
        setTitle(vendor.displayInfo?.title)
        binding.tagline.text = vendor.tagline
        setVendorLogo(vendor.logoUrl)
        loadBackdropImage(vendor.heroImageUrl)
        setAddress(vendor)
        setOpenHours(vendor)
        setDeliveryInfo(vendor)
    }

    /**
     * Runs only when localized strings are present, since every hours message is built from them.
     */
    private fun setOpenHours(vendor: VendorEntity) =
        localizedStrings?.let {
            binding.openHours.text = getOpenHoursText(vendor, it)
        }

    /**
     * Returns today's status or the next opening day, with times shown in the vendor's time zone.
     * Entries are indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday's entry and the
     * list needs at least as many entries as today's day number.
     */
    private fun getOpenHoursText(vendor: VendorEntity, localizedStrings: Map<String, String>): String? {
        if (vendor.hoursOfOperationEntities.isNullOrEmpty()) return localizedStrings[LOC_KEY_ORDER_AHEAD_NO_OPEN_HOURS]
        // getTimeZone falls back to GMT when the id is unknown.
        val vendorTimeZone = TimeZone.getTimeZone(vendor.timezone)
        val currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Both currentTime and the parsed hours fall on the epoch day, so before/after compare
        // only the time of day.
        val currentTime = getCurrentTime()
        val openHours = vendor.hoursOfOperationEntities[currentDayOfWeek - 1].startTime.parseDate(vendorTimeZone)
        val closeHours = vendor.hoursOfOperationEntities[currentDayOfWeek - 1].endTime.parseDate(vendorTimeZone)

        // Today's hours are used only while now is earlier than closing; after closing, or when
        // either time fails to parse, the search moves on to the following days.
        if (openHours != null && closeHours != null && currentTime.before(closeHours)) {
            // For example, open 09:00:00 and close 17:00:00: at 12:00 the open-today text is
            // returned; at 08:15 the closed text is followed by "9:00 AM-5:00 PM".
            return if (currentTime.after(openHours) && currentTime.before(closeHours)) {
                localizedStrings[LOC_KEY_ORDER_AHEAD_OPEN_TODAY]
            } else {
                "${localizedStrings[LOC_KEY_ORDER_AHEAD_CLOSED_OPEN_LATER]} ${openHours?.formatUITime(vendorTimeZone)}-" +
                        closeHours?.formatUITime(vendorTimeZone)
            }
        }

        // Start the week with the day after today to find the next opening day
        Collections.rotate(vendor.hoursOfOperationEntities, -currentDayOfWeek)
        // The first day whose start and end are both set and differ counts as open; if no entry
        // qualifies, the no-open-hours text is returned.
        val nextOpeningDayHours = vendor.hoursOfOperationEntities.firstOrNull {
            it.startTime != null && it.endTime != null && it.startTime != it.endTime
        } ?: return localizedStrings[LOC_KEY_ORDER_AHEAD_NO_OPEN_HOURS]
        val nextOpeningHoursStart = nextOpeningDayHours.startTime.parseDate(vendorTimeZone)
            ?.formatUITime(vendorTimeZone)
        val nextOpeningHoursEnd = nextOpeningDayHours.endTime.parseDate(vendorTimeZone)
            ?.formatUITime(vendorTimeZone)

        // The day value of that entry is formatted by a string resource into a localization key,
        // which is then looked up in localizedStrings.
        val localizationKeyFormat = getString(R.string.order_ahead_localized_string_key_format, nextOpeningDayHours.day)

        // The result is the closed-today text, the localized day name and the start and end times;
        // a time that fails to parse prints as "null".
        return "${localizedStrings[LOC_KEY_ORDER_AHEAD_CLOSED_TODAY]} " +
                "${localizedStrings[localizationKeyFormat]} " +
                "$nextOpeningHoursStart - $nextOpeningHoursEnd"
    }

    /**
     * Formats in 12-hour form with an AM/PM marker in the vendor's zone, so a parsed 17:00:00
     * gives "5:00 PM" (the marker depends on the default locale).
     */
    private fun Date.formatUITime(timeZone: TimeZone): String = SimpleDateFormat("h:mm a", Locale.getDefault())
        .apply { this.timeZone = timeZone }.format(this)

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentTime(): Date {
        val c: Calendar = Calendar.getInstance()
        val hours = c.get(Calendar.HOUR_OF_DAY)
        val minutes = c.get(Calendar.MINUTE)
        val seconds = c.get(Calendar.SECOND)

        // clear() resets year, month and day to their epoch defaults, which lines the result up
        // with the dates that parseDate returns.
        c.clear()

        c[Calendar.HOUR_OF_DAY] = hours
        c[Calendar.MINUTE] = minutes
        c[Calendar.SECOND] = seconds

        return c.time
    }

    @SuppressLint("SimpleDateFormat")
    private fun String?.parseDate(timeZone: TimeZone): Date? {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        sdf.timeZone = timeZone
        return if (this == null) null else try {
            sdf.parse(this)
        } catch (e: ParseException) {
            Timber.e(e)
            null
        }
    }

    private fun setAddress(vendor: VendorEntity) {
        // A blank or missing address leaves the whole address block untouched, including the
        // open-in-maps link and the directions.
        if (!vendor.address.isNullOrBlank()) {
            binding.addressBlock.addressBlockRoot.setVisible(true)
            binding.addressBlock.address.text = vendor.address

            binding.addressBlock.openInMaps.setOnClickListener {
                openMap(vendor)
            }
            binding.addressBlock.openInMaps.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            if (!vendor.directions.isNullOrBlank()) {
                binding.addressBlock.directions.setVisible(true)
                binding.addressBlock.directions.text = vendor.directions
            }
        }
    }

    /**
     * Builds a geo: URI from the vendor's coordinates with the encoded address as its query, and
     * limits it to MAPS_PACKAGE. Nothing starts when the activity is gone or no activity in that
     * package resolves the intent.
     */
    private fun openMap(vendor: VendorEntity) {
        val mapsPackageManager = activity?.packageManager ?: return
        val encodedUri = Uri.encode(vendor.address)
        val gmmIntentUri = Uri.parse("geo:${vendor.latitude},${vendor.longitude}?q=$encodedUri")
        val mapsIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage(MAPS_PACKAGE)
        }
        if (mapsIntent.resolveActivity(mapsPackageManager) != null) {
            startActivity(mapsIntent)
        }
    }

    private fun setDeliveryInfo(vendor: VendorEntity) {
        val deliveryTime = vendor.deliveryWaitTime
        // Only a positive wait time shows the estimate; null or zero leaves the view as the layout
        // set it.
        if (deliveryTime != null && deliveryTime > 0) {
            binding.estimateTime?.visibility = View.VISIBLE
            binding.estimateTime?.text = getString(R.string.order_ahead_estimate_time, deliveryTime)
        }
    }

    override fun setSelectedAddress(selectedAddress: AddressEntity) {
        // The address is shown only for delivery orders; for other orders the call has no effect.
        if (isDelivery) {
            binding.deliveryBlock?.visibility = View.VISIBLE
            // street1 is used first, then street2, then an empty string; a non-empty city is
            // appended after a comma, so street1 "A" and city "B" give "A, B".
            val stringBuilder = StringBuilder(selectedAddress.street1 ?: selectedAddress.street2 ?: "")
            if (!selectedAddress.city.isNullOrEmpty()) {
                stringBuilder.append(", ".plus(selectedAddress.city))
            }
            binding.deliveryAddress?.let {
                // The localized delivery label and " - " come before the address; before
                // localization arrives the label prints as "null".
                val deliveryString = "${localizedStrings?.get(LOC_KEY_ORDER_AHEAD_DELIVERY)} - "
                it.text = StringBuilder(deliveryString).append(stringBuilder)
            }
        }
    }

    /**
     * Falls back to the name, tagline and images carried by the company argument, and shows the
     * empty-menu state.
     */
    override fun onVendorLoadingError() {
        setTitle(companyEntity?.name)
        binding.tagline.text = companyEntity?.tagline
        setVendorLogo(companyEntity?.logoUrl)
        loadBackdropImage(companyEntity?.heroImageUrl)
        showEmptyMenuView()
    }

    /**
     * The keys the base fragment needs loaded; the matching texts come back through
     * setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_TITLE,
            LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_SUBTITLE,
            LOC_KEY_ORDER_AHEAD_OPEN_IN_MAPS,
            LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_TITLE,
            LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_SUBTITLE,
            LOC_KEY_ORDER_AHEAD_OPEN_IN_MAPS,
            LOC_KEY_ORDER_AHEAD_NO_OPEN_HOURS,
            LOC_KEY_ORDER_AHEAD_OPEN_TODAY,
            LOC_KEY_ORDER_AHEAD_CLOSED_OPEN_LATER,
            LOC_KEY_ORDER_AHEAD_CLOSED_TODAY,
            LOC_KEY_ORDER_AHEAD_FRIDAY,
            LOC_KEY_ORDER_AHEAD_MONDAY,
            LOC_KEY_ORDER_AHEAD_SATURDAY,
            LOC_KEY_ORDER_AHEAD_SUNDAY,
            LOC_KEY_ORDER_AHEAD_THURSDAY,
            LOC_KEY_ORDER_AHEAD_TUESDAY,
            LOC_KEY_ORDER_AHEAD_WEDNESDAY,
            LOC_KEY_ORDER_AHEAD_UPDATING_CART,
            LOC_KEY_ORDER_AHEAD_VIEW_CART,
            LOC_KEY_ORDER_AHEAD_ITEMS,
            LOC_KEY_ORDER_AHEAD_CHANGE_ADDRESS,
            LOC_KEY_ORDER_AHEAD_DELIVERY
        )
    }

    /**
     * Stores the map for later lookups and at once sets the static labels that do not depend on
     * vendor data.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.emptyStateTitle.text = localizedStrings?.get(LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_TITLE)
        binding.emptyStateSubtitle.text = localizedStrings?.get(LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_SUBTITLE)
        binding.addressBlock.openInMaps.text = localizedStrings?.get(LOC_KEY_ORDER_AHEAD_OPEN_IN_MAPS)
        binding.changeAddress.text = localizedStrings?.get(LOC_KEY_ORDER_AHEAD_CHANGE_ADDRESS)
    }

    private fun tuneCollapsedToolbar() {
        // verticalOffset runs from 0 when expanded to minus totalScrollRange when fully collapsed.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - binding.appbar.totalScrollRange == COLLAPSED_VALUE) {
                // The collapsed color is applied with SRC_ATOP, so the icons keep their shape but
                // take the color.
                val blendModeColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    resources.getColor(R.color.collapsed_toolbar_elements, null), BlendModeCompat.SRC_ATOP)
                binding.toolbar.navigationIcon?.colorFilter = blendModeColorFilter
                manageToolbarIconsColor(blendModeColorFilter)
                manageToolbarTitleVisibility(true)
                changeTitleMargin(true)
            } else {
                binding.toolbar.navigationIcon?.clearColorFilter()
                manageToolbarIconsColor()
                manageToolbarTitleVisibility(false)
                changeTitleMargin(false)
            }
            // Logo scaling runs on every offset change, separately from the collapsed check above.
            manageLogoVisibility(appBarLayout, verticalOffset)
        }
    }

    private fun changeTitleMargin(isCollapsed: Boolean) {
        // Without a logo the title keeps its margin, since the larger top margin is only meant to
        // leave room for the logo.
        if (isLogoLoaded) {
            val transition = binding.container.layoutTransition
            transition.setDuration(TITLE_ANIMATION_DURATION)
            // Enabling CHANGING lets the container animate the margin change over
            // TITLE_ANIMATION_DURATION milliseconds.
            transition.enableTransitionType(LayoutTransition.CHANGING)
            val titleParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
            // Expanded uses the margin that sits below the logo; collapsed uses the default double
            // margin.
            titleParams.topMargin = resources.getDimension(if (!isCollapsed) R.dimen.title_with_logo_top_margin
            else R.dimen.default_double_margin).toInt()
            binding.title.requestLayout()
            binding.title.layoutParams = titleParams
        }
    }

    /**
     * Shrinks the logo to zero scale once the header has scrolled past half its range and grows it
     * back below that.
     */
    private fun manageLogoVisibility(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (maxScrollSize == COLLAPSED_VALUE) {
            maxScrollSize = appBarLayout.totalScrollRange
        }

        // For example, a range of 400 and an offset of -250 give 250 * 100 / 400 = 62, which hides
        // the logo; -150 gives 37, which shows it.
        val percentage: Int = abs(verticalOffset) * FULL_PERCENT_VALUE / maxScrollSize
        if (percentage < PERCENTAGE_TO_SHOW_IMAGE) {
            if (isLogoHidden) {
                isLogoHidden = false
                ViewCompat.animate(binding.logo).scaleY(SHOW_LOGO_VALUE).scaleX(SHOW_LOGO_VALUE).start()
            }
        } else {
            if (!isLogoHidden) {
                isLogoHidden = true
                ViewCompat.animate(binding.logo).scaleY(HIDE_LOGO_VALUE).scaleX(HIDE_LOGO_VALUE).start()
            }
        }
    }

    /**
     * Tints every toolbar menu icon with the given filter, or clears the tint when called without
     * one.
     */
    private fun manageToolbarIconsColor(blendModeColorFilter: ColorFilter? = null) {
        val menu = binding.toolbar.menu
        val menuSize = menu.size()
        // COLLAPSED_VALUE serves here as zero, both for the size check and as the first index.
        if (menuSize > COLLAPSED_VALUE) {
            (COLLAPSED_VALUE until menuSize).forEach { index ->
                val item: MenuItem = menu.getItem(index)
                val drawable = item.icon
                blendModeColorFilter?.let {
                    // mutate() gives this icon its own drawable state, so the filter does not
                    // spread to other users of the same drawable.
                    drawable.mutate().colorFilter = blendModeColorFilter
                } ?: run {
                    item.icon.clearColorFilter()
                }
            }
        }
    }

    /**
     * In the collapsed state the action bar shows its own title; when expanded it is hidden and
     * the large header title is shown instead.
     */
    private fun manageToolbarTitleVisibility(isVisible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(isVisible)
    }

    /**
     * Writes the same text to the header title and to the action bar, so both states show the same
     * name.
     */
    private fun setTitle(titleText: String?) {
        binding.title.text = titleText
        (activity as? AppCompatActivity)?.supportActionBar?.title = titleText
    }

    /**
     * A blank or null URL leaves the logo as it is and isLogoLoaded false, which keeps
     * changeTitleMargin inactive.
     */
    private fun setVendorLogo(url: String?) {
        if (!url.isNullOrBlank()) {
            binding.logo.setVisible(true)
            // The URL is built through a string resource and loaded with rounded corners.
            binding.logo.loadImage(
                getString(R.string.default_image_url_builder, url),
                cornersRadius = resources.getDimension(R.dimen.image_corners_radius).toInt()
            )
            isLogoLoaded = true
        }
    }

    private fun loadBackdropImage(imageUrl: String?) {
        // A null URL skips loading; an empty one is still passed through the URL resource.
        imageUrl?.let {
            binding.backdrop.loadImage(
                url = getString(R.string.default_image_url_builder, imageUrl),
                placeholderSrc = R.drawable.loading_image_progress_medium
            )
        }
    }

    /**
     * Called by menu pages when an item is added; the order is tied to the company uuid from the
     * arguments.
     */
    override fun onMenuItemDataAdded(menuItem: MenuItemEntity?, quantity: Int?, selectedAddons: List<AddonEntity>?,
                                     menuId: String?, categoryId: String?, categoryName: String?) {
        presenter.addItemToOrder(
            companyEntity?.uuid,
            createAddBodyEntity(menuItem, selectedAddons, quantity),
            menuId,
            categoryId,
            categoryName
        )
    }

    /**
     * Copies the item's fields into the request body with the company uuid.
     */
    private fun createAddBodyEntity(menuItem: MenuItemEntity?, selectedAddons: List<AddonEntity>?, quantity: Int?): AddItemBodyEntity {
        return AddItemBodyEntity(
            id = menuItem?.id,
            companyId = companyEntity?.uuid,
            addons = selectedAddons?.let { list ->
                list.forEach {
                    it.quantity = quantity
                }
                list
            },
            parentIds = menuItem?.parentIds,
            price = menuItem?.price,
            displayInfo = menuItem?.displayInfo,
            quantity = quantity
        )
    }

    companion object {
        /**
         * Zero used as the fully collapsed difference, the unset marker for maxScrollSize and the
         * start index for menu items.
         */
        private const val COLLAPSED_VALUE = 0

        private const val MAPS_PACKAGE = "com.google.android.apps.maps"

        private const val HIDE_LOGO_VALUE = 0F
        private const val SHOW_LOGO_VALUE = 1F
        /**
         * Collapse percentage at or above which the logo is hidden.
         */
        private const val PERCENTAGE_TO_SHOW_IMAGE = 50
        private const val FULL_PERCENT_VALUE = 100
        private const val TITLE_ANIMATION_DURATION = 300L

        private const val KEY_COMPANY_ENTITY = "company_entity"
        private const val KEY_IS_DELIVERY = "isDelivery"

        private const val LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_TITLE = "Order_Ahead_No_Items_Found_Title"
        private const val LOC_KEY_ORDER_AHEAD_NO_ITEMS_FOUND_SUBTITLE = "Order_Ahead_No_Items_Found_Subtitle"
        private const val LOC_KEY_ORDER_AHEAD_OPEN_IN_MAPS = "Open_in_maps"
        private const val LOC_KEY_ORDER_AHEAD_NO_OPEN_HOURS = "Order_Ahead_No_Open_Hours"
        private const val LOC_KEY_ORDER_AHEAD_OPEN_TODAY = "Order_Ahead_Open_Today"
        private const val LOC_KEY_ORDER_AHEAD_CLOSED_OPEN_LATER = "Order_Ahead_Closed_Open_Later"
        private const val LOC_KEY_ORDER_AHEAD_CLOSED_TODAY = "Order_Ahead_Closed_Today"
        private const val LOC_KEY_ORDER_AHEAD_FRIDAY = "Order_Ahead_FRIDAY"
        private const val LOC_KEY_ORDER_AHEAD_MONDAY = "Order_Ahead_MONDAY"
        private const val LOC_KEY_ORDER_AHEAD_SATURDAY = "Order_Ahead_SATURDAY"
        private const val LOC_KEY_ORDER_AHEAD_SUNDAY = "Order_Ahead_SUNDAY"
        private const val LOC_KEY_ORDER_AHEAD_THURSDAY = "Order_Ahead_THURSDAY"
        private const val LOC_KEY_ORDER_AHEAD_TUESDAY = "Order_Ahead_TUESDAY"
        private const val LOC_KEY_ORDER_AHEAD_WEDNESDAY = "Order_Ahead_WEDNESDAY"
        private const val LOC_KEY_ORDER_AHEAD_UPDATING_CART = "Order_Ahead_Updating_Cart"
        private const val LOC_KEY_ORDER_AHEAD_VIEW_CART = "Order_Ahead_View_Cart"
        private const val LOC_KEY_ORDER_AHEAD_ITEMS = "Order_Ahead_Items"
        private const val LOC_KEY_ORDER_AHEAD_CHANGE_ADDRESS = "Order_Ahead_Change_Address"
        private const val LOC_KEY_ORDER_AHEAD_DELIVERY = "Order_Ahead_Delivery"

        /**
         * Creates the fragment with its two arguments under the keys that the companyEntity and
         * isDelivery getters read back.
         */
        fun newInstance(entity: CompanyEntity?, isDelivery: Boolean) =
            MainMenuFragment().apply {
                arguments = bundleOf(
                    KEY_COMPANY_ENTITY to entity,
                    KEY_IS_DELIVERY to isDelivery
                )
            }
    }
}
