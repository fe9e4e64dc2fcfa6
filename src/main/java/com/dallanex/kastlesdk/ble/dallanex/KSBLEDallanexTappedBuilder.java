/*
 * Decides whether a tapped BLE device should be returned for connection. It must be a Dallanex
 * device with an address and an authorized reader that is not a turnstile. Along the way it swaps
 * in a fresh BluetoothDevice from the system adapter and marks the reader's intent and
 * notify-door-open state. For modes other than 4 and 5 it saves the reader id as the current
 * processing reader, which KSBLEDeviceDallanexProcessor.processPendingReader later matches on a
 * scan. The scanning device mapping in KSBLEServiceDataModel is cleared on every call.
 */
package com.dallanex.kastlesdk.ble.dallanex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSBLEDallanexTappedBuilder implements KSBLEDeviceTappedBuilder {

    private static final String logTag = KSBLEDallanexTappedBuilder.class.getName();

    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice bleDevice) {
        return buildTappedDevice(bleDevice);
    }


    /**
     * The result is non-null only for a Dallanex device with an address and an authorized reader
     * that is not a turnstile, once the door-process wait time has passed since the last open. The
     * scanning device mapping is cleared whatever the result.
     */
    private KSBLEDevice buildTappedDevice(KSBLEDevice kaskoiBLEDevices) {

        // Stays null on every rejected path, so callers get null for a non-Dallanex device, a
        // missing address, a missing or turnstile reader, or a door still inside its wait time.
        KSBLEDevice device = null;

        if (kaskoiBLEDevices instanceof KSBLEDallanexDevice) {

            KSBLEDallanexDevice bleDallanexDevice = (KSBLEDallanexDevice) kaskoiBLEDevices;

            String deviceAddress = null;

            if (bleDallanexDevice.getBluetoothDevice() != null) {
                deviceAddress = bleDallanexDevice.getBluetoothDevice().getAddress();
            }

            if (!TextUtils.isEmpty(deviceAddress)) {

                // The start time and device are replaced before the reader checks, so even a
                // device that is finally rejected leaves here with both updated.
                bleDallanexDevice.setStartProcessingTime(System.currentTimeMillis());
                // getRemoteBluetoothDevice returns null when there is no context or manager, or
                // the adapter is off; the null then fails the check below and the result is null.
                bleDallanexDevice.setBluetoothDevice(getRemoteBluetoothDevice(deviceAddress));
                KSReaderNetworkData networkData = bleDallanexDevice.getAuthorizeReader();
                if (networkData != null) {

                    if (networkData.isTurnsTileReader()) {
                        device = null;
                    } else {
                        // These flags are set before the wait-time check, so a tap inside the wait
                        // window still changes the reader's state even though no device is
                        // returned.
                        networkData.setIntentGiven(true);

                        networkData.setNotifyDoorOpen(2);

                        int modeOfOperation = networkData.getModeOfOperation();
                        // Readers in modes 4 and 5 never get their id saved, so
                        // processPendingReader cannot later match them as pending.
                        if (!(modeOfOperation == 4 || modeOfOperation == 5)) {
                            KSAppPreference.saveCurrentProcessingReaderId(networkData.getReaderId());
                        }

                        // Example: door opened at T with wait time W; a tap at T+W returns null,
                        // and only a tap after T+W returns the device.
                        if ((bleDallanexDevice.getBluetoothDevice() != null && networkData.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < System.currentTimeMillis())) {

                            KSLogger.i(null, logTag, "Connect to Reader - from APP TAP / APP TAP WITH PIN / APP TAP BIOMETRIC");

                            device = (KSBLEDallanexDevice) kaskoiBLEDevices;
                        }
                    }
                }
            }
        }

        // Clean the scanning device mapping
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();

        return device;
    }

    /**
     * Looks up the device through the adapter so the address maps to the system's own
     * BluetoothDevice; it gives null rather than failing when Bluetooth is disabled.
     */
    private BluetoothDevice getRemoteBluetoothDevice(String macAddress) {

        BluetoothDevice bluetoothDevice = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                if (bluetoothAdapter.isEnabled()) {
                    bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress);
                }
            }
        }

        return bluetoothDevice;
    }
}
