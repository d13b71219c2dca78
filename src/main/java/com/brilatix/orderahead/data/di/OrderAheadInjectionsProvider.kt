/*
 * Lets order-ahead screens get the factories for their components without knowing which class
 * supplies them. Each accessor returns a factory rather than a finished component, so the screen
 * passes its own fragment and other inputs when it builds one. A new screen needs one more
 * accessor here and an implementation in every class that implements this interface.
 */
package com.brilatix.orderahead.data.di

import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent

/**
 * Exposes the factories of the order-ahead screen subcomponents, so the application can build one
 * per fragment.
 */
interface OrderAheadInjectionsProvider {
    fun takeOrderAheadParentComponent(): OrderAheadParentComponent.Factory

    fun takeDeliveryComponent(): DeliveryComponent.Factory

    fun takeDeliveryDetailsComponent(): DeliveryDetailsComponent.Factory

    fun takeMainMenuComponent(): MainMenuComponent.Factory

    fun takePickUpComponent(): PickUpComponent.Factory

    fun takeMenuComponent(): MenuComponent.Factory

    fun takeAddAddressDeliveryComponent(): AddAddressDeliveryComponent.Factory

    fun takeCountryPickerComponent(): CountryPickerComponent.Factory

    fun takeMenuItemComponent(): MenuItemComponent.Factory
}
