// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.services.api.model;

import java.io.Serializable;

/** Why a service request failed. */
public class KSServiceError implements Serializable {
    public static final int BAD_REQUEST = 400;
    public static final int NOT_REGISTERED = 401;
    public static final int NOT_FOUND = 404;

    private final int code;
    private final String description;

    public KSServiceError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
