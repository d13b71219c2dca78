// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

/** Result of a finished reader connection. */
public class OrigoOpeningResult {
    private final OrigoOpeningType openingType;
    private final OrigoOpeningStatus openingStatus;

    public OrigoOpeningResult(OrigoOpeningType openingType, OrigoOpeningStatus openingStatus) {
        this.openingType = openingType;
        this.openingStatus = openingStatus;
    }

    public OrigoOpeningType getOpeningType() {
        return openingType;
    }

    public OrigoOpeningStatus getOpeningStatus() {
        return openingStatus;
    }

    @Override
    public String toString() {
        return "OrigoOpeningResult(" + openingType + ", " + openingStatus + ")";
    }
}
