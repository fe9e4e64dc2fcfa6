/*
 * Drives one door opening from the caller's request to its callbacks. startOpening checks the key
 * and Bluetooth, marks the shared StackConfig running and starts a filtered BLE scan guarded by a
 * timer. The first scan result stops the scan and moves to connect, which creates the GATT link
 * and a BleStackSession and waits for the services-discovered broadcast before handing the session
 * the key. Scan failure, the scan timer and the session's result or error each end through finish,
 * which releases timer, receiver, session and link before clearing the running flag, and only then
 * is the caller told.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.oblevex.justinmobile.obscured.BleStackSession;
import com.oblevex.justinmobile.obscured.ResponseFrame;
import com.oblevex.justinmobile.obscured.ResultCallback;
import com.oblevex.justinmobile.obscured.StackConfig;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

import java.util.Collections;

/**
 * Opens a lock with a mobile key over BLE: scans for a lock advertising the JustIN service, reports
 * it (onPeripheralFound), connects, and lets a BleStackSession run the key exchange; the lock's
 * response frame ends the opening (onSuccess, or onFailure with the mapped code). One opening runs
 * at a time (405 otherwise); no lock within SCAN_TIMEOUT_MS gives 401. A lock that has not ended
 * the exchange SESSION_TIMEOUT_MS after it was found is disconnected, which ends the session.
 */
public class JustinBle {
    /**
     * The scan filter built in startOpening reports only devices advertising this service UUID.
     */
    public static final ParcelUuid JUSTIN_SERVICE = ParcelUuid.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17");
    public static final long SCAN_TIMEOUT_MS = 10_000L;
    public static final long SESSION_TIMEOUT_MS = 15_000L;

    @SuppressLint("StaticFieldLeak")
    private static JustinBle instance;

    private final Context context;
    /**
     * Timers are posted on the main looper, so timeout runnables run on the main thread whichever
     * thread started the opening.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Its running flag is the one-opening-at-a-time guard read by isRunning and startOpening; the
     * same object is passed to each BleStackSession.
     */
    private final StackConfig config = new StackConfig();
    private JustinBleService service;
    private BleStackSession session;
    private ScanCallback scanCallback;
    private BroadcastReceiver servicesReceiver;
    /**
     * Holds whichever timer is pending: the scan timer until a lock is found, then the session
     * timer; null when none is pending.
     */
    private Runnable timeout;

    /**
     * Keeps the application context when there is one, so the static instance does not keep an
     * Activity alive.
     */
    private JustinBle(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Created from the first context passed; later calls return that instance and ignore their
     * argument.
     */
    public static synchronized JustinBle getInstance(Context context) {
        if (instance == null) {
            instance = new JustinBle(context);
        }
        return instance;
    }

    public boolean isRunning() {
        return config.isRunning();
    }

    @SuppressLint("MissingPermission")
    public void startOpening(final MobileKey key, final IJustinBleResultAndDiscoverCallbacks callbacks) {
        // These checks run in this order and each reports synchronously on the caller's thread
        // before any state changes, so a refused start leaves a running opening untouched; an
        // invalid key sent while another opening runs gives 402, not 405.
        if (key == null || !key.isValid()) {
            callbacks.onFailure(new JustinException(JustinException.INCORRECT_MOBILE_KEY_DATA_ERROR));
            return;
        }
        if (config.isRunning()) {
            callbacks.onFailure(new JustinException(JustinException.PROCESS_ALREADY_RUNNING_ERROR));
            return;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            callbacks.onFailure(new JustinException(JustinException.BLUETOOTH_NOT_SUPPORTED_ERROR));
            return;
        }
        if (!adapter.isEnabled()) {
            callbacks.onFailure(new JustinException(JustinException.BLUETOOTH_DISABLED_ERROR));
            return;
        }
        final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callbacks.onFailure(new JustinException(JustinException.BLUETOOTH_NOT_SUPPORTED_ERROR));
            return;
        }
        // Set before the scan starts, so a second call made while scanning gets 405.
        config.setRunning(true);
        config.setActive(true);
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Stopping the scan also cancels the scan timer; the session timer is armed later
                // in connect, so between the two no timer is pending.
                stopScan(scanner);
                callbacks.onPeripheralFound();
                connect(result.getDevice(), key, callbacks);
            }

            @Override
            public void onScanFailed(int errorCode) {
                // finish cancels the scan timer, so it cannot report a second failure later.
                finish();
                callbacks.onFailure(new JustinException(JustinException.GENERIC_ERROR));
            }
        };
        // Runs only if no lock was found in time, because a found lock removes it through stopScan
        // first.
        timeout = () -> {
            stopScan(scanner);
            finish();
            callbacks.onFailure(new JustinException(JustinException.TIMEOUT_REACHED_ERROR));
        };
        handler.postDelayed(timeout, SCAN_TIMEOUT_MS);
        // Low-latency mode scans most often, trading power for finding the lock quickly.
        scanner.startScan(Collections.singletonList(new ScanFilter.Builder().setServiceUuid(JUSTIN_SERVICE).build()),
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
    }

    @SuppressLint("MissingPermission")
    private void stopScan(BluetoothLeScanner scanner) {
        // Null checks let both the scan-result and timer paths call this without stopping twice; a
        // stopScan error is swallowed so the caller still proceeds.
        if (scanCallback != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception ignored) {
                // adapter went off meanwhile
            }
            scanCallback = null;
        }
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    private void connect(BluetoothDevice device, final MobileKey key,
                         final IJustinBleResultAndDiscoverCallbacks callbacks) {
        // A fresh link and session are made for each opening; finish releases both and clears the
        // fields.
        service = new JustinBleService(context);
        session = new BleStackSession(context, service, new ResultCallback() {
            @Override
            public void onResult(ResponseFrame frame) {
                // finish runs before the callback, so isRunning is already false when the caller
                // hears the outcome and a new opening can be started from inside the callback.
                finish();
                callbacks.onSuccess(Result.from(frame, key.buildHexData()));
            }

            @Override
            public void onError(JustinException exception, boolean retry) {
                finish();
                callbacks.onFailure(exception);
            }
        }, config);
        // The key reaches the session only after the link's services-discovered broadcast; the
        // session check ignores a broadcast arriving after finish cleared it.
        servicesReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (session != null && JustinBleService.ACTION_GATT_SERVICES_DISCOVERED.equals(intent.getAction())) {
                    session.setKey(key);
                }
            }
        };
        IntentFilter filter = new IntentFilter(JustinBleService.ACTION_GATT_SERVICES_DISCOVERED);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it; the service addresses them to this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(servicesReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(servicesReceiver, filter);
        }
        // The receiver is registered before connecting so the discovery broadcast cannot be
        // missed; on a failed connect, finish unregisters it again.
        if (!service.connect(device)) {
            finish();
            callbacks.onFailure(new JustinException(JustinException.GENERIC_ERROR));
            return;
        }
        // Captured locally so the timer acts on this link even if the service field is cleared or
        // replaced later.
        final JustinBleService link = service;
        // Unlike the scan timer it neither calls finish nor reports; it drops the link and leaves
        // the ending to the session, clearing the field first because it has already run.
        timeout = () -> {
            timeout = null;
            link.disconnect();
        };
        handler.postDelayed(timeout, SESSION_TIMEOUT_MS);
    }

    /** Ends the current opening and frees the link. */
    private void finish() {
        // Order: timer, then broadcast receiver, then session and link, then flags.
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
        if (servicesReceiver != null) {
            try {
                context.unregisterReceiver(servicesReceiver);
            } catch (Exception ignored) {
                // not registered
            }
            servicesReceiver = null;
        }
        if (session != null) {
            // The field is cleared before reset, so a finish reached again during reset finds no
            // session and does not reset it twice.
            BleStackSession ending = session;
            session = null;
            ending.reset();
        }
        if (service != null) {
            // disconnect and then close, which drops the GATT handle so the next opening connects
            // afresh.
            service.disconnect();
            service.close();
            service = null;
        }
        // Cleared last, so isRunning turns false only once everything is released.
        config.setRunning(false);
        config.setActive(false);
    }
}
