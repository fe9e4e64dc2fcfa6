/*
 * Declares the callbacks an admin-level BLE scanner reports to, covering configuration, commands,
 * health reads, software and OTA updates, fixture cache and delete results, renaming and network
 * connection, on top of the base scanner listener's callbacks.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.HealthStatus;

public interface BleAdminScannerServiceListener extends BleScannerServiceListener {
    void onPresenceConfigure(int code, int messageId, String extra);

    void onPresenceCommand(String command, String extra, int code, int messageId);

    void onHealthRead(String bluetoothAddress, HealthStatus healthStatus);

    void onPresenceSoftwareUpdate(int code, int messageId, String extra);

    void onFixtureClearCacheStatus(String bluetoothAddress, int code, int messageId);

    void onFixtureDeleteStatus(String bluetoothAddress, int code, int messageId);

    void onUpdateNameStatus(String bluetoothAddress, int code, int messageId);

    /**
     * Redeclared from the parent interface so the same diagnostic callback appears in the admin
     * contract too.
     */
    @Override
    void onDiagnosticLog(String message);

    void onBleOtaUpdateProgress(BleOtaUpdateProgress progress);

    void onConnectNetwork(String bluetoothAddress, int psk, int code, final String tag);
}
