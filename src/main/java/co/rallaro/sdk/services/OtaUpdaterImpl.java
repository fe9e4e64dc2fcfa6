/*
 * Chooses how to run an OTA update. L2CAP is used only when the reader's software version is at
 * least 1.26.11 and the phone runs Android Q or later; otherwise the GATT updater is used. Either
 * way, the chosen updater's progress observable is returned.
 */
package co.rallaro.sdk.services;

import android.os.Build;

import co.rallaro.sdk.api.DeviceType;

import com.polidea.rxandroidble2.RxBleDevice;
import com.vdurmont.semver4j.Semver;

import io.reactivex.Observable;

import java.io.File;

import timber.log.Timber;

/**
 * Runs an OTA update over L2CAP when both reader and phone support it, otherwise over GATT.
 */
class OtaUpdaterImpl implements OtaUpdater {

    private static final String MIN_L2CAP_SW_VERSION = "1.26.11";

    OtaUpdaterImpl() {

    }

    /**
     * Notice throws RuntimeException
     */
    @Override
    public Observable<BleOtaUpdateProgress> runUpdate(RxBleDevice device, String fixtureId, DeviceType deviceType, String currentSwVersion, File updateImageFile) {
        boolean l2CapUpdateSupported = currentReaderSwSupportsL2Cap(currentSwVersion);
        // The phone check runs only when the reader supports L2CAP, so an older reader logs just
        // the reader message.
        boolean l2CapIsSupportedByPhone = l2CapUpdateSupported && l2CapIsSupportedByPhone();
        if (l2CapUpdateSupported && l2CapIsSupportedByPhone) {
            Timber.d("Starting L2CAP update.");
            // A new L2CapBleOtaUpdater disposes any earlier one's subscriptions through its static
            // disposable.
            return new L2CapBleOtaUpdater(device, fixtureId, deviceType, currentSwVersion, updateImageFile).runUpdate();
        } else {
            Timber.d("Starting update.");
            return new BleOtaUpdater(device, fixtureId, deviceType, currentSwVersion, updateImageFile).runUpdate();
        }
    }

    @Override
    public boolean currentReaderSwSupportsL2Cap(String currentSwVersion) {
        Semver currentVersion = new Semver(currentSwVersion);
        // Semantic comparison: "1.26.10" selects GATT, and "1.26.11" or "1.27.0" selects L2CAP.
        if (currentVersion.isGreaterThanOrEqualTo(MIN_L2CAP_SW_VERSION)) {
            Timber.d("L2CAP Update supported by reader!");
            return true;
        } else {
            Timber.d("L2CAP Update not supported by reader.");
            return false;
        }
    }

    @Override
    public boolean l2CapIsSupportedByPhone() {
        int version = Build.VERSION.SDK_INT;
        // Q is API level 29, the first level whose BluetoothDevice offers
        // createInsecureL2capChannel.
        if (version >= Build.VERSION_CODES.Q) {
            Timber.d("L2CAP Update supported by phone!");
            return true;
        } else {
            Timber.d("L2CAP Update not supported by phone.");
            return false;
        }
    }

}
