/*
 * Runs a BluetoothLeScanner scan filtered to the service UUID of each configured lock service
 * code. Each result that carries a scan record becomes a PooledMessage of address, RSSI, record
 * bytes and elapsed time. hasScanPermission starts the scan, fetching a scanner if none is held,
 * and performScan stops it and drops the scanner. onStart and stopScanning cancel startTask;
 * onStarted sets the running mark and submits stopTask; onStopped and onError clear the mark and
 * call start. A failed scan drops the scanner, so the next start fetches a new one.
 */
package gallera;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;
import android.os.SystemClock;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans with {@link BluetoothLeScanner} for the service UUIDs of the configured lock service codes and
 * reports each result (address, RSSI, advertisement bytes) to the listener as a {@link PooledMessage}.
 * Scanning pauses while a lock session runs.
 */
public class LeScanController extends BleScanController {

    private BluetoothLeScanner leScanner;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // A result without a scan record has no advertisement bytes and is dropped without a
            // report.
            byte[] bytes = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
            if (bytes != null) {
                reportResult(PooledMessage.obtain(result.getDevice().getAddress(), result.getRssi(), bytes,
                        SystemClock.elapsedRealtime()));
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results go one at a time through onScanResult, so they are reported just
            // like single matches.
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Clearing leScanner makes the next hasScanPermission fetch the scanner from the
            // adapter again and call startScan, instead of returning early.
            leScanner = null;
            scheduleDelayedScan();
        }
    };

    public LeScanController(Context context, TaskQueue scheduler, ScanEventListener listener, ScanConfig scanConfig) {
        super(context, scheduler, listener, scanConfig);
    }

    @Override
    public boolean isScanAllowed() {
        return BleSupportHelper.isBleEnabled(context);
    }

    /** Starts the LE scan (once); false when Bluetooth gives no scanner. */
    @Override
    public boolean hasScanPermission() {
        // A held scanner means the scan is already running, so a repeated call does not start it
        // twice.
        if (leScanner != null) {
            return true;
        }
        BluetoothAdapter adapter = adapter();
        // No BluetoothManager, no adapter, or no LE scanner all lead to false, with leScanner left
        // null.
        leScanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            return false;
        }
        BluetoothLeScanner scanner = leScanner;
        List<ScanFilter> filters = new ArrayList<>();
        // There is one ScanFilter per configured service code, so with three codes the scan
        // matches advertisements that name any of their three service UUIDs.
        for (UuidPair pair : scanConfig.lockServiceCodeUuids().values()) {
            filters.add(scanConfig.scanFilterBuilder().setServiceUuid(new ParcelUuid(pair.getServiceUuid())).build());
        }
        scanner.startScan(filters, scanConfig.scanSettings(), callback);
        return true;
    }

    /** Stops the LE scan. */
    @Override
    public boolean performScan() {
        BluetoothAdapter adapter = adapter();
        // stopScan is called only with a held scanner on an enabled adapter, but leScanner is
        // cleared in every case and true is always returned.
        if (leScanner != null && adapter != null && adapter.isEnabled()) {
            leScanner.stopScan(callback);
        }
        leScanner = null;
        return true;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    @Override
    public void onStart() {
        scheduler.cancel(startTask);
    }

    @Override
    public void stopScanning() {
        scheduler.cancel(startTask);
    }

    @Override
    public void onStarted() {
        setRunning(true);
        scheduler.submit(stopTask);
    }

    @Override
    public void onStopped() {
        setRunning(false);
        start();
    }

    @Override
    public void onError() {
        onStopped();
    }

    @Override
    public void onResult() {
    }
}
