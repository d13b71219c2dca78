// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.permission;

import java.util.List;

public interface KSPermissionsStatusCallback {
    /** isGranted is true when every needed permission is granted; permissions lists the others. */
    void onPermissionStatusUpdate(boolean isGranted, List<KSPermission> permissions);
}
