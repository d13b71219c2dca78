// Stand-in for the Openpath mobile access core SDK (com.openpath.mobileaccesscore), which no
// package registry serves. Only the members this app calls; its provisioning server and door
// readers cannot be reached from it.
package com.openpath.mobileaccesscore;

/** Answer to a request on an item (unlock, override ...). */
public class OpenpathRequestResponse extends OpenpathResponse {
    /** -1 when the reader is not available. */
    public int intCode;
    public int itemId;
    public int requestId;

    public OpenpathRequestResponse(int intCode, int itemId, int requestId, OpenpathError error) {
        super(error);
        this.intCode = intCode;
        this.itemId = itemId;
        this.requestId = requestId;
    }
}
