// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.List;

/** Result of DallanexManager.initBLE. */
public interface KSInitBLECallback {
    void onInitSuccess();

    void onInitFailure(int errorCode, String errorMessage);

    /** Failure because the listed permissions are not granted. */
    void onInitFailure(int errorCode, String errorMessage, List<? extends KSPermission> permissions);
}
