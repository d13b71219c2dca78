/*
 * Shows one menu item and lets the user choose a quantity and addons before adding it to the cart.
 * When the view is created, the identifiers read from the fragment arguments go to the presenter.
 * The presenter then calls back through the contract methods with details, quantity, price, addon
 * groups and localized texts. Taps on buttons and addon rows are only passed on to the presenter,
 * and the screen changes when the presenter answers. The texts map from setLocalization is read
 * later when addon adapters and button labels are built, so labels left unset until it arrives
 * stay empty.
 */
package com.brilatix.orderahead.modules.menuitem.view

import android.graphics.ColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menuitem.adapter.Addon
import com.brilatix.orderahead.modules.menuitem.adapter.AddonsAdapter
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponentProvider
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter
import com.brilatix.orderahead.utils.extensions.toLocalePrice
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

class MenuItemFragment : BaseToolbarFragment<MenuItemPresenter, MenuItemContract.View, FragmentMenuItemBinding>(),
    MenuItemContract.View {

    /**
     * Built on first use from the application object, which must implement
     * MenuItemComponentProvider. Otherwise the cast throws a ClassCastException when dependencies
     * are injected.
     */
    private val component: MenuItemComponent by lazy {
        (requireActivity().applicationContext as MenuItemComponentProvider).provideMenuItemComponent(this)
    }

    private val vendorUuid: String? get() = arguments?.getString("vendor_uuid")
    private val menuId: String? get() = arguments?.getString("menu_id")
    private val categoryId: String? get() = arguments?.getString("category_id")
    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when the arguments bundle
     * itself is missing.
     */
    private val itemId: Long? get() = arguments?.getLong("item_id")
    /**
     * Stays null until setLocalization runs, and every lookup before then gives null text.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Only the optional addons adapter is kept, because enabling and disabling options acts only
     * on optional addons.
     */
    private var optionsAdapter: AddonsAdapter? = null

    override fun getToolbarId(): Int = R.id.toolbar
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuItemBinding =
        FragmentMenuItemBinding::inflate

    override fun injectDependencies() = component.inject(this)
    override fun getViewForBind(): MenuItemContract.View = this

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the listeners are set. Results come back asynchronously through
        // setDetails, setQuantity, setPrice and the addon setters.
        presenter.loadDetails(vendorUuid, menuId, categoryId, itemId)

        tuneCollapsedToolbar()
        setListeners()
    }


    override fun applyFonts() {
        with(binding.contentMenuItem) {
            fontsProvider.applyToCollapsingToolbar(collapsingToolbarLayout)
            fontsProvider.bodyFont.applyToViews(
                title,
                description,
                quantityTitle,
                quantityValue,
                minusButton,
                plusButton,
                requiredAddonsTitle,
                optionalAddonsTitle,
                binding.total,
                binding.actionButton
            )
        }
    }

    override fun applyColors() {
        with(binding.contentMenuItem) {
            setColorToViews(
                colorsProvider.defaultTextColor,
                title,
                quantityTitle,
                quantityValue,
                requiredAddonsTitle,
                optionalAddonsTitle
            )
        }
    }
    /**
     * Each tap only notifies the presenter, and the fragment changes no quantity or price itself.
     */
    private fun setListeners() {
        binding.contentMenuItem.plusButton.setOnClickListener {
            presenter.onPlusQuantityClick()
        }

        binding.contentMenuItem.minusButton.setOnClickListener {
            presenter.onMinusQuantityClick()
        }

        binding.actionButton.setOnClickListener {
            presenter.onActionButtonClick()
        }
    }

    /**
     * Progress is shown at the activity level, not inside this fragment's layout.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setDetails(details: MenuItemEntity) {
        val displayInfo = details.displayInfo

        setTitle(displayInfo?.title)

        binding.contentMenuItem.description.setText(displayInfo?.description1)
        setImage(details.displayInfo)

        // Shows the base price, which later setPrice calls replace with the computed total.
        binding.total.text = details.price?.toLocalePrice(requireContext())
    }

    override fun setQuantity(quantity: Int) {
        binding.contentMenuItem.quantityValue.text = quantity.toString()
    }

    override fun setPrice(price: Int) {
        binding.total.text = price.toLocalePrice(requireContext())
    }

    /**
     * Quantity takes priority over isEnabled. For example, quantity 0 gives the back-to-menu label
     * and forces the button on. isEnabled false with quantity 2 gives the make-selections label
     * and a disabled button. isEnabled true with quantity 3 gives the add-to-cart text with
     * {quantity} replaced by 3.
     */
    override fun manageButtonState(isEnabled: Boolean, quantity: Int) {
        binding.actionButton.isEnabled = isEnabled

        if (quantity == 0) {
            binding.actionButton.text = localizedStrings?.get("Order_Ahead_Back_To_Menu")
            binding.actionButton.isEnabled = true
        } else if (!isEnabled)
            binding.actionButton.text = localizedStrings?.get("Order_Ahead_Make_Selections")
        else binding.actionButton.text =
            localizedStrings?.get("Order_Ahead_Add_X_To_Cart")?.replace(QUANTITY_PATTERN, quantity.toString())
    }

    override fun setRequiredAddons(items: List<CheckedExpandableGroup>?) {
        // A null or empty list hides the section but leaves any earlier adapter attached.
        binding.contentMenuItem.requiredAddonsGroup.setVisible(!items.isNullOrEmpty())
        if (!items.isNullOrEmpty()) {
            binding.contentMenuItem.requiredAddonsList?.let {
                // The adapter gets the texts map as it is now, so it must be set before this call
                // for addon labels to appear.
                it.setAdapter(AddonsAdapter(context, items, localizedStrings, fontsProvider, colorsProvider).also {
                    it.setChildClickListener { _, checkedPosition, group, childIndex ->
                        handleAddonClick(group, childIndex, checkedPosition)
                    }
                })
            }

        }
    }

    override fun setOptionalAddons(items: List<CheckedExpandableGroup>?) {
        binding.contentMenuItem.optionalAddonsGroup.setVisible(!items.isNullOrEmpty())
        if (!items.isNullOrEmpty()) {
            optionsAdapter = AddonsAdapter(context, items, localizedStrings, fontsProvider, colorsProvider).also {
                it.setChildClickListener { _, checkedPosition, group, childIndex ->
                    handleAddonClick(group, childIndex, checkedPosition)
                }
            }
            // Kept in optionsAdapter so disableOptionsForGroup and enableOptionsForGroup can reach
            // it.
            binding.contentMenuItem.optionalAddonsList?.setAdapter(optionsAdapter)
        }
    }

    /**
     * Does nothing until optional addons have been set.
     */
    override fun disableOptionsForGroup(group: CheckedExpandableGroup) {
        optionsAdapter?.disableItems(group)
    }

    override fun enableOptionsForGroup(group: CheckedExpandableGroup) {
        optionsAdapter?.enableItems(group)
    }

    private fun handleAddonClick(
        group: CheckedExpandableGroup,
        childIndex: Int,
        checkedPosition: Boolean
    ) {
        // Assumes every child of an addon group is an Addon, and any other type throws a
        // ClassCastException here.
        val addon = (group.items[childIndex] as Addon)
        presenter.onOptionsItemClick(
            checkedPosition,
            addon.addonEntity,
            addon.isSingleChoice,
            group
        )
    }

    private fun setImage(displayInfo: DisplayInfoEntity?) {
        // image2 is used only when image1 is null. A blank image1 does not fall back, and the
        // no-image branch runs instead.
        val url = displayInfo?.image1 ?: displayInfo?.image2
        if (!url.isNullOrBlank()) {
            binding.contentMenuItem.backdrop.loadImage(
                url = url,
                placeholderSrc = R.drawable.loading_image_progress_medium
            )
        } else {
            // With no image, the title is cleared and the app bar is collapsed and sized to its
            // content. Scroll flags 0 stop the collapsing toolbar from scrolling, so the header
            // stays a plain bar.
            setToolbarTitle("")

            with(binding.contentMenuItem) {
                appbar.setExpanded(false)
                appbar.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = EMPTY_SCROLL_FLAGS
                }
            }
        }
    }

    private fun tuneCollapsedToolbar() {
        // Runs on every offset change, so icon tint and title visibility follow the scroll
        // position continuously.
        binding.contentMenuItem.appbar.addOnOffsetChangedListener { _, verticalOffset ->
            // The toolbar is fully collapsed when the offset reaches the total scroll range
            if (Math.abs(verticalOffset) - binding.contentMenuItem.appbar.totalScrollRange == COLLAPSED_VALUE) {

                // SRC_ATOP tints the visible pixels of each icon with the collapsed toolbar color
                // and keeps their shape.
                val colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(
                        resources.getColor(R.color.collapsed_toolbar_elements, null),
                        BlendModeCompat.SRC_ATOP
                    )

                binding.contentMenuItem.toolbar.navigationIcon?.colorFilter = colorFilter
                manageToolbarIconsColor(colorFilter)
                manageToolbarTitleVisibility(true)

            } else {
                binding.contentMenuItem.toolbar.navigationIcon?.clearColorFilter()
                manageToolbarIconsColor()
                manageToolbarTitleVisibility(false)
            }
        }
    }

    /**
     * A null filter clears the tints, and a non-null filter applies the same tint to every menu
     * icon.
     */
    private fun manageToolbarIconsColor(colorFilter: ColorFilter? = null) {
        binding.contentMenuItem.toolbar.menu.run {
            for (i in 0 until size()) {
                val menuItem = this.getItem(i)
                if (colorFilter != null) {
                    // mutate gives this icon its own drawable state, so the tint does not spread
                    // to other places that use the same drawable.
                    menuItem.icon.mutate().colorFilter = colorFilter
                } else menuItem.icon.clearColorFilter()
            }
        }
    }

    /**
     * The action bar title is shown only while collapsed, because the expanded header already
     * shows the title text.
     */
    private fun manageToolbarTitleVisibility(visible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(visible)
    }

    /**
     * Puts the same text in the content title and the action bar title.
     */
    private fun setTitle(titleText: String?) {
        binding.contentMenuItem.title.text = titleText
        setToolbarTitle(titleText)
    }

    private fun setToolbarTitle(titleText: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = titleText
    }

    /**
     * Keys the presenter should fetch texts for. Only some are read here, and the full map is also
     * handed to each AddonsAdapter.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "menu_Quantity",
        "Order_Ahead_Add_X_To_Cart",
        "Order_Ahead_Make_Selections",
        "Order_Ahead_Required_Choices",
        "Order_Ahead_Optional_Choices",
        "Order_Ahead_Choose_One",
        "Order_Ahead_Choose_Any",
        "menu_choose",
        "menu_choose_at_least",
        "menu_choose_up_to",
        "Order_Ahead_Back_To_Menu",
        "Order_Ahead_Store_Closed"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // Stored first so later adapter and button label calls can look up texts.
        this.localizedStrings = texts
        binding.contentMenuItem.quantityTitle.text = texts["menu_Quantity"]
        binding.contentMenuItem.requiredAddonsTitle.text = texts["Order_Ahead_Required_Choices"]
        binding.contentMenuItem.optionalAddonsTitle.text = texts["Order_Ahead_Optional_Choices"]
    }

    companion object {

        private const val EMPTY_SCROLL_FLAGS = 0
        private const val COLLAPSED_VALUE = 0
        /**
         * Placeholder in the add-to-cart text that is replaced with the current quantity.
         */
        private const val QUANTITY_PATTERN = "{quantity}"

        /**
         * The bundle should carry vendor_uuid, menu_id and category_id as strings and item_id as a
         * long, the keys the getters above read.
         */
        fun newInstance(data: Bundle?): MenuItemFragment {
            val fragment = MenuItemFragment()
            fragment.arguments = data
            return fragment
        }
    }

}
