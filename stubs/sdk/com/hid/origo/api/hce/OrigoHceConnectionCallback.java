// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.hce;

import android.content.Context;

/**
 * Delivers HCE session events to a registered listener. No NFC session with a reader can open in
 * this stand-in, so the listener is only kept.
 */
public class OrigoHceConnectionCallback {
    private final Context context;
    private OrigoHceConnectionListener listener;

    public OrigoHceConnectionCallback(Context context) {
        this.context = context;
    }

    public void registerReceiver(OrigoHceConnectionListener listener) {
        this.listener = listener;
    }

    public void unregisterReceiver() {
        this.listener = null;
    }
}
