// Stand-in for the Openpath mobile access core SDK (com.openpath.mobileaccesscore), which no
// package registry serves. Only the members this app calls; its provisioning server and door
// readers cannot be reached from it.
package com.openpath.mobileaccesscore;

public class OpenpathProvisionResponse extends OpenpathResponse {
    /** The provisioned user; null when provisioning failed. */
    public OpenpathUser user;

    public OpenpathProvisionResponse(OpenpathUser user, OpenpathError error) {
        super(error);
        this.user = user;
    }

    public static class OpenpathUser {
        public String opal;

        public OpenpathUser(String opal) {
            this.opal = opal;
        }
    }
}
