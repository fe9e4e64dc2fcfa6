package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * Scans for Bluetooth Low Energy beacons.
 */
class BleScanner {

    /**
     * Listener for scan events.
     */
    interface ScanListener {
        void onBeaconFound(ParsedBeacon beacon);

        void onScanError(int errorCode);
    }

    /**
     * Represents a single, parsed beacon discovered during a scan.
     *
     */
    class ParsedBeacon {
        int headerId;
        int middleId;
        boolean flag0;

        boolean flag1;
        boolean hasOptionalValue;
        int optionalValue;
        boolean flag3;

        BluetoothDevice device;
        int rssi;
        String deviceName;

        /**
         * Constructor.
         *
         * @param scanResult A new scan result.
         */
        ParsedBeacon(ScanResult scanResult) {
            String name = scanResult.getScanRecord().getDeviceName();

            headerId = BleScanner.parseHeaderId(name);
            middleId = BleScanner.parseMiddleId(name);

            flag0 = isFlag0Set(name);
            flag1 = isFlag1Set(name);

            hasOptionalValue = isFlag2Set(name);
            if (hasOptionalValue){
                optionalValue = parseLongId(name);
            } else {
                optionalValue = -1;
            }

            flag3 = isFlag3Set(name);

            device = scanResult.getDevice();
            rssi = scanResult.getRssi();
            deviceName = name;
        }
    }

    ScanListener listener;
    Handler handler;
    ManagerCallbacks permissionChecker;
    private ScanCallback scanCallback;

    private boolean enabled = false;
    private final Object adapterLock = new Object();
    private final Object scanLock = new Object();
    private final Context context;

    boolean restartingAdapter = false;
    // Marks the next "on" report as part of our own adapter restart.
    boolean awaitingAdapterReenable = false;

    private String environment;

    /**
     * Constructor.
     *
     * @param context         Application context.
     * @param handler         Handler on which scans and restarts are posted.
     * @param environment     The server environment (production, stage, etc.) we are connecting to
     * @param permissionChecker Tests if appropriate permissions exist.
     * @param listener        Listener for scanning events.
     */
    BleScanner(Context context, Handler handler, String environment,
                ManagerCallbacks permissionChecker, ScanListener listener) {
        this.context = context;
        this.handler = handler;
        this.permissionChecker = permissionChecker;
        this.listener = listener;
        this.environment = environment;
    }

    boolean isEnabled() {
        return enabled;
    }

    private Runnable restartScanTask = () -> {
        OpenpathLogging.v("restarting scan");
        startScan();
    };

    /**
     * Decode the unique ID from the beacon's device name.
     *
     * @param name Beacon name.
     * @return Middle ID of the device, or -1 on error.
     */
    private static int parseMiddleId(String name) {
        // Names must be exactly 21 characters; the Base64 payload starts at index 5, so the 16
        // characters after it decode to 12 bytes.
        if (name == null || name.length() != 21) {
            return -1;
        }

        try {
            byte[] buffer = Base64.decode(name.substring(5), Base64.DEFAULT);

            byte[] idTemp3 = new byte[4];
            int inc = 1;
            // Bytes 6, 5 and 4 are copied in reverse into positions 1 to 3 with position 0 left
            // zero, so the result is a 24-bit little-endian value that is never negative.
            for(int i=6; i>=4; i--){
                idTemp3[inc] = buffer[i];
                inc ++;
            }
            return ByteBuffer.wrap(idTemp3).getInt();

        } catch (Exception e) {
            return -1;
        }

    }

    private static boolean isFlag0Set(String name){
        if (name == null){
            return false;
        }

        // Bit 0 of byte 7 of the decoded payload. Any length other than 21 reports the flag as
        // set, but a null name reports it as clear.
        if (name.length() == 21) {
            byte[] buffer = Base64.decode(name.substring(5), Base64.DEFAULT);
            // Unlike the ID parsers, there is no try here, so an invalid Base64 payload throws to
            // the caller.
            byte flags = buffer[7];

            return (flags & 1) == 1;
        } else {
            return true;
        }
    }


    private static boolean isFlag1Set(String name){
        if (name == null){
            return false;
        }

        if (name.length() == 21) {
            byte[] buffer = Base64.decode(name.substring(5), Base64.DEFAULT);
            byte flags = buffer[7];

            return (flags & 2) == 2;
        } else {
            return true;
        }
    }

    /**
     * Bit 2 of byte 7 decides whether parseLongId is read into optionalValue.
     */
    private static boolean isFlag2Set(String name){
        if (name == null){
            return false;
        }

        if (name.length() == 21) {
            byte[] buffer = Base64.decode(name.substring(5), Base64.DEFAULT);
            byte flags = buffer[7];

            return (flags & 4) == 4;
        } else {
            return true;
        }
    }

    private static boolean isFlag3Set(String name){
        if (name == null){
            return false;
        }

        if (name.length() == 21) {
            byte[] buffer = Base64.decode(name.substring(5), Base64.DEFAULT);
            byte flags = buffer[7];

            return (flags & 8) == 8;
        } else {
            return true;
        }
    }

    /**
     * Returns a long id from the beacon
     */
    private static int parseLongId(String name) {
        if (name == null || name.length() != 21) {
            return -1;
        }

        try {
            byte[] buffer = Base64.decode(name.substring(5), Base64.DEFAULT);

            byte[] idTemp4 = new byte[4];
            int inc = 0;
            // Bytes 11 down to 8 are reversed into a big-endian buffer, so this is a signed 32-bit
            // little-endian read. For example, bytes 01 00 00 00 give 1.
            for(int i=11; i>=8; i--){
                idTemp4[inc] = buffer[i];
                inc ++;
            }
            return ByteBuffer.wrap(idTemp4).getInt();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Decode the unique ID from the beacon's device name
     *
     * @param name Beacon name.
     * @return Header of the device, or -1 on error.
     */
    static int parseHeaderId(String name) {

        if (name == null){
            return -1;
        }

        int headerId = -1;

        try {
            if (name.length() == 21) {
                byte[] buffer = Base64.decode(name.substring(5), Base64.DEFAULT);
                byte[] idTemp = new byte[4];
                int inc = 0;
                // Bytes 3 down to 0 are read as a signed little-endian int, so a valid header can
                // itself be -1 and look the same as the error value.
                for (int i = 3; i >= 0; i--) {
                    idTemp[inc] = buffer[i];
                    inc++;
                }
                headerId = ByteBuffer.wrap(idTemp).getInt();
            }
        } catch (Exception ignore) {
        }
        return headerId;
    }

    /**
     * Create a scan callback to use with the built in scanner.
     *
     * @return ScanCallback.
     */
    private ScanCallback createScanCallback() {
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                onValidResult(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    onValidResult(result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                listener.onScanError(errorCode);

                handler.removeCallbacks(restartScanTask);
                // After a failure the error is reported, and a single restart is queued for 5
                // seconds later. Any restart already pending is removed first so they do not stack
                // up.
                handler.postDelayed(restartScanTask, 5000);
            }

            private void onValidResult(ScanResult result) {
                if (result.getScanRecord() != null) {
                    ScanRecord record = result.getScanRecord();
                    // Results with more than one service-data entry that are also connectable are
                    // dropped, as are names that fail isValidForEnvironment. All other results with
                    // a scan record and a decodable name are reported.
                    if (record != null && record.getServiceData() != null && record.getServiceData().size() > 1
                            && result.isConnectable()) {
                        return;
                    }
                    if (!isValidForEnvironment(record.getDeviceName())) {
                        return;
                    }
                    ParsedBeacon beacon;
                    try {
                        beacon = new ParsedBeacon(result);
                    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                        // the name payload could not be decoded
                        return;
                    }
                    listener.onBeaconFound(beacon);
                }
            }
        };
    }

    /**
     * Returns whether the device name is a beacon for the configured environment.
     *
     * @param name the return of scanRecord.getDeviceName()
     */
    boolean isValidForEnvironment(String name) {
        // The name starts with "opr", character 3 is the environment tag, and the payload from
        // index 5 must decode as Base64.
        if (name == null || name.length() != 21 || !name.startsWith("opr")) {
            return false;
        }

        String deviceTag = name.charAt(3) + "";
        String expectedEnvironment;
        switch (deviceTag) {
            case "d":
                expectedEnvironment = "dev";
                break;
            case "q":
                expectedEnvironment = "qa";
                break;
            case "s":
                expectedEnvironment = "sandbox";
                break;
            case "t":
                expectedEnvironment = "test";
                break;
            case "g":
                expectedEnvironment = "stage";
                break;
            case "p":
                expectedEnvironment = "prod";
                break;
            default:
                // An unknown tag maps to an empty string, which is rejected unless the configured
                // environment is also empty.
                expectedEnvironment = "";
        }

        // This throws if the scanner was built with a null environment.
        if (!environment.equals(expectedEnvironment)) return false;

        String keyNetworkAddress = name.substring(5);
        try {
            Base64.decode(keyNetworkAddress, Base64.DEFAULT);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Builds the service UUID filter used for scanning.
     *
     * @return Returns a scan filter.
     */
    private List<ScanFilter> buildServiceFilter() {
        List<ScanFilter> scanFilters = new ArrayList<ScanFilter>();

        ScanFilter.Builder scanFilterBuilder = new ScanFilter.Builder();
        scanFilterBuilder.setServiceUuid(ParcelUuid.fromString("0000fe04-0000-1000-8000-00805f9b34fb"));
        scanFilters.add(scanFilterBuilder.build());

        return scanFilters;
    }

    /**
     * Starts scanning for beacons and schedules a periodic restart of the scan.
     */
    final void startScan() {
        if(permissionChecker.isInside()) {
            stopScan2();
            // The delay gives the stop time to take effect before the new callback is registered.
            handler.postDelayed(() -> {
                synchronized (scanLock) {
                    BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                    ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder()
                            .setLegacy(false)
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setUseHardwareBatchingIfSupported(true);
                    ScanSettings settings = scanSettingsBuilder.build();
                    List<ScanFilter> filters = buildServiceFilter();

                    try {
                        OpenpathLogging.d("start scanning");
                        // A new callback is created each time, and stopScan2 and flushScanResults
                        // use only the latest one.
                        scanCallback = createScanCallback();
                        scanner.startScan(filters, settings, scanCallback, handler);
                    } catch (IllegalStateException ignored) {
                        // scanner has been shut down
                    }
                }
            }, 200);
        }

        handler.removeCallbacks(restartScanTask);
        handler.postDelayed(restartScanTask, 10 * 60 * 1000);
    }


    /**
     * Stop scanning, ignore if there is an exception.
     */
    final void stopScan2() {
        if(permissionChecker.isInside()) {
            synchronized (scanLock) {
                boolean stopped = false;
                try {
                    BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                    // On the very first stop scanCallback is still null; any IllegalStateException
                    // or IllegalArgumentException is swallowed.
                    scanner.stopScan(scanCallback);
                    stopped = true;
                } catch (IllegalStateException | IllegalArgumentException ignored) {
                }

                if (stopped) {
                    OpenpathLogging.d("stop scanning");
                }
            }
        }
    }

    /**
     * The adapter is going down: stop the scan while the stack can still take the call.
     */
    void onAdapterTurningOff() {
        OpenpathLogging.v("bluetooth adapter turning off");
        handler.removeCallbacks(restartScanTask);
        stopScan2();
    }

    void flushScanResults() {
        if(permissionChecker.isInside()) {
            try {
                OpenpathLogging.v("flush scan results");
                BluetoothLeScannerCompat.getScanner().flushPendingScanResults(scanCallback);
            } catch (IllegalStateException | IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Starts scanning and registers needed receivers.
     */
    void enable() {
        synchronized (adapterLock) {
            // This is guarded by enabled, so the receiver is registered only once; disable
            // unregisters it only while enabled.
            if (!enabled && permissionChecker.isEnabled()) {
                OpenpathLogging.v("scanner enabled");
                context.registerReceiver(adapterStateReceiver,
                        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

                enabled = true;
                if(permissionChecker.isInside()) {
                    startScan();
                }
            }
        }
    }

    /**
     * Stops scanning and releases receivers and tasks.
     */
    void disable() {
        synchronized (adapterLock) {
            if (enabled) {
                OpenpathLogging.v("scanner disabled");

                // Pending restarts are cancelled before stopping, so a queued restartScanTask
                // cannot start a scan after disable.
                context.unregisterReceiver(adapterStateReceiver);
                handler.removeCallbacks(restartScanTask);
                stopScan2();

                enabled = false;
            }
        }
    }

    void restartBluetoothAdapter() {
        OpenpathLogging.v("restarting bluetooth adapter");

        synchronized (adapterLock) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            if (adapter != null) {
                if (adapter.isEnabled()) {
                    // These two flags tell the receiver to re-enable the adapter on STATE_OFF and
                    // to mark the matching STATE_ON.
                    restartingAdapter = true;
                    awaitingAdapterReenable = false;
                    OpenpathLogging.v("stopping bluetooth adapter");
                    adapter.disable();
                }
            }
        }
    }

    /**
     * Listens for bluetooth state changes to know when to start scanning and trigger other events.
     */
    private BroadcastReceiver adapterStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            OpenpathLogging.v("adapter state change: " + action);

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        if (restartingAdapter) {
                            // This marks the next STATE_ON as part of our own restart.
                            awaitingAdapterReenable = true;
                            restartingAdapter = false;
                            BluetoothAdapter adapter = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                                adapter = bluetoothManager.getAdapter();
                            }  else {
                                //noinspection deprecation
                                adapter = BluetoothAdapter.getDefaultAdapter();
                            }
                            OpenpathLogging.v("reenabling bluetooth adapter: " + adapter);
                            // adapter is not null-checked here, so a device without an adapter
                            // would throw.
                            adapter.enable();
                            OpenpathLogging.v("bluetooth reenabling returns: " + adapter.isEnabled());
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // Every STATE_ON, including the one after our own restart, starts
                        // scanning. The flag is cleared afterwards.
                        OpenpathLogging.v("starting scanner");
                        startScan();
                        awaitingAdapterReenable = false;
                        break;
                }
            }

        }
    };

    boolean isRestartingAdapter() {
        return restartingAdapter;
    }
}
