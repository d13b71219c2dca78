// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.User;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.services.BleAdvertiserServiceListener;
import co.rallaro.sdk.services.BleScannerServiceListener;
import co.rallaro.sdk.services.ProxyOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static entry point of the SDK. State (sign-in, cached cards, running services) is kept in
 * memory. Signing in and reading the user need the server, and BLE scanning/advertising for
 * readers is not available, so nobody is ever signed in and no service starts.
 */
public final class ProxySDK {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long INIT_AT = System.currentTimeMillis();
    private static final Component COMPONENT = new Component();

    private static String token;
    private static List<Card> cachedCards = new ArrayList<>();
    private static boolean scannerRunning = false;
    private static boolean advertiserRunning = false;
    private static boolean geoFencesRunning = false;
    private static Context appContext;

    private ProxySDK() {
    }

    public enum RxBleClientState {
        READY,
        BLUETOOTH_NOT_ENABLED,
        LOCATION_SERVICES_NOT_ENABLED
    }

    /** The SDK sets itself up when loaded, so it is always initialized. */
    public static boolean getInitStatus() {
        return true;
    }

    /** When the SDK was loaded (epoch millis). */
    public static long getInitAt() {
        return INIT_AT;
    }

    /** True when a user is signed in. */
    public static synchronized boolean isAuth() {
        return token != null;
    }

    /** Starts scanning for readers and advertising; not available here, so both report failure. */
    public static void startBleServices(Context context, boolean foreground,
                                        BleAdvertiserServiceListener advertiserListener,
                                        BleScannerServiceListener scannerListener) {
        appContext = context.getApplicationContext();
        final String state = getRxBleClientState();
        final boolean authenticated = isAuth();
        MAIN.post(() -> {
            if (advertiserListener != null) {
                advertiserListener.onStart(false);
            }
            if (scannerListener != null) {
                scannerListener.onScannerError(state,
                        authenticated ? "BLE reader services not available" : "User not signed in",
                        ProxyOperation.OperationErrorType.SERVICE,
                        authenticated ? ProxyOperation.OperationErrorCode.NOT_AVAILABLE
                                : ProxyOperation.OperationErrorCode.NOT_AUTHENTICATED,
                        -1);
                scannerListener.onStart(false);
            }
        });
    }

    public static synchronized void stopBleServices(Context context) {
        scannerRunning = false;
        advertiserRunning = false;
    }

    public static synchronized void unbindBleServices(Context context) {
        scannerRunning = false;
        advertiserRunning = false;
    }

    public static synchronized void stopGeoFencesService() {
        geoFencesRunning = false;
    }

    /** Drops the cached cards. */
    public static synchronized void invalidateCaches() {
        cachedCards = new ArrayList<>();
    }

    /** Signs the user out here and revokes the token on the server. */
    public static void revokeToken(ApiCallback<Void> callback) {
        boolean hadToken;
        synchronized (ProxySDK.class) {
            hadToken = token != null;
            token = null;
        }
        if (callback == null) {
            return;
        }
        if (hadToken) {
            callback.onFailure(new IOException("Server not available; token removed on this device only"));
        } else {
            callback.onFailure(new IllegalStateException("No user signed in"));
        }
    }

    public static synchronized List<Card> getCachedCards() {
        return new ArrayList<>(cachedCards);
    }

    /** Reads the signed-in user with the cards from the server. */
    public static void getUserWithLegacyCard(ApiCallback<User> callback) {
        final boolean authenticated = isAuth();
        MAIN.post(() -> {
            if (!authenticated) {
                callback.onFailure(new IllegalStateException("No user signed in"));
            } else {
                callback.onFailure(new IOException("Server not available"));
            }
        });
    }

    /** Name of the RxBleClientState for Bluetooth and location services. */
    public static String getRxBleClientState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return RxBleClientState.BLUETOOTH_NOT_ENABLED.name();
        }
        if (appContext != null) {
            LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    && !locationManager.isLocationEnabled()) {
                return RxBleClientState.LOCATION_SERVICES_NOT_ENABLED.name();
            }
        }
        return RxBleClientState.READY.name();
    }

    public static synchronized boolean isBleScannerRunning(Context context) {
        return scannerRunning;
    }

    public static synchronized boolean isBleAdvertiserRunning(Context context) {
        return advertiserRunning;
    }

    public static Component getComponent() {
        return COMPONENT;
    }

    /** Holds the SDK's parts. */
    public static final class Component {
        private final Fmea fmea = new Fmea();

        public Fmea fmea() {
            return fmea;
        }
    }

    /** Texts of the SDK's failure-mode keys; none are known to this stand-in. */
    public static final class Fmea {
        public final Map<String, String> MAP = Collections.unmodifiableMap(new HashMap<>());
    }
}
