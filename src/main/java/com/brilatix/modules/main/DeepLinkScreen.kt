/*
 * Defines the fixed set of screens a deep link can target, each as a singleton object that holds
 * the string name used to identify it.
 */
package com.brilatix.modules.main

sealed class DeepLinkScreen(val screenName: String) {
    object Profile : DeepLinkScreen("Profile")
    object Rewards : DeepLinkScreen("Rewards")
    /**
     * The name string here differs from the object name: Notifications maps to
     * "NotificationPreferences".
     */
    object Notifications : DeepLinkScreen("NotificationPreferences")
    object Drawer : DeepLinkScreen("Drawer")
    object Discover : DeepLinkScreen("Discover")
    object ResourceBooking : DeepLinkScreen("ResourceBooking")
    object ServiceBooking : DeepLinkScreen("ServiceBooking")
    object VisitorRegistration : DeepLinkScreen("VisitorRegistration")
    object OrderAhead : DeepLinkScreen("OrderAhead")
    object MobileAccess : DeepLinkScreen("MobileAccess")
    object WorkOrder : DeepLinkScreen("WorkOrder")
    object Transit : DeepLinkScreen("Transit")
    object Parking : DeepLinkScreen("Parking")
    object Amenities : DeepLinkScreen("Amenities")
}
