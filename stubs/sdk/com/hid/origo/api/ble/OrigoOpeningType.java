// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

/** How an opening was started. */
public enum OrigoOpeningType {
    PROXIMITY,
    MOTION,
    APPLICATION_SPECIFIC
}
