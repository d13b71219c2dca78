// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.process.KSReaderProcessTimerTask;

import java.util.Timer;

/**
 * Runs the reader process: a timer task looks at the scan records once a second and the result
 * goes to the registered callback on the main thread. No GATT connection is ever made here.
 */
public class KSBLEServiceEngine {
    private static final long READER_PROCESS_PERIOD_MS = 1000L;
    private static KSBLEServiceEngine instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private KSBLECallback readerCallback;
    private Timer readerProcessTimer;

    private KSBLEServiceEngine() {
    }

    public static synchronized KSBLEServiceEngine getInstance() {
        if (instance == null) {
            instance = new KSBLEServiceEngine();
        }
        return instance;
    }

    public boolean isDeviceConnected() {
        return false;
    }

    public synchronized void setReaderCallback(KSBLECallback callback) {
        this.readerCallback = callback;
    }

    public synchronized void startReaderProcess() {
        if (readerProcessTimer == null) {
            readerProcessTimer = new Timer("KSReaderProcess", true);
            readerProcessTimer.schedule(new KSReaderProcessTimerTask(), READER_PROCESS_PERIOD_MS, READER_PROCESS_PERIOD_MS);
        }
    }

    public synchronized void stopReaderProcess() {
        if (readerProcessTimer != null) {
            readerProcessTimer.cancel();
            readerProcessTimer = null;
        }
    }

    /** Shows the reader on the UI; a null reader means no reader is available. */
    public void updateReaderStatusOnUserInterface(KSBLEDevice readerInfo, boolean fromUserRequest) {
        if (readerInfo == null) {
            notifyState(new KSBLEReaderErrorModel(KSBLEReaderErrorModel.NO_READER_IN_RANGE, "Reader not available"));
        } else {
            reportReaderProcessUpdate(toReaderModel(readerInfo));
        }
    }

    public void reportReaderProcessUpdate(KSBLEReaderModel model) {
        mainHandler.post(() -> {
            KSBLECallback callback = readerCallback;
            if (callback != null) {
                callback.onReaderProcessUpdate(model);
            }
        });
    }

    public void reportReaderUnlocked(KSBLEReaderModel model) {
        mainHandler.post(() -> {
            KSBLECallback callback = readerCallback;
            if (callback != null) {
                callback.onReaderUnlocked(model);
            }
        });
    }

    public void notifyState(KSBLEReaderErrorModel errorModel) {
        mainHandler.post(() -> {
            KSBLECallback callback = readerCallback;
            if (callback != null) {
                callback.notifyState(errorModel);
            }
        });
    }

    public static KSBLEReaderModel toReaderModel(KSBLEDevice device) {
        KSBLEReaderModel model = new KSBLEReaderModel();
        model.setReaderId(device.getReaderId());
        model.setReaderRSSI(device.getRssi());
        model.setDeviceType(device.getDeviceType());
        if (device.getAuthorizeReader() != null) {
            model.setDescription(device.getAuthorizeReader().getDescription());
        }
        return model;
    }
}
