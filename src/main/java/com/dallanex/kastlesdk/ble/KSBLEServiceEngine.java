package com.dallanex.kastlesdk.ble;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Build;

import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor;
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaTappedBuilder;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDallanexTappedBuilder;
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSBluetoothGattManager;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.process.KSReaderProcessTimerTask;
import com.dallanex.kastlesdk.ble.process.KSReaderScanTimerTask;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Timer;

/**
 * Process-wide singleton that owns the scan and process timers and the scan and GATT managers;
 * public methods synchronize on this instance so that timer and manager state change together.
 */
public class KSBLEServiceEngine {

    private static KSBLEServiceEngine instance;
    private static final String logTag = KSBLEServiceEngine.class.getCanonicalName();

    private Timer scanTimer;
    private Timer processTimer;
    private KSReaderScanTimerTask scanTask;
    private KSReaderProcessTimerTask processTask;
    private KSBluetoothScanManager scanManager;
    private KSBluetoothGattManager gattManager;
    private boolean connectionPending;

    /**
     * Double-checked locking; the instance field is not volatile.
     */
    public static KSBLEServiceEngine getInstance() {
        if (instance == null) {
            synchronized (KSBLEServiceEngine.class) {
                if (instance == null) {
                    instance = new KSBLEServiceEngine();
                }
            }
        }
        return instance;
    }

    private KSBLEServiceEngine() {
    }

    /**
     * New Timer threads are created on every call while the old ones are never cancelled here; the
     * managers are created once and kept until shutdown.
     */
    private synchronized void initTimers() {

        scanTimer = new Timer();
        processTimer = new Timer();

        if (scanManager == null) {
            scanManager = new KSBluetoothScanManager();
        }
        if (gattManager == null) {
            gattManager = new KSBluetoothGattManager();
        }
    }

    /**
     * start the engine. This is the initial setup of the engine.
     * This will schedule both scan/process tasks.
     */
    public synchronized void startEngine() {

        // Nothing is scheduled unless the service has marked itself running, so a late call after
        // onDestroy does not restart timers.
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {

            // Existing tasks are cancelled before the timers are replaced, so tasks on the
            // previous timers do not keep firing.
            cancelTasks();
            initTimers();
            refreshScanCallback();
            // The scan starts at once and processing starts 200 ms later, then repeats every 200
            // ms.
            scheduleScanTask(0L);
            scheduleProcessTask(200L);

            // initial update
            KSBLEServiceDataModel.getInstance().setLastStepDetectedTime(System.currentTimeMillis());
            if (KSUserPreferenceUtil.isModeTwo()) { // step detector will only run in mode two/low power mode
                KSBLEServiceDataModel.getInstance().setLowPowerModeScanningTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * This method will restart both scanning and process tasks
     * This can be called on movement detection.
     */
    public void restartScanning() {
        // Not synchronized itself; restartTimers takes the lock and re-checks that the service is
        // running.
        refreshScanCallback();
        restartTimers(0L, 200L);
    }

    /**
     * This will schedule scan task as timer task
     *
     * @param waitingTime wait time before starting it
     */
    private synchronized void scheduleScanTask(long waitingTime) {
        // Scheduling a task on a cancelled Timer throws IllegalStateException; the null check
        // covers only timers released by releaseTimers.
        if (scanTimer != null) {
            scanTask = new KSReaderScanTimerTask();
            // One-shot scan task; each run has to be rescheduled through restartScanTask.
            scanTimer.schedule(scanTask, waitingTime);
        } else {
            KSLogger.i(null, logTag, "Scheduling reader scanning failed as null timer instance");
        }
    }

    /**
     * this method will schedule the process task which process
     * scanned device information and take appropriate action.
     *
     * @param waitingTime wait time before starting it
     */
    private synchronized void scheduleProcessTask(long waitingTime) {
        if (processTimer != null) {
            processTask = new KSReaderProcessTimerTask();
            // Fixed-rate scheduling tries to catch up on missed runs, so a stalled process task
            // can fire several times in quick succession.
            processTimer.scheduleAtFixedRate(processTask, waitingTime, 200L);
        } else {
            KSLogger.i(null, logTag, "Scheduling reader processing failed as null timer instance");
        }
    }

    /**
     * Restart both process and scanning task
     *
     * @param scanWaitingTime    scanning task will wait for specific time before restarting
     * @param processWaitingTime process task will wait for specific time before restarting
     */
    public synchronized void restartTimers(long scanWaitingTime, long processWaitingTime) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            restartScanTask(scanWaitingTime);
            restartProcessTask(processWaitingTime);
        }
    }

    /**
     * restart scanning task after a specific waiting time, which will be different from one execution to another.
     *
     * @param waitingTime wait time before starting it
     */
    public synchronized void restartScanTask(long waitingTime) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            //cancel/close existing task and then re-schedule
            if (this.scanTask != null) {
                // A cancelled TimerTask cannot be scheduled again, so a new task instance is
                // always created.
                this.scanTask.cancel();
            }

            this.scheduleScanTask(waitingTime);
        }
    }

    /**
     * restart process task after a specific waiting time, which will be different from one execution to another.
     *
     * @param waitingTime wait time before starting it
     */
    public synchronized void restartProcessTask(long waitingTime) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            //cancel/close existing task and then re-schedule
            if (this.processTask != null) {
                this.processTask.cancel();
            }

            this.scheduleProcessTask(waitingTime);
        }
    }

    /**
     * Cancel both process and scan timer task
     */
    private synchronized void cancelTasks() {
        // cancel existing tasks
        if (this.scanTask != null) {
            scanTask.cancel();
        }
        if (this.processTask != null) {
            processTask.cancel();
        }
    }

    /**
     * cancel or un-schedule both process/scan task
     */
    private synchronized void releaseTimers() {
        // Cancelling a timer ends its thread; the fields are set to null so scheduling logs a
        // failure instead of using a dead timer.
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
            scanTask = null;
        }
        if (processTimer != null) {
            processTimer.cancel();
            processTimer = null;
            processTask = null;
        }

        // Resetting connection pending using single point
        this.setConnectionPending(false);
    }

    /**
     * Stop BLE Service Engine as well sync failed geofence events
     */
    public synchronized void stopAll() {
        // Tasks are cancelled while the timers are kept, so restartTimers can schedule on them
        // again.
        cancelTasks();
        stopScanning();

        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        KSGeofenceUtil.retryFailedEntryExits();
    }

    // Default scan time calculation
    public synchronized int ensureDefaultScanTime() {
        int scanTime = KSBLEServiceDataModel.getInstance().getDefaultScanTime();
        // Zero means unset: the default is 8000 ms, or 2000 ms below API 24, and is stored so
        // later calls return it.
        if (scanTime == 0) { // if default scan time is not set, initialize it
            scanTime = 8000;
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                scanTime = 2000;
            }

            updateDefaultScanTime(scanTime);
        }
        return scanTime;
    }

    public synchronized void adjustScanTimeForScreen() {
        // in case have to reduce scan time below API 24, then this code needs to add.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) { // scan time will change upon screen actions
            // need to adjust scan time based on the mode and screen action
            if (KSUserPreferenceUtil.isModeTwo() && KSBLEServiceDataModel.getInstance().getDeviceScreenActionOnTime() + 2000L >
                    System.currentTimeMillis()) { // very recent screen on event
                updateDefaultScanTime(3000);
            } else {
                updateDefaultScanTime(8000);
            }
        }
    }

    /**
     * Use quick scan timer
     */
    public synchronized void useQuickScan() {
        // Below API 24 quick scan does nothing and the 2000 ms default stays in effect.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateDefaultScanTime(3000);
        }
    }

    private synchronized void updateDefaultScanTime(int timeValue) {
        KSBLEServiceDataModel.getInstance().setDefaultScanTime(timeValue);
    }

    /**
     * start scanning
     *
     * @return scanning started or not
     */
    public synchronized boolean startScanning() {
        KSLogger.i(null, logTag, "Start Scanning");
        boolean scanningStarted = false;
        // No scan starts while a connection is pending, so scanning does not run during a GATT
        // connection.
        if (scanManager != null && !isConnectionPending()) {
            scanningStarted = scanManager.startScanning();
            KSLogger.i(null, logTag, scanningStarted ? "Started Scanning" : "Failed to start scanning");
        }
        return scanningStarted;
    }

    /**
     * stop scanning
     *
     * @return scanning stopped or not
     */
    public synchronized boolean stopScanning() {

        KSLogger.i(null, logTag, "Stop scanning");
        boolean scanningStopped = false;

        if (scanManager != null) {
            scanningStopped = scanManager.stopScanning();
            KSLogger.i(null, logTag, scanningStopped ? "Stopped Scanning" : "Failed to stop scanning");
        }
        return scanningStopped;
    }

    /**
     * Stop scanning on a separate thread.
     */
    private void stopScanningAsync() {
        // A separate thread is used because connectDevice still holds the lock; this thread stops
        // the scan only after connectDevice returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (KSBLEServiceEngine.this) {
                    if (scanManager != null) {
                        scanManager.stopScanning();
                    }
                }
            }
        }).start();
    }

    /**
     * This is a wrapper manager which will stop both scanning mode execution (either scan by filter or scan all)
     *
     * @return stopped or not
     */
    public synchronized boolean stopAllScanning() {
        KSLogger.i(null, logTag, "Stop scanning");
        boolean scanningStopped = false;

        if (scanManager != null) {
            scanningStopped = scanManager.stopScanningFromTimer();
            KSLogger.i(null, logTag, scanningStopped ? "Stopped All Scanner Scanning" : "Not Stopped All Scanner Scanning");
        }
        return scanningStopped;
    }

    /**
     * This is the connection method for both KSBLEDallanexDevice and KSBLETelmetiaDevice readers
     *
     * @param device device details
     */
    public synchronized void connectDevice(KSBLEDevice device) {

        // Check connection & other ongoing processes
        if (isConnectionPending()) {
            KSLogger.i(null, logTag, "Gatt Connection already exists. Returning from task");
            return;
        }

        // Tasks are cancelled before connecting so the process task does not start a second
        // connection.
        cancelTasks();

        // stop scanning
        stopScanningAsync();

        // process device
        boolean isConnectionInitiated = false;
        // For Dallanex devices the connection counts as initiated only when a GATT manager exists.
        if (device.getDeviceType().equals("DALLANEX")) {

            if (gattManager != null) {
                gattManager.connect(device);
                isConnectionInitiated = true;
            }

        } else if (device.getDeviceType().equals("TELMETIA")) {
            new KSBLETelmetiaProcessor().process(device);
            isConnectionInitiated = true;
        }

        // restart timer in case connection is not initiated
        if (!isConnectionInitiated) {
            KSLogger.i(null, logTag, "Connection request not triggered. Scheduling Timers...");
            KSBLEServiceEngine.getInstance().restartTimers(10L, 200L);
        }
    }

    /**
     * This method will connect device once the user tap the reader from the notification or reader list.
     */
    synchronized void onReaderTapped(KSBLEReaderModel tappedReader) {
        // Taps are ignored when the engine is shut down, that is when the managers are null.
        if (scanManager != null && gattManager != null) {
            // find corresponding scanning device
            KSBLEDevice scannedDevice = KSBLEServiceDataModel.getInstance().getScanningDeviceFromMapping(tappedReader.getReaderId());

            // build tapped device from scanned device (other device types connect using the scanned device)
            KSBLEDevice tappedDevice = scannedDevice;
            // Devices that are neither Dallanex nor Telmetia connect with the scanned device itself;
            // a reader with no scanned device is ignored.
            if (scannedDevice != null) {
                if (scannedDevice.getDeviceType().equals("DALLANEX")) {
                    KSBLEDallanexTappedBuilder dallanexTappedBuilder = new KSBLEDallanexTappedBuilder();
                    tappedDevice = dallanexTappedBuilder.buildTappedDeviceInstance(scannedDevice);
                } else if (scannedDevice.getDeviceType().equals("TELMETIA")) {
                    KSBLETelmetiaTappedBuilder telmetiaTappedBuilder = new KSBLETelmetiaTappedBuilder();
                    tappedDevice = telmetiaTappedBuilder.buildTappedDeviceInstance(scannedDevice);
                }
            }

            // connecting device
            if (tappedDevice != null) {
                this.connectDevice(tappedDevice);
            }
        }
    }

    /**
     * Shutdown KSBLEProcessor. Stop scanning/connection and dispose all the objects.
     */
    synchronized void shutdown() {
        releaseTimers();
        if (scanManager != null) {
            scanManager.release();
            scanManager = null;
        }
        if (gattManager != null) {
            gattManager.release();
            gattManager = null;
        }
        this.connectionPending = false;
    }

    public synchronized void disconnectGatt() {
        if (gattManager != null) {
            gattManager.closeGattIfActive();
        }
    }

    public synchronized boolean isConnectionPending() {
        return this.connectionPending;
    }

    public synchronized void setConnectionPending(boolean connectionPending) {
        this.connectionPending = connectionPending;
    }

    /**
     * Handle Device Detected
     *
     * @param device         device
     * @param isConnectAllow connection allow or not
     */
    public synchronized void handleDevice(KSBLEDevice device, boolean isConnectAllow) {
        if (device != null) {
            if (device instanceof KSBLEDallanexDevice) {
                handleDallanexDevice((KSBLEDallanexDevice) device, isConnectAllow);
            } else if (device instanceof KSBLETelmetiaDevice) {
                handleTelmetiaDevice((KSBLETelmetiaDevice) device, isConnectAllow);
            }
        } else { // Device is null, pass it on to the manager
            KSBLEManager.getInstance().handleDeviceDetected(device, isConnectAllow);
        }
    }

    /**
     * Handle a detected KSBLETelmetiaDevice
     *
     * @param telmetiaDevice scanned telmetia device
     * @param isConnectAllow connection allow or not
     */
    public void handleTelmetiaDevice(KSBLETelmetiaDevice telmetiaDevice, boolean isConnectAllow) {
        KSReaderNetworkData respondedReader = telmetiaDevice.getAuthorizeReader();
        if (respondedReader != null) {
            try {
                // zone 3 uses an offset of 10 RSSI above the action RSSI
                if (telmetiaDevice.getRssi() > respondedReader.getActionRssi() + 10) { // range 3 RSSI greater than 5/action RSSI
                    respondedReader.setReaderZone(3);
                } else if (telmetiaDevice.getRssi() >= respondedReader.getActionRssi()) { // range 5, RSSI HIT
                    respondedReader.setReaderZone(5);
                } else if (telmetiaDevice.getRssi() >= respondedReader.getFastScanRssi()) { // range 2, RSSI AROUND
                    respondedReader.setReaderZone(2);
                } else if (telmetiaDevice.getRssi() < respondedReader.getFastScanRssi()) { // range 1, RSSI FAR
                    respondedReader.setReaderZone(1);
                }
                // Unlike the Dallanex path, the manager is not notified when zone calculation
                // throws.
                KSBLEManager.getInstance().handleDeviceDetected(telmetiaDevice, isConnectAllow);
            } catch (Exception e) {
                KSLogger.exception(null, logTag, e);
            }
        }
    }

    /**
     * Handle a detected KSBLEDallanexDevice
     *
     * @param dallanexDevice   scanned dallanex device
     * @param isConnectAllow connection allow or not
     */
    public void handleDallanexDevice(KSBLEDallanexDevice dallanexDevice, boolean isConnectAllow) {
        KSReaderNetworkData respondedReader = dallanexDevice.getAuthorizeReader();
        if (respondedReader != null) {

            // connection is not allowed if the device disallows it or the LEQ reader credentials are not written
            if ((isConnectAllow && !dallanexDevice.isConnectionEnabled()) || (isConnectAllow && respondedReader.isLEQReader() && !respondedReader.isCredentialsWritten())) {
                isConnectAllow = false;
            }

            // The written flag is consumed on every detection, so an LEQ reader is allowed one
            // connection attempt per credential write.
            respondedReader.setCredentialsWritten(false);

            try {
                // zone 3 uses an offset of 10 RSSI above the calibrated action RSSI
                if (dallanexDevice.getRssi() > respondedReader.getCalibratedActionRSSI() + 10) { // range 3 RSSI greater than 5/calibrated action RSSI
                    respondedReader.setReaderZone(3);
                } else if (dallanexDevice.getRssi() >= respondedReader.getCalibratedActionRSSI()) { // range 5, RSSI HIT
                    respondedReader.setReaderZone(5);
                } else if (dallanexDevice.getRssi() >= respondedReader.getCalibratedFastScanRSSI()) { // range 2, RSSI AROUND
                    respondedReader.setReaderZone(2);
                } else if (dallanexDevice.getRssi() < respondedReader.getCalibratedFastScanRSSI()) { // range 1, RSSI FAR
                    respondedReader.setReaderZone(1);
                }
            } catch (Exception e) {
                KSLogger.exception(null, logTag, e);
            }
            KSBLEManager.getInstance().handleDeviceDetected(dallanexDevice, isConnectAllow);
        }
    }

    /**
     * Handle Sensor Event which will reset the engine if required
     *
     * @param sensorEvent sensor event
     */
    synchronized void onSensorEvent(SensorEvent sensorEvent) {
        KSBLEServiceDataModel mDataModel = KSBLEServiceDataModel.getInstance();
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) { // light sensor

            // Light readings are ignored on Pixel models; elsewhere a value of 1.0 lux or less
            // marks the phone as in a pocket.
            if (!android.os.Build.MODEL.toLowerCase().contains("pixel")) {
                if (sensorEvent.values[0] > 1.0F) {
                    mDataModel.setIsPhoneInPocket(false);
                } else {
                    mDataModel.setIsPhoneInPocket(true);
                }
            }
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY || sensorEvent.sensor.getType() ==
                Sensor.TYPE_STEP_DETECTOR) { // proximity sensor or step detector sensor

            if (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                KSLogger.d(null, logTag, "Proximity Sensor Event");
            } else {
                KSLogger.d(null, logTag, "Step Detector Sensor Event");
            }

            // scanning cannot be done in between two scan
            long nextScanTime = mDataModel.getLastReaderScanStartTime() + mDataModel.getDefaultScanTime() + 1000L;
            if (nextScanTime < System.currentTimeMillis()) {

                KSLogger.i(null, logTag, "Device movement detected - " + (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY ? "Proximity" : "Step Detector"));

                // update step detected time to last step time
                mDataModel.setLastStepDetectedTime(System.currentTimeMillis());

                // in mode two, scanning is only re-processed while the screen is on
                boolean isModeTwo = KSUserPreferenceUtil.isModeTwo();
                // Outside mode two scanning always restarts; in mode two it restarts only while
                // the screen is on.
                boolean isAllowScanningProcess = !isModeTwo || mDataModel.isIsDeviceScreenActionOn();
                if (isAllowScanningProcess) {
                    if (isModeTwo) { // mode two, update the time
                        mDataModel.setLowPowerModeScanningTime(System.currentTimeMillis());
                    }
                    restartScanning(); // start scanning
                }
            }
        }
    }

    /**
     * Refresh Scan Call i.e. searching against all beacons or specific filter
     */
    private synchronized void refreshScanCallback() {
        if (scanManager != null) {
            // The scan mode is taken from the manager's current service mode before each restart,
            // so a mode change takes effect on the next scan.
            scanManager.setScanningMode(KSBLEManager.getInstance().getServiceMode());
        }
    }

}
