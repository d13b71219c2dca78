// Stand-in for the STid mobile ID development kit (com.stidmobileid.developmentkit), which no
// package registry serves. Only the members this app calls; its card server and readers cannot be
// reached from it.
package com.stidmobileid.developmentkit;

import java.util.List;

/** Reader authentication events. */
public interface OnAuthenticationEvent {
    /** A reader asks for a card; answer with ArcBlue.authenticate. */
    void onAuthenticationEventDetected(List<Vcard> cardList, int lastAuthResult);

    void onAuthenticationCompleted(String cardUuid, int cardIndex, int lastAuthenticationResult);
}
