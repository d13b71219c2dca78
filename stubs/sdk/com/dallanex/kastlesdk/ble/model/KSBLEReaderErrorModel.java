// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble.model;

/** State or error of the reader process. */
public class KSBLEReaderErrorModel {
    /** No reader is in range. */
    public static final int NO_READER_IN_RANGE = 7;
    /** Bluetooth is missing or off. */
    public static final int BLUETOOTH_NOT_AVAILABLE = 1;

    private final int errorCode;
    private final String errorMessage;

    public KSBLEReaderErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
