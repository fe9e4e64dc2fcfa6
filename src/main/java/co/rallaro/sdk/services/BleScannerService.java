/*
 * Runs an Android foreground service that scans Bluetooth LE advertisements through an RxBleClient
 * and sends each matching result two ways: to per-device Session objects when it carries the fixed
 * service and manufacturer data, and to radar handlers that queue reads or unlock grants. It also
 * turns PresenceManager callbacks into Messenger messages for bound clients, and it turns client
 * Messages into PresenceManager calls. The scan state is the scanSubscription field. startScan
 * sets it, stopScan disposes it and sets it to null, and isEnabled and onScanResult read it.
 * lastError holds the latest error code, and sendStatus reports it. Setting listeners and an
 * RxBleClient state observer start or stop scanning, but onCreate registers them only when a
 * stored token loads.
 */
package co.rallaro.sdk.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelUuid;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.ArrayMap;

import co.rallaro.radar.data.RadarResult;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Capability;
import co.rallaro.sdk.api.Grant;
import co.rallaro.sdk.api.HealthStatus;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceListener;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.util.Hex;
import co.rallaro.sdk.util.SharedPreferencesUtil;
import co.rallaro.sdk.util.SysLog;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements PresenceListener so that presence and fixture events from PresenceManager are passed
 * on to clients as Messages with fixed `what` codes.
 */
public class BleScannerService extends BaseService implements PresenceListener {

    /**
     * startScan and restartScan only log the mode value; enable and toggle both pass
     * SCAN_MODE_BACKGROUND.
     */
    public static final int SCAN_MODE_BACKGROUND = 1;
    public static final int SCAN_MODE_FOREGROUND = 2;

    /**
     * Delay in milliseconds between session-store log dumps; printSessionsSummary posts itself
     * again with this delay.
     */
    private static final int PRINT_SESSIONS_SUMMARY_DELAY = 10_000;

    /**
     * Shortest gap in milliseconds between two handled radar results for the same partial device
     * id; a result 3000 ms after the last handled one is skipped, while one 5000 ms after is
     * handled.
     */
    private static final long RADAR_SIGNAL_BUFFER = 5000L;

    /**
     * Holds the OTA progress stream started by message 23; a new request disposes the previous one
     * first.
     */
    private Disposable bleOtaDisposable;
    /**
     * Holds the diagnostic event stream started by message 34; it is disposed on message 35, when
     * the next 34 arrives, or when the receiving client has died.
     */
    private Disposable diagEventDisposable;

    /**
     * The current scan. It counts as scanning only when it is non-null and not disposed, and both
     * isEnabled and onScanResult check it that way.
     */
    Disposable scanSubscription;
    /**
     * Holds the subscription to RxBleClient state changes. observeRxBleClient creates it only when
     * none is live, and onDestroy disposes it.
     */
    Disposable rxBleClientSubscription;

    /**
     * Maps a partial device id to the time in milliseconds when a radar result for it was last
     * handled; radarDeviceSignalBufferExceeded reads it to throttle repeats.
     */
    private Map<String, Long> radarHandlerMap = new ArrayMap<>();
    /**
     * onRadarNoTokenSignal writes the time when a NO_TOKEN signal for a partial device id got past
     * every check.
     */
    private Map<String, Long> noTokenSignalMap = new ArrayMap<>();

    //Following maps are for logging only
    private Map<String, String> macAddressMap = new ArrayMap<>();
    /**
     * Holds the last non-zero status flag, as a string, for each presenceId. A chain is logged
     * again only when the flag changes, and stopScan clears the map.
     */
    private Map<String, String> chainIdMap = new ArrayMap<>();

    //Matching exactly a single 0 byte
    private byte[] serviceFixedData = new byte[]{0};
    //Mask covering the whole first byte of the service data
    private byte[] serviceDataMask = new byte[]{(byte) 0xFF};
    /**
     * With serviceDataMask, this value selects advertisements whose first service-data byte is
     * 0x01; startScan builds the radar filter from it.
     */
    private byte[] serviceRadarData = new byte[]{0x01};

    /**
     * Handler bound to the main looper. onCreate creates it, it runs the session summary loop, and
     * onDestroy sets it to null to end that loop.
     */
    private Handler handler;

    /** File logging follows the logs setting; the scan follows the signal setting. */
    private final co.rallaro.sdk.settings.Setting.OnSettingChangeListener<Boolean> logsChangeListener =
            (setting, enabled) -> { if (enabled) co.rallaro.sdk.util.TimberUtil.plantFileLoggingTree(getApplicationContext()); };
    /**
     * disable(0) also closes every session and reports status with lastError set to 0.
     */
    private final co.rallaro.sdk.settings.Setting.OnSettingChangeListener<Boolean> signalEnabledChangeListener =
            (setting, enabled) -> { if (enabled) enable(); else disable(0); };

    /**
     * Logs the session store, then posts itself again while the handler exists. onDestroy removes
     * the pending run and sets the handler to null, so the loop stops.
     */
    private Runnable printSessionsSummary = new Runnable() {
        @Override
        public void run() {
            ProxySDK.getComponent().presenceManager().logSessionStore();
            if (BleScannerService.this != null && BleScannerService.this.handler != null) {
                BleScannerService.this.handler.postDelayed(this, PRINT_SESSIONS_SUMMARY_DELAY);
            }
        }
    };

    /**
     * After the map is emptied, the next scan result for each presence logs its chain again, even
     * if the status flag is unchanged.
     */
    private void clearChainId() {
        Timber.w("Clearing Chain Ids Map");
        chainIdMap.clear();
    }

    /**
     * handle device scan results
     */
    private final Consumer<ScanResult> onScanResult = new Consumer<ScanResult>() {
        // Runs on the main thread because startScan observes on AndroidSchedulers.mainThread(), so
        // chainIdMap and radarHandlerMap are only touched from that thread.
        @Override
        public void accept(final ScanResult result) throws Exception {
            // We are disposed/disposing but the radio continues to run
            if (scanSubscription != null && !scanSubscription.isDisposed()) {
                // Each advertised service UUID is checked on its own. An advertisement that lists
                // both the legacy and the fixed UUID, with matching data, reaches
                // onScanResultFixedService twice for the same result.
                List<ParcelUuid> serviceUuids = result.getScanRecord().getServiceUuids();
                // A null or empty UUID list skips straight to the radar check below.
                if (serviceUuids != null && serviceUuids.size() > 0) {
                    for (ParcelUuid parcelUuid : serviceUuids) {
                        // The try wraps each UUID, so an exception from a session or a lookup is
                        // logged and the loop goes on to the next UUID.
                        try {
                            if (parcelUuid != null) {
                                // Scan the system legacy UUID regardless of the service data
                                if (parcelUuid
                                        .equals(new ParcelUuid(AssignedNumbers.Service.LEGACY_FIXED.uuid))) {
                                    onScanResultFixedService(result);

                                    // Scan the system default fixed UUID only when the matching service data exists
                                } else if (parcelUuid
                                        .equals(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid))) {
                                    // Only the first service-data byte is compared with
                                    // serviceFixedData. Arrays.copyOfRange pads with zeros past
                                    // the end, so a zero-length service-data array also compares
                                    // equal.
                                    byte[] serviceData = result.getScanRecord()
                                            .getServiceData(
                                                    new ParcelUuid(AssignedNumbers.Service.FIXED.uuid));

                                    // Proxy specific service data
                                    if (serviceData != null
                                            && Arrays.equals(Arrays.copyOfRange(serviceData, 0, 1),
                                            serviceFixedData)) {
                                        onScanResultFixedService(result);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Timber.e(e, "onScanResult exception");
                        }
                    }
                }

                // Runs for every live result, whatever its service UUIDs are, so a result already
                // given to a session is also checked for radar flags.
                checkForRadarResult(result);
            } else {
                // Results the radio delivers after stopScan disposed the subscription are dropped
                // here.
                Timber.w("Scanner is stopped/stopping, do not process this scan result");
            }
        }
    };

    /**
     * Maps the BleScanException reason to a lastError code, tears the scan down with all sessions
     * closed, then reports status. Example: reason 1 gives code 17 and a warning log, while a
     * reason not in the switch, or any other Throwable, keeps code 22.
     */
    private Consumer<Throwable> onScanFailed = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) {
            // Code used when the Throwable is not a BleScanException or its reason matches no
            // case.
            int errorCode = 22;
            if (e instanceof BleScanException) {
                BleScanException bleScanException = (BleScanException) e;
                int reason = bleScanException.getReason();
                // Reason codes reported by BleScanException
                switch (reason) {
                    // Reasons 1 to 4 are logged as warnings. All other listed reasons are logged
                    // as errors with the reason number included.
                    case 0:
                        errorCode = 25;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    case 1:
                        errorCode = 17;
                        Timber.w(e, "Scan failed: errorCode=%d, %s", errorCode, e.toString());
                        break;
                    case 2:
                        errorCode = 18;
                        Timber.w(e, "Scan failed: errorCode=%d, %s", errorCode, e.toString());
                        break;
                    case 3:
                        errorCode = 23;
                        Timber.w(e, "Scan failed: errorCode=%d, %s", errorCode, e.toString());
                        break;
                    case 4:
                        errorCode = 24;
                        Timber.w(e, "Scan failed: errorCode=%d, %s", errorCode, e.toString());
                        break;
                    case 5:
                        errorCode = 32;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    case 6:
                        errorCode = 33;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    case 7:
                        errorCode = 34;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    case 8:
                        errorCode = 35;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    case 9:
                        errorCode = 36;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    // These two cases are Integer.MAX_VALUE minus one and Integer.MAX_VALUE.
                    case 2147483646:
                        errorCode = 37;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    case 2147483647:
                        errorCode = 38;
                        Timber.e(new Exception(e), "Scan failed: errorCode=%d, reason=%d, %s",
                                errorCode, reason, e.toString());
                        break;
                    default:
                        errorCode = 22;
                        break;
                }
            } else {
                // The error is not an instance of BleScanException, treat as unknown error
                errorCode = 22;
            }
            // stopScan runs before lastError is set, so the status sent next reports a stopped
            // scanner carrying the new code.
            stopScan(true);
            lastError = errorCode;
            sendStatus();
        }
    };

    /**
     * Resets lastError to 0, then sets it from the client state; for example,
     * LOCATION_SERVICES_NOT_ENABLED gives 24 and a false result. States not listed, such as READY,
     * leave 0 and return true. No status is sent here.
     */
    boolean validateRxBleClient(RxBleClient rxBleClient) {
        Timber.i("Check bluetooth scanner");
        lastError = 0;

        switch (rxBleClient.getState()) {
            case BLUETOOTH_NOT_ENABLED:
                Timber.w("Scan failed: bluetooth disabled");
                lastError = 17;
                break;
            case LOCATION_PERMISSION_NOT_GRANTED:
                Timber.w("Scan failed: location permission is denied");
                lastError = 23;
                break;
            case LOCATION_SERVICES_NOT_ENABLED:
                Timber.w("Scan failed: location services permission is denied.");
                lastError = 24;
                break;
            case BLUETOOTH_NOT_AVAILABLE:
                Timber.w("Scan failed: ble central mode unavailable");
                lastError = 19;
                break;
        }

        return lastError == 0;
    }

    /**
     * Does not dispose an existing scanSubscription, so enable calls stopScan first and
     * restartScan calls it before this. If validation fails, it returns with lastError set and no
     * status sent; enable sends status afterwards, restartScan does not.
     */
    void startScan(int mode) {
        Timber.i("Scan starting, mode=%d", mode);

        // Runs before validation, so the scanner guard is scheduled even when this method returns
        // early.
        ProxySDK.getComponent().scannerGuardManager().schedule(false);

        RxBleClient rxBleClient = ProxySDK.getComponent().rxBleClient();
        if (!validateRxBleClient(rxBleClient)) {
            return;
        }

        //Legacy proxy fixed advertising service
        ScanFilter filterLegacyFixed = new ScanFilter.Builder().setServiceUuid(
                new ParcelUuid(AssignedNumbers.Service.LEGACY_FIXED.uuid)).build();

        //The first byte of the service data is a proxy magic value
        ScanFilter filterFixed = new ScanFilter.Builder()
                .setServiceUuid(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid))
                .setServiceData(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid), serviceFixedData,
                        serviceDataMask).build();

        // Same UUID as filterFixed, but it needs 0x01 as the first service-data byte, so radar
        // advertisements reach onScanResult.
        ScanFilter filterRadar = new ScanFilter.Builder()
                .setServiceUuid(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid))
                .setServiceData(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid), serviceRadarData,
                        serviceDataMask).build();

        // CALLBACK_TYPE_ALL_MATCHES reports each advertisement that matches, not just the first
        // sighting. Sessions get repeated results for this reason, and radarHandlerMap exists to
        // throttle them.
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setCallbackType(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_BALANCED)
                .build();

        // Android delivers a result that matches any one of these filters, so all three kinds of
        // advertisement share one scan.
        List<ScanFilter> filters = new ArrayList<>();
        filters.add(filterLegacyFixed);
        filters.add(filterFixed);
        filters.add(filterRadar);

        // Results and failures are observed on the main thread. Without that, the callbacks would
        // touch the unsynchronized ArrayMap fields from a scan thread.
        scanSubscription = ProxySDK.getComponent().rxBleClient()
                .scanBleDevices(scanSettings, filters.toArray(new ScanFilter[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onScanResult, onScanFailed);

        SysLog.d("1.2.1.1.2");
        Timber.i("Scan started, mode=%d", mode);
    }

    /**
     * Acts only when a live scan exists. When already stopped, nothing happens, and even
     * closeSessions true closes no sessions and leaves chainIdMap untouched.
     */
    void stopScan(boolean closeSessions) {
        Timber.i("Scan stopping");
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            try {
                scanSubscription.dispose();
            } catch (IllegalStateException | SecurityException e) {
                Timber.e(new Exception(e), "Scan failed to stop: %s", e.toString());
            } finally {
                // The field is set to null even when dispose throws, so the service counts as
                // stopped and the next startScan builds a new subscription.
                scanSubscription = null;
            }
            if (closeSessions) {
                Timber.w("Closing all sessions");
                //Abort and remove all current sessions
                PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
                presenceManager.closeAllSessions();
            }

            //Upon scan and session restart, we will generate new chains. So clearing the map is safe.
            clearChainId();
        }
    }

    /**
     * Stop and restart the scanner
     */
    void restartScan(int mode) {
        // Keeps sessions open with stopScan(false), then blocks the calling thread for one second,
        // or two when it restarts. The scan restarts only when the signal setting is on. An
        // interrupt is logged and may leave the scan stopped with no status sent.
        Timber.i("Re-start scan, mode=%d", mode);

        stopScan(false);

        try {
            Thread.sleep(1000);
            if (getEnabledState()) {
                startScan(mode);
                Thread.sleep(1000);
            }
        } catch (SecurityException e) {
            Timber.e(new Exception(e), "Scan failed: permission denied");
            // A SecurityException from startScan becomes code 16, which is reported at once.
            lastError = 16;
            sendStatus();
        } catch (InterruptedException e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * Order matters here. ProxySDK.init runs before every getComponent() call in this method.
     * Listeners are registered only when a token loads. The handler must exist before the summary
     * loop is posted, and the power receiver is registered here and unregistered in onDestroy.
     */
    @Override
    public void onCreate() {
        Timber.i("[%s] BLE Scanner Service created", System.identityHashCode(this));

        super.onCreate();
        startForeground(BleScannerService.class);
        ProxySDK.init(this);
        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && ProxySDK.getDefaultNotificationInfo() != null) {
            notificationManager
                    .cancel(ProxySDK.getDefaultNotificationInfo().getGeoFenceNotificationId());
        }

        // With no stored token, this method registers no presence listener, BLE state observer or
        // setting listeners, so scanning is not driven by settings or Bluetooth state until
        // registerListeners is called.
        if (ProxySDK.getComponent().oAuthResolver().loadToken() != null) {
            Timber.i("[%s] BLE Scanner Service already auth", System.identityHashCode(this));
            registerListeners();
        }
        // If no main looper is returned, the Handler binds to the looper of the thread running
        // onCreate.
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            handler = new Handler();
        }
        handler.postDelayed(printSessionsSummary, PRINT_SESSIONS_SUMMARY_DELAY);
        registerPowerModeReceiver();

        onServiceCreated(this);
    }

    /**
     * Paired with unregisterPowerModeReceiver in onDestroy; the same receiver instance must be
     * used for both.
     */
    private void registerPowerModeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        registerReceiver(powerSaverChangeReceiver, filter);
    }

    private void unregisterPowerModeReceiver() {
        unregisterReceiver(powerSaverChangeReceiver);
    }

    /**
     * When power-save mode changes, it logs the new mode and rebuilds the service notification
     * from the current RxBleClient state.
     */
    BroadcastReceiver powerSaverChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
                Timber.d("powerSaverChangeReceiver.onReceive isPowerSaverMode:%s",
                        ((PowerManager) getApplicationContext()
                                .getSystemService(Context.POWER_SERVICE)).isPowerSaveMode());

                updateServiceNotification(ProxySDK.getComponent().rxBleClient().getState());
            }
        }
    };

    /**
     * Undoes onCreate and registerListeners. It stops the summary loop, removes both setting
     * listeners and the presence listener, disposes the state observer, then unregisters the power
     * receiver before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(printSessionsSummary);
        handler = null;
        // Each unregister has its own try, so a failure in one is logged and the other unregister
        // and the rest of the teardown still run.
        try {
            ProxySDK.getComponent().logsEnabledSetting()
                    .unregisterOnSettingChangeListener(logsChangeListener);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        try {
            // signalEnabledChangeListener is removed from signalEnabledSetting, where it was
            // registered.
            ProxySDK.getComponent().signalEnabledSetting()
                    .unregisterOnSettingChangeListener(signalEnabledChangeListener);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        ProxySDK.getComponent().presenceManager().removeListener(this);
        if (rxBleClientSubscription != null && !rxBleClientSubscription.isDisposed()) {
            Timber.i("BleScannerService unset RxBleClient observable");
            rxBleClientSubscription.dispose();
            rxBleClientSubscription = null;
        }
        unregisterPowerModeReceiver();

        super.onDestroy();
    }

    /**
     * A live scan is not enough. Any non-zero lastError also makes this false, which enable treats
     * as a reason to restart the scan.
     */
    @Override
    public boolean isEnabled() {
        return scanSubscription != null && !scanSubscription.isDisposed()
                && lastError == 0;
    }

    /**
     * Has four outcomes. If the signal setting is off, the service is stopped. If the BLE client
     * is not READY, the state's error code is reported and no scan starts. If a scan is already
     * enabled, nothing happens. Otherwise the scan restarts with sessions kept and status is sent.
     */
    @Override
    public void enable() {
        Timber.i("Enable BLE Scanner Service");

        boolean shouldEnable = ProxySDK.getComponent().signalEnabledSetting().get();
        if (!shouldEnable) {
            Timber.w("Proxy signal is not enabled, stopping scanner");
            stop(new Intent(ProxySDK.getComponent().context(), BleScannerService.class));
            return;
        }

        //If RxBLEClient is not ready, the scanning operation will fail
        if (!ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
            RxBleClient.State state = ProxySDK.getComponent().rxBleClient().getState();
            Timber.w("BLE Client not READY  (%s), not enabling scanner", state.name());
            lastError = getErrorCodeFromBleState(state);
            sendStatus();
        } else if (isEnabled()) {
            Timber.i("BLE Scanner Service is already enabled");
        } else {
            try {
                // Disposes any leftover subscription without closing sessions before startScan
                // replaces the field, so two scans never run side by side.
                stopScan(false);
                startScan(SCAN_MODE_BACKGROUND);
                sendStatus();
            } catch (SecurityException e) {
                Timber.e(new Exception(e), "Scan failed: permission denied");
                lastError = 16;
                sendStatus();
            }
        }
    }

    /**
     * Closes every session, and the caller's reason becomes lastError in the status sent out; the
     * setting listener passes 0.
     */
    @Override
    public void disable(int reason) {
        Timber.i("Disable BLE Scanner Service, reason=%d", reason);

        stopScan(true);
        lastError = reason;
        sendStatus();
    }

    /**
     * Sessions stay open, and the calling thread blocks for the sleeps in restartScan.
     */
    @Override
    public void toggle() {
        Timber.i("Toggle BLE Scanner Service");
        restartScan(SCAN_MODE_BACKGROUND);
    }

    /**
     * Dispatches on msg.what and reads string keys from the message Bundle, mostly passing values
     * straight to PresenceManager. Unknown codes return false so the caller can handle them. Only
     * case 2 checks presenceManager for null.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Bundle data;
        String id;
        String fixtureId;
        Messenger replyTo = msg.replyTo;
        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        switch (msg.what) {

            // The status and presence list go only to the sender's replyTo, not to every client,
            // and an empty presence collection sends no list message.
            case 2:
                // Client sent a message to the service to poll for status
                try {
                    sendStatus(msg.replyTo);
                    if (presenceManager != null) {
                        sendPresenceList(presenceManager.values(), msg.replyTo);
                    }
                } catch (RemoteException e) {
                    Timber.e(new Exception(e));
                }
                break;
            case 7:
                presenceManager.refreshPresenceListCache(msg.getData().
                        getStringArrayList("co.rallaro.sdk.services.presence_list"));
                break;
            case 8:
                Bundle b = msg.getData();
                presenceManager
                        .provisionFixture(b.getString("co.rallaro.sdk.services.formatted_name"),
                                b.getString("co.rallaro.sdk.services.org_id"),
                                b.getString("co.rallaro.sdk.services.presence_id"));
                break;
            case 9:
                data = msg.getData();
                presenceManager.configureFixtureNetwork(data.getString("co.rallaro.sdk.services.fixture_id"),
                        data.getString("co.rallaro.sdk.services.ssid"),
                        data.getString("co.rallaro.sdk.services.password"));
                break;
            // The reply goes to every client through sendToAll. Its arg2 is 0 when the command was
            // queued and 1 when enqueueUserCommand refused it.
            case 4:
                data = msg.getData();
                id = data.getString("co.rallaro.sdk.services.id");
                String asset = data.getString("co.rallaro.sdk.services.type");
                try {
                    if (presenceManager.enqueueUserCommand(id, asset)) {
                        sendPresenceCommandReply(id, asset, 0, 0);
                    } else {
                        sendPresenceCommandReply(id, asset, 0, 1);
                    }
                } catch (RemoteException e) {
                    Timber.e(new Exception(e));
                }
                break;
            // Sends no direct reply; the health result comes back later through onHealthRead as
            // message 10.
            case 10:
                fixtureId = msg.getData().getString("co.rallaro.sdk.services.fixture_id");
                presenceManager.enqueueUserCommand(fixtureId, "read-health");
                break;
            case 11:
                data = msg.getData();
                presenceManager.triggerSoftwareUpdate(data.getString("co.rallaro.sdk.services.presence_id"),
                        data.getString("co.rallaro.sdk.services.fixture_id"),
                        data.getString("co.rallaro.sdk.services.pdate_type_id"));
                break;
            // The id is read from the refresh_presence_id key but stored in the shared fixtureId
            // local.
            case 32:
                fixtureId = msg.getData().getString("co.rallaro.sdk.services.refresh_presence_id");
                presenceManager.refreshGrantsByPresenceId(fixtureId);
                break;
            case 12:
                Bundle bundle = msg.getData();
                fixtureId = bundle.getString("co.rallaro.sdk.services.fixture_id");
                String fixtureName = bundle.getString("co.rallaro.sdk.services.fixture_name");
                presenceManager.updateName(fixtureId, fixtureName);
                break;
            case 13:
                fixtureId = msg.getData().getString("co.rallaro.sdk.services.fixture_id");
                presenceManager.deleteFixture(fixtureId);
                break;
            case 14:
                fixtureId = msg.getData().getString("co.rallaro.sdk.services.fixture_id");
                presenceManager.clearCache(fixtureId);
                break;
            case 22:
                presenceManager.reset();
                break;
            case 20:
                fixtureId = msg.getData().getString("co.rallaro.sdk.services.fixture_id");
                presenceManager.clearCacheByPresenceId(fixtureId);
                break;
            case 15:
                fixtureId = msg.getData().getString("co.rallaro.sdk.services.card_id");
                presenceManager.refreshCardPresencesCache(fixtureId);
                break;
            case 17:
                presenceManager.closeAllSessions();
                break;
            case 16:
                presenceManager.closeAllIgnoredSessions();
                break;
            case 21:
                data = msg.getData();
                ArrayList<String> orgIds = data.getStringArrayList("co.rallaro.sdk.services.presence_pre_fetch_list");
                presenceManager.preFetchCardsFromOrgIds(this, orgIds);
                break;
            case 36:
                presenceManager.refreshAllReadersInCache();
                break;
            // Disposes any earlier OTA stream first. The update runs on the io scheduler, and
            // progress and errors are sent on the main thread to the sender's replyTo, with this
            // service's messenger as the reply address.
            case 23:
                data = msg.getData();
                Messenger otaNotificationMessenger = replyTo;
                String bleOtaFixtureId = data.getString("co.rallaro.sdk.services.ota.fixture_id");
                String bleOtaImageFilePath = data.getString("co.rallaro.sdk.services.ota.image_file_path");
                if (bleOtaDisposable != null) bleOtaDisposable.dispose();
                bleOtaDisposable = presenceManager.bleOtaUpdate(bleOtaFixtureId, bleOtaImageFilePath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bleOtaUpdateProgress -> notifyBleOtaProgress(bleOtaUpdateProgress,
                                        otaNotificationMessenger, messenger),
                                throwable -> notifyBleOtaError(throwable, otaNotificationMessenger,
                                        messenger));
                break;
            // Cancels through the static BleOtaUpdater and leaves bleOtaDisposable as it is.
            case 25:
                BleOtaUpdater.cancelUpdate();
                break;
            // Replaces any earlier diagnostic subscription. Stream errors are sent as their
            // message text through the same path as normal events.
            case 34:
                fixtureId = msg.getData().getString("co.rallaro.sdk.services.diag_fixture_id");
                if (diagEventDisposable != null) {
                    diagEventDisposable.dispose();
                }
                diagEventDisposable = presenceManager.diagEventSubscribe(fixtureId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                s -> notifyReaderDiagEvent(s, replyTo, messenger),
                                throwable -> notifyReaderDiagEvent(throwable.getMessage(), replyTo, messenger)
                        );
                break;
            // The field is not set to null, so a later message 34 disposes this already-disposed
            // subscription again, which RxJava ignores.
            case 35:
                DiagnosticClient.cancelSubscription();
                if (diagEventDisposable != null) {
                    diagEventDisposable.dispose();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * A DeadObjectException means the client's process is gone, so the subscription is disposed to
     * stop events with nowhere to go. Other RemoteExceptions are only logged, and the stream
     * continues.
     */
    private void notifyReaderDiagEvent(String evt, Messenger replyTo, Messenger client) {
        try {
            replyTo.send(buildDiagMessage(evt, client));
        } catch (DeadObjectException e) {
            diagEventDisposable.dispose();
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /**
     * Uses what 34, the same code as the request, so clients match events to their subscription by
     * code.
     */
    private Message buildDiagMessage(String evt, Messenger messenger) {
        Message m = Message.obtain(null, 34);
        Bundle b = new Bundle();
        b.putString("co.rallaro.sdk.services.diag.message", evt);
        m.setData(b);
        m.replyTo = messenger;
        return m;
    }

    /**
     * Unlike the diagnostic path, a dead client does not dispose the OTA stream here; the failure
     * is only logged.
     */
    private void notifyBleOtaProgress(BleOtaUpdateProgress progress, Messenger replyTo,
                                      Messenger client) {
        try {
            replyTo.send(buildOtaProgressMessage(progress, client));
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /**
     * Wraps the error as an ERROR progress value, so clients get failures on the same message type
     * 24 as progress.
     */
    private void notifyBleOtaError(Throwable throwable, Messenger replyTo, Messenger client) {
        try {
            replyTo.send(
                    buildOtaProgressMessage(BleOtaUpdateProgress.ERROR(throwable.getMessage()), client));
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    private Message buildOtaProgressMessage(BleOtaUpdateProgress progress, Messenger replyTo) {
        Message m = Message.obtain(null, 24);
        Bundle b = new Bundle();
        b.putParcelable("co.rallaro.sdk.services.ota.progress", progress);
        m.setData(b);
        m.replyTo = replyTo;
        return m;
    }

    /**
     * The real work is posted to the main looper as a StartCommandRunnable, so it runs after this
     * method returns. START_STICKY makes Android restart the service after it is killed, with a
     * null intent, which is why the log handles a null intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("co.rallaro.sdk.services.command")) {
            Timber.i("[%s] Start command (enable=%d)", System.identityHashCode(this),
                    intent.getIntExtra("co.rallaro.sdk.services.command", 1));
        } else {
            Timber.i("[%s] Start command (enable=)", System.identityHashCode(this));
        }

        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new StartCommandRunnable(BleScannerService.this, intent));

        return START_STICKY;
    }

    /**
     * Copies the collection into an ArrayList because putParcelableArrayList takes one. The list
     * is stored under a null key with what 5, and clients must read it with the same null key.
     */
    public Message obtainPresenceListMessage(Collection<Presence> presenceCollection) {
        Bundle bundle = new Bundle(1);
        ArrayList<Presence> list = new ArrayList<>(presenceCollection);
        bundle.putParcelableArrayList(null, list);

        Message msg = Message.obtain(null, 5);
        msg.replyTo = messenger;
        msg.setData(bundle);

        return msg;
    }

    /**
     * Stores a single presence under a null key with what 6. sendPresenceNotify sends it to all
     * clients.
     */
    public Message obtainPresenceNotifyMessage(Presence presence) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(null, presence);

        Message msg = Message.obtain(null, 6);
        msg.replyTo = messenger;
        msg.setData(bundle);

        return msg;
    }

    /**
     * A null or empty collection sends nothing at all, not an empty list, as does a null
     * messenger. A NullPointerException during the send is logged instead of thrown.
     */
    public void sendPresenceList(Collection<Presence> presenceCollection, Messenger messenger)
            throws RemoteException {
        if (presenceCollection != null && presenceCollection.size() > 0) {
            Message message = obtainPresenceListMessage(presenceCollection);
            if (message != null && messenger != null) {
                try {
                    messenger.send(message);
                } catch (NullPointerException npe) {
                    Timber.w(new Exception(npe));
                }
            }
        }
    }

    public void sendPresenceNotify(Presence presence) throws RemoteException {
        Message msg = obtainPresenceNotifyMessage(presence);
        sendToAll(msg);
    }

    /**
     * Message 4 carries status in arg1 and error in arg2. The same message answers a client
     * request from handleMessage and reports later command updates.
     */
    public void sendPresenceCommandReply(String id, String type, int status, int error)
            throws RemoteException {
        Message msg = Message.obtain(null, 4, status, error);
        Bundle bundle = new Bundle(2);
        bundle.putCharSequence("co.rallaro.sdk.services.id", id);
        bundle.putCharSequence("co.rallaro.sdk.services.type", type);
        msg.setData(bundle);
        msg.replyTo = messenger;
        sendToAll(msg);
    }

    /**
     * Message 8 answers a provisioning request, with the text under the provision_message key.
     */
    public void sendPresenceConfigureReply(int status, int error, String message)
            throws RemoteException {
        Message msg = Message.obtain(null, 8, status, error);
        msg.replyTo = messenger;

        Bundle bundle = new Bundle(1);
        bundle.putCharSequence("co.rallaro.sdk.services.provision_message", message);
        msg.setData(bundle);

        sendToAll(msg);
    }

    /**
     * Message 11 reports software update progress from PresenceManager to every client.
     */
    public void sendPresenceSoftwareUpdateReply(int status, int error, String message)
            throws RemoteException {
        Message msg = Message.obtain(null, 11, status, error);
        msg.replyTo = messenger;

        Bundle bundle = new Bundle(1);
        bundle.putCharSequence("co.rallaro.sdk.services.software_update_message", message);
        msg.setData(bundle);

        sendToAll(msg);
    }

    /**
     * Message 9 has the same code as the configure-network request and carries both the fixture id
     * and the text.
     */
    public void sendFixtureConfigureNetworkReply(String id, int status, int error, String message)
            throws RemoteException {
        Message msg = Message.obtain(null, 9, status, error);
        Bundle bundle = new Bundle(2);
        bundle.putCharSequence("co.rallaro.sdk.services.fixture_id", id);
        bundle.putCharSequence("co.rallaro.sdk.services.message", message);
        msg.setData(bundle);
        msg.replyTo = messenger;

        sendToAll(msg);
    }

    /**
     * Message 10 carries no status or error arguments; the HealthStatus parcelable holds the
     * result.
     */
    public void sendHealthRead(String id, HealthStatus healthStatus) throws RemoteException {
        Message msg = Message.obtain(null, 10);
        Bundle bundle = new Bundle(2);
        bundle.putCharSequence("co.rallaro.sdk.services.fixture_id", id);
        bundle.putParcelable("co.rallaro.sdk.services.health_status", healthStatus);
        msg.setData(bundle);

        msg.replyTo = messenger;

        sendToAll(msg);
    }

    /**
     * Messages 12, 13 and 14 in this group follow the same layout: status in arg1, error in arg2,
     * and the fixture id in the Bundle.
     */
    public void sendNameUpdateStatus(String id, int status, int error) throws RemoteException {
        Message msg = Message.obtain(null, 12, status, error);
        Bundle bundle = new Bundle(1);
        bundle.putCharSequence("co.rallaro.sdk.services.fixture_id", id);
        msg.setData(bundle);
        msg.replyTo = messenger;

        sendToAll(msg);
    }

    public void sendDeleteFixtureStatus(String id, int status, int error) throws RemoteException {
        Message msg = Message.obtain(null, 13, status, error);
        Bundle bundle = new Bundle(1);
        bundle.putCharSequence("co.rallaro.sdk.services.fixture_id", id);
        msg.setData(bundle);
        msg.replyTo = messenger;

        sendToAll(msg);
    }

    public void sendFixtureClearCacheStatus(String id, int status, int error) throws RemoteException {
        Message msg = Message.obtain(null, 14, status, error);
        Bundle bundle = new Bundle(1);
        bundle.putCharSequence("co.rallaro.sdk.services.fixture_id", id);
        msg.setData(bundle);
        msg.replyTo = messenger;

        sendToAll(msg);
    }

    /**
     * Message 18 stores the type as its description string but the code as its numeric value, next
     * to the caller's error integer.
     */
    private void sendOperationError(String target, String name,
                                    ProxyOperation.OperationErrorType type,
                                    ProxyOperation.OperationErrorCode code, int error) {

        Timber.d("[%s] sendOperationError %s", target, type.name());
        Message msg = Message.obtain(null, 18);
        msg.replyTo = messenger;

        Bundle bundle = new Bundle(4);
        bundle.putString("co.rallaro.sdk.services.operation_error_target", target);
        bundle.putString("co.rallaro.sdk.services.operation_error_name", name);
        bundle.putString("co.rallaro.sdk.services.operation_error_type", type.description);
        bundle.putInt("co.rallaro.sdk.services.operation_error_code_type", code.code);
        bundle.putInt("co.rallaro.sdk.services.operation_error_code", error);
        msg.setData(bundle);

        sendToAll(msg);
    }

    /**
     * Message 19 adds the presence only when it is non-null, so clients must allow for that key to
     * be missing.
     */
    private void sendOperationScannerEvent(Presence presence,
                                           ProxyOperation.OperationEvent event, String data) {

        Message msg = Message.obtain(null, 19);
        msg.replyTo = messenger;

        Bundle bundle = new Bundle(3);
        if (presence != null) {
            bundle.putParcelable("co.rallaro.sdk.services.proxy_scanner_event_presence", presence);
        }
        bundle.putString("co.rallaro.sdk.services.proxy_scanner_event_type", event.description);
        bundle.putString("co.rallaro.sdk.services.proxy_scanner_event_data", data);
        msg.setData(bundle);

        sendToAll(msg);
    }

    /**
     * If sendPresenceNotify throws RemoteException, the ENTER_RANGE event is skipped for this
     * presence.
     */
    @Override
    public void onEntered(Presence presence) {
        try {
            sendPresenceNotify(presence);
            sendOperationScannerEvent(presence, ProxyOperation.OperationEvent.ENTER_RANGE, "");
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * The EXIT_RANGE event is sent only after the presence notify succeeds.
     */
    @Override
    public void onExited(Presence presence) {
        try {
            sendPresenceNotify(presence);
            sendOperationScannerEvent(presence, ProxyOperation.OperationEvent.EXIT_RANGE, "");
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * Changes send only the presence notify, with no operation event.
     */
    @Override
    public void onChanged(Presence presence) {
        try {
            sendPresenceNotify(presence);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * Each callback from here down catches RemoteException from its sender and only logs it, so a
     * failed send never reaches PresenceManager.
     */
    @Override
    public void onConfigureStatus(int state, int error, String data) {
        try {
            sendPresenceConfigureReply(state, error, data);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    @Override
    public void onConfigureNetworkStatus(String id, int state, int error, String data) {
        try {
            sendFixtureConfigureNetworkReply(id, state, error, data);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    @Override
    public void onHealthRead(String id, HealthStatus healthStatus) {
        try {
            sendHealthRead(id, healthStatus);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    @Override
    public void onPresenceSoftwareUpdate(int state, int error, String data) {
        try {
            sendPresenceSoftwareUpdateReply(state, error, data);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    @Override
    public void onCommandUpdate(String id, String type, int status, int error) {
        try {
            sendPresenceCommandReply(id, type, status, error);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    @Override
    public void onNameUpdateStatus(String id, int status, int error) {
        try {
            sendNameUpdateStatus(id, status, error);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    @Override
    public void onFixtureDeleteStatus(String id, int status, int error) {
        try {
            sendDeleteFixtureStatus(id, status, error);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    @Override
    public void onFixtureClearCacheStatus(String id, int status, int error) {
        try {
            sendFixtureClearCacheStatus(id, status, error);
        } catch (RemoteException e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * Not wrapped in try, because sendOperationError declares no RemoteException.
     */
    @Override
    public void onOperationError(String target, String name,
                                 ProxyOperation.OperationErrorType type,
                                 ProxyOperation.OperationErrorCode code, int error) {
        sendOperationError(target, name, type, code, error);
    }

    /**
     * Passes the presence, event and data straight through; a null presence leaves the presence
     * key out of the message.
     */
    @Override
    public void onProxyEvent(Presence presence,
                             ProxyOperation.OperationEvent event, String data) {
        sendOperationScannerEvent(presence, event, data);
    }

    /**
     * Wires PresenceManager events, BLE state changes and both settings to this service; onDestroy
     * undoes each of them. observeRxBleClient skips its work when a live state subscription
     * exists.
     */
    public void registerListeners() {
        ProxySDK.getComponent().presenceManager().addListener(this);

        observeRxBleClient();

        ProxySDK.getComponent().logsEnabledSetting()
                .registerOnSettingChangeListener(logsChangeListener);
        ProxySDK.getComponent().signalEnabledSetting()
                .registerOnSettingChangeListener(signalEnabledChangeListener);
    }

    /**
     * Subscribes only when the client exists and no live subscription is held. State changes are
     * watched on a new thread and handled on the main thread.
     */
    private void observeRxBleClient() {

        if (ProxySDK.getComponent().rxBleClient() != null
                && (rxBleClientSubscription == null || rxBleClientSubscription.isDisposed())) {

            Timber.i("BleScannerService set up RxBleClient observable");
            rxBleClientSubscription = ProxySDK.getComponent().rxBleClient().observeStateChanges()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bleState -> manageBleClientState(bleState), e -> Timber
                            .e(new Exception(e), "BleScannerService Exception while observing RxBleClient state: %s",
                                    e.toString()));
        }
    }

    /**
     * A READY state with no live scan calls enable, which still stops the service instead if the
     * signal setting is off. Every state change, READY or not, refreshes the notification.
     */
    private void manageBleClientState(RxBleClient.State bleState) {
        Timber.i("BleScannerService RxBleClient state changed to %s", bleState);

        switch (bleState) {
            case READY:
                if (scanSubscription == null || scanSubscription.isDisposed()) {
                    Timber.w("rxBleClient state is READY but subscription is disposed, re-enabling!");
                    enable();
                }
                break;
        }

        updateServiceNotification(bleState);
    }

    /**
     * Reports the signal setting, not whether a scan is running; restartScan uses it to decide
     * whether to start again.
     */
    @Override
    public boolean getEnabledState() {
        return ProxySDK.getComponent().signalEnabledSetting().get();
    }

    /**
     * handle scan results from devices advertising the fixed service UUID
     */
    private void onScanResultFixedService(final ScanResult result) {
        // Results without manufacturer data for COMPANY_ID are only logged, with the device name
        // and address, and then dropped.
        byte[] broadcastData = result.getScanRecord()
                .getManufacturerSpecificData(AssignedNumbers.COMPANY_ID);

        if (broadcastData == null) {

            String deviceName = "";
            String macAddress = "";

            RxBleDevice bleDevice = result.getBleDevice();

            if (bleDevice != null) {

                macAddress = result.getBleDevice().getMacAddress() != null ?
                        result.getBleDevice().getMacAddress() : "UNKNOWN";

                deviceName = result.getBleDevice().getName() != null ?
                        result.getBleDevice().getName() : "UNKNOWN";
            }

            Timber.w("Not a Proxy device, do not process this scan result "
                    + "name=%s address=%s", deviceName, macAddress);

            return;
        }

        // The presenceId is the hex text of the manufacturer data, and the session is looked up by
        // the device MAC address below.
        String presenceId = new String(Hex.encodeHex(broadcastData));
        RxBleDevice device = result.getBleDevice();
        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        Session session = presenceManager.getSession(device.getMacAddress());

        Presence presenceDetail = presenceManager.getImmediate(presenceId);

        // Track the device address and clear presence cache
        if (presenceDetail != null &&
                presenceDetail.lastKnownMacAddress != null && !presenceDetail.lastKnownMacAddress
                .equals(device.getMacAddress())) {
            // If the cached presence recorded a different MAC address, its cache is cleared for
            // that presence and its target, and processing goes on with this result.
            Timber.w(
                    "Device mac address has rotated, most likely due to reboot, clearing presence cache");
            presenceManager.clearPresenceCache(presenceId, presenceDetail.target.id);
        }

        int statusFlag = SysLog.getStatusFlag(session, presenceDetail, result);

        // A chain is logged only for a non-zero flag that differs from the one stored for this
        // presence; for example, flags 3, 3, 5 log twice, and a flag of 0 never logs.
        if ((!chainIdMap.containsKey(presenceId) || (chainIdMap.get(presenceId) != null && !chainIdMap
                .get(presenceId)
                .equals(String.valueOf(statusFlag)))) && (statusFlag != 0)) {
            chainIdMap.put(presenceId, String.valueOf(statusFlag));
            SysLog.chain(statusFlag, presenceId);
        }

        // With no session, a presenceId shorter than 32 characters is logged as an error and
        // dropped. Otherwise a new Session is built and fed this result, but this class keeps no
        // reference to it.
        if (session == null) {
            if (presenceId.length() < 32) {
                BleException bleException = new BleException(
                        String.format("No presenceId in scan result for %s: %s", device, presenceId));

                Timber.e(new Exception(bleException));
            } else {
                Timber
                        .i("New session for %s, presenceId=%s", device, presenceId);
                SysLog.d("1", presenceId);
                Session newSession = new Session(
                        device,
                        presenceManager,
                        ProxySDK.getComponent().connectivityManager(),
                        ProxySDK.getComponent().answersUtil(),
                        ProxySDK.getComponent().rxBleClient(),
                        ProxySDK.getComponent().expirableManager(),
                        presenceId,
                        ProxySDK.getComponent().signalEnabledSetting());
                newSession.onScanResult(result);
            }
        } else {
            // An existing session for the MAC address takes the result, whatever its presenceId.
            session.onScanResult(result);
        }
    }

    /**
     * Looks up the presence by partial device id and queues "read-receipt" for its target only
     * when a fresh session exists; the flag is only logged.
     */
    private void onRadarRequireReceiptRead(RadarResult radarResult, RadarResult.RadarSignallingFlag flagType) {

        Timber.i("Radar is requiring receipt read in %s ", flagType.name());
        String deviceId = radarResult.getPartialDeviceId();

        PresenceManager manager = ProxySDK.getComponent().presenceManager();
        Presence presence = manager.findPresenceByPartialId(deviceId);

        if (presence == null || presence.target == null) {
            Timber.w("Tried to enqueue health read but presence was null");
            return;
        }

        Session session = manager.getFreshestSession(presence.target.id);
        if (session == null) {
            Timber.w("Tried to enqueue health read but session was null COMMAND_READ_RECEIPT");
        } else {
            manager.enqueueUserCommand(presence.target.id, "read-receipt");
        }
    }

    /**
     * Follows the same path as the receipt read, but queues "read-health" instead.
     */
    private void onRadarRequireHealthRead(RadarResult radarResult, RadarResult.RadarSignallingFlag flagType) {

        Timber.i("Radar is requiring health read in %s ", flagType.name());
        String deviceId = radarResult.getPartialDeviceId();

        PresenceManager manager = ProxySDK.getComponent().presenceManager();
        Presence presence = manager.findPresenceByPartialId(deviceId);

        if (presence == null || presence.target == null) {
            Timber.w("Tried to enqueue health read but presence was null");
            return;
        }

        Session session = manager.getFreshestSession(presence.target.id);
        if (session == null) {
            Timber.w("Tried to enqueue health read but session was null COMMAND_READ_HEALTH");
        } else {
            manager.enqueueUserCommand(presence.target.id, "read-health");
        }
    }

    /**
     * Each check can end the handling early: the roaming id must partly match, and the presence,
     * its target, a fresh session and the device id must exist. Only after all of them does it
     * record the time, clear lastSuccessfulAutoCommand and try to queue the unlock-auto grant.
     */
    private void onRadarNoTokenSignal(RadarResult radarResult, RadarResult.RadarSignallingFlag flagType) {

        String roamingId = SharedPreferencesUtil.getLocalRoamingId(this);

        if (!radarResult.matchRoamingId(roamingId)) {
            Timber.w("onRadarNoTokenSignal roaming ID does not partially match " +
                    "roamingId=" + roamingId +
                    " partialRoamingId=" + radarResult.getPartialRoamingId() +
                    " partialDeviceId=" + radarResult.getPartialDeviceId());
            return;
        }

        String deviceId = radarResult.getPartialDeviceId();

        PresenceManager manager = ProxySDK.getComponent().presenceManager();
        Presence presence = manager.findPresenceByPartialId(deviceId);

        if (presence == null || presence.target == null) {
            Timber.e("onRadarNoTokenSignal exit presence=" + presence +
                    " partialDeviceId=" + radarResult.getPartialDeviceId());
            return;
        }

        Session session = manager.getFreshestSession(presence.target.id);
        if (session == null || deviceId == null) {
            Timber.e("onRadarNoTokenSignal exit session=" + session +
                    " partialDeviceId=" + deviceId);
            return;
        }

        noTokenSignalMap.put(deviceId, System.currentTimeMillis());
        presence.lastSuccessfulAutoCommand = null;

        Grant unlockAutoGrant = presence.getUnlockAutoGrant();

        if (unlockAutoGrant != null) {
            Capability unlockAutoCapability = unlockAutoGrant.getUnlockAutoCapability();
            // Short-circuits, so enqueueGrantCapability is not called when auto unlock is
            // disabled. The presence is registered only when the session accepts the grant.
            if (shouldEnqueueUnlockAutoGrant()
                    && session.enqueueGrantCapability(unlockAutoGrant, unlockAutoCapability)) {
                manager.registerPresence(presence, session);
            }
        } else {
            Timber.e("onRadarNoTokenSignal exit unlockAutoGrant=" + unlockAutoGrant +
                    " partialDeviceId=" + radarResult.getPartialDeviceId());
        }
    }

    /**
     * The inverse of the SDK flag, so auto unlock is allowed unless it has been disabled.
     */
    private boolean shouldEnqueueUnlockAutoGrant() {
        return !ProxySDK.getUnlockAutoDisabled();
    }

    /**
     * Runs for every live scan result; when a result does not decode as a radar result, the
     * validity check in shouldHandleRadarResult rejects it.
     */
    private void checkForRadarResult(ScanResult result) {
        RadarResult radarResult = ProxySDK.getDaggerSdkComponent().getRadar().getRadarResultFromScan(result);

        if(shouldHandleRadarResult(radarResult, result)) {
            handleRadarResult(radarResult);
        }

    }

    /**
     * An unknown id passes at once, and a stored null counts as time 0, so it also passes.
     * Example: handled at 10000 ms, a result at 14999 gives 4999 and is skipped, while one at
     * 15000 gives 5000 and passes.
     */
    private boolean radarDeviceSignalBufferExceeded(String radarResultPartialDeviceId) {
        if(radarHandlerMap.containsKey(radarResultPartialDeviceId)){
            Long lastSeenAt = radarHandlerMap.get(radarResultPartialDeviceId);
            if(lastSeenAt == null){
                lastSeenAt = 0L;
            }
            Long durationSinceLastSeen = System.currentTimeMillis() - lastSeenAt;
            return durationSinceLastSeen >= RADAR_SIGNAL_BUFFER ;
        } else {
            return true;
        }
    }

    /**
     * The checks run in order. The RSSI test comes first, and the validity check comes before the
     * buffer check, because that check calls getPartialDeviceId on radarResult, which may be null.
     */
    private boolean shouldHandleRadarResult(RadarResult radarResult, ScanResult scanResult) {
        return isRadarDeviceInRange(scanResult) &&
                isValidRadarResult(radarResult) &&
                radarDeviceSignalBufferExceeded(radarResult.getPartialDeviceId());
    }

    /**
     * RSSI threshold at which a radar device is treated as in range
     */
    private boolean isRadarDeviceInRange(ScanResult scanResult) {
        // The limit includes -77 dBm: a result at -77 passes and one at -78 fails.
        return scanResult.getRssi() >= -77;
    }

    private boolean isValidRadarResult(RadarResult radarResult) {
        return radarResult != null
                && radarResult.getFlags() != null
                && !radarResult.getFlags().isEmpty()
                && radarResult.getPartialDeviceId() != null
                && !radarResult.getPartialDeviceId().isEmpty();
    }

    /**
     * The timestamp is recorded before the flags are handled, so the 5000 ms buffer applies even
     * when every handler exits early. Each flag in one result is handled in turn, both receipt
     * flags lead to a receipt read, and any other flag is ignored.
     */
    private void handleRadarResult(RadarResult radarResult) {
        radarHandlerMap.put(radarResult.getPartialDeviceId(), System.currentTimeMillis());

        for (RadarResult.RadarSignallingFlag radarSignallingFlag : radarResult.getFlags()) {
            switch (radarSignallingFlag) {
                case NO_TOKEN:
                    onRadarNoTokenSignal(radarResult, radarSignallingFlag);
                    break;
                case RECEIPT_AVAILABLE:
                case RECEIPT_EXHAUSTED:
                    onRadarRequireReceiptRead(radarResult, radarSignallingFlag);
                    break;
                case LAST_HEALTH_READ_OVER_30MIN:
                    onRadarRequireHealthRead(radarResult, radarSignallingFlag);
                    break;
            }
        }
    }
}
