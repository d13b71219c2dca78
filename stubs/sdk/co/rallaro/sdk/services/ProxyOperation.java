// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.services;

/** Kinds of scanner events and errors. */
public final class ProxyOperation {
    private ProxyOperation() {
    }

    public enum OperationEvent {
        ENTER_REGION,
        EXIT_REGION
    }

    public enum OperationErrorType {
        BLUETOOTH,
        LOCATION,
        SERVICE
    }

    public enum OperationErrorCode {
        NOT_AVAILABLE,
        NOT_AUTHENTICATED
    }
}
