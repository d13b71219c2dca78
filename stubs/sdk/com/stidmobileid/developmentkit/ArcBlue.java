// Stand-in for the STid mobile ID development kit (com.stidmobileid.developmentkit), which no
// package registry serves. Only the members this app calls; its card server and readers cannot be
// reached from it.
package com.stidmobileid.developmentkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the kit. Cards are kept in memory; at start the kit holds only its own built-in
 * card (the app leaves that one out of the cards it shows). Downloading a card needs the card
 * server, which is not available, so a download ends with the server error code; no reader is
 * ever detected, so no authentication event is raised.
 */
public class ArcBlue {
    /** Status of a completed download. */
    public static final int CODE_DOWNLOAD_COMPLETE = -1;
    /** Status of a download the server could not serve. */
    public static final int CODE_SERVER_SIDE_ERROR = 11;
    /** Name of the card the kit itself holds, as the kit gives it. */
    private static final String BUILT_IN_CARD_NAME = "53546964204D6F62696C65204944";

    private static ArcBlue instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Vcard> vcards = new ArrayList<>();
    private boolean activated = false;
    private boolean scanning = false;
    private OnAuthenticationEvent authenticationListener;
    private OnVcardOnlineEvent vcardDownloadedListener;

    private ArcBlue(Context context) {
        this.context = context;
        vcards.add(new Vcard(BUILT_IN_CARD_NAME, "", ""));
    }

    public static synchronized ArcBlue getInstance(Context context) {
        if (instance == null) {
            instance = new ArcBlue(context.getApplicationContext());
        }
        return instance;
    }

    public void activate() {
        activated = true;
    }

    public void startScan() {
        if (activated) {
            scanning = true;
        }
    }

    public void stopScan() {
        scanning = false;
    }

    public List<Vcard> getVcardList() {
        return new ArrayList<>(vcards);
    }

    /** Answers a reader's request with one of the cards; no reader is connected here. */
    public void authenticate(List<Vcard> cards, int lastAuthResult) {
    }

    /** Downloads the card with this UUID from the given server. */
    public void downloadVcard(String uuid, String serverName, int option) {
        mainHandler.post(() -> {
            OnVcardOnlineEvent listener = vcardDownloadedListener;
            if (listener != null) {
                listener.onVcardDownloadStart();
                listener.onVcardDownloadEnd(CODE_SERVER_SIDE_ERROR);
            }
        });
    }

    public void setOnAuthenticationEventListener(OnAuthenticationEvent listener) {
        this.authenticationListener = listener;
    }

    public void setOnVcardDownloadedListener(OnVcardOnlineEvent listener) {
        this.vcardDownloadedListener = listener;
    }
}
