// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.hce;

/** NFC (HCE) settings. */
public class OrigoNfcConfiguration {
    private OrigoNfcConfiguration() {
    }

    public static class Builder {
        public OrigoNfcConfiguration build() {
            return new OrigoNfcConfiguration();
        }
    }
}
