// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;

/** Hears about failures of the background reader process. */
public interface KSBLEFailureCallback {
    void onBLEProcessFailed(KSBLEReaderErrorModel errorModel);
}
