// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble.model;

/** The authorization record of a scanned reader: which of the user's readers it is. */
public class KSAuthorizeReader {
    private final String description;
    private final int readerNumber;

    public KSAuthorizeReader(String description, int readerNumber) {
        this.description = description;
        this.readerNumber = readerNumber;
    }

    public String getDescription() {
        return description;
    }

    public int getReaderNumber() {
        return readerNumber;
    }
}
