// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/** Answer to refreshReaderData. */
public class KSRefreshReadersResponse extends KSServiceResponse {
    private final boolean success;
    private final String successMessage;

    public KSRefreshReadersResponse(boolean success, String successMessage, KSServiceError error) {
        super(error);
        this.success = success;
        this.successMessage = successMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSuccessMessage() {
        return successMessage;
    }
}
