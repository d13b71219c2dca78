// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys held on this device. Endpoint setup and update need the key server, which this
 * stand-in cannot reach, so they report failure; the key list is kept in memory and starts empty.
 */
public class OrigoMobileKeys {
    private final List<OrigoMobileKey> keys = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean endpointSetupComplete = false;

    OrigoMobileKeys() {
    }

    /** Registers this device with the key server using the invitation code. */
    public void endpointSetup(final OrigoMobileKeysCallback callback, String invitationCode) {
        mainHandler.post(() -> callback.handleMobileKeysTransactionFailed(
                new OrigoMobileKeysException("Key server not available; endpoint setup failed")));
    }

    /** Fetches key changes from the key server. */
    public void endpointUpdate(final OrigoMobileKeysProgressCallback callback) {
        mainHandler.post(() -> {
            if (!endpointSetupComplete) {
                callback.handleMobileKeysTransactionFailed(
                        new OrigoMobileKeysException("Endpoint is not set up"));
            } else {
                callback.handleMobileKeysTransactionFailed(
                        new OrigoMobileKeysException("Key server not available; endpoint update failed"));
            }
        });
    }

    public boolean isEndpointSetupComplete() throws OrigoMobileKeysException {
        return endpointSetupComplete;
    }

    public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        return new ArrayList<>(keys);
    }

    /** Removes the key from this device. */
    public void deactivateKey(OrigoMobileKey key) throws OrigoMobileKeysException {
        if (!keys.remove(key)) {
            throw new OrigoMobileKeysException("Unknown mobile key");
        }
        key.setActivated(false);
    }
}
