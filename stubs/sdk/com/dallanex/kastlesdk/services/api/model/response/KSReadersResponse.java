// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/** Answer to fetchRemoteReader. */
public class KSReadersResponse extends KSServiceResponse {
    private final KSReadersData data;

    public KSReadersResponse(KSReadersData data, KSServiceError error) {
        super(error);
        this.data = data;
    }

    public KSReadersData getData() {
        return data;
    }
}
