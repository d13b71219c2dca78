// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.Presence;

import java.util.List;

public interface BleScannerServiceListener {
    void onScannerError(String deviceState, String errorMessage, ProxyOperation.OperationErrorType errorType,
                        ProxyOperation.OperationErrorCode operationErrorCode, int errorCode);

    void onScannerEvent(Presence presence, ProxyOperation.OperationEvent operationEvent, String eventRegionId);

    void onPresenceList(List<Presence> presences);

    void onDiagnosticLog(String logMessage);

    void onStart(boolean success);

    void onScannerStatus(int status, int errorCode);

    void onPresence(Presence presence);
}
