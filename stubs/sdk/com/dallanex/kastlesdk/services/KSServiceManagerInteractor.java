// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service's part is played here in memory.
package com.dallanex.kastlesdk.services;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Requests to the Dallanex service, whose part is played here in memory. Validating a user sends a
 * temporary PIN to the e-mail address (the mailbox is pinSentTo); registering with that PIN issues
 * the user's card, which this device then holds; a wrong PIN is refused. The service holds no remote
 * readers for anyone. The user and card of this device are kept per instance (one an app process),
 * the service's side for the whole run. Answers arrive on the main thread.
 */
public class KSServiceManagerInteractor {
    private static final int PIN_LENGTH = 5;
    /** The last PIN sent to each e-mail address (lower case): the mailbox of this stand-in. */
    private static final Map<String, String> SENT_PINS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String userEmail;
    private boolean cardIssued;

    /** The last PIN the service sent to this address, as its owner reads it in their mail; null if none. */
    public static String pinSentTo(String email) {
        return email == null ? null : SENT_PINS.get(email.toLowerCase(Locale.ROOT));
    }

    /** Makes the e-mail the user of this device and sends it a new PIN. */
    public void validateUser(KSValidateUser user, KSServiceCallback callback) {
        String email = user != null ? user.getEmailId() : null;
        if (email == null || email.trim().isEmpty()) {
            answer(callback, new KSServiceResponse(error(KSServiceError.BAD_REQUEST, "E-mail address required")));
            return;
        }
        userEmail = email.trim().toLowerCase(Locale.ROOT);
        cardIssued = false;
        sendPin();
        answer(callback, new KSServiceResponse(null));
    }

    /** Issues the card when the PIN is the one last sent to this device's user. */
    public void registerUserWithPin(KSRegisterUserWithPin request, KSServiceCallback callback) {
        String sent = userEmail == null ? null : SENT_PINS.get(userEmail);
        if (sent == null) {
            answer(callback, new KSServiceResponse(error(KSServiceError.BAD_REQUEST, "No PIN was sent; register your e-mail first")));
        } else if (request == null || !sent.equals(request.getTemporaryPin())) {
            answer(callback, new KSServiceResponse(error(KSServiceError.BAD_REQUEST, "Wrong PIN")));
        } else {
            SENT_PINS.remove(userEmail);
            cardIssued = true;
            answer(callback, new KSServiceResponse(null));
        }
    }

    /** Sends this device's user a new PIN. */
    public void generateTempPin(KSServiceCallback callback) {
        if (userEmail == null) {
            answer(callback, new KSServiceResponse(notRegistered()));
            return;
        }
        sendPin();
        answer(callback, new KSServiceResponse(null));
    }

    /** Succeeds when this device's user holds a card. */
    public void validateAuthorizedUser(KSServiceCallback callback) {
        answer(callback, new KSServiceResponse(cardIssued ? null : notRegistered()));
    }

    public void refreshReaderData(KSServiceCallback callback) {
        answer(callback, cardIssued ? new KSRefreshReadersResponse(true, "Reader data up to date", null)
                : new KSRefreshReadersResponse(false, null, notRegistered()));
    }

    public void fetchRemoteReader(KSServiceCallback callback) {
        answer(callback, new KSReadersResponse(null, cardIssued
                ? error(KSServiceError.NOT_FOUND, "No remote readers") : notRegistered()));
    }

    public void remoteUnlock(KSRemoteUnlock request, KSServiceCallback callback) {
        answer(callback, new KSRemoteUnlockResponse(cardIssued
                ? error(KSServiceError.NOT_FOUND, "No such remote reader") : notRegistered()));
    }

    public void unregisterUser(KSServiceCallback callback) {
        userEmail = null;
        cardIssued = false;
        answer(callback, new KSServiceResponse(null));
    }

    private void sendPin() {
        StringBuilder pin = new StringBuilder();
        for (int i = 0; i < PIN_LENGTH; i++) {
            pin.append(RANDOM.nextInt(10));
        }
        SENT_PINS.put(userEmail, pin.toString());
    }

    private static KSServiceError notRegistered() {
        return error(KSServiceError.NOT_REGISTERED, "User not registered");
    }

    private static KSServiceError error(int code, String description) {
        return new KSServiceError(code, description);
    }

    private void answer(KSServiceCallback callback, KSServiceResponse response) {
        if (callback != null) {
            mainHandler.post(() -> callback.onResponse(response));
        }
    }
}
