/*
 * Receives BLE scan results on API 21 and above and hands each to the owning
 * KSBLEDeviceScanCallback. Every result resets the shared scan-failure counter in
 * KSBLEServiceDataModel. Each registration failure increments it. On the third consecutive
 * failure, below Android O, the app is notified, then the BLE service is stopped and started
 * again. Every failure code also clears the data model's scanning flag.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.List;

/**
 * Scan callback for API 21 and above. It wraps each result into a KSBLEDallanexDevice and forwards
 * it to the owning scanner.
 */
public class KSDeviceScanCallbackL extends ScanCallback {

    private static final String TAG = KSDeviceScanCallbackL.class.getName();

    /**
     * Device scan callback object.
     */
    private KSBLEDeviceScanCallback callback;


    /**
     * The owning scanner, whose onScanBLEDevice receives every wrapped result.
     */
    public KSDeviceScanCallbackL(KSBLEDeviceScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Resetting on every result means only consecutive registration failures count toward the
        // restart threshold.
        KSBLEServiceDataModel.getInstance().setScanFailedCounter(0);
        // A result without a scan record is ignored, since later parsing needs its bytes.
        if (result != null && result.getScanRecord() != null) {
            KSBLEDallanexDevice dallanexDevice = new KSBLEDallanexDevice();
            dallanexDevice.setBluetoothDevice(result.getDevice());
            dallanexDevice.setRssi(result.getRssi());
            dallanexDevice.setScanRecord(result.getScanRecord().getBytes());
            dallanexDevice.setHardwareAddress(result.getDevice().getAddress());
            callback.onScanBLEDevice(dallanexDevice);
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        // This is the data model's flag, separate from the scanner's own scanningInProgress field.
        KSBLEServiceDataModel.getInstance().setScanningInProgress(false);
        KSLogger.e(null, TAG, "Error Code - " + errorCode);
        if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            KSLogger.e(null, TAG, "Error Code - SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
            KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
            serviceDataModel.setScanFailedCounter(serviceDataModel.getScanFailedCounter() + 1);
            // For example, a stored count of 2 becomes 3 and triggers; the reset to 0 comes first,
            // so the next cycle counts from zero.
            if (serviceDataModel.getScanFailedCounter() >= 3) {
                serviceDataModel.setScanFailedCounter(0);
                // On Android O and above, reaching the threshold only resets the counter.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    KSBLEReaderErrorModel bleReaderErrorModel = new KSBLEReaderErrorModel();
                    bleReaderErrorModel.setErrorCode(4);
                    Context applicationContext = DallanexManager.getInstance().getAppContext();
                    if (applicationContext != null) {
                        // The message is attached only when an app context exists; the failure is
                        // reported either way.
                        bleReaderErrorModel.setErrorMessage(applicationContext.getString(R.string.notification_restart_app_on_reader_scanning_failed));
                    }
                    KSLogger.i(null, TAG, "Notify App - To Restart App Process");
                    DallanexManager.getInstance().notifyBLEFailure(bleReaderErrorModel);
                    KSBLEManager.getInstance().stopBLEService();
                    try {
                        // Blocks the thread delivering this callback for 50 ms between stopping
                        // and starting the service.
                        Thread.sleep(50);
                    } catch (InterruptedException ex) {
                        KSLogger.exception(null, TAG, ex);
                    }
                    KSLogger.i(null, TAG, "Restart BLE Service after failure of start scanning");
                    KSBLEManager.getInstance().startBLEService(1);
                }
            }
        }
    }
}
