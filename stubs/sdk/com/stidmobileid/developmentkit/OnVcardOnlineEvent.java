// Stand-in for the STid mobile ID development kit (com.stidmobileid.developmentkit), which no
// package registry serves. Only the members this app calls; its card server and readers cannot be
// reached from it.
package com.stidmobileid.developmentkit;

/** Card download events. */
public interface OnVcardOnlineEvent {
    void onVcardDownloadStart();

    /** Status -1 means the download completed; other values are error codes. */
    void onVcardDownloadEnd(int status);

    void onUUIDReceived(int uuidStatus, String cardUUID, String serverName);

    void onVcardsRevoked();
}
