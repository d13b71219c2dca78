// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;

/** Reader process events, delivered on the main thread. */
public interface KSBLECallback {
    void onReaderProcessUpdate(KSBLEReaderModel readerModel);

    void notifyState(KSBLEReaderErrorModel errorModel);

    void onReaderUnlocked(KSBLEReaderModel readerModel);
}
