/*
 * Timer task that, on each run, picks the closest recently scanned reader and dispatches it. It
 * does nothing while the engine reports a pending GATT connection. Otherwise it prunes the model's
 * scanned list, asks KSBLEServiceHelper for the closest device and keeps it only if it has an
 * authorize reader. Based on the device type, the device goes to a new
 * KSBLEDeviceDallanexProcessor or to the engine's handleDevice. When no device is found, the
 * model's unavailable counter grows, and after more than 20 consecutive empty runs the engine is
 * given a null device.
 */
package com.dallanex.kastlesdk.ble.process;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * A Timer Task class which run to pick nearest reader from scanned reader list
 * Dallanex readers are processed, Telmetia readers are displayed
 */
public class KSReaderProcessTimerTask extends TimerTask {

    /**
     * To get logTag.
     */
    private static final String logTag = KSReaderProcessTimerTask.class.getName();

    /**
     * Constructor
     */
    public KSReaderProcessTimerTask() {
    }

    @Override
    public void run() {

        // Returning here, before selection, leaves the scanned list unpruned and the counter
        // untouched while a connection is pending.
        if (KSBLEServiceEngine.getInstance().isConnectionPending()) {
            KSLogger.i(null, logTag, "Skip reader processing as existing gatt connection in progress");
            return;
        }
        KSBLEDevice device = selectClosestDevice();
        KSBLEServiceDataModel model = KSBLEServiceDataModel.getInstance();
        if (device == null) {
            model.increaseScanRecordUnavailableCounter();
            // Example: empty runs 1 to 20 only count; the 21st hands null to the engine, and each
            // later empty run does so again until a found device resets the counter.
            if (model.getScanRecordUnavailableCounter() > 20) {
                KSLogger.i(KSReaderProcessTimerTask.class, logTag, "Reader not available");
                handleReaderDevice(null, false);
            }
        } else {
            // Any usable device restarts the empty-run count from zero.
            model.setScanRecordUnavailableCounter(0);
            if (device.getDeviceType() == "DALLANEX") {
                KSLogger.i(KSReaderProcessTimerTask.class, logTag, "Process dallanex reader: " + " Reader Id: " + device.getReaderId() + " Reader RSSI: " + device.getRssi() + " Reader Description : " + device.getAuthorizeReader().getDescription() + " Reader Number : " + device.getAuthorizeReader().getReaderNumber());
                KSBLEDeviceDallanexProcessor deviceDallanexProcessor = new KSBLEDeviceDallanexProcessor();
                deviceDallanexProcessor.process(device);
            } else if (device.getDeviceType() == "TELMETIA") {
                KSLogger.i(KSReaderProcessTimerTask.class, logTag, "Display telmetia reader: " + " Reader Id: " + device.getReaderId() + " Reader RSSI: " + device.getRssi() + " Reader Description : " + device.getAuthorizeReader().getDescription() + " Reader Number : " + device.getAuthorizeReader().getReaderNumber());
                handleReaderDevice(device, false);
            }
        }
    }

    /**
     * Returns null when the list is null or empty, when the helper picks nothing, or when the
     * picked device has no authorize reader; run's log lines depend on that reader being present.
     */
    private KSBLEDevice selectClosestDevice() {
        // Passing true prunes stale entries and leaves only fresh Telmetia devices in the stored
        // list.
        ArrayList<KSBLEDevice> bleDevices = KSBLEServiceDataModel.getInstance().getScannedReaderInfoList(true);
        KSBLEDevice device = null;
        if (bleDevices != null && bleDevices.size() > 0) {
            device = KSBLEServiceHelper.pickClosestDevice(bleDevices);
        }
        if (device != null && device.getAuthorizeReader() != null) {
            return device;
        }
        return null;

    }

    /**
     * Passes the flag through unchanged; every call in this class passes false.
     */
    private void handleReaderDevice(KSBLEDevice device, boolean setStartLookingForVKKInFalse) {
        KSBLEServiceEngine.getInstance().handleDevice(device, setStartLookingForVKKInFalse);
    }
}
