/*
 * Abstraction of a reader firmware update: runUpdate streams progress for one device and image
 * file, and the two checks tell whether the reader's current software and the phone support L2CAP.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.DeviceType;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;

import java.io.File;

/** Runs a reader software update over BLE. */
interface OtaUpdater {
    Observable<BleOtaUpdateProgress> runUpdate(RxBleDevice device, String fixtureId, DeviceType deviceType,
                                               String currentSwVersion, File updateImageFile);

    boolean currentReaderSwSupportsL2Cap(String currentSwVersion);

    boolean l2CapIsSupportedByPhone();
}
