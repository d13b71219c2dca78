/*
 * Each timer run first backs off while the BLE engine reports a connected device. It then asks the
 * shared scan data model for its scanned readers and lets the service helper choose one. A chosen
 * reader with an authorizing record resets the shared miss counter and is routed by device type:
 * one type goes to a freshly created processor, the other is pushed to the UI through the engine.
 * When no reader qualifies, the counter grows and, past its threshold, the UI is told no reader is
 * available.
 */
package com.dallanex.kastlesdk.ble.process;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Timer task that picks one scanned reader per run and either hands it to the Dallanex processor or
 * shows it on the UI.
 */
public class KSReaderProcessTimerTask extends TimerTask {
    private static final String TAG = KSReaderProcessTimerTask.class.getName();

    @Override
    public void run() {
        // Returning here leaves the miss counter untouched, so time spent connected neither counts
        // as a miss nor resets the count.
        if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
            KSLogger.i(null, TAG, "Skip reader processing as existing gatt connection in progress");
            return;
        }

        KSBLEDevice readerInfo = getScanRecordForProcessing();
        KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
        if (readerInfo == null) {
            // The counter has no cap, so after the 21st empty run every further empty run repeats
            // the unavailable report until a reader qualifies.
            dataModel.increaseScanRecordUnavailableCounter();
            // Report the reader as unavailable only after more than 20 consecutive runs without one
            if (dataModel.getScanRecordUnavailableCounter() > 20) {
                KSLogger.i(KSReaderProcessTimerTask.class, TAG, "Reader not available");
                updateReaderInfoOnUserInterface(null, false);
            }
        } else {
            // Any qualifying reader resets the count, even one whose type matches neither branch
            // below and is otherwise ignored.
            dataModel.setScanRecordUnavailableCounter(0);
            if ("DALLANEX".equals(readerInfo.getDeviceType())) {
                // getAuthorizeReader() cannot return null here because getScanRecordForProcessing
                // drops readers without one.
                KSLogger.i(KSReaderProcessTimerTask.class, TAG, "Process dallanex reader: " + "" +
                        " Reader Id: " + readerInfo.getReaderId() +
                        " Reader RSSI: " + readerInfo.getRssi() +
                        " Reader Description : " + readerInfo.getAuthorizeReader().getDescription() +
                                " Reader Number : " + readerInfo.getAuthorizeReader().getReaderNumber());
                // A new processor is built for each run, so nothing is carried between runs
                // through this object.
                KSBLEDeviceDallanexProcessor processor = new KSBLEDeviceDallanexProcessor();
                processor.process(readerInfo);
            } else if ("ALLEGION".equals(readerInfo.getDeviceType())) {
                KSLogger.i(KSReaderProcessTimerTask.class, TAG, "Display allegion reader: " +
                        " Reader Id: " + readerInfo.getReaderId() +
                        " Reader RSSI: " + readerInfo.getRssi() +
                        " Reader Description : " + readerInfo.getAuthorizeReader().getDescription() +
                        " Reader Number : " + readerInfo.getAuthorizeReader().getReaderNumber());
                updateReaderInfoOnUserInterface(readerInfo, false);
            }
        }
    }

    private KSBLEDevice getScanRecordForProcessing() {
        ArrayList<KSBLEDevice> scannedReaderInfoList = KSBLEServiceDataModel.getInstance().getScannedReaderInfoList(true);
        KSBLEDevice readerInfo = null;

        if (scannedReaderInfoList != null && scannedReaderInfoList.size() > 0)
            readerInfo = KSBLEServiceHelper.selectReaderInfoFromList(scannedReaderInfoList);

        // A reader without an authorizing record is treated as no reader at all, so it feeds the
        // miss counter in run.
        return (readerInfo != null && readerInfo.getAuthorizeReader() != null) ? readerInfo : null;
    }

    private void updateReaderInfoOnUserInterface(KSBLEDevice readerInfo,boolean formUserRequest) {
        KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(readerInfo,formUserRequest);
    }
}
