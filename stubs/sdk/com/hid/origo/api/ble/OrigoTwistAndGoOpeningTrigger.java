// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

import android.content.Context;

/** Opens the closest reader when the phone is twisted; needs a reader in range. */
public class OrigoTwistAndGoOpeningTrigger extends OrigoOpeningTrigger {
    private final Context context;

    public OrigoTwistAndGoOpeningTrigger(Context context) {
        this.context = context;
    }
}
