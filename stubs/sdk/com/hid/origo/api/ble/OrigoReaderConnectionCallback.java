// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

import android.content.Context;

/**
 * Delivers reader connection events to a registered listener. No reader connection can open in
 * this stand-in, so the listener is only kept.
 */
public class OrigoReaderConnectionCallback {
    private final Context context;
    private OrigoReaderConnectionListener listener;

    public OrigoReaderConnectionCallback(Context context) {
        this.context = context;
    }

    public void registerReceiver(OrigoReaderConnectionListener listener) {
        this.listener = listener;
    }

    public void unregisterReceiver() {
        this.listener = null;
    }
}
