// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api;

/** Kind of information reported during an HCE session. */
public enum OrigoReaderConnectionInfoType {
    APDU_RECEIVED,
    APDU_SENT
}
