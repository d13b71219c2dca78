/*
 * Backs a menu item detail screen. It loads the item, shows its active addon groups as required
 * and optional expandable lists, and tracks the quantity and the chosen addons. After each change
 * it recomputes the price and the action button state. It finally packs the chosen item into a
 * Bundle for the router. The view, loaded details, quantity and selection are shared state:
 * bindView must come before the view calls, and price and validation count the base item only once
 * loadDetails has stored it.
 */
package com.brilatix.orderahead.modules.menuitem.presenter

import android.os.Bundle
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.AddonGroupEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menuitem.adapter.Addon
import com.brilatix.orderahead.modules.menuitem.adapter.AddonGroup
import com.brilatix.orderahead.modules.menuitem.adapter.AddonGroupInfoProvider
import com.brilatix.orderahead.modules.menuitem.adapter.AddonGroupMultiCheck
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import javax.inject.Inject
import timber.log.Timber

class MenuItemPresenter @Inject constructor(
        private val router: MenuItemContract.Router,
        private val repository: OrderAheadRepository,
        private val embraceEventsListener: EmbraceEventsListener,
        private val localizationProvider: LocalizedStringsProvider) : MenuItemContract.Presenter {

    companion object {
        private const val QUANTITY_INIT_VALUE = 1
    }

    private var view: MenuItemContract.View? = null
    private var menuItemDetails: MenuItemEntity? = null
    /**
     * Starts at 1 and can be lowered to 0, which makes the action button close the screen instead
     * of sending the item.
     */
    private var quantity: Int = QUANTITY_INIT_VALUE
    /**
     * Holds the chosen addons of every group together; an addon's group is identified by the first
     * entry of its parentIds.
     */
    private val selectedAddons = mutableSetOf<AddonEntity>()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement MenuItemContract.View leaves view null, so every later
        // view call does nothing.
        this.view = view as? MenuItemContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.setQuantity(quantity)
        // Before details arrive this shows 0, since the base price falls back to 0 and no addons
        // are selected.
        calculatePrice()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) { localizedValues ->
                view?.setLocalization(localizedValues)
            }
        }
    }

    override fun loadDetails(vendorUuid: String?, menuId: String?, categoryId: String?, itemId: Long?) {
        repository.getMenuItemDetails(vendorUuid, menuId, categoryId, itemId)
                .withDefaultProgressObserver(view)
                .subscribe(
                        { response ->
                            response?.detailsData?.menuItem?.also { menuItem ->
                                menuItemDetails = menuItem
                                view?.setDetails(menuItem)
                                // Runs after menuItemDetails is stored, so the validate call at
                                // the end of handleAddons checks the real groups.
                                handleAddons(menuItem.addonGroups)
                            }
                        },
                        {
                            Timber.e(it)
                            embraceEventsListener.sendError(it, "Load menu details failure")
                        }
                )
    }

    private fun handleAddons(addonGroups: List<AddonGroupEntity>?) {
        handleRequiredAddons(addonGroups)
        handleOptionalAddons(addonGroups)
        validate()
    }

    private fun handleRequiredAddons(addonGroups: List<AddonGroupEntity>?) {
        view?.setRequiredAddons(addonGroups
                ?.filter { addonGroup -> addonGroup.status == MenuStatus.ACTIVE && isRequiredGroup(addonGroup) }
                ?.map { addonGroupEntity -> toListEntity(addonGroupEntity) })
    }

    private fun handleOptionalAddons(addonGroups: List<AddonGroupEntity>?) {
        view?.setOptionalAddons(addonGroups
                ?.filter { addonGroup -> addonGroup.status == MenuStatus.ACTIVE && !isRequiredGroup(addonGroup) }
                ?.map { addonGroupEntity -> toListEntity(addonGroupEntity) })
    }

    private fun toListEntity(addonGroupEntity: AddonGroupEntity): CheckedExpandableGroup =
            with (addonGroupEntity) {
                // Single choice needs maxSelections 1 and minSelections other than 0; for example
                // min 0 and max 1 gives a multi-check group, while min null and max 1 gives single
                // choice.
                if (isSingleChoice(addonGroupEntity)) {
                    AddonGroup(displayInfo?.title, handleAddons(addonGroupEntity, isSingleChoice = true), minSelections, maxSelections)
                } else {
                    AddonGroupMultiCheck(displayInfo?.title, handleAddons(addonGroupEntity, isSingleChoice = false), minSelections, maxSelections)
                }
            }

    private fun handleAddons(addonGroup: AddonGroupEntity, isSingleChoice: Boolean) =
            addonGroup.addons?.map { Addon(it, isSingleChoice) }

    private fun isSingleChoice(entity: AddonGroupEntity) = (entity.minSelections != 0 && entity.maxSelections == 1)

    private fun isRequiredGroup(entity: AddonGroupEntity): Boolean {
        // A group whose required flag and minSelections are both null counts as optional.
        return entity.required == true || (entity.minSelections != null && entity.minSelections > 0)
    }

    override fun onPlusQuantityClick() {
        view?.let {
            it.setQuantity(++quantity)
        }
        calculatePrice()
        validate()
    }

    override fun onMinusQuantityClick() {
        // Keeps quantity from going below 0.
        if (quantity > 0) {
            view?.let {
                it.setQuantity(--quantity)
            }
            calculatePrice()
            validate()
        }
    }

    override fun onOptionsItemClick(isChecked: Boolean, addonEntity: AddonEntity, isSingleChoice: Boolean, group: CheckedExpandableGroup) {
        if(isChecked) {
            if(isSingleChoice) {
                // Clears any earlier pick from the same group so the new one replaces it.
                selectedAddons.removeAll {
                    it.parentIds?.first() == addonEntity.parentIds?.first()
                }
            }

            // Adds only while the group is under its maximum; with max 2 and two picks already, a
            // third is ignored. A null maximum means no cap. The group passed in must implement
            // AddonGroupInfoProvider.
            if (selectedAddons.count { it.parentIds?.first() == addonEntity.parentIds?.first() } < (group as AddonGroupInfoProvider).getMaxSelectionsCount()?: Int.MAX_VALUE) {
                selectedAddons.add(addonEntity)
            }
        } else {
            selectedAddons.remove(addonEntity)
        }

        checkLimits(addonEntity, group)
        calculatePrice()
        validate()
    }

    private fun checkLimits(addonEntity: AddonEntity, expandableGroup: CheckedExpandableGroup) {
        // Reruns after every click so options are disabled once the group reaches its maximum and
        // enabled again when it drops below it.
        if (selectedAddons.count { it.parentIds?.first() == addonEntity.parentIds?.first() } >= (expandableGroup as AddonGroupInfoProvider).getMaxSelectionsCount()?: Int.MAX_VALUE) {
            view?.disableOptionsForGroup(expandableGroup)
        } else {
            view?.enableOptionsForGroup(expandableGroup)
        }
    }

    override fun calculatePrice() {
        // Base and addon prices are both multiplied by quantity, with null prices taken as 0. For
        // example, price 500, quantity 2 and addons priced 100 and 50 give 1000 + 200 + 100 =
        // 1300.
        val price = (menuItemDetails?.price ?: 0) * quantity + selectedAddons.fold(0) { acc, addonEntity ->
            acc + (addonEntity.price ?: 0) * quantity
        }
        view?.setPrice(price)
    }

    override fun onActionButtonClick() {
        if (quantity == 0) {
            router.finish()
        } else {
            val bundle = Bundle()
            // The item, quantity and addon list go under fixed keys that the receiver of
            // sendAddedItems reads.
            bundle.putSerializable("menu_item", menuItemDetails)
            bundle.putInt("menu_item_quantity", quantity)
            bundle.putParcelableArrayList("menu_item_addons", selectedAddons.toCollection(ArrayList()))
            router.sendAddedItems(bundle)
        }
    }

    private fun validate() {
        view?.manageButtonState(isValid(), quantity)
    }

    /**
     * Each active required group needs at least one selected addon whose first parentId equals the
     * group id. With no details or no groups loaded, the result is true.
     */
    private fun isValid() = menuItemDetails?.addonGroups?.all { addonGroup ->
        if (addonGroup.status == MenuStatus.ACTIVE && isRequiredGroup(addonGroup)) {
            selectedAddons.any { it.parentIds?.first() == addonGroup.id }
        } else {
            true
        }
    } ?: true
}
