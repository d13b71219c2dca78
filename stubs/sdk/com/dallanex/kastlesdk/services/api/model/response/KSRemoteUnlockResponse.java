// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/** Answer to remoteUnlock. */
public class KSRemoteUnlockResponse extends KSServiceResponse {
    public KSRemoteUnlockResponse(KSServiceError error) {
        super(error);
    }
}
