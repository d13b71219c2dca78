// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api;

import android.content.Context;

import com.hid.origo.api.ble.OrigoScanConfiguration;

/** Process-wide entry point of the SDK. */
public class OrigoMobileKeysApi {
    private static OrigoMobileKeysApi instance;

    private boolean initialized = false;
    private OrigoApiConfiguration apiConfiguration;
    private OrigoMobileKeys mobileKeys;
    private OrigoReaderConnectionController readerConnectionController;

    private OrigoMobileKeysApi() {
    }

    public static synchronized OrigoMobileKeysApi getInstance() {
        if (instance == null) {
            instance = new OrigoMobileKeysApi();
        }
        return instance;
    }

    /** Sets the SDK up once per process; later calls are ignored. */
    public synchronized void initialize(Context context, OrigoApiConfiguration apiConfiguration,
                                        OrigoScanConfiguration scanConfiguration, String applicationId) {
        if (initialized) {
            return;
        }
        if (context == null || apiConfiguration == null || scanConfiguration == null) {
            return;
        }
        this.apiConfiguration = apiConfiguration;
        this.mobileKeys = new OrigoMobileKeys();
        this.readerConnectionController =
                new OrigoReaderConnectionController(context.getApplicationContext(), scanConfiguration);
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public OrigoMobileKeys getMobileKeys() {
        checkInitialized();
        return mobileKeys;
    }

    public OrigoReaderConnectionController getOrigiReaderConnectionController() {
        checkInitialized();
        return readerConnectionController;
    }

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Origo SDK is not initialized");
        }
    }
}
