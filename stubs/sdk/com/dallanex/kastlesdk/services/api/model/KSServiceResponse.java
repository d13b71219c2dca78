// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.services.api.model;

import java.io.Serializable;

/** Answer to a service request; error is null on success. */
public class KSServiceResponse implements Serializable {
    private final KSServiceError error;

    public KSServiceResponse(KSServiceError error) {
        this.error = error;
    }

    public KSServiceError getError() {
        return error;
    }
}
