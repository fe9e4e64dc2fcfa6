/*
 * Starts and stops the Telmetia SDK scan through a lazily created KSOfflineLockPresenter that
 * calls back into this object. Each result arrives in onScanBLEDevice, which posts to the handler
 * supplied by scannerHandler, where RSSI and device type are checked before process runs. process
 * resolves the stored reader in matchReader, copying its ids onto the device, then bumps the scan
 * counter and passes the device to scanCallback. scanningInProgress and lastScanStartTime are kept
 * here for the engine to read or overwrite through the scanner interface.
 */
package com.dallanex.kastlesdk.telmetia;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.Arrays;
import java.util.List;

/**
 * This class corresponds to Telmetia Scanner
 */
public class KSBLETelmetiaScanner implements KSBLEDeviceScanCallback, KSBLEScanner {

    /**
     * Runs the Telmetia SDK scan, keeps only strong TELMETIA advertisements, maps each to a stored
     * assigned reader, and forwards matches to scanCallback.
     */
    private static final String logTag = KSBLETelmetiaScanner.class.getName();
    /**
     * True after either startScan and false after stopScan; updateScanningInProgress can change it
     * without touching the SDK scan.
     */
    private boolean scanningInProgress;
    /**
     * Wall-clock milliseconds of the latest start, reset to 0 by stopScan.
     */
    private long lastScanStartTime;
    /**
     * Created by whichever of the start or stop methods runs first and reused afterwards, so
     * stopScan works even when no scan was started.
     */
    private KSOfflineLockPresenter presenter;
    private KSBLEDeviceScanCallback scanCallback;
    private KSBLEScannerHandler scannerHandler;

    public KSBLETelmetiaScanner(KSBLEDeviceScanCallback scanCallback, KSBLEScannerHandler scannerHandler) {
        this.scanCallback = scanCallback;
        this.scannerHandler = scannerHandler;
    }

    @Override
    public boolean startScan() {
        if(presenter == null) {
            presenter = new KSOfflineLockPresenter();
        }

        KSLogger.i(null, logTag, "Request to start telmetia scanning");
        // The engine's default scan time is divided by 1000 before it reaches the presenter, so
        // 30000 becomes 30.
        presenter.startScan(this, KSBLEServiceEngine.getInstance().ensureDefaultScanTime()/1000);
        scanningInProgress = true;
        lastScanStartTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public boolean startScan(long timeout) {
        if (presenter == null) {
            presenter = new KSOfflineLockPresenter();
        }
        KSLogger.i(null, logTag, "Request to start telmetia scanning");
        // The cast applies to timeout before the integer division, so 15000 gives 15, 1500 gives 1
        // and anything under 1000 gives 0.
        presenter.startScan(this, ((int) timeout / 1000));
        scanningInProgress = true;
        lastScanStartTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void stopScan() {
            KSLogger.i(null, logTag, "Request to stop telmetia scanning");
        if(presenter == null) {
            presenter = new KSOfflineLockPresenter();
        }

        scanningInProgress = false;
        lastScanStartTime = 0;
        presenter.stopScan();
    }

    @Override
    public void process(KSBLEDevice scannedDevice) {
        if(scannedDevice instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice telmetiaDevice = (KSBLETelmetiaDevice) scannedDevice;
            try {
                KSLogger.d(null, logTag, "Getting Device Info from received bytes");
                // matchReader is reached only for platinum devices. As a side effect it fills in
                // the reader id, authorized reader, serial and reader number, and it returns true
                // only for an assigned reader.
                if (telmetiaDevice.getTelmetiaDevice() instanceof AlPlatinumDevice && matchReader(telmetiaDevice)) {
                    // The counter is updated before the callback so the consumer sees the new
                    // count.
                    updateScanCounter(telmetiaDevice);
                    KSLogger.d(null, logTag, "ServiceUUID matched " + telmetiaDevice.getReaderId());
                    scanCallback.onScanBLEDevice(telmetiaDevice);
                }
            } catch (Exception e) {
                // Failures during matching, such as a serial string that is not valid Base64, are
                // logged and the device is dropped instead of forwarded.
                KSLogger.e(null, logTag, "Exception occurred while parsing scan result. Exception Message - " + e.getMessage());
                KSLogger.exception(null, logTag, e);
            }
        }
    }

    @Override
    public boolean isScanningInProgress() {
        return scanningInProgress;
    }

    @Override
    public void updateScanningInProgress(boolean flag) {
        this.scanningInProgress = flag;
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return this.lastScanStartTime;
    }

    @Override
    public void updateLastBLEScannedStartTime(long lastTime) {
        this.lastScanStartTime = lastTime;
    }

    @Override
    public void onScanBLEDevice(final KSBLEDevice scannedDevice) {
        if (scannerHandler != null) {
            // Without a scanner handler or its Handler the result is dropped, since filtering and
            // processing run only on that handler's thread.
            Handler handler = scannerHandler.getHandler();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scannedDevice != null) {
                            int deviceRSSI = scannedDevice.getRssi();
                            KSLogger.d(null, logTag, "Device RSSI : " + deviceRSSI);
                            // The default cut-off is -90, loosened to -100 while the app screen is
                            // on. RSSI must lie strictly between the cut-off and 0, so -95 passes
                            // only with the screen on and 0 never passes.
                            int ignorableRSSI = -90;
                            if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                                ignorableRSSI = -100;
                            }
                            KSLogger.d(null, logTag, "ignorableRssi RSSI : " + ignorableRSSI);
                            if (deviceRSSI < 0
                                    && deviceRSSI > ignorableRSSI
                                    && scannedDevice.getDeviceType().equals("TELMETIA")) {
                                process(scannedDevice);
                            }
                        } else {
                            KSLogger.d(null, logTag, "Scanned Device is null");
                        }
                    }
                });
            }
        }
    }

    private boolean matchReader(KSBLETelmetiaDevice bleDevice) {
        // A null reader list means nothing can match, and false is returned.
        List<KSReaderNetworkData> outOfRangeReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (outOfRangeReaderList != null) {
            if (bleDevice.getTelmetiaDevice() instanceof AlPlatinumDevice) {
                AlPlatinumDevice alDevice = bleDevice.getTelmetiaDevice();
                String deviceName = alDevice.getCurrentDevice().getName();
                KSReaderNetworkData userInfo = null;
                String serviceUUID = alDevice.getCurrentDevice().getSerialNumber();
                KSLogger.d(null, logTag, "Device lock Number: " + deviceName);
                KSLogger.d(null, logTag, "Encoded Device Serial Number: " + serviceUUID);
                String deviceStrinSerialBuff;

                // The SDK serial is Base64. Its first 8 decoded bytes are skipped and the rest
                // become uppercase hex, so 12 decoded bytes give 8 hex characters. Exactly 8 bytes
                // give an empty string, which findReaderBySerial rejects, so the name fallback
                // runs.
                byte[] deviceBuffer = serviceUUID != null ? Base64.decode(serviceUUID, Base64.NO_WRAP) : null;
                if(deviceBuffer != null && deviceBuffer.length >= 8) {
                    byte[] deviceSerialBuff = Arrays.copyOfRange(deviceBuffer, 8, deviceBuffer.length);
                    deviceStrinSerialBuff = bytesToHex(deviceSerialBuff);
                    KSLogger.d(null, logTag, "Device decoded serial number(Str): " + deviceStrinSerialBuff);
                    if (deviceStrinSerialBuff != null) {
                        userInfo = findReaderBySerial(deviceStrinSerialBuff, outOfRangeReaderList);
                    }

                    if (userInfo != null) {
                        KSLogger.i(null, logTag, "Stored Reader mapped with telmetia scan records on the basis of serial number. " + userInfo.getSerialNumber());
                    }
                }

                // Fallback when the serial is missing, too short or unmatched: the advertised
                // device name is compared with the stored reader numbers.
                if(userInfo == null) {
                    if (deviceName != null) {
                        userInfo = findReaderByNumber(deviceName, outOfRangeReaderList);
                    }

                    if (userInfo != null) {
                        KSLogger.i(null, logTag, "Stored Reader mapped with telmetia scan records on the basis of reader number. " + userInfo.getReaderNumber());
                    }
                }

                // A matched reader's fields are copied onto the device even when it is unassigned,
                // but only getIsAssigned decides the result.
                if(userInfo != null) {
                    bleDevice.setReaderId(userInfo.getReaderId());
                    bleDevice.setAuthorizeReader(userInfo);
                    bleDevice.setSerialNumber(userInfo.getSerialNumber());
                    bleDevice.setReaderNumber(userInfo.getReaderNumber());
                    return userInfo.getIsAssigned();
                } else {
                    KSLogger.i(null, logTag, "No Stored Reader mapping found with scanned  Telmetia Records");
                }
            }
        }
        return false;
    }

    /**
     * Returns the first reader whose serial equals the given one ignoring case and that passes
     * isValidReader; an empty serial returns null without looking at the list.
     */
    private KSReaderNetworkData findReaderBySerial(String serialNumber, List<KSReaderNetworkData> allReaders) {
        if (!TextUtils.isEmpty(serialNumber)) {
            for (KSReaderNetworkData readerNetworkData : allReaders) {
                String dataSerialNumber = readerNetworkData.getSerialNumber();
                if (!TextUtils.isEmpty(dataSerialNumber) && dataSerialNumber.equalsIgnoreCase(serialNumber) && KSBLEServiceHelper.isValidReader(readerNetworkData)) {
                    return readerNetworkData;
                }
            }
        }
        return null;
    }

    /**
     * Same search as findReaderBySerial, keyed on reader number instead.
     */
    private KSReaderNetworkData findReaderByNumber(String readerNumber, List<KSReaderNetworkData> allReaders) {
        if (!TextUtils.isEmpty(readerNumber)) {
            for (KSReaderNetworkData readerNetworkData : allReaders) {
                String dataReaderNumber = readerNetworkData.getReaderNumber();
                if (!TextUtils.isEmpty(dataReaderNumber) && dataReaderNumber.equalsIgnoreCase(readerNumber) && KSBLEServiceHelper.isValidReader(readerNetworkData)) {
                    return readerNetworkData;
                }
            }
        }
        return null;
    }

    /**
     * Writes two uppercase hex digits per byte. Masking with 0xFF keeps negative bytes in 0 to
     * 255, so -1 becomes FF and 0x3C becomes 3C.
     */
    private String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private void updateScanCounter(KSBLETelmetiaDevice scannedDevice) {
        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
        if (serviceDataModel != null && serviceDataModel.getScannedReaderInfoList() != null) {
            // Probe object for indexOf, so the match depends on KSBLETelmetiaDevice.equals.
            KSBLETelmetiaDevice scanDevice = new KSBLETelmetiaDevice();
            scanDevice.setSerialNumber(scannedDevice.getSerialNumber());
            int indexOfReader = serviceDataModel.getScannedReaderInfoList().indexOf(scanDevice);
            if (indexOfReader != -1) {
                // The new count is the stored entry's count plus one, so 4 becomes 5, and it is
                // written to the scanned device, not to the list entry. With no stored entry the
                // device's counter is left unchanged.
                int readerScanCounter = serviceDataModel.getScannedReaderInfoList().get(indexOfReader).getScanCounter() + 1;
                scannedDevice.setScanCounter(readerScanCounter);
            }
        }
    }

}
