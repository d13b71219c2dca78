// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

/** A door reader seen by a scan. */
public class OrigoReader {
    private final String name;
    private final String address;
    private final int rssi;

    public OrigoReader(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** Signal strength in dBm; higher is closer. */
    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "OrigoReader(name=" + name + ", address=" + address + ", rssi=" + rssi + ")";
    }
}
