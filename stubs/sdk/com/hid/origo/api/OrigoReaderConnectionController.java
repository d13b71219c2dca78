// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.hid.origo.api.ble.OrigoOpeningType;
import com.hid.origo.api.ble.OrigoReader;
import com.hid.origo.api.ble.OrigoScanConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controls reader scanning and HCE. Scanning is only marked as running (it needs Bluetooth on);
 * no reader can be found by this stand-in, so the list of readers in range stays empty.
 */
public class OrigoReaderConnectionController {
    private final Context context;
    private final OrigoScanConfiguration scanConfiguration;
    private final List<OrigoReader> readersInRange = new ArrayList<>();
    private boolean scanning = false;
    private boolean hceEnabled = false;
    private Notification foregroundNotification;

    OrigoReaderConnectionController(Context context, OrigoScanConfiguration scanConfiguration) {
        this.context = context;
        this.scanConfiguration = scanConfiguration;
    }

    public OrigoScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }

    public boolean isHceEnabled() {
        return hceEnabled;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Starts scanning; it does not start when Bluetooth is missing or off. */
    public void startForegroundScanning(Notification notification) {
        if (scanning) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        foregroundNotification = notification;
        scanning = true;
        scanConfiguration.getRootOpeningTrigger().attach(this);
    }

    public void stopScanning() {
        if (!scanning) {
            return;
        }
        scanning = false;
        foregroundNotification = null;
        scanConfiguration.getRootOpeningTrigger().detach();
        readersInRange.clear();
    }

    /** Readers seen by the running scan, strongest signal first. */
    public List<OrigoReader> getReadersInRange() {
        return Collections.unmodifiableList(new ArrayList<>(readersInRange));
    }

    /**
     * Opens the reader if it is in range. Returns false when it is not; throws
     * IllegalStateException when no scan is running.
     */
    public boolean openReader(OrigoReader reader, OrigoOpeningType openingType) {
        if (!scanning) {
            throw new IllegalStateException("Not scanning");
        }
        return reader != null && readersInRange.contains(reader);
    }
}
