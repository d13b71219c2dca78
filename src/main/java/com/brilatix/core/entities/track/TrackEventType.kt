/*
 * Lists the kinds of tracked events, each paired with the human-readable name held in displayName.
 */
package com.brilatix.core.entities.track

/**
 * Changing a displayName changes the text every reader of that constant gets.
 */
enum class TrackEventType(val displayName: String) {
    CONTENT_CLICKED("Content Clicked"),
    CONTENT_POST_CTA_CLICKED("Content Post CTA Clicked"),
    CONTENT_VIEWED("Content Viewed"),
    ORDER_AHEAD_MENU_OPENED("Order Ahead Menu Opened"),
    ORDER_AHEAD_ORDER_STARTED("Order Ahead Order Started"),
    AMENITY_POST_CLICKED("Amenity Post Clicked"),
    /**
     * The four _LOG entries use an "instance" label rather than an action phrase.
     */
    OPENPATH_LOG("Openpath instance"),
    PROXY_LOG("Proxy instance"),
    HID_LOG("HID instance"),
    DALLANEX_LOG("Dallanex instance"),
    REFERRAL_LINK_CONSUMED("Referral Link Consumed"),
    SHARE_LINK_BUTTON_CLICKED("Share Link Button Clicked"),
    LINK_IN_POST_CLICKED("Link In Post Clicked"),
    UTILITY_BUTTON_CLICKED("Utility Button Clicked")
}
