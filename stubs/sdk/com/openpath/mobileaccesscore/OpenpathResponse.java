// Stand-in for the Openpath mobile access core SDK (com.openpath.mobileaccesscore), which no
// package registry serves. Only the members this app calls; its provisioning server and door
// readers cannot be reached from it.
package com.openpath.mobileaccesscore;

/** Base of the responses delivered to the event handler. */
public class OpenpathResponse {
    /** Null when the request succeeded. */
    public OpenpathError error;

    public OpenpathResponse() {
    }

    public OpenpathResponse(OpenpathError error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }

    public static class OpenpathError {
        public String code;
        public String message;

        public OpenpathError(String code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return code + ": " + message;
        }
    }
}
