/*
 * Supplies the settings a BLE scan is built from. These are vendor advertisement data keyed by
 * int, service-code UUID pairs keyed by int, RSSI sensitivity, scan mode, ScanSettings and a
 * ScanFilter builder, plus a timeout and a cleanup interval as longs.
 */
package gallera;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.util.SparseArray;

import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.ble.ScanMode;
import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.Map;

public interface ScanConfig {
    SparseArray<byte[]> defaultAdvertisementVendorData();

    Map<Integer, UuidPair> lockServiceCodeUuids();

    RssiSensitivity rssiSensitivity();

    long scanCleanupInterval();

    ScanFilter.Builder scanFilterBuilder();

    ScanMode scanMode();

    ScanSettings scanSettings();

    long scanTimeout();
}
