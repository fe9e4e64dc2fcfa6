package com.dallanex.kastlesdk.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dallanex.kastlesdk.KSInitBLECallback;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.process.KSHeartBeatPresenter;
import com.dallanex.kastlesdk.ble.receiver.KSBluetoothReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSLocationReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * This class is responsible for managing BLE Solution.
 * Initialization of BLE Solution can be done only when customer token is active otherwise BLE Solution fails.
 * Register and UnRegister to BLE Solution.
 * Encapsulate BLE Service engine which is responsible for handling BLE operations.
 *
 */
public class KSBLEManager {

    private static final String logTag = KSBLEManager.class.getName();

    /**
     * Lazily created by getInstance; the field is not volatile, so the double-checked lock relies
     * on the construction being seen whole by other threads.
     */
    private static KSBLEManager instance;

    public static KSBLEManager getInstance() {
        if (instance == null) {
            synchronized (KSBLEManager.class) {
                if (instance == null) {
                    instance = new KSBLEManager();
                }
            }
        }
        return instance;
    }

    /**
     * Held weakly so a registered screen that goes away is not kept alive; a cleared reference
     * makes isHomeScreenInFront false and silences every callback.
     */
    private WeakReference<KSBLECallback> callbackRef;

    private KSBluetoothReceiver bluetoothReceiver;

    private KSLocationReceiver locationReceiver;

    // region BLE Constructor, Initialization and De-Initialization Methods

    private KSBLEManager() {

        // Defult Constructor
    }

    /**
     * Requests permissions from the given activity when any are missing, yet still starts the
     * service if the BLE-specific subset is already granted.
     */
    @Deprecated
    public synchronized void initialize(final Activity activity) {

        KSLogger.d(null, logTag, "initialize");

        KSBLEUtil.prepareBLESolution();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!KSPermissionUtil.isAllPermissionsGranted(DallanexManager.getInstance().getAppContext())) {
                requestBlePermissions(activity);
            }
            // Make sure important permissions are granted
            if (!KSPermissionUtil.isBLEPermissionGranted(DallanexManager.getInstance().getAppContext())) {
                return;
            }
        }

        // Start BLE Scanning
        startBLEService(1);
    }

    /**
     * Reports failure code 1 when the user is not authorized and code 2 with the list of missing
     * permissions; success is reported only when that list is null or empty, and scanning starts
     * only when BLE permission is granted.
     */
    public synchronized void initialize(final KSInitBLECallback initBLECallback) {

        KSLogger.d(null, logTag, "initialize");

        // Check for valid customer token
        if (!KSBLEUtil.isUserAuthorized()) {
            // User not registered or Authorized. Init BLE Failed
            notifyInitFailure(initBLECallback, 1, R.string.error_message_init_ble_user_unauthorized);
            KSLogger.i(null, logTag, "User not registered or Authorized. Init BLE Failed");
            return;
        }

        KSBLEUtil.prepareBLESolution();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get List of ungranted BLE specific permissions
            List<KSPermission> ungrantedBlePermissionArrayList = KSPermissionUtil.getUngrantedBLEPermissions(DallanexManager.getInstance().getAppContext());

            // Stays true when the ungranted list is null or empty, so either case counts as all
            // permissions granted.
            boolean checkForBlePermissionStatus = true;

            if (null != ungrantedBlePermissionArrayList && ungrantedBlePermissionArrayList.size() > 0) {

                checkForBlePermissionStatus = false;

                // Some of the permissions are not granted for BLE Solution
                notifyInitFailureWithPermissions(initBLECallback, 2, R.string.error_message_app_settings_permission, ungrantedBlePermissionArrayList);
            }

            // Success is reported even if the BLE permission check just below then returns early,
            // because the two checks use different permission sets.
            if (checkForBlePermissionStatus && (null != initBLECallback)) {

                // All important permissions are granted by customer, Notify callback on success of BLE Init
                initBLECallback.onInitSuccess();
            }

            // Check if important permissions are granted
            if (!KSPermissionUtil.isBLEPermissionGranted(DallanexManager.getInstance().getAppContext())) {

                // BLE Specific Permission not granted.
                KSLogger.i(null, logTag, "BLE Specific Permission not granted.");
                return;
            }
        }

        // Start BLE Scanning
        startBLEService(1);
    }

    /**
     * Receivers are registered before the service starts, so Bluetooth and location toggles are
     * seen from then on; calling this more than once registers a second pair of receivers without
     * unregistering the first.
     */
    public void updateOnRequestPermissionsResult() {

        boolean isAppPermissionGranted = KSPermissionUtil.isBLEPermissionGranted(DallanexManager
                .getInstance().getAppContext());

        KSLogger.i(null, logTag, "Permission Status of BLE Solution - Granted : " + isAppPermissionGranted);

        if (isAppPermissionGranted) {

            // Register Receiver
            registerReceivers();

            // Start BLE Scanning
            startBLEService(1);
        }
    }

    /**
     * Reports the status first, then runs the same path as the no-argument overload.
     */
    public void updateOnRequestPermissionsResult(KSPermissionsStatusCallback permissionsStatusCallback) {

        List<KSPermission> dallanexPermissionsList = KSPermissionUtil
                .getUngrantedBLEPermissions(DallanexManager.getInstance().getAppContext());

        if (null != permissionsStatusCallback) {

            // Unlike initialize, the list is not null-checked here, so a null result would throw.
            if (dallanexPermissionsList.size() > 0) {

                permissionsStatusCallback.onPermissionStatusUpdate(Boolean.FALSE, dallanexPermissionsList);
            } else {

                permissionsStatusCallback.onPermissionStatusUpdate(Boolean.TRUE, null);
            }
        }

        updateOnRequestPermissionsResult();
    }

    /**
     * Registers nothing when there is no context or BLE permission is missing, so
     * unregisterReceiver then has nothing to undo.
     */
    public void registerReceivers() {

        Context context = DallanexManager.getInstance().getAppContext();

        // Register Receiver for Bluetooth and Location Provider only if allowed from customer.
        if ((context != null) && KSPermissionUtil.isBLEPermissionGranted(context)) {

            // Register Bluetooth State Change Receiver
            locationReceiver = new KSLocationReceiver();
            bluetoothReceiver = new KSBluetoothReceiver();
            context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            // Register Location Provider State Change Receiver
            context.registerReceiver(locationReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        }
    }

    /**
     * Each receiver is unregistered once and its field cleared, so a repeated call does nothing.
     */
    public void unregisterReceiver() {

        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null) {

            // Unregister Bluetooth state receiver
            if (bluetoothReceiver != null) {

                context.unregisterReceiver(bluetoothReceiver);
                bluetoothReceiver = null;
            }

            // Unregister Location Provider state receiver
            if (locationReceiver != null) {

                context.unregisterReceiver(locationReceiver);
                locationReceiver = null;
            }
        }
    }

    // endregion

    // region BLE Service start and stop Methods

    /**
     * Start the BLE Service if allowed from customer.
     * Do the BLE Operation for authorized users.
     * Check permission of Bluetooth and Location provider before starting service.
     * @param mode - BLE Service Mode
     */
    public void startBLEService(int mode) {

        startBLEService(mode, false);
    }

    /**
     * Start the BLE Service if allowed from customer.
     * Do the BLE Operation for authorized users.
     * Check permission of Bluetooth and Location provider before starting service.
     *
     * @param mode       - BLE Service Mode
     * @param fromBtLocB - If flag is true then, service is getting started from a Bluetooth or Location Provider state change
     *                   else from other sources.
     */
    public void startBLEService(int mode, boolean fromBtLocB) {

        KSLogger.d(null, logTag, "startBLEService: mode: " + mode);

        Context context = DallanexManager.getInstance().getAppContext();

        if (null == context) {

            KSLogger.i(null, logTag, "BLE Service can not be start as context is null");
            return;
        }

        if (!KSBLEUtil.isUserAuthorized()) {

            KSLogger.i(null, logTag, "User not authorized or token invalidApp can not start BLE Service");
            notifyUserNotAuthorized();
            return;
        }

        if (!KSPermissionUtil.isBLEPermissionGranted(DallanexManager.getInstance().getAppContext())) {

            KSLogger.i(null, logTag, "BLE specific permission are not granted currently. App can not start BLE Service");
            notifyPermissionNotGranted();
            return;
        }

        // True means Bluetooth or location is off; the call also pushes a status to the screen if
        // one is registered.
        if (checkBluetoothAndLocation()) {

            KSLogger.i(null, logTag, "Either Bluetooth or Location / Bluetooth and Location are currently toggled off.App can not start BLE Service");
            return;
        }

        // If app is in background and app does not have background permission
        // then don't start scanning
        if (fromBtLocB && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !KSPermissionUtil.isBackgroundLocationPermissionGranted(context)
                && !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {

            KSLogger.i(null, logTag, "Skip Start BLE Service as ACCESS_LOCATION_BACKGROUND permission is not granted and app is in background.");
            return;
        }

        startServiceForMode(mode);
    }

    /**
     * Start service according to mode of BLE Service.
     * Mode One : Start Service.
     * Mode Two : Start Service if service is not manually stopped by user anywhere.
     * Mode Three : Start Service if service is not manually stopped by user anywhere and office is open.
     */
    private synchronized void startServiceForMode(int mode) {

        KSLogger.d(null, logTag, "execute: mode: " + mode);

        if (mode == 2 || mode == 3) {

            // Check for Service Force Stopped.
            if (KSAppPreference.isBLEServiceForceStoped()) {

                KSLogger.i(null, logTag, "Not Starting BLE Service as Service is force stopped and can be start in APP_LAUNCH_MODE");
                return;
            }

            // Skip if mode is four and app screen is off
            if (KSUserPreferenceUtil.isModeFour() &&
                    !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {

                KSLogger.i(null, logTag, "Not Starting BLE Service as BLE Service Mode is Foreground and app screen is off");
                return;
            }

            // Check for working hour.
            if (mode == 3 && !KSUserPreferenceUtil.isOfficeOpenNow()) {

                KSLogger.i(null, logTag, "Not Starting BLE Service due to current time which is not in working hours");
                return;
            }
        }

        Context context = DallanexManager.getInstance().getAppContext();

        if (null != context) {

            KSLogger.i(null, logTag, "Request to start BLE Service");
            launchService(context);
            // A successful start request clears the force-stop flag, so later mode 2 and 3 starts
            // are no longer blocked.
            KSAppPreference.saveBLEServiceForceStopFlag(Boolean.FALSE);
        } else {

            KSLogger.i(null, logTag, "BLE Service can not be start as context is null");
        }
    }

    /**
     * Launch Scanning Service
     * Runs as Foreground Service on Android 8.0 and above when mode one or two is set, otherwise starts service normally.
     */
    private synchronized void launchService(Context context) {

        Intent intent = new Intent(context, KSBLEService.class);

        // Modes one and two need a foreground service on Android 8 and above; every other mode
        // uses a plain start.
        if (!KSUserPreferenceUtil.isModeOne() && !KSUserPreferenceUtil.isModeTwo()) {

            context.startService(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            context.startForegroundService(intent);
        } else {

            context.startService(intent);
        }
    }

    public synchronized void stopBLEService() {

        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null) {

            Intent intent = new Intent(context, KSBLEService.class);
            context.stopService(intent);
        }
    }

    void clearServiceProperties() {

        KSBLEServiceDataModel.getInstance().clearBLEServiceProperties();
    }

    // endregion

    // region Private Methods

    private void requestBlePermissions(Activity activity) {

        KSLogger.i(null, logTag, "Request Permission for App which are required for BLE Solution");
        KSPermissionUtil.requestPermissions(activity, 1001);
    }

    /**
     * Check and notify about both Bluetooth and Location Provider off once.
     * If both are off, notify to the client about both of them.
     */
    private boolean checkBluetoothAndLocation() {

        boolean isRequired = false;

        // Bluetooth and location provider should be on otherwise close the process.
        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null) {

            boolean isBluetoothOn = KSBLEUtil.isBluetoothEnabled(context);
            boolean isLocationProviderOn = KSBLEUtil.isLocationProviderEnabled(context);

            if (isHomeScreenInFront()) {
                KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();

                if (!isBluetoothOn && !isLocationProviderOn) {

                    errorModel.setErrorCode(3);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth_and_location));
                } else if (!isBluetoothOn) {

                    errorModel.setErrorCode(1);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth));
                } else if (!isLocationProviderOn) {

                    errorModel.setErrorCode(2);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_location));
                } else {
                    errorModel.setErrorCode(0);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_door_not_in_range));
                }

                notifyState(errorModel);
            }

            if (!isBluetoothOn || !isLocationProviderOn) {

                isRequired = true;
            }
        }

        return isRequired;
    }

    private void notifyPermissionNotGranted() {
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null) {
            errorModel.setErrorMessage(context.getString(R.string.notification_action_ble_permission_not_granted));
            errorModel.setErrorCode(10);
            notifyState(errorModel);
        }
    }

    private void notifyUserNotAuthorized() {
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null) {

            errorModel.setErrorMessage(context.getString(R.string.notification_action_user_not_authorized));
            errorModel.setErrorCode(9);
            notifyState(errorModel);
        }
    }

    // endregion

    // region Handle Broadcast Receiver Methods

    public void updateBluetoothState(boolean isBluetoothOn) {

        if (isBluetoothOn) {

            if (KSAppPreference.isEnterpriseTypeResidential()) {
                startBLEService(2, true);
            } else {
                startBLEService(3, true);
            }
        } else {

            checkBluetoothAndLocation();
            stopBLEService();
        }
    }

    /**
     * Follows the same rules as updateBluetoothState, applied to the location provider.
     */
    public void updateLocationProviderState(boolean isLocationProviderEnabled) {

        if (isLocationProviderEnabled) {

            if (KSAppPreference.isEnterpriseTypeResidential()) {
                // Check for mode two
                startBLEService(2, true);
            } else {
                // Check for mode three
                startBLEService(3, true);
            }
        } else {

            checkBluetoothAndLocation();
            stopBLEService();
        }
    }

    // endregion

    // region Callback Methods

    /**
     * Connect to the lock with the passed lock details.
     *
     * @param scannedLockInfo - Scanned Lock Info
     */
    public synchronized void connectToDevice(KSBLEReaderModel scannedLockInfo) {

        // Connect to the device if app screen is in foreground.
        if (isHomeScreenInFront()) {
            KSBLEServiceEngine.getInstance().onReaderTapped(scannedLockInfo);
        }
    }

    /**
     * If app screen is in foreground.
     */
    public synchronized boolean isHomeScreenInFront() {

        if (null != callbackRef && null != callbackRef.get()) {
            return true;
        }

        return false;
    }

    // endregion

    // region Service Execution Mode and App Screen State

    public void onBLEServiceExecutionModeChange() {

        stopBLEService();
        startBLEService(1);
    }

    /**
     * Records the screen state before any start so the mode-four and background checks see the new
     * value. In mode four the service follows the screen; otherwise it is started when the screen
     * turns on and it is not running, and when Telmetia 2 locks are supported a running service
     * restarts its scanning.
     */
    public synchronized void onAppScreenOnOff(boolean isAppScreenOn) {

        KSBLEServiceDataModel.getInstance()
                .setIsAppScreenOn(isAppScreenOn);

        // Below logic is for Mode Four
        if (KSUserPreferenceUtil.isModeFour()) {

            if (isAppScreenOn) {
                startBLEService(1);
            } else {
                stopBLEService();
            }
        } else {

            if (isAppScreenOn && !KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {

                // Service is not in running state, Requesting to start service
                startBLEService(1);
            } else if (KSAppPreference.isTelmetia2LocksSupported()) {

                // Restart scanning on the running service
                if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
                    KSBLEServiceEngine.getInstance().restartScanning();
                } else {
                    // Service is not in running state and app is in background, Requesting to start service
                    startBLEService(1);
                }
            }
        }

    }

    // endregion

    // region Reader Response Callback

    /**
     * Register the Callback with Weak Reference.
     */
    public synchronized void registerReaderCallback(final KSBLECallback callback) {

        callbackRef = new WeakReference<>(callback);

        // Check NC record HeartBeat every time Register Callback is called
        new KSHeartBeatPresenter().checkHeartBeat(callback);

        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {

            KSBLEServiceEngine.getInstance().restartScanning();
        } else {

            startBLEService(1);
        }
    }

    /**
     * Clear the Weak Reference Callback.
     */
    public synchronized void unregisterReaderCallback() {

        callbackRef = null;
    }

    /**
     * Update the current scanned device.
     */
    synchronized void handleDeviceDetected(KSBLEDevice bleDevice, boolean isDoorOpen) {

        if (!isHomeScreenInFront()) {
            return;
        }

        KSBLEReaderModel bleReaderModel = new KSBLEReaderModel();

        if (bleDevice != null) {

            KSReaderNetworkData bleReader = bleDevice.getAuthorizeReader();

            if (null != bleReader) {

                bleReaderModel.setReaderId(bleDevice.getReaderId());

                bleReaderModel.setReaderRSSI(bleDevice.getRssi());

                bleReaderModel.setIsDoorOpened(isDoorOpen);

                bleReaderModel.setReaderZone(bleReader.getReaderZone());

                bleReaderModel.setDescription(bleReader.getDescription());

                bleReaderModel.setNCBLEIntentRequired(bleReader.getNCBLEIntentRequired());

                bleReaderModel.setDoorOpenTime(bleReader.getDoorOpenTime());

                bleReaderModel.setIdentifier(bleDevice.getHardwareAddress());

                // Telmetia devices always report mode of operation 3, whatever the reader data
                // holds.
                if (bleDevice.getDeviceType().equals("TELMETIA")) {

                    bleReaderModel.setReaderModeOfOperation(3);

                    bleReaderModel.setReaderModeOfOperationString(KSBLEUtil.getModeOfOperationString(DallanexManager.getInstance().getAppContext(),
                            3));

                    bleReaderModel.setReaderType(bleReader.getReaderLocation());

                    bleReaderModel.setReaderTypeString(bleReader.getReaderLocationString());

                } else {

                    bleReaderModel.setReaderModeOfOperation(bleReader.getReaderModeOfOperation());

                    bleReaderModel.setReaderModeOfOperationString(bleReader.getModeOfOperationString());

                    bleReaderModel.setReaderType(bleReader.getReaderLocation());

                    bleReaderModel.setReaderTypeString(bleReader.getReaderLocationString());
                }

                // Tapping is disabled for mode of operation 9
                if (bleReader.getModeOfOperation() == 9) {

                    bleReaderModel.setIsReaderTappingEnabled(false);
                } else {

                    bleReaderModel.setIsReaderTappingEnabled(true);
                }

                bleReaderModel.setDeviceType(bleDevice.getDeviceType());

                if (callbackRef != null) {
                    final KSBLECallback callback = callbackRef.get();
                    if (callback != null) {
                        // The unlock callback fires once per reader object, guarded by its
                        // notified flag; the process update is sent on every detection.
                        if (bleReaderModel.isDoorOpened()) {
                            // Check for door opened status flag
                            if (!bleReader.isDoorOpenedStatusNotified()) {
                                bleReader.setDoorOpenedStatusNotified(true);
                                callback.onReaderUnlocked(bleReaderModel);
                            }
                        }

                        callback.onReaderProcessUpdate(bleReaderModel);
                    }
                }
            }
        } else {
            // Notify out of range for the reader

            if (callbackRef != null) {
                final KSBLECallback callback = callbackRef.get();
                if (callback != null) {

                    KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
                    errorModel.setErrorCode(7);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_door_not_in_range));

                    callback.notifyState(errorModel);
                }
            }
        }
    }

    /**
     * Notify to the customer about error encounter in the scanning process.
     */
    public synchronized void notifyState(KSBLEReaderErrorModel errorModel) {

        if (isHomeScreenInFront()) {

            if (null != callbackRef) {
                final KSBLECallback callback = callbackRef.get();
                if (callback != null) {
                    callback.notifyState(errorModel);
                }
            }
        }
    }

    // endregion

    int getServiceMode() {

        if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn() &&
            KSAppPreference.isTelmetia2LocksSupported()) {

            return 3;
        }

        return 1;
    }

    private void notifyInitFailure(KSInitBLECallback initBLECallback, int errorCode, int errorMessageResource) {

        Context context = DallanexManager.getInstance().getAppContext();

        if (null != initBLECallback && null != context) {

            initBLECallback.onInitFailure(errorCode, context.getString(errorMessageResource));
        }
    }

    private void notifyInitFailureWithPermissions(KSInitBLECallback initBLECallback, int errorCode, int errorMessageResource, List<KSPermission> dallanexPermissionsList) {

        Context context = DallanexManager.getInstance().getAppContext();

        if (null != initBLECallback && null != context) {

            initBLECallback.onInitFailure(errorCode, context.getString(errorMessageResource), dallanexPermissionsList);
        }
    }
}
