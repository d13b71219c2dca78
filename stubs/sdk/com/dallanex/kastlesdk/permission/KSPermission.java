// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.permission;

import java.io.Serializable;

/** An Android permission the SDK needs. */
public class KSPermission implements Serializable {
    private final String permission;

    public KSPermission(String permission) {
        this.permission = permission;
    }

    /** The Manifest.permission name. */
    public String getPermission() {
        return permission;
    }

    @Override
    public String toString() {
        return permission;
    }
}
