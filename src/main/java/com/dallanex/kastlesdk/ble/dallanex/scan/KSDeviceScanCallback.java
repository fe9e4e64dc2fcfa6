/*
 * Adapts the pre-API-21 LE scan callback to the SDK's scan callback. Each result first resets the
 * shared scan-failure counter. A result with both a device and a scan record is then packed into a
 * new KSBLEDallanexDevice (device, signal, raw record, address) and handed to the wrapped
 * callback. A result missing either one is dropped.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;

/**
 * Scan callback below API 21 (adapter LE scan): wraps each result into a KSBLEDallanexDevice and
 * forwards it to the owning scanner, as {@link KSDeviceScanCallbackL} does from API 21.
 */
public class KSDeviceScanCallback implements BluetoothAdapter.LeScanCallback {

    private final KSBLEDeviceScanCallback callback;

    public KSDeviceScanCallback(KSBLEDeviceScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // The reset runs before the null check, so any callback counts as a working scan, even one
        // that is later dropped.
        KSBLEServiceDataModel.getInstance().setScanFailedCounter(0);
        if (device != null && scanRecord != null) {
            KSBLEDallanexDevice dallanexDevice = new KSBLEDallanexDevice();
            dallanexDevice.setBluetoothDevice(device);
            dallanexDevice.setRssi(rssi);
            dallanexDevice.setScanRecord(scanRecord);
            dallanexDevice.setHardwareAddress(device.getAddress());
            callback.onScanBLEDevice(dallanexDevice);
        }
    }
}
