/*
 * Shows one menu category's items as a list. newInstance stores the vendor, menu and category
 * values as fragment arguments, and getters read them back. The application-level component
 * injects the presenter. When the view is created, the fragment starts loading and binds the
 * parent fragment as the receiver of chosen items. A click goes to the presenter, then the router,
 * then the item screen. The chosen item, quantity and addons return through a lambda to the
 * parent's onMenuItemDataAdded.
 */
package com.brilatix.orderahead.modules.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentMenuBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.mainmenu.MenuItemDataAddedCallback
import com.brilatix.orderahead.modules.menu.adapter.MenuItemAdapter
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menu.di.MenuComponentProvider
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter
import com.brilatix.orderahead.utils.extensions.addDividerItemDecoration

class MenuFragment : BaseFragment<MenuPresenter, MenuContract.View, FragmentMenuBinding>(), MenuContract.View {

    /**
     * Each getter re-reads the arguments, giving null when there are no arguments or the key is
     * absent.
     */
    private val vendorUuid get() = arguments?.getString(VENDOR_UUID)
    private val vendorTitle get() = arguments?.getString(VENDOR_TITLE)
    private val menuId get() = arguments?.getString(MENU_ID)
    private val categoryId get() = arguments?.getString(CATEGORY_ID)
    private val categoryName get() = arguments?.getString(CATEGORY_NAME)

    /**
     * Lazy, so the activity is needed only on first use in injectDependencies. The cast throws
     * ClassCastException if the application does not implement MenuComponentProvider.
     */
    private val componentDelegate = lazy {
        (requireActivity().applicationContext as MenuComponentProvider).provideMenuComponent(this)
    }

    private val component: MenuComponent by componentDelegate

    /**
     * Set in onViewCreated from the parent fragment and used to hand back the selection returned
     * by the item screen.
     */
    internal var addedDataCallback: MenuItemDataAddedCallback? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding =
        FragmentMenuBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): MenuContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadMenu(vendorUuid, vendorTitle, menuId, categoryId, categoryName)

        // A null parent also fails this check, so a top-level MenuFragment throws the
        // RuntimeException below.
        if (parentFragment is MenuItemDataAddedCallback) {
            addedDataCallback = parentFragment as MenuItemDataAddedCallback
        } else {
            throw RuntimeException("$parentFragment must implement MenuItemDataAddedCallback")
        }
    }

    override fun showLoading() {
        binding.fullScreenProgress.setVisible(true)
    }

    override fun hideLoading() {
        binding.fullScreenProgress.setVisible(false)
    }

    /**
     * Each call builds a fresh adapter. Its click handler passes the current argument values and a
     * lambda that forwards the returned selection to the parent callback, if one is set.
     */
    override fun setMenuItems(items: List<MenuItemEntity>) {
        val adapter = MenuItemAdapter(
            onClick = { clickedItem ->
                (presenter as MenuPresenter).handleMenuItemClick(
                    handleSelectedData = { selectedMenuItem: MenuItemEntity?,
                                           quantity,
                                           selectedAddons,
                                           menu_id,
                                           category_id,
                                           category_name ->
                        addedDataCallback?.onMenuItemDataAdded(
                            selectedMenuItem,
                            quantity,
                            selectedAddons,
                            menu_id,
                            category_id,
                            category_name
                        )
                    },
                    vendorUuid = vendorUuid,
                    menuId = menuId,
                    categoryId = categoryId,
                    categoryName = categoryName,
                    item = clickedItem
                )
            }, fontsProvider = fontsProvider, colorsProvider = colorsProvider
        ).apply {
            submitList(items)
        }

        binding.recyclerView.apply {
            addDividerItemDecoration()
            this.adapter = adapter
        }
    }


    //<editor-fold desc="Localization">

    override fun getLocalizationKeys(): List<String> = emptyList()

    /**
     * No keys are requested and any texts are ignored, so this screen takes no strings from the
     * localization provider.
     */
    override fun setLocalization(texts: Map<String, String>) = Unit
    //</editor-fold>

    override fun applyFonts() = Unit

    override fun applyColors() = Unit

    companion object {

        /**
         * These keys are shared by newInstance and the argument getters, so renaming one on only
         * one side makes the getter return null.
         */
        private const val VENDOR_UUID = "vendor_uuid"
        private const val VENDOR_TITLE = "vendor_title"
        private const val MENU_ID = "menu_id"
        private const val CATEGORY_ID = "category_id"
        private const val CATEGORY_NAME = "category_name"

        fun newInstance(
            vendorUuid: String?, vendorTitle: String?,
            menuId: String?,
            categoryId: String?,
            categoryName: String?
        ) =
            MenuFragment().apply {
                // bundleOf keeps null arguments as null entries, which the getters read back as
                // null.
                arguments = bundleOf(
                    VENDOR_UUID to vendorUuid,
                    VENDOR_TITLE to vendorTitle,
                    MENU_ID to menuId,
                    CATEGORY_ID to categoryId,
                    CATEGORY_NAME to categoryName
                )
            }
    }

}
