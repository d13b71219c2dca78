// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api;

/** One step of a running transaction. */
public class OrigoMobileKeysProgressEvent {
    private final String description;

    public OrigoMobileKeysProgressEvent(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "OrigoMobileKeysProgressEvent(" + description + ")";
    }
}
