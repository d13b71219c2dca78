// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

import android.content.Context;

/** Opens a reader when the phone is tapped against it; needs a reader in range. */
public class OrigoTapOpeningTrigger extends OrigoOpeningTrigger {
    private final Context context;

    public OrigoTapOpeningTrigger(Context context) {
        this.context = context;
    }
}
