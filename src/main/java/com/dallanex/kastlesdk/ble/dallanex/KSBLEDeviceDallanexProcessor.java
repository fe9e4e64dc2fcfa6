/*
 * Decides, for each scanned Dallanex reader advertisement, whether to write presence or open the
 * door by starting a GATT connection through KSBLEServiceEngine. process first calibrates the
 * reader's RSSI thresholds and sorts the reading into a zone from 0 to 4. It then runs its checks
 * in a fixed order: recent door open, presence range, residential hands-free, VKK skip, pending
 * tapped reader, app-tap mode and elevator flag. It returns at the first check that applies and
 * only otherwise reaches handleReaderState. Decisions rest on millisecond timestamps and flags
 * kept in the reader's KSReaderNetworkData, the KSBLEServiceDataModel singleton and app
 * preferences, and many steps change that shared state.
 */
package com.dallanex.kastlesdk.ble.dallanex;

import android.os.Build;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Date;
import java.util.List;

public class KSBLEDeviceDallanexProcessor implements KSBLEDeviceProcessor {


    private static final String logTag = KSBLEDeviceDallanexProcessor.class.getName();

    @Override
    public void process(KSBLEDevice bleDevice) {

        if (!(bleDevice instanceof KSBLEDallanexDevice)) {
            KSLogger.d(null, logTag, "Device is not supported as Dallanex BLE Device.");
            return;
        }


        KSBLEDallanexDevice KSBLEDallanexDevice = (KSBLEDallanexDevice) bleDevice;

        KSReaderNetworkData autoBLEReader = KSBLEDallanexDevice.getAuthorizeReader();
        // getAuthorizeReader must be non-null here, since it is dereferenced at once; the
        // credentials-written flag is cleared on every scan that gets this far.
        autoBLEReader.setCredentialsWritten(false);

        // The door-opened-notified flag is dropped only after more than 4000 ms since the door
        // open time: opened at T, a scan at T+4001 clears it, one at T+4000 keeps it.
        if (autoBLEReader.isDoorOpenedStatusNotified()) {
            long currentTimeinMilis = System.currentTimeMillis();
            if ((currentTimeinMilis - autoBLEReader.getDoorOpenTime()) > 4000) {
                autoBLEReader.setDoorOpenedStatusNotified(false);
            }
        }

        // Runs before any early return, so every supported scan refreshes the last scan time, the
        // reader id and the geofence entry time.
        updateScanTime(autoBLEReader);


        // LEQ readers are reported to the engine with their stored tapped-to-open flag; every
        // other reader is reported as tapped.
        if (wasDoorRecentlyOpened(autoBLEReader, KSBLEDallanexDevice)) {
            KSLogger.i(null, logTag, "Opened this door in last 4  sec. No action taken for " + KSBLEDallanexDevice.getReaderId());
            notifyEngine(KSBLEDallanexDevice, autoBLEReader.isLEQReader() ? autoBLEReader.isTappedToOpen() : true);
            return;
        }

        // isRssiInPresenceRange also recalculates the calibrated thresholds, so it must run before
        // getReaderRssiState reads them; a raw RSSI of -90 or lower skips calibration and takes
        // the else branch.
        if (isRssiInPresenceRange(autoBLEReader, KSBLEDallanexDevice)) {
            int rssiState = getReaderRssiState(KSBLEDallanexDevice.getRssi(), autoBLEReader);

            // getBluetoothDevice is dereferenced, so the scanned device must carry one at this
            // point.
            autoBLEReader.setReaderMacAddress(KSBLEDallanexDevice.getBluetoothDevice().getAddress());

            // In a residential enterprise, a reader whose company is not on the hands-free list is
            // reported as not tapped and gets no further processing.
            if (KSAppPreference.isEnterpriseTypeResidential() && !isHandsFreeSupported(autoBLEReader)) {
                KSLogger.i(null, logTag, "Hands Free Processing could not be continue for this reader : " + autoBLEReader.getReaderId());
                notifyEngine(KSBLEDallanexDevice, false);
                return;
            }

            // Must precede shouldSkipVkkProcessing, which reads the notify value stored here.
            updateNotifyDoorOpen(KSBLEDallanexDevice, autoBLEReader, rssiState);

            // The skip flag is cleared so that shouldSkipVkkProcessing decides it afresh from this
            // scan's EPAck flag and notify value.
            if (autoBLEReader.isVKKReader()) {
                autoBLEReader.setSkipVKKProcessing(false);
            }


            if (shouldSkipVkkProcessing(KSBLEDallanexDevice, autoBLEReader)) {
                notifyEngine(KSBLEDallanexDevice, false);
                KSLogger.i(null, logTag, "DPS high Presence already written on this reader in last 30 seconds. Return...");
                return;
            }

            // The engine is told the device is not tapped before the remaining checks, so the
            // returns that follow need no call of their own; the sequence number and entry lockout
            // code are reset to 0.
            notifyEngine(KSBLEDallanexDevice, false);
            autoBLEReader.setSequenceNumber(0);
            autoBLEReader.setEntryLockoutCode(0);

            // A reader id saved by KSBLEDallanexTappedBuilder is acted on here as a tap-to-open,
            // and only while the home screen is in front.
            if (processPendingReader(autoBLEReader, KSBLEDallanexDevice)) {
                KSLogger.i(null, logTag, "Return from reader processing task");
                return;
            }

            // Readers in modes 3, 4 and 5 stop here, so zone-based opening in handleReaderState
            // never runs for them.
            if (isAppTapMode(autoBLEReader, autoBLEReader.getModeOfOperation())) {
                KSLogger.i(null, logTag, "Return from reader processing task");
                return;
            }


            // A raised elevator flag blocks zone processing below the sure-shot zone once the door
            // wait time has passed.
            if (isElevatorFlagActive(autoBLEReader, rssiState)) {
                KSLogger.i(null, logTag, "Return from reader processing task");
                return;
            }

            handleReaderState(rssiState, autoBLEReader, KSBLEDallanexDevice);

            KSLogger.i(null, logTag, "Start Processing Reader : Reader Id: " + autoBLEReader.getReaderId() + " RSSI : " + KSBLEDallanexDevice.getRssi() + " Description: " + KSBLEDallanexDevice.getAuthorizeReader().getDescription() + " Reader Number : " + KSBLEDallanexDevice.getAuthorizeReader().getReaderNumber());
        } else {
            KSLogger.i(null, logTag, "original rssi is less than -90 or less than from presence rssi after adding device calibration, so reader can't process - Returning from task");
            notifyEngine(KSBLEDallanexDevice, false);
        }


    }

    /**
     * Returns true only when the reader is not skipping VKK, is not LEQ, has notify value 1, and
     * its presence write is no more than 30000 ms old. updatePresenceWriteTimes runs only when the
     * first three hold; if it finds the write older, it stamps the other readers and processing
     * goes on.
     */
    private boolean shouldSkipVkkProcessing(KSBLEDallanexDevice scanRecord, KSReaderNetworkData autoBLEReader) {
        if (scanRecord.isEPAckFlag() || autoBLEReader.getNotifyDoorOpen() == 1) {
            KSLogger.i(null, logTag, "scanRecord.EPAckFlag " + scanRecord.isEPAckFlag() + " and Notify Door Open status : " + autoBLEReader.getNotifyDoorOpen());
            if (autoBLEReader.isVKKReader()) {
                autoBLEReader.setSkipVKKProcessing(true);
            }
        }
        return !(autoBLEReader.isSkipVKKProcessing()
                || autoBLEReader.isLEQReader()
                || autoBLEReader.getNotifyDoorOpen() != 1 || updatePresenceWriteTimes(autoBLEReader));
    }

    /**
     * True while the door is still inside its wait time after opening, unless isDoorOpenedRecently
     * allows a retry; blocking also resets the EPAck failure counter to 0, so retries are allowed
     * again on a later scan.
     */
    private boolean wasDoorRecentlyOpened(KSReaderNetworkData autoBLEReader, KSBLEDallanexDevice KSBLEDallanexDevice) {
        if (((autoBLEReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) >= new Date().getTime())
                && !isDoorOpenedRecently(KSBLEDallanexDevice, autoBLEReader)) {
            autoBLEReader.setEPAckFailedCounter(0);
            return true;
        }
        return false;
    }

    private void updateNotifyDoorOpen(KSBLEDallanexDevice scanRecord, KSReaderNetworkData autoBLEReader, int rssiState) {
        autoBLEReader.setNotifyDoorOpen(getProcessingMode(scanRecord, autoBLEReader, rssiState));
        KSLogger.i(null, logTag, "Notify Door Open Status " + autoBLEReader.getNotifyDoorOpen());
    }

    /**
     * Needs a raw RSSI above -90 and then strictly above the calibrated presence threshold; a
     * reading equal to that threshold is out of range.
     */
    private boolean isRssiInPresenceRange(KSReaderNetworkData autoBLEReader, KSBLEDallanexDevice KSBLEDallanexDevice) {
        boolean isInRange = false;
        if (KSBLEDallanexDevice.getRssi() > -90) {
            calibrateRssi(autoBLEReader, KSBLEDallanexDevice);
            if (KSBLEDallanexDevice.getRssi() > autoBLEReader.getCalibratedPresenceRSSI())
                isInRange = true;
        }
        return isInRange;
    }


    /**
     * On a match, the saved id is reset to 0 after the door-open call, so the same pending tap is
     * served once.
     */
    private boolean processPendingReader(KSReaderNetworkData autoBLEReader, KSBLEDallanexDevice scanRecord) {
        if (KSBLEManager.getInstance().isHomeScreenInFront()) {
            int pendingReaderId = KSAppPreference.getCurrentProcessingReaderId();
            if (autoBLEReader.getReaderId().intValue() == pendingReaderId) {
                KSLogger.i(null, logTag, "onReaderTileClicked : Pending Processing found to be executed for reader " + autoBLEReader.getReaderId());
                autoBLEReader.setVKKGiven(false);
                autoBLEReader.setIntentGiven(true);

                autoBLEReader.setTappedToOpen(true);
                processDoorOpen(autoBLEReader, scanRecord);
                KSAppPreference.saveCurrentProcessingReaderId(0);
                return true;
            }
        }
        return false;
    }

    private boolean isAppTapMode(KSReaderNetworkData autoBLEReader, int modeOfOperation) {
        // APPTAP || APPTAPWITHPIN || APPTAPWITHBIOMETRIC
        if (modeOfOperation == 3
                || modeOfOperation == 4
                || modeOfOperation == 5) { //app tap
            KSLogger.i(null, logTag, "Door Function Mode of operation of reader is APP Tap related: Description - " + autoBLEReader.getReaderId());
            return true;
        }
        return false;
    }


    /**
     * True only for an elevator reader whose flag is set, outside zone 4, and when the door open
     * time plus the wait time is not in the future.
     */
    private boolean isElevatorFlagActive(KSReaderNetworkData autoBLEReader, int rssiState) {
        // Elevator Code
        return autoBLEReader.isElevatorReader() &&
                autoBLEReader.isElevatorReaderFlag() &&
                rssiState != 4 &&
                (autoBLEReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) <= System.currentTimeMillis();
    }


    private void notifyEngine(KSBLEDallanexDevice dallanexDevice, boolean isTappedDevice) {
        KSBLEServiceEngine.getInstance().handleDallanexDevice(dallanexDevice, isTappedDevice);
    }

    /**
     * Tapped-to-open is cleared first and set again only in zone 4; zone 0 matches no case and
     * does nothing more.
     */
    private void handleReaderState(int rssiState, KSReaderNetworkData autoBLEReader, KSBLEDallanexDevice bleDallanexDevice) {
        KSLogger.i(null, logTag, "Processing Door");
        autoBLEReader.setTappedToOpen(false);
        switch (rssiState) {
            case 1: {
                KSLogger.d(null, logTag, "Reader RSSI State - PRESENCE");
                autoBLEReader.setReaderZone(1);
                notifyEngine(bleDallanexDevice, false);
                break;
            }
            case 2: {
                KSLogger.d(null, logTag, "Reader RSSI State - FAST SCAN");
                autoBLEReader.setReaderZone(2);

                if (autoBLEReader.isVKKReader() && !autoBLEReader.isSkipVKKProcessing()) {
                    KSBLEServiceDataModel.getInstance().setIsVKKReader(true);

                    // Within 5000 ms of the last presence write, presence is written again only if
                    // the data model reports VKK given; after 5000 ms it is written with VKK given
                    // cleared. A write exactly 5000 ms old does neither.
                    if ((autoBLEReader.getPresenceWriteTime() + 5000) > System.currentTimeMillis() && KSBLEServiceDataModel.getInstance().isIsVKKGiven()) {
                        autoBLEReader.setVKKGiven(true);
                        writePresence(autoBLEReader, bleDallanexDevice);
                    } else if ((autoBLEReader.getPresenceWriteTime() + 5000) < System.currentTimeMillis()) {
                        autoBLEReader.setVKKGiven(false);
                        writePresence(autoBLEReader, bleDallanexDevice);
                    }

                } else if (autoBLEReader.isLEQReader()) {
                    KSLogger.i(null, logTag, "LEQ - Writing presence - For Reader : " + autoBLEReader.getReaderId());
                    writePresence(autoBLEReader, bleDallanexDevice);
                }
                break;
            }
            case 3: {
                KSLogger.d(null, logTag, "Reader RSSI State - ACTION");
                KSBLEServiceDataModel.getInstance().setIsVKKReader(false);
                KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);
                // On a device whose model is "pixel", this means an action-zone reading opens the
                // door only if another came less than 1800 ms before it.
                if (!KSUserPreferenceUtil.isPixelActionZoneCheckDisabled() && android.os.Build.MODEL.equalsIgnoreCase("pixel") && (autoBLEReader.getLastActionRSSITime() + 1800) < System.currentTimeMillis()) {
                    // On Pixel devices, skip the action zone when the previous action RSSI is older than 1.8 seconds

                    KSLogger.i(null, logTag, "No action required to be taken in Action Zone");

                } else {
                    processDoorOpen(autoBLEReader, bleDallanexDevice);
                }

                // Stamped whether or not the door was opened, so the next Pixel reading is
                // measured from this one.
                autoBLEReader.setLastActionRSSITime(System.currentTimeMillis());

                break;
            }
            case 4: {
                KSLogger.d(null, logTag, "Reader RSSI State - SURE SHOT");

                // A VKK reader in zone 4 with notify value 1 does not open while its presence
                // write is inside the door wait time; the flag cleared here stays cleared.
                if (autoBLEReader.isVKKReader() && !autoBLEReader.isSkipVKKProcessing() && autoBLEReader.getNotifyDoorOpen() == 1) {
                    autoBLEReader.setVKKGiven(false);
                    if ((autoBLEReader.getPresenceWriteTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) > System.currentTimeMillis()) {
                        return;
                    }
                }

                KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);
                autoBLEReader.setTappedToOpen(true);

                autoBLEReader.setLastActionRSSITime(System.currentTimeMillis());
                processDoorOpen(autoBLEReader, bleDallanexDevice);

                break;
            }
        }
    }

    /**
     * Counts an EPAck failure when a retry falls in the 1 to 3 second window; after two such
     * failures isDoorOpenedRecently returns false. An exception in that check is logged and the
     * connection is still started.
     */
    private void processDoorOpen(KSReaderNetworkData autoBLEReader, KSBLEDallanexDevice KSBLEDallanexDevice) {

        try {
            if (isDoorOpenedRecently(KSBLEDallanexDevice, autoBLEReader)) {
                KSLogger.i(null, logTag, "Door Process : opened this door in last 1 sec but EPAckflag is false. - " + autoBLEReader.getReaderId());
                autoBLEReader.setEPAckFailedCounter(autoBLEReader.getEPAckFailedCounter() + 1);
            }
        } catch (Exception e) {
            KSLogger.exception(null, logTag, e);
        }


        // The start processing time is set before connectDevice is called.
        markGattProcessingStart(KSBLEDallanexDevice);
        // Establish Gatt Connection with that reader

        KSBLEServiceEngine.getInstance().connectDevice(KSBLEDallanexDevice);

    }

    /**
     * Same EPAck counting as processDoorOpen, but the reader's notify value is forced to 1 before
     * connecting, so shouldSkipVkkProcessing treats later scans as presence-written.
     */
    private void writePresence(KSReaderNetworkData autoBLEReader, KSBLEDallanexDevice bleDallanexDevice) {

        try {
            if (isDoorOpenedRecently(bleDallanexDevice, autoBLEReader)) {
                KSLogger.i(null, logTag, "Door Process - opened this door in last 1 sec but EPAck Flag is false - " + autoBLEReader.getReaderId());
                autoBLEReader.setEPAckFailedCounter(autoBLEReader.getEPAckFailedCounter() + 1);
            }
        } catch (Exception e) {
            KSLogger.exception(null, logTag, e);
        }
        autoBLEReader.setNotifyDoorOpen(1);

        KSBLEUtil.updateReaderRssi(autoBLEReader.getVObjectID(), bleDallanexDevice.getRssi());

        markGattProcessingStart(bleDallanexDevice);
        // Establish Gatt Connection with that reader
        KSBLEServiceEngine.getInstance().connectDevice(bleDallanexDevice);

        KSBLEUtil.updateReaderRssi(autoBLEReader.getVObjectID(), bleDallanexDevice.getRssi());
    }

    private void markGattProcessingStart(KSBLEDallanexDevice KSBLEDallanexDevice) {
        long startProcessingTime = System.currentTimeMillis();
        KSLogger.i(null, "Reader - Processing", "Start Gatt Processing " + startProcessingTime + " Reader : " + KSBLEDallanexDevice.getReaderId());
        KSBLEDallanexDevice.setStartProcessingTime(startProcessingTime);
    }


    /**
     * Example: door opened at T with no EPAck flag and counter 1; now T+1500 gives true, while
     * T+999, T+3000 or a counter of 2 give false.
     */
    private boolean isDoorOpenedRecently(KSBLEDallanexDevice KSBLEDallanexDevice, KSReaderNetworkData autoBLEReader) {
        // True when the EPAck flag is not set, fewer than 2 failures were counted and the door opened 1 to 3 seconds ago
        if (!KSBLEDallanexDevice.isEPAckFlag()) {
            if (autoBLEReader.getEPAckFailedCounter() >= 2) {
                return false;
            } else if (((autoBLEReader.getDoorOpenTime() + 1000) <= (new Date()).getTime()) &&
                    (autoBLEReader.getDoorOpenTime() + 3000) > (new Date()).getTime()) {

                return true;
            }
        }

        return false;
    }


    /**
     * Example: Tx power -4 and device calibration -2 give reader sensitivity -6. A setting of 3
     * with the phone hook off becomes -2, so the offset is -8, and a presence RSSI of -70
     * calibrates to -78. Any exception leaves the previous calibrated values in place.
     */
    private void calibrateRssi(KSReaderNetworkData activeBLEReader, KSBLEDallanexDevice KSBLEDallanexDevice) {

        KSLogger.i(null, logTag, "Reset RSSI according to device settings");

        try {
            KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
            int readerSensitivity = (KSBLEDallanexDevice.getTxPower() +
                    (serviceDataModel.getDeviceCalibration()));

            KSLogger.i(null, logTag, "Scan Record Tx Power : " + KSBLEDallanexDevice.getTxPower() + " + And API Device Calibration : " + serviceDataModel.getDeviceCalibration() + " - Reader Sensitivity - " + readerSensitivity);

            int deviceSensitivity = KSUserPreferenceUtil.getDeviceSensitivity();

            KSLogger.i(null, logTag, "Device Sensitivity of AppSettings - " + deviceSensitivity);
            if (isGarageReader(activeBLEReader)) {
                deviceSensitivity = 0;
                KSLogger.i(null, logTag, "Set Device Sensitivity to 0 for GarageReaderLoopType");
            }

            // The hook-off and in-pocket adjustments never both apply; the pocket one also needs
            // no NC BLE intent and a device calibration of -3 or more.
            if (serviceDataModel.isPhoneHookOff()) {
                KSLogger.i(null, logTag, "Added Phone Hook Calibration Factor - -5 Into Device Sensitivity - " + deviceSensitivity);
                deviceSensitivity -= 5;
            } else if (serviceDataModel.isIsPhoneInPocket()) {
                if (!activeBLEReader.getNCBLEIntentRequired()) {
                    if (serviceDataModel.getDeviceCalibration() >= -3) {
                        KSLogger.i(null, logTag, "Added Pocket Calibration Factor - -3 Into Device Sensitivity - " + deviceSensitivity);
                        deviceSensitivity -= 3;
                    }
                }
            }


            // Below Lollipop the device sensitivity is raised to no less than -8.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP && deviceSensitivity < -8) {
                KSLogger.i(null, logTag, "Set Device Sensitivity to - -8 As Device SDK Version is less than LOLLIPOP and Device Sensitivity is less than ANDROID KITKAT CALIBRATION MAX FACTOR - " + deviceSensitivity);
                deviceSensitivity = -8;
            }


            int baseSensitivity = readerSensitivity + deviceSensitivity;


            KSLogger.i(null, logTag, "Final Base Sensitivity - readerSensitivity + deviceSensitivity : " + baseSensitivity);


            KSLogger.i(null, logTag, "Before Calibration : Presence RSSI - " + activeBLEReader.getPresenceRssi() + " Fast Scan RSSI - " + activeBLEReader.getFastScanRssi() + " Action RSSI - " + activeBLEReader.getActionRssi());
            // Presence and fast-scan thresholds get the same offset; only the action threshold
            // also adds the reader-type factor.
            activeBLEReader.setCalibratedPresenceRSSI(activeBLEReader.getPresenceRssi() + (
                    readerSensitivity + deviceSensitivity));
            activeBLEReader.setCalibratedFastScanRSSI(activeBLEReader.getFastScanRssi() + (readerSensitivity + deviceSensitivity));

            int readerTypeCalibrationFactor = getRssiAdjustment(activeBLEReader.getReaderType(), KSBLEDallanexDevice.isAllRadarSupported());

            activeBLEReader.setCalibratedActionRSSI(activeBLEReader.getActionRssi() + (readerSensitivity + deviceSensitivity) + readerTypeCalibrationFactor);

            KSLogger.i(null, logTag, "After Calibration : Presence RSSI - " + activeBLEReader.getCalibratedPresenceRSSI() + " Fast Scan RSSI - " + activeBLEReader.getCalibratedFastScanRSSI() + " Action RSSI - " + activeBLEReader.getCalibratedActionRSSI());

        } catch (Exception e) {
            KSLogger.exception(null, logTag, e);
        }


    }

    /**
     * Zero when bit 0x20000000 of readerType is set or radar is not fully supported; otherwise 4
     * per step of bits 0x600: 0 gives 0, 512 gives 4, 1024 gives (512/512)+1=2 times 4 = 8, and
     * 1536 gives 12.
     */
    private int getRssiAdjustment(int readerType, boolean allRadarSupported) {

        int isBluetoothReader = 0x20000000 & readerType;
        int readerTypeCalibrationFactor = 0;
        if (isBluetoothReader != 0x20000000) {
            if (allRadarSupported == true) {
                int blueToothBits = 0x600 & readerType;
                switch (blueToothBits) {
                    case 0:
                        readerTypeCalibrationFactor = 0;
                        break;
                    case 512:
                        readerTypeCalibrationFactor = 4;
                        break;
                    default:
                        readerTypeCalibrationFactor = 0;
                        try {
                            int multiplier = (((blueToothBits - 512) / 512)) + 1;
                            readerTypeCalibrationFactor = multiplier * 4;
                        } catch (Exception e) {

                        }
                        break;
                }
            }
        }


        return readerTypeCalibrationFactor;

    }

    private boolean isGarageReader(KSReaderNetworkData autoBLEReader) {
        if (KSBLEServiceHelper.isReaderType320(autoBLEReader) || KSBLEServiceHelper.isReaderType352(autoBLEReader)) {
            return true;
        }
        return false;
    }


    /**
     * The 30000 ms gap is checked against the previous scan time before that time is overwritten;
     * swapping the order would never reset the elevator flags.
     */
    private void updateScanTime(KSReaderNetworkData autoBLEReader) {
        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
        if (serviceDataModel.getLastReaderScanTime() + 30000L < System.currentTimeMillis()) {
            KSLogger.i(null, logTag, "Reset Elevator Flags");
            resetElevatorFlags();
        }
        serviceDataModel.setLastReaderScanTime(System.currentTimeMillis());
        serviceDataModel.setLastScanReaderId(autoBLEReader.getReaderId());
        KSAppPreference.setGeofenceEntryTime(System.currentTimeMillis());
    }

    private void resetElevatorFlags() {

        List<KSReaderNetworkData> readerList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (readerList != null && readerList.size() > 0) {
            for (KSReaderNetworkData autoBLEReader : readerList) {
                if (autoBLEReader.isElevatorReader()) {
                    KSLogger.i(null, logTag, "Reset Elevator Flags for Reader - " + autoBLEReader.getReaderId());
                    autoBLEReader.setElevatorReaderFlag(false);
                    autoBLEReader.setElevatorCounter(0);
                }
            }
        }


    }


    /**
     * Returns 2 for elevator, automatic or intent-given readers, and when the scan has no hardware
     * processing and is not an LEQ reading below zone 4. Example: an LEQ reader in zone 3 without
     * any of these flags gives 1, and the same reader in zone 4 gives 2.
     */
    private int getProcessingMode(KSBLEDallanexDevice scanRecord, KSReaderNetworkData autoBLEReader, int rssiState) {
        boolean processinfForProperDevices = (scanRecord.isHardwareProcessing() || (rssiState != 4 &&
                autoBLEReader.isLEQReader())) ? false : true;

        if (autoBLEReader.isElevatorReader()
                || autoBLEReader.isAutomaticReader()
                || processinfForProperDevices
                || autoBLEReader.isIntentGiven()) {
            return 2;
        }
        else {
            return 1;
        }
    }


    /**
     * When this reader's presence write is more than 30000 ms old, every other reader in the list
     * gets its presence write time set to now and true is returned. This reader's own time is not
     * touched here.
     */
    private boolean updatePresenceWriteTimes(KSReaderNetworkData autoBLEReader) {
        boolean isPresenceProcessingAllowed = false;
        if ((autoBLEReader.getPresenceWriteTime() + 30000L) < System.currentTimeMillis()) {
            isPresenceProcessingAllowed = true;
            List<KSReaderNetworkData> readerList = null;

            if (KSBLEServiceDataModel.getInstance() != null) {
                readerList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
            }

            if (readerList != null) {
                for (KSReaderNetworkData reader : readerList) {
                    if (!reader.getReaderId().equals(autoBLEReader.getReaderId())) {
                        reader.setPresenceWriteTime(new Date().getTime());
                    }
                }
            }

        }
        return isPresenceProcessingAllowed;
    }

    /**
     * Example with action -60, fast scan -70, presence -80: RSSI -50 or more gives 4, -55 gives 3,
     * -65 gives 2, -75 gives 1, and -85 gives 0.
     */
    private int getReaderRssiState(int rssi, KSReaderNetworkData autoBLEReader) {
        int rssiState = 0;
        if (rssi >= (autoBLEReader.getCalibratedActionRSSI() + 10)) {
            rssiState = 4;
            KSLogger.i(null, logTag, "Reader RSSI STATE : SURE_SHOT");
        } else if (rssi >= autoBLEReader.getCalibratedActionRSSI()) {
            rssiState = 3;
            KSLogger.i(null, logTag, "Reader RSSI STATE : ACTION");
        } else if (rssi >= autoBLEReader.getCalibratedFastScanRSSI()) {
            rssiState = 2;
            KSLogger.i(null, logTag, "Reader RSSI STATE : FAST_SCAN");
        } else if (rssi >= autoBLEReader.getCalibratedPresenceRSSI() &&
                rssi <= autoBLEReader.getCalibratedFastScanRSSI()) {
            KSLogger.i(null, logTag, "Reader RSSI STATE : PRESENCE");
            rssiState = 1;
        }
        return rssiState;
    }

    /**
     * The list from the data model takes precedence, and the stored preference list is used only
     * when it is null; an empty list means not enabled.
     */
    private boolean isHandsFreeEnabled(KSReaderNetworkData bleReader) {
        List<Integer> apiHandsFreeList = KSBLEServiceDataModel.getInstance().getHandsFreeEnableInstIdList();
        if (apiHandsFreeList == null) {
            apiHandsFreeList = KSUserPreferenceUtil.getHandsFreeInstIds();
        }
        return (apiHandsFreeList != null && apiHandsFreeList.size() > 0 && apiHandsFreeList.contains(bleReader.getCompanyID()));
    }

    /**
     * Both the residential hands-free setting and the reader's company being enabled are required.
     */
    private boolean isHandsFreeSupported(KSReaderNetworkData autoBLEReader) {
        if (KSAppPreference.isHandfreeSupportedForResidential()) {
            KSLogger.i(null, logTag, "Hands Free Processing is enabled for Residential Enterprise");
            if (isHandsFreeEnabled(autoBLEReader)) {
                return true;
            }
        } else {
            KSLogger.i(null, logTag, "Hands Free Processing is not enabled for Residential Enterprise");
        }
        return false;
    }
}
