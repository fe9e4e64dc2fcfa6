/*
 * Turns a tapped device into the instance to connect to: only a KSBLETelmetiaDevice carrying an
 * authorized reader and an SDK device passes, and any other input becomes null. In either case the
 * service data model's scanning device mapping is cleared before returning.
 */
package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBLETelmetiaTappedBuilder implements KSBLEDeviceTappedBuilder {

    private static final String logTag = KSBLETelmetiaTappedBuilder.class.getName();

    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice scannedDevice) {
        return validateTappedDevice(scannedDevice);
    }

    /**
     * Returns null unless the device is an Telmetia device with both an authorized reader and an
     * SDK device.
     */
    private KSBLEDevice validateTappedDevice(KSBLEDevice tappedDevice) {
        if (tappedDevice instanceof KSBLETelmetiaDevice
                && tappedDevice.getAuthorizeReader() != null
                && ((KSBLETelmetiaDevice) tappedDevice).getTelmetiaDevice() != null) {
            KSLogger.i(null, logTag, "Connect to Telmetia Lock");
        } else {
            tappedDevice = null;
        }
        // Runs for accepted and rejected devices alike.
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        return tappedDevice;
    }

}
