// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble;

/** Registers the one callback that hears about readers; the reader process runs while one is set. */
public class KSReaderInteractor {
    private final KSBLEServiceEngine engine;

    public KSReaderInteractor(KSBLEServiceEngine engine) {
        this.engine = engine;
    }

    public void registerReaderCallback(KSBLECallback callback) {
        engine.setReaderCallback(callback);
        engine.startReaderProcess();
    }

    public void unregisterReaderCallback() {
        engine.stopReaderProcess();
        engine.setReaderCallback(null);
    }
}
