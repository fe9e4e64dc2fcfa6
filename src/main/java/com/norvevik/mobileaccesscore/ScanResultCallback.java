/*
 * Receives scan callbacks for a BleScanner and turns single results into ParsedBeacon objects for
 * the scanner's listener. It drops any result with no device name, or whose name fails the
 * scanner's environment or header-id checks. Batch results are only logged; scan failures are
 * logged and forwarded to the listener.
 */
package com.norvevik.mobileaccesscore;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

class ScanResultCallback extends ScanCallback {

  final BleScanner scanner;

  ScanResultCallback(BleScanner scanner) {
    this.scanner = scanner;
  }

  @Override
  public void onScanResult(int callbackType, ScanResult result) {
    // Results are also dropped while the permission checker's isInside is false or no listener is
    // set.
    if (scanner.permissionChecker.isInside()
        && result.getScanRecord() != null
        && result.getScanRecord().getDeviceName() != null
        && scanner.listener != null) {
      String deviceName = result.getScanRecord().getDeviceName();
      if (scanner.isValidForEnvironment(deviceName)
          && BleScanner.parseHeaderId(deviceName) != -1) {
        scanner.listener.onBeaconFound(scanner.new ParsedBeacon(result));
      }
    }
  }

  @Override
  public void onBatchScanResults(List<ScanResult> results) {
    OpenpathLogging.v("batch scan results:");
    for (ScanResult result : results) {
      OpenpathLogging.v(result.toString());
    }
  }

  @Override
  public void onScanFailed(int errorCode) {
    OpenpathLogging.e("scan failed with error " + errorCode);
    scanner.listener.onScanError(errorCode);
  }
}
