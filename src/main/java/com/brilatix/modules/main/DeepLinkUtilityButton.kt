/*
 * Lists the utility buttons a deep link can open, each as a singleton that holds the button name
 * it is matched by.
 */
package com.brilatix.modules.main

sealed class DeepLinkUtilityButton(val utilityButtonName: String) {
    /**
     * Some names carry suffixes such as "MiniApp" or "V2", so they differ from the DeepLinkScreen
     * names for the same feature.
     */
    object ResourceBookingUtilityButton: DeepLinkUtilityButton("Resource Booking MiniApp")
    object ServiceBookingUtilityButton: DeepLinkUtilityButton("Service Requests MiniApp")
    object VisitorRegistrationUtilityButton: DeepLinkUtilityButton("Visitor Registration V2")
    object WorkOrderUtilityButton: DeepLinkUtilityButton("WorkOrder")
    object TransitUtilityButton: DeepLinkUtilityButton("TransitScreen")
    object ParkingUtilityButton: DeepLinkUtilityButton("ParkMobile")
    object AmenitiesUtilityButton: DeepLinkUtilityButton("Amenities")
}
