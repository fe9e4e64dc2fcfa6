/*
 * Scans for BLE readers and passes on only those that clear a chain of checks. startScan picks the
 * platform API by SDK level: below Lollipop it uses the adapter's startLeScan; otherwise it uses
 * BluetoothLeScanner with one filter per configured service UUID. Either way, a callback object
 * built with this scanner hands each result back to onScanBLEDevice. That method posts to the
 * scanner handler's Handler and applies an RSSI and device-type gate. It then calls process, which
 * parses the record, checks the authorized reader list and service UUID, bumps the scan counter
 * and forwards the device to the outer callback. Start sets and stop clears the scanningInProgress
 * and lastScanStartTime fields.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.ArrayList;
import java.util.List;

/**
 * Scanner implementation for Dallanex
 */
public class KSBLEDallanexScanner implements KSBLEDeviceScanCallback, KSBLEScanner {

    private static final String TAG = KSBLEDallanexScanner.class.getName();

    /**
     * Obtained lazily by initBluetoothAdapter and kept once set; stays null while the app context
     * or BluetoothManager is unavailable, and each start attempt retries.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Outer receiver; it gets only devices that passed every check in process.
     */
    private KSBLEDeviceScanCallback callback;

    /**
     * Supplies the Handler on which onScanBLEDevice runs its filtering; without it, scan results
     * are dropped.
     */
    private KSBLEScannerHandler scannerHandler;

    /**
     * Device scan callback.
     */
    private KSDeviceScanCallback legacyScanCallback;

    /**
     * Device Scan callback.
     */
    private KSDeviceScanCallbackL scanCallbackL;

    /**
     * Set true only after a start call succeeds; stopBleScan calls the platform stop only while
     * this is true.
     */
    private boolean scanningInProgress;

    /**
     * Wall-clock millis of the last successful start, reset to 0 by every stopBleScan call.
     */
    private long lastScanStartTime;

    /**
     * The adapter lookup here may fail if the app context is not yet set; startBleScan repeats it.
     */
    public KSBLEDallanexScanner(KSBLEDeviceScanCallback callback, KSBLEScannerHandler scannerHandler) {
        this.callback = callback;
        this.scannerHandler = scannerHandler;
        initBluetoothAdapter();
    }

    /**
     * init bluetooth manager and adapter.
     *
     * @return true if bluetooth adapter initialize successfully, false if not.
     */
    public boolean initBluetoothAdapter() {
        // Fetches the adapter only while the field is null, so repeated calls are cheap and keep
        // the first adapter found.
        Context applicationContext = DallanexManager.getInstance().getAppContext();
        if (this.bluetoothAdapter == null && applicationContext != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) applicationContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                this.bluetoothAdapter = bluetoothManager.getAdapter();
            }
        }
        return this.bluetoothAdapter != null;
    }

    /**
     * Check bluetooth adapter isEnabled
     *
     * @return bluetooth adapter isEnable
     */
    private boolean isBluetoothEnabled() {
        if (this.bluetoothAdapter == null || !this.bluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Start Scanning for Devices
     *
     * @return true if scan status started, otherwise false
     */
    @Override
    public boolean startScan() {
        // Returns whether the platform scan actually started, not merely whether one was
        // requested.
        return startBleScan();
    }

    @Override
    public boolean startScan(long timeoutInMillis) {
        return false;
    }

    @Override
    public void stopScan() {
        stopBleScan();
    }

    /**
     * Process to validate Dallanex Packet
     *
     * @param scannedDevice device to be processed
     */
    @Override
    public void process(KSBLEDevice scannedDevice) {
        // Only Dallanex devices are handled; other KSBLEDevice types are dropped without logging.
        if (scannedDevice instanceof KSBLEDallanexDevice) {
            // The raw advertisement bytes stored by the platform callback are the only input to
            // parsing; a null or empty record ends processing silently.
            KSBLEDallanexDevice dallanexDevice = (KSBLEDallanexDevice) scannedDevice;
            try {
                KSLogger.d(null, TAG, "Getting Device Info from received bytes");
                byte[] serviceData = dallanexDevice.getScanRecord();
                if (serviceData != null && serviceData.length > 0) {
                    // Fills the reader id and flags on the device from the bytes; only a positive
                    // reader id counts as a usable reader.
                    KSReaderScanHelper.parseDeviceInfo(dallanexDevice, serviceData);
                    if (dallanexDevice.getReaderId() > 0) {
                        KSLogger.d(null, TAG, "Scanned Device Reader Id - " + dallanexDevice.getReaderId() + " Scanned Device Dallanex Flag - " + dallanexDevice.getDallanexFlag() + " Scanned Device Rex Flag - " + dallanexDevice.getRexFlag() + " Scanned Device DPS Flag - " + dallanexDevice.getDpsFlag() + " Scanned Device E-Pack Flag - " + dallanexDevice.getEPackFlag()
                                + " Scanned Device Rex Flag - " + dallanexDevice.getRexFlag() + " Scanned Device Tx Power - " + dallanexDevice.getTxPower());
                        // Besides returning the assigned flag, this attaches the matching reader
                        // record to the device.
                        if (isAuthorizedReader(dallanexDevice)) {
                            // The UUID is compared as a string, case-insensitively, against the
                            // configured list.
                            String serviceUUID = dallanexDevice.getServiceUuid().toString();
                            if (isServiceUuidMatched(serviceUUID)) {
                                // The counter is set before forwarding, so the receiver sees the
                                // updated count.
                                incrementScanCounter(dallanexDevice);
                                KSLogger.d(null, TAG, "ServiceUUID matched " + dallanexDevice.getReaderId());
                                callback.onScanBLEDevice(dallanexDevice);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception in parsing or checking drops just this device; nothing propagates
                // to the handler thread.
                KSLogger.e(null, TAG, "Exception occurred while parsing scan result. Exception Message - " + ex.getMessage());
                KSLogger.exception(null, TAG, ex);
            }

        }
    }

    @Override
    public boolean isScanningInProgress() {
        return scanningInProgress;
    }

    @Override
    public void updateScanningInProgress(boolean status) {
        // Changing this from outside makes no platform call; setting it false means a later
        // stopBleScan skips the platform stop.
        scanningInProgress = status;
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return lastScanStartTime;
    }

    @Override
    public void updateLastBLEScannedStartTime(long scanTime) {
        lastScanStartTime = scanTime;
    }

    /**
     * Start BLE Scanning
     *
     * @return true if scan status started, otherwise false
     */
    private boolean startBleScan() {
        // Stays false unless a platform start call succeeds; every failure path only logs.
        boolean status = false;
        if (!initBluetoothAdapter()) {
            KSLogger.i(null, TAG, "KSBluetoothScanManager initialization failed. starting Scanning Failed");
        } else if (isBluetoothEnabled()) {
            // The SDK check here must match the one in stopBleScan so the same API and callback
            // object are used to stop.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Created once and reused, because stopping requires the same callback instance
                // that started the scan.
                if (legacyScanCallback == null) {
                    legacyScanCallback = new KSDeviceScanCallback(this);
                }
                // Scanning starts only while the BLE service is flagged as running; otherwise the
                // method returns false without calling the platform.
                if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
                    status = bluetoothAdapter.startLeScan(legacyScanCallback);
                }
            } else {
                if (scanCallbackL == null) {
                    scanCallbackL = new KSDeviceScanCallbackL(this);
                }
                ScanSettings.Builder settingBuilder = new ScanSettings.Builder();
                settingBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                ScanSettings settings = settingBuilder.build();
                // With no non-empty UUIDs configured the list is empty, and the platform applies
                // no UUID filter; process still checks UUIDs.
                List<ScanFilter> scanFilters = buildScanFilters();
                if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
                    // The platform returns null here when Bluetooth is off, in which case status
                    // stays false.
                    BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                    if (scanner != null) {
                        try {
                            // A throw from startScan is logged and leaves status false, so the
                            // scanning state is not touched.
                            scanner.startScan(scanFilters, settings, scanCallbackL);
                            status = true;
                        } catch (Exception ex) {
                            KSLogger.exception(null, TAG, ex);
                        }
                    }
                }
            }
            if (status) {
                KSLogger.i(null, TAG, "Dallanex System : Start BLE Scanning");
            }
        }
        // State is updated only on success, so a failed start leaves a previous start time in
        // place.
        if (status) {
            scanningInProgress = true;
            lastScanStartTime = System.currentTimeMillis();
        }
        return status;
    }

    /**
     * Stop BLE Scanning
     *
     * @return true if scanning was in progress, otherwise false
     */
    private boolean stopBleScan() {

        // Reports whether a scan was believed active before this call, regardless of whether the
        // platform stop ran.
        boolean status = scanningInProgress;
        if (scanningInProgress && bluetoothAdapter != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (legacyScanCallback != null) {
                    KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning");
                    bluetoothAdapter.stopLeScan(legacyScanCallback);
                }
            } else {
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                if (scanner != null && scanCallbackL != null) {
                    try {
                        // Delivers any results the controller is still holding to the callback
                        // before the scan is stopped.
                        scanner.flushPendingScanResults(scanCallbackL);
                        KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning");
                        scanner.stopScan(scanCallbackL);
                    } catch (Exception ex) {
                        KSLogger.exception(null, TAG, ex);
                    }
                }
            }
        } else {
            KSLogger.i(null, TAG, "Dallanex System : Dallanex BLE Scanning not in progress or null adapter");
        }
        // Both fields are cleared even when no platform stop was made, so the scanner always ends
        // in the idle state.
        lastScanStartTime = 0;
        if (scanningInProgress) {
            scanningInProgress = false;
        }
        return status;
    }


    /**
     * Build List of Scan Filter
     *
     * @return list of scan filter
     */
    private List<ScanFilter> buildScanFilters() {
        List<ScanFilter> scanFilters = new ArrayList<>();
        // One builder is reused; each build() captures the UUID set just before it. For example,
        // ["A", "", "B"] yields two filters, for A and B.
        ScanFilter.Builder builder = new ScanFilter.Builder();
        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
        if (serviceDataModel != null && serviceDataModel.getServiceUUID() != null) {
            String[] UUIDStringArray = serviceDataModel.getServiceUUID();
            for (String serviceUUID : UUIDStringArray) {
                if (!TextUtils.isEmpty(serviceUUID)) {
                    builder.setServiceUuid(ParcelUuid.fromString(serviceUUID));
                    scanFilters.add(builder.build());
                }
            }
        }
        return scanFilters;
    }

    /**
     * Verify Authorized Reader or not
     *
     * @param scannedDevice device to verify
     * @return true if Authorized, otherwise false
     */
    private boolean isAuthorizedReader(KSBLEDevice scannedDevice) {
        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
        if (serviceDataModel != null && serviceDataModel.getBLEReaderList() != null) {
            // The probe carries only the reader id; indexOf returns the first list entry that
            // equals it.
            KSReaderNetworkData deviceModel = new KSReaderNetworkData();
            deviceModel.setReaderId(scannedDevice.getReaderId());
            int index = serviceDataModel.getBLEReaderList().indexOf(deviceModel);
            if (index != -1) {
                deviceModel = serviceDataModel.getBLEReaderList().get(index);
                scannedDevice.setAuthorizeReader(deviceModel);
                // A reader found in the list but not assigned still gets its record attached, yet
                // is rejected.
                return deviceModel.getIsAssigned();
            }
        }
        return false;
    }

    /**
     * Increment Scan Counter
     *
     * @param scannedDevice target device of scan counter
     */
    private void incrementScanCounter(KSBLEDevice scannedDevice) {
        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
        if (serviceDataModel != null && serviceDataModel.getScannedReaderInfoList() != null) {
            // The probe carries only the reader id, used to find the stored entry.
            KSBLEDallanexDevice ksbleDallanexDevice = new KSBLEDallanexDevice();
            ksbleDallanexDevice.setReaderId(scannedDevice.getReaderId());
            // Like the reader lookup, this depends on KSBLEDallanexDevice equality comparing reader
            // ids.
            int index = serviceDataModel.getScannedReaderInfoList().indexOf(ksbleDallanexDevice);
            if (index != -1) {
                KSBLEDevice device = serviceDataModel.getScannedReaderInfoList().get(index);
                // The new count is the stored count plus one, for example stored 4 gives 5. It is
                // set only on the scanned device, not written back to the list; when no entry
                // matches, the device keeps its default count.
                scannedDevice.setScanCounter(device.getScanCounter() + 1);
            }
        }
    }

    /**
     * Verify Registered Service UUID's
     *
     * @param foundedService input service UUID to be verified
     * @return true if UUID found, otherwise false
     */
    private boolean isServiceUuidMatched(String foundedService) {
        boolean status = false;
        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
        if (serviceDataModel != null && serviceDataModel.getServiceUUID() != null) {
            String[] UUIDStringArray = serviceDataModel.getServiceUUID();
            for (String serviceUUID : UUIDStringArray) {
                // Stops at the first match; a null entry never matches, because equalsIgnoreCase
                // returns false for null.
                if (foundedService.equalsIgnoreCase(serviceUUID)) {
                    status = true;
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Dallanex Reader found callback to main method
     *
     * @param scannedDevice device to be validated
     */
    @Override
    public void onScanBLEDevice(final KSBLEDevice scannedDevice) {
        // Called from the platform callback objects; posting moves RSSI filtering and process onto
        // the handler's thread, so they run one at a time there.
        if (scannerHandler != null) {
            Handler handler = scannerHandler.getHandler();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scannedDevice != null) {
                            int deviceRSSIValue = scannedDevice.getRssi();
                            KSLogger.d(null, TAG, "Device RSSI : " + deviceRSSIValue);
                            // weaker signals are accepted while the screen is on
                            int ignorableRSSIValue = -90;
                            if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                                ignorableRSSIValue = -100;
                            }
                            KSLogger.d(null, TAG, "ignorableRssi RSSI : " + ignorableRSSIValue);
                            // The accepted RSSI is strictly between the threshold and 0: from -89
                            // to -1 with the screen off, from -99 to -1 with it on. A reading of
                            // -95 passes only while the screen is on, and 0 is always rejected.
                            if (deviceRSSIValue < 0 && deviceRSSIValue > ignorableRSSIValue && scannedDevice.getDeviceType().equals("DALLANEX")) {
                                process(scannedDevice);
                            }
                        } else {
                            KSLogger.d(null, TAG, "Scanned Device is null");
                        }
                    }
                });
            }
        }
    }

}
