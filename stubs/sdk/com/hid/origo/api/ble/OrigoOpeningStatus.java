// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

/** Outcome of an opening attempt. */
public enum OrigoOpeningStatus {
    SUCCESS,
    READER_NOT_FOUND,
    FAILED
}
