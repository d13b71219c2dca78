// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; the key server's part is played here, no reader can be reached.
package com.hid.origo.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The keys held on this device, kept in memory. The key server's part is played here: endpoint
 * setup with an invitation code sets this device up and issues it one key; an update then has
 * nothing new to fetch.
 */
public class OrigoMobileKeys {
    private final List<OrigoMobileKey> keys = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean endpointSetupComplete = false;

    OrigoMobileKeys() {
    }

    /**
     * Sets this device up as the endpoint of the invitation code: its key (replacing any earlier
     * one) is issued with a card number derived from the code. A blank code is refused.
     */
    public void endpointSetup(final OrigoMobileKeysCallback callback, String invitationCode) {
        if (invitationCode == null || invitationCode.trim().isEmpty()) {
            mainHandler.post(() -> callback.handleMobileKeysTransactionFailed(
                    new OrigoMobileKeysException("Invitation code missing; endpoint setup refused")));
            return;
        }
        String code = invitationCode.trim();
        String cardNumber = String.format(Locale.US, "%06d", Math.floorMod(code.hashCode(), 1000000));
        mainHandler.post(() -> {
            keys.clear();
            keys.add(new OrigoMobileKey(code, cardNumber, "key-" + code, "HID Origo", "Mobile key", "MOBILE", true));
            endpointSetupComplete = true;
            callback.handleMobileKeysTransactionCompleted();
        });
    }

    /** Fetches key changes; there are none beyond the keys issued at setup. */
    public void endpointUpdate(final OrigoMobileKeysProgressCallback callback) {
        mainHandler.post(() -> {
            if (!endpointSetupComplete) {
                callback.handleMobileKeysTransactionFailed(
                        new OrigoMobileKeysException("Endpoint is not set up"));
            } else {
                callback.handleMobileKeysTransactionCompleted();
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
