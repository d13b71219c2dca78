// Stand-in for the STid mobile ID development kit (com.stidmobileid.developmentkit), which no
// package registry serves. Only the members this app calls; its card server's part is played here,
// its readers cannot be reached from it.
package com.stidmobileid.developmentkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Entry point of the kit, one per app process. Cards are kept in memory; at start the kit holds
 * only its own built-in card (the app leaves that one out of the cards it shows). The card
 * server's part is played here: downloading the card of a UUID (which the credential server gave)
 * puts that virtual card in the kit. No reader is ever detected, so no authentication event is
 * raised.
 */
public class ArcBlue {
    /** Status of a completed download. */
    public static final int CODE_DOWNLOAD_COMPLETE = -1;
    /** Status of a download whose UUID is missing. */
    public static final int CODE_BAD_UUID = 1;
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
        // Another application is another app process, whose kit starts anew.
        if (instance == null || instance.context != context.getApplicationContext()) {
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

    /**
     * Downloads the card with this UUID: the kit then holds it, named by its UUID, with the first
     * eight hex digits of the UUID as its data. A blank UUID ends with CODE_BAD_UUID.
     */
    public void downloadVcard(String uuid, String serverName, int option) {
        mainHandler.post(() -> {
            OnVcardOnlineEvent listener = vcardDownloadedListener;
            if (listener != null) {
                listener.onVcardDownloadStart();
            }
            int status = CODE_BAD_UUID;
            if (uuid != null && !uuid.trim().isEmpty()) {
                boolean held = false;
                for (Vcard vcard : vcards) {
                    held = held || uuid.equals(vcard.getUuid());
                }
                if (!held) {
                    String hex = uuid.replace("-", "").toUpperCase(Locale.ROOT);
                    vcards.add(new Vcard(uuid, uuid, hex.substring(0, Math.min(8, hex.length()))));
                }
                status = CODE_DOWNLOAD_COMPLETE;
            }
            if (listener != null) {
                listener.onVcardDownloadEnd(status);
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
