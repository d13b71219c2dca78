// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo;

import com.hid.origo.api.OrigoMobileKeys;
import com.hid.origo.api.OrigoReaderConnectionController;
import com.hid.origo.api.ble.OrigoScanConfiguration;

/** Gives access to the parts of an initialized SDK. */
public interface OrigoKeysApiFactory {
    OrigoMobileKeys getMobileKeys();

    OrigoScanConfiguration getOrigoScanConfiguration();

    OrigoReaderConnectionController getReaderConnectionController();
}
