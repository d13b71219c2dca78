// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble.model;

/** A reader seen in a scan. deviceType is "DALLANEX" or "ALLEGION". */
public class KSBLEDevice {
    public static final String TYPE_DALLANEX = "DALLANEX";
    public static final String TYPE_ALLEGION = "ALLEGION";

    private final String deviceType;
    private final int readerId;
    private final int rssi;
    private final KSAuthorizeReader authorizeReader;

    public KSBLEDevice(String deviceType, int readerId, int rssi, KSAuthorizeReader authorizeReader) {
        this.deviceType = deviceType;
        this.readerId = readerId;
        this.rssi = rssi;
        this.authorizeReader = authorizeReader;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getReaderId() {
        return readerId;
    }

    public int getRssi() {
        return rssi;
    }

    /** Null when the user is not authorized for this reader. */
    public KSAuthorizeReader getAuthorizeReader() {
        return authorizeReader;
    }
}
