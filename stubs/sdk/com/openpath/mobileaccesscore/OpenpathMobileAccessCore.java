// Stand-in for the Openpath mobile access core SDK (com.openpath.mobileaccesscore), which no
// package registry serves. Only the members this app calls; its provisioning server's part is
// played here, its door readers cannot be reached from it.
package com.openpath.mobileaccesscore;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide core. Users, their entries, the current user and a log of calls are kept in memory;
 * every answer is delivered later on the main thread to the handler given to init. The
 * provisioning server's part is played here: the credential of a token is provisioned with one
 * entry (door) of its own. Unlocking needs a reader, a device that is never in reach here.
 */
public class OpenpathMobileAccessCore {
    private static final int READER_NOT_AVAILABLE = -1;
    private static OpenpathMobileAccessCore instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> provisionedUsers = new HashSet<>();
    private final Map<String, ArrayList<OpenpathItem>> itemsByUser = new HashMap<>();
    private final ArrayList<OpenpathItem> items = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private OpenpathEventHandler handler;
    private Application application;
    private String userOpal;

    private OpenpathMobileAccessCore() {
    }

    public static synchronized OpenpathMobileAccessCore getInstance() {
        if (instance == null) {
            instance = new OpenpathMobileAccessCore();
        }
        return instance;
    }

    public void init(Application application, OpenpathEventHandler handler) {
        if (this.application != application) {
            // Another app process: nothing of the last one is kept in memory.
            provisionedUsers.clear();
            itemsByUser.clear();
            items.clear();
            userOpal = null;
        }
        this.application = application;
        this.handler = handler;
        log("init");
        post(() -> handler.onInit());
    }

    public String getUserOpal() {
        return userOpal;
    }

    /** Selects one of the provisioned users. */
    public void switchUser(String opal) {
        log("switchUser " + opal);
        if (opal != null && provisionedUsers.contains(opal)) {
            userOpal = opal;
            items.clear();
            items.addAll(itemsByUser.get(opal));
            post(() -> handler.onSwitchUserResponse(new OpenpathSwitchUserResponse(opal, null)));
        } else {
            post(() -> handler.onSwitchUserResponse(new OpenpathSwitchUserResponse(opal,
                    new OpenpathResponse.OpenpathError("unknownUser", "No provisioned user " + opal))));
        }
    }

    /**
     * Provisions this device with the credential of the token (opal): its user gets one entry,
     * whose id and name come from the token. A blank token is refused.
     */
    public void provision(String jwt, String opal) {
        log("provision");
        if (opal == null || opal.trim().isEmpty()) {
            post(() -> handler.onProvisionResponse(new OpenpathProvisionResponse(null,
                    new OpenpathResponse.OpenpathError("invalidToken", "No credential token given"))));
            return;
        }
        int itemId = Math.floorMod(opal.hashCode(), 1000000) + 1;
        ArrayList<OpenpathItem> entries = new ArrayList<>();
        entries.add(new OpenpathItem(itemId, "Entry " + itemId, "entry", true));
        provisionedUsers.add(opal);
        itemsByUser.put(opal, entries);
        post(() -> handler.onProvisionResponse(new OpenpathProvisionResponse(
                new OpenpathProvisionResponse.OpenpathUser(opal), null)));
    }

    public void unprovision(String opal) {
        log("unprovision " + opal);
        if (opal != null) {
            provisionedUsers.remove(opal);
        }
        if (opal == null || opal.equals(userOpal)) {
            userOpal = null;
            items.clear();
        }
        if (opal != null) {
            itemsByUser.remove(opal);
        }
        post(() -> handler.onUnprovisionResponse(opal));
    }

    /** Delivers the current user's items, as the server holds them. */
    public void syncUser() {
        log("syncUser");
        if (userOpal == null) {
            post(() -> handler.onSyncUserResponse(new OpenpathSyncUserResponse(
                    new OpenpathResponse.OpenpathError("noUser", "No user selected"))));
            return;
        }
        ArrayList<OpenpathItem> copy = new ArrayList<>(items);
        post(() -> {
            handler.onItemsSet(copy, new ArrayList<>());
            handler.onSyncUserResponse(new OpenpathSyncUserResponse(null));
        });
    }

    /** Re-delivers the known items of the current user. */
    public void softRefresh() {
        log("softRefresh");
        if (userOpal != null) {
            ArrayList<OpenpathItem> copy = new ArrayList<>(items);
            post(() -> handler.onItemsUpdated(copy));
        }
    }

    /** Asks the reader of an item to unlock; no reader is reachable, so it answers -1. */
    public void unlock(String itemType, int itemId, int requestId, int timeout) {
        log("unlock " + itemType + " " + itemId);
        post(() -> handler.onUnlockResponse(new OpenpathRequestResponse(READER_NOT_AVAILABLE, itemId, requestId,
                new OpenpathResponse.OpenpathError("readerUnavailable", "Reader not available"))));
    }

    public void destroy() {
        log("destroy");
        mainHandler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /** The calls made to the core, one line each. */
    public String getLogFiles() {
        StringBuilder builder = new StringBuilder();
        synchronized (log) {
            for (String line : log) {
                builder.append(line).append('\n');
            }
        }
        return builder.toString();
    }

    private void log(String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        synchronized (log) {
            log.add(time + " " + message);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(() -> {
            if (handler != null) {
                runnable.run();
            }
        });
    }

    /** Receives every answer and event of the core. */
    public interface OpenpathEventHandler {
        void onInit();

        void onItemsSet(ArrayList<OpenpathItem> items, ArrayList<OpenpathOrderingItem> orderingItems);

        void onItemsUpdated(ArrayList<OpenpathItem> items);

        void onUnlockResponse(OpenpathRequestResponse response);

        void onProvisionResponse(OpenpathProvisionResponse response);

        void onSwitchUserResponse(OpenpathSwitchUserResponse response);

        void onUnprovisionResponse(String opal);

        void onEvent(JSONObject event);

        void onBluetoothStatusChanged(boolean isEnabled, boolean isScanning);

        void onOverrideResponse(OpenpathRequestResponse response);

        void onRevertResponse(OpenpathRequestResponse response);

        void onSyncUserResponse(OpenpathSyncUserResponse response);

        void onFeedbackResponse(OpenpathResponse response);

        void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> lockdownPlans);

        void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);

        void onRevertLockdownPlanResponse(OpenpathRequestResponse response);

        void onBluetoothError(int errorCode, String errorMessage);

        void onLocationStatusChanged(OpenpathLocationStatus status);

        void onInternetStatusChanged(boolean isConnected);

        void onUserSettingsSet(OpenpathUserSettings userSettings);

        void onBatteryOptimizationStatusChanged(boolean isIgnoring);

        void onNotificationClicked(String title, int direction);
    }
}
