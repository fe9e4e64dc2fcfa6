/*
 * Drives an unlock of a scanned Telmetia platinum lock and reports how it ended. process keeps the
 * device, clears a stale door-opened flag on its reader, asks KSOfflineLockPresenter to unlock
 * with this object as the callback, marks the engine connection pending and notes the start time.
 * success and failure are that callback. Whichever runs first while mIsCompleted is false clears
 * the pending flag, restarts the engine timers and sets mIsCompleted, after which later calls only
 * log. Success also stamps the door-open time, hands the device to the engine and may play a
 * sound, while failure sends an error model to listeners.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSBLETelmetiaProcessor implements KSTelmetiaUnlockCallback, KSBLEDeviceProcessor {

    private static final String logTag = KSBLETelmetiaProcessor.class.getName();
    /**
     * Set by the first success or failure callback that acts; while it is true, both callbacks
     * skip their work.
     */
    private boolean mIsCompleted;
    private KSBLETelmetiaDevice bleDevice;
    /**
     * Boxed start time in milliseconds, written when the unlock is requested and read by
     * logElapsedTime.
     */
    private Long mStartTime;

    @Override
    public void process(KSBLEDevice scannedDevice){
        if(scannedDevice instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice telmetiaDevice = (KSBLETelmetiaDevice) scannedDevice;
            if(telmetiaDevice.getTelmetiaDevice() instanceof AlPlatinumDevice) {
                this.bleDevice = telmetiaDevice;
                AlPlatinumDevice platinumDevice = this.bleDevice.getTelmetiaDevice();
                KSReaderNetworkData reader = this.bleDevice.getAuthorizeReader();
                if(reader.isDoorOpenedStatusNotified()) {
                    // A door-opened notice older than 4000 ms is cleared: with the door opened at
                    // 10000 and process running at 14500 it is cleared, while at 13000 it stays
                    // set.
                    if (System.currentTimeMillis() - reader.getDoorOpenTime() > 4000L) {
                        reader.setDoorOpenedStatusNotified(false);
                    }
                }

                KSLogger.i(null, logTag, "Process " + "Telmetia Reader : " + "Reader Id " + scannedDevice.getReaderId() + " Reader RSSI : " + scannedDevice.getRssi());
                (new KSOfflineLockPresenter()).unlockDevice(platinumDevice, this);
                // Set only after the unlock request is issued; success and failure are where it is
                // cleared again.
                KSBLEServiceEngine.getInstance().setConnectionPending(true);
                mStartTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public synchronized void success() {
        KSLogger.i(null, logTag, "Unlock Telmetia Lock : " + "successfully");
        if (!mIsCompleted) {
            KSLogger.d(null, logTag, "Execute success Callback : " + "mIsCompleted - " + mIsCompleted);
            logElapsedTime();
            // This timestamp is what process later compares against the 4000 ms window.
            bleDevice.getAuthorizeReader().setDoorOpenTime(System.currentTimeMillis());
            KSBLEServiceEngine.getInstance().handleTelmetiaDevice(bleDevice, true);
            KSBLEServiceEngine.getInstance().setConnectionPending(false);
            resetEngine();
            // Runs after the engine reset and only on the success path; failure plays nothing.
            playNotification(3);
            mIsCompleted = true;
        }
    }

    @Override
    public synchronized void failure(String xmlMessage) {
        KSLogger.i(null, logTag, "Unlock Telmetia Lock : " + "Failure");
        logElapsedTime();
        if (!mIsCompleted) {
            KSLogger.d(null, logTag, "Execute Failure Callback : " + "mIsCompleted - " + mIsCompleted);
            KSBLEServiceEngine.getInstance().setConnectionPending(false);
            KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
            readerErrorModel.setErrorMessage(xmlMessage);
            // Error code 8 is the value sent to listeners for an Telmetia unlock failure.
            readerErrorModel.setErrorCode(8);
            KSBLEManager.getInstance().notifyState(readerErrorModel);
            resetEngine();
            mIsCompleted = true;
        }
    }

    private void resetEngine() {
        // Both completion paths share this restart with the same two values.
        KSBLEServiceEngine.getInstance().restartTimers(10L, 200L);
    }

    private void logElapsedTime() {
        // Difference in milliseconds narrowed to int; a start at 1000 and a callback at 3500 logs
        // 2500.
        int timeElapsed = (int)(System.currentTimeMillis() - mStartTime);
        KSLogger.i(null, "Reader - Processing", "Total time taken in unlocking telmetia lock " + " Reader : " + bleDevice.getReaderNumber()
                + " in milliseconds is - " + timeElapsed);
    }

    private void playNotification(final int code) {
        // Skipped while the phone hook is off; otherwise the sound plays on its own thread, so the
        // synchronized callback returns without waiting for it.
        if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KSMediaNotificationManager.getInstance().playNotification(DallanexManager.getInstance().getAppContext(), code);
                }
            }).start();

        }
    }
}
