// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.hce;

import com.hid.origo.api.OrigoReaderConnectionInfoType;

/** Hears about NFC (HCE) sessions with readers. */
public interface OrigoHceConnectionListener {
    void onHceSessionOpened();

    void onHceSessionClosed(int status);

    void onHceSessionInfo(OrigoReaderConnectionInfoType info);
}
