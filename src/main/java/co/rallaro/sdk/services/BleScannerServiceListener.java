/*
 * Declares the callbacks a BLE scanner service reports through: start result, single and batched
 * presences, scanner events, errors with type, code and mask, status pairs, and diagnostic log
 * text.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.Presence;

import java.util.List;

public interface BleScannerServiceListener {
  void onStart(boolean started);

  void onPresence(Presence presence);

  void onPresenceList(List<Presence> presences);

  void onScannerEvent(Presence presence, ProxyOperation.OperationEvent event, String params);

  void onScannerError(String proxyId, String proxyMac, ProxyOperation.OperationErrorType errorType, ProxyOperation.OperationErrorCode errorCode, int errorMask);

  void onScannerStatus(int status, int bleStatus);

  void onDiagnosticLog(String logMsg);
}
