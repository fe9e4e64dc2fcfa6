/*
 * Scan-cycle timer task whose runs each decide whether to wait, stop BLE work or restart scanning.
 * With a GATT connection pending, it waits out the connect window measured from the last connect
 * time, then forces a disconnect. With a scan still inside its default duration, it reschedules
 * itself for the remainder. Next it may stop everything: in mode two after 15 s of low-power
 * scanning, otherwise after two minutes without a detected step, in both cases only off the home
 * screen. Failing that, it stops scanning, pauses, may register the step detector, starts a new
 * scan and calls restartProcessTask with 200.
 */
package com.dallanex.kastlesdk.ble.process;

import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLESensorManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.TimerTask;

/**
 * This class fires to scan reader using BLE service
 */
public class KSReaderScanTimerTask extends TimerTask {

    /**
     * To get logTag.
     */
    private static final String logTag = KSReaderScanTimerTask.class.getName();

    /**
     * Constructor
     */
    public KSReaderScanTimerTask() {
    }

    @Override
    public void run() {
        KSLogger.i(KSReaderScanTimerTask.class, logTag, "Scan timer run");
        boolean connectionPending = KSBLEServiceEngine.getInstance().isConnectionPending();
        if (connectionPending) {
            // This is true above API 23, and those devices get twice the
            // connection wait.
            boolean isNougatOrLater = (Build.VERSION.SDK_INT > Build.VERSION_CODES.M);
            final long TIMER_GAP = isNougatOrLater ? 6000 : 3000;
            // Example: last connect at 50000 ms, now 53000 ms, with a 6000 ms gap, leaves 3000 ms,
            // so the timers restart with 3000 and 3200; with a 3000 ms gap nothing remains and the
            // device is disconnected.
            long timeRemaining = (KSBLEServiceDataModel.getInstance().getLastReaderConnectTime() + TIMER_GAP) - (System.currentTimeMillis());
            if (timeRemaining > 0) {
                KSBLEServiceEngine.getInstance().restartTimers(timeRemaining, timeRemaining + 200);
                KSLogger.i(null, logTag, "Just waiting for gatt connection callback");
                return;
            }
            KSLogger.i(null, logTag, "force disconnection device");
            // After the forced disconnect the run continues into the stop-and-restart path;
            // connectionPending is still true, so the later pause is 600 ms.
            KSBLEServiceEngine.getInstance().disconnectGatt();
        } else {
            if (KSBLEServiceDataModel.getInstance().isScanningInProgress()) {
                // Example: a scan started at 10000 ms with a default scan time of 5000 ms, checked
                // at 12000 ms, reschedules the scan task for 3000 ms.
                long scanTimeRemaining = (KSBLEServiceDataModel.getInstance().getLastReaderScanStartTime() + KSBLEServiceEngine.getInstance().ensureDefaultScanTime()) - (System.currentTimeMillis());
                if (scanTimeRemaining > 0) {
                    KSLogger.i(null, logTag, "reschedule timer");
                    KSBLEServiceEngine.getInstance().restartScanTask(scanTimeRemaining);
                    return;
                }
            }
        }
        // The low-power scanning window is 15000 ms from getLowPowerModeScanningTime, and it
        // applies only while the home screen is not in front.
        if (KSUserPreferenceUtil.isModeTwo() && !KSBLEManager.getInstance().isHomeScreenInFront() && (KSBLEServiceDataModel.getInstance().getLowPowerModeScanningTime() + 15000L) < System.currentTimeMillis()) {
            KSLogger.i(null, logTag, "Low power mode scan time elapsed now");
            KSBLEServiceEngine.getInstance().stopAll();
            return;
        }

        // Outside mode two, BLE work stops when no step has been seen for 120000 ms, the home
        // screen is not in front and the stored geofence entry time has passed.
        if(!KSUserPreferenceUtil.isModeTwo() && (KSBLEServiceDataModel.getInstance().getLastStepDetectedTime() + 120000L) < System.currentTimeMillis() && !KSBLEManager.getInstance().isHomeScreenInFront() && KSAppPreference.getGeofenceEntryTime() < System.currentTimeMillis()) {
                boolean isMovementPermissionGranted = true;
                if (DallanexManager.getInstance().getAppContext() != null) {
                    // On API 29 and later without activity recognition permission the stop is
                    // skipped and scanning continues; with no app context the permission is
                    // assumed granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !KSPermissionUtil.hasActivityRecognitionPermission(DallanexManager.getInstance().getAppContext())) {
                        isMovementPermissionGranted = false;
                        KSLogger.i(null, logTag, "Activity Recognition permission is not granted. Not stopping BLE Scanning.");
                    }
                }
                if (isMovementPermissionGranted) {
                    KSLogger.i(null, logTag, "Device not in movement");
                    KSBLEServiceEngine.getInstance().stopAll();
                    return;
                }
        }
        KSLogger.i(null, logTag, "Stop scanning");
        KSBLEServiceEngine.getInstance().stopAllScanning();
        // A longer pause follows a pending or forcibly dropped connection than a plain scan
        // restart.
        long sleepTime = connectionPending ? 600 : 200;
        try {
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
            KSLogger.exception(null, logTag, e);
        }
        KSBLEServiceDataModel.getInstance().setDefaultScanTime(KSBLEServiceEngine.getInstance().ensureDefaultScanTime());
        KSBLESensorManager sensorManager = KSBLESensorManager.getInstance();
        // The step detector is registered only when it is not already active, the BLE service is
        // running, the API level is 29 or later and activity recognition is permitted.
        if (!sensorManager.isSensorActive() && KSBLEServiceDataModel.getInstance().isBLEServiceRunning() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && KSPermissionUtil.hasActivityRecognitionPermission(DallanexManager.getInstance().getAppContext())) {
            boolean isStepSensorRegistered = sensorManager.registerStepDetector();
            KSLogger.i(null, logTag, "Step Detector Sensor is registered : " + isStepSensorRegistered);
        }
        boolean isScanningStarted = KSBLEServiceEngine.getInstance().startScanning();
        if (isScanningStarted) {
            KSLogger.i(null, logTag, "Start Scanning successfully");
            // The start time is recorded only on success, so the in-progress check on the next run
            // measures from this scan; on failure this run schedules nothing further.
            KSBLEServiceDataModel.getInstance().setLastReaderScanStartTime(System.currentTimeMillis());
            KSBLEServiceEngine.getInstance().restartProcessTask(200);
        } else {
            KSLogger.i(null, logTag, "Start Scanning failed");
        }
    }
}
