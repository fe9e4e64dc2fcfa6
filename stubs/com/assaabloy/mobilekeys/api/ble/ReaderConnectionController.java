// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.assaabloy.mobilekeys.api.hce.NfcParameters;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Scans for readers over BLE, offers every scanned reader to the scan configuration's triggers and
 * hands the openings they ask for to the opening handler of the SDK implementation; HCE on/off.
 * Without an opening handler an opening is reported as a reader failure. Where the implementation
 * gives its BLE modes ({@link #setBleModes}), scanning and opening are theirs.
 */
public class ReaderConnectionController {
    /** Opens a reader (the implementation's BLE session); reports through ReaderConnectionCallback. */
    public interface OpeningHandler {
        void open(Reader reader, OpeningType openingType);
    }

    /** The implementation's BLE modes: when set, they scan for the readers and open them instead. */
    public interface BleModes {
        void start();

        void stop();
    }

    public static final int SCANNING_NOTIFICATION_ID = 0x5e05;
    private static final int HISTORY = 10;

    private final Context context;
    private final ScanConfiguration scanConfiguration;
    private final NfcParameters nfcParameters;
    private final Map<String, ScannedReader> readers = new HashMap<>();
    private volatile OpeningHandler openingHandler;
    private volatile BleModes bleModes;
    private volatile boolean scanning;
    private volatile boolean hceEnabled;
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onScan(result.getDevice().getAddress(), result.getDevice().getName(), result.getRssi(),
                    System.currentTimeMillis());
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanning = false;
        }
    };

    public ReaderConnectionController(Context context, ScanConfiguration scanConfiguration, NfcParameters nfcParameters) {
        this.context = context;
        this.scanConfiguration = scanConfiguration;
        this.nfcParameters = nfcParameters;
    }

    public ScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public NfcParameters getNfcParameters() {
        return nfcParameters;
    }

    public void setOpeningHandler(OpeningHandler openingHandler) {
        this.openingHandler = openingHandler;
    }

    public void setBleModes(BleModes bleModes) {
        this.bleModes = bleModes;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isHceEnabled() {
        return hceEnabled;
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }

    /** Scans while the app is in the background too; the notification shows that it does. */
    public void startForegroundScanning(Notification notification) {
        if (startScanning()) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null && notification != null) {
                nm.notify(SCANNING_NOTIFICATION_ID, notification);
            }
        }
    }

    /** @return false when Bluetooth is off or absent (nothing is scanned) */
    public synchronized boolean startScanning() {
        if (scanning) {
            return true;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            return false;
        }
        if (bleModes != null) {
            bleModes.start();
            scanning = true;
            return true;
        }
        scanner = adapter.getBluetoothLeScanner();
        scanConfiguration.getRootOpeningTrigger().onCreate();
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(scanConfiguration.getScanMode().androidScanMode())
                .build();
        scanner.startScan(null, settings, scanCallback);
        scanning = true;
        return true;
    }

    public synchronized void stopScanning() {
        if (!scanning) {
            return;
        }
        scanning = false;
        if (bleModes != null) {
            bleModes.stop();
        } else if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        readers.clear();
        scanConfiguration.getRootOpeningTrigger().onStop();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(SCANNING_NOTIFICATION_ID);
        }
    }

    /** One scan of a reader: updates its RSSI history and lets the triggers decide. */
    void onScan(String address, String name, int rawRssi, long time) {
        ScannedReader reader;
        synchronized (this) {
            if (!scanning) {
                return;
            }
            reader = readers.get(address);
            if (reader == null) {
                reader = new ScannedReader(address, name);
                readers.put(address, reader);
            }
            reader.add(rawRssi, scanConfiguration.getRssiSensitivity().value(), time);
        }
        OpeningTriggerAction action = scanConfiguration.getRootOpeningTrigger().onScanReceived(reader);
        if (action != null && action.isOpening()) {
            OpeningHandler handler = openingHandler;
            if (handler == null) {
                ReaderConnectionCallback.notifyFailed(action.getReader(), action.getOpeningType(), OpeningStatus.READER_FAILURE);
            } else {
                handler.open(action.getReader(), action.getOpeningType());
            }
        }
    }

    private static final class ScannedReader extends Reader {
        private final Deque<Long> history = new ArrayDeque<>();
        private int rawRssi;
        private int rssi;
        private int previousRssi;
        private long lastScan;

        ScannedReader(String address, String name) {
            super(address, name, null);
        }

        synchronized void add(int raw, int offset, long time) {
            previousRssi = lastScan == 0 ? raw + offset : rssi;
            rawRssi = raw;
            rssi = raw + offset;
            lastScan = time;
            history.addLast(time);
            if (history.size() > HISTORY) {
                history.removeFirst();
            }
        }

        @Override
        public synchronized int rssi() {
            return rssi;
        }

        @Override
        public synchronized int rawRssi() {
            return rawRssi;
        }

        @Override
        public synchronized long lastScanTimeStamp() {
            return lastScan;
        }

        @Override
        public synchronized Collection<Long> scanHistory() {
            return new ArrayList<>(history);
        }

        @Override
        public synchronized Movement getMovement() {
            if (history.size() < 2) {
                return Movement.UNKNOWN;
            }
            return rssi > previousRssi ? Movement.APPROACHING : rssi < previousRssi ? Movement.RECEDING : Movement.STILL;
        }
    }
}
