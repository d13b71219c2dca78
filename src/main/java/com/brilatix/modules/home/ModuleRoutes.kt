/*
 * Compared with ==, so case must match. A native route matching none of these opens as a generic
 * native item, and MOBILE_ACCESS also marks the tile dropped while mobile access is off.
 */
package com.brilatix.modules.home

/**
 * Routes of NATIVE modules (traits): a trait's route is compared with routeName to pick the screen
 * that opens it. CONCIERGE is also matched against a trait's name and utility name.
 */
enum class ModuleRoutes(val routeName: String) {
    AMENITIES("Amenities"),
    ATTENDANCE_REQUEST("AttendanceRequest"),
    COMMUNITY_FORUM("CommunityForum"),
    COMPANIES("Companies"),
    CONCIERGE("Concierge"),
    MERCHANTS("Merchants"),
    MOBILE_ACCESS("MobileAccess"),
    ORDER_AHEAD("OrderAhead"),
    PROXY("Proxy"),
    SHUTTLE("Shuttle"),
    ZENSARIX("Zensarix")
}
