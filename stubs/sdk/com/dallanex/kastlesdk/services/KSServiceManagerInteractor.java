// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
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

/**
 * Requests to the Dallanex service. The service cannot be reached from this stand-in, so every
 * request that needs it answers with a "service not available" error; unregistering only clears
 * the user kept on this device and succeeds. Answers arrive on the main thread.
 */
public class KSServiceManagerInteractor {
    private static final String NOT_AVAILABLE = "Dallanex service not available";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String userEmail;

    public void validateUser(KSValidateUser user, KSServiceCallback callback) {
        userEmail = user != null ? user.getEmailId() : null;
        answer(callback, new KSServiceResponse(notAvailable()));
    }

    public void registerUserWithPin(KSRegisterUserWithPin request, KSServiceCallback callback) {
        answer(callback, new KSServiceResponse(notAvailable()));
    }

    public void generateTempPin(KSServiceCallback callback) {
        answer(callback, new KSServiceResponse(notAvailable()));
    }

    public void validateAuthorizedUser(KSServiceCallback callback) {
        answer(callback, new KSServiceResponse(notAvailable()));
    }

    public void refreshReaderData(KSServiceCallback callback) {
        answer(callback, new KSRefreshReadersResponse(false, null, notAvailable()));
    }

    public void fetchRemoteReader(KSServiceCallback callback) {
        answer(callback, new KSReadersResponse(null, notAvailable()));
    }

    public void remoteUnlock(KSRemoteUnlock request, KSServiceCallback callback) {
        answer(callback, new KSRemoteUnlockResponse(notAvailable()));
    }

    public void unregisterUser(KSServiceCallback callback) {
        userEmail = null;
        answer(callback, new KSServiceResponse(null));
    }

    private static KSServiceError notAvailable() {
        return new KSServiceError(KSServiceError.SERVICE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    private void answer(KSServiceCallback callback, KSServiceResponse response) {
        if (callback != null) {
            mainHandler.post(() -> callback.onResponse(response));
        }
    }
}
