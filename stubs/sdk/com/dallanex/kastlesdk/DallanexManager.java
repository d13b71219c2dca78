// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.KSReaderInteractor;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.services.KSServiceManagerInteractor;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the SDK. Bluetooth and permission checks are real; the service's part is played
 * by KSServiceManagerInteractor; readers are devices that are never in reach, so a door is never
 * opened.
 */
public class DallanexManager {
    public static final int ERROR_BLUETOOTH_NOT_SUPPORTED = 1;
    public static final int ERROR_BLUETOOTH_DISABLED = 2;
    public static final int ERROR_PERMISSIONS_NOT_GRANTED = 3;
    public static final int ERROR_NOT_INITIALIZED = 4;

    private static DallanexManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final KSReaderInteractor readerInteractor = new KSReaderInteractor(KSBLEServiceEngine.getInstance());
    private KSServiceManagerInteractor serviceManagerInteractor = new KSServiceManagerInteractor();
    private Application application;
    private KSBLEFailureCallback failureCallback;
    private Object configuration;

    private DallanexManager() {
    }

    public static synchronized DallanexManager getInstance() {
        if (instance == null) {
            instance = new DallanexManager();
        }
        return instance;
    }

    public void init(Application application, KSBLEFailureCallback failureCallback) {
        if (this.application != application) {
            // Another app process: its device starts with no user.
            serviceManagerInteractor = new KSServiceManagerInteractor();
        }
        this.application = application;
        this.failureCallback = failureCallback;
    }

    /** Null selects the default configuration. */
    public void setConfiguration(Object configuration) {
        this.configuration = configuration;
    }

    /** Checks init, permissions and Bluetooth; the answer arrives on the main thread. */
    public void initBLE(KSInitBLECallback callback) {
        mainHandler.post(() -> {
            if (application == null) {
                callback.onInitFailure(ERROR_NOT_INITIALIZED, "DallanexManager.init was not called");
                return;
            }
            List<KSPermission> denied = deniedPermissions();
            if (!denied.isEmpty()) {
                callback.onInitFailure(ERROR_PERMISSIONS_NOT_GRANTED, "Permissions not granted", denied);
                return;
            }
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                callback.onInitFailure(ERROR_BLUETOOTH_NOT_SUPPORTED, "Bluetooth not supported");
            } else if (!adapter.isEnabled()) {
                callback.onInitFailure(ERROR_BLUETOOTH_DISABLED, "Bluetooth not enabled");
            } else {
                callback.onInitSuccess();
            }
        });
    }

    /** Reports whether every permission the SDK needs is granted, with the ones that are not. */
    public void onRequestPermissionsResult(KSPermissionsStatusCallback callback) {
        List<KSPermission> denied = deniedPermissions();
        callback.onPermissionStatusUpdate(denied.isEmpty(), denied);
    }

    public KSReaderInteractor fetchReaderInteractor() {
        return readerInteractor;
    }

    public KSServiceManagerInteractor fetchServiceManagerInteractor() {
        return serviceManagerInteractor;
    }

    /** Opens the door of the reader; no reader connection is possible, so it reports not opened. */
    public void openDoorForIntentType(KSBLEReaderModel readerModel) {
        if (readerModel == null) {
            return;
        }
        readerModel.setDoorOpened(false);
        KSBLEServiceEngine.getInstance().reportReaderUnlocked(readerModel);
    }

    private List<KSPermission> deniedPermissions() {
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.ACCESS_FINE_LOCATION);
        needed.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        needed.add(Manifest.permission.READ_PHONE_STATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            needed.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            needed.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needed.add(Manifest.permission.BLUETOOTH_SCAN);
            needed.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        List<KSPermission> denied = new ArrayList<>();
        if (application == null) {
            for (String permission : needed) {
                denied.add(new KSPermission(permission));
            }
            return denied;
        }
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(new KSPermission(permission));
            }
        }
        return denied;
    }
}
