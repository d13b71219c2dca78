/*
 * Preference strings naming each controller that MACManager can select.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

enum class MacImplementation(val implementation: String) {
    OPENPATH("openpath-access"),
    HID("hid-origo"),
    STID("stid")
}
