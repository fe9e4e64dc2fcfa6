/*
 * Runs a repeating BLE scan cycle on a shared TaskQueue, leaving the actual scanning, permission
 * checks and stop logic to subclasses. A start task checks whether scanning is allowed and
 * permitted, then either tells the listener a scan is in progress or reschedules itself after a
 * delay. A stop task calls performScan, clears the scanning flag and reports the scan finished.
 * Bluetooth state callbacks cancel scans when the radio turns off and schedule a start when it
 * turns on, and subclasses pass results to the listener through reportResult.
 */
package gallera;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BleScanController
        implements BluetoothStateChangeReceiver.BluetoothStateChangedListener, LockEventListener {

    /**
     * Delay used when Bluetooth comes back on and when a start attempt fails with BLE permission;
     * without that permission the retry waits ten times this, 10000 ms.
     */
    public static final long SCAN_DELAY_MS = 1000;
    public final Context context;
    public final Runnable startTask;
    public final Runnable stopTask;

    /**
     * Set by the start task from hasScanPermission and reset to false by the stop task; read
     * through isScanActive.
     */
    private boolean scanning = false;
    /**
     * Changed only through setRunning; while true, start cancels pending scans but schedules no
     * new one.
     */
    private boolean running = false;

    public final TaskQueue scheduler;
    private final ScanEventListener listener;
    private final BluetoothStateChangeReceiver stateReceiver;
    public final ScanConfig scanConfig;

    private static final Logger logger = LoggerFactory.getLogger(BleScanController.class);

    public BleScanController(Context context, TaskQueue scheduler, ScanEventListener listener, ScanConfig scanConfig) {
        this.context = context;
        this.scheduler = scheduler;
        this.scanConfig = scanConfig;
        this.listener = listener;
        this.startTask = new StartScanTask();
        this.stopTask = new StopScanTask();
        this.stateReceiver = new BluetoothStateChangeReceiver(this, context);
    }

    public abstract void onStart();

    public void start() {
        // Drops any pending start and queues the stop task ahead of scheduling the fresh start.
        cancelScans();
        if (!running) {
            scheduleScan(0);
        }
    }

    public abstract boolean performScan();

    public final void scheduleScan(long delayMs) {
        scheduler.schedule(startTask, delayMs);
    }

    public final void shutdown() {
        onStart();
        stateReceiver.unRegister();
        performScan();
    }

    public void reportResult(PooledMessage result) {
        listener.onScanResult(result);
    }

    public final void halt() {
        stopScanning();
        stateReceiver.unRegister();
        performScan();
    }

    public void registerReceiver() {
        stateReceiver.register();
    }

    public abstract void stopScanning();

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }

    @Override // BTChngLsn
    public void onBluetoothDisabled() {
        // Turning Bluetooth off cancels the pending start and runs the stop path, so listeners see
        // onScanFinished.
        cancelScans();
    }

    @Override // BTChngLsn
    public void onBluetoothEnabled() {
        // Waits SCAN_DELAY_MS, 1000 ms, before the next start instead of starting at once.
        scheduleScan(SCAN_DELAY_MS);
    }

    @Override
    public abstract void onError();

    @Override
    public abstract void onResult();

    public abstract boolean hasScanPermission();

    public abstract boolean isScanAllowed();

    public void scheduleScanNow() {
        scheduleScan(0);
    }

    public void scheduleDelayedScan() {
        scheduleScan(SCAN_DELAY_MS);
    }

    public boolean isScanActive() {
        return scanning;
    }

    public boolean isBleEnabled() {
        return BleSupportHelper.isBleEnabled(context);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(
            StringDecoder2.decodeChecked("", '\u00fe', '^', '\0')
        );
        return bluetoothManager.getAdapter();
    }

    public void cancelScans() {
        // The stop task queued here calls performScan, clears the scanning flag and then notifies
        // onScanFinished.
        scheduler.cancel(startTask);
        scheduler.submit(stopTask);
    }

    private final class StartScanTask implements Runnable {
        @Override
        public void run() {
            // When scanning is not allowed the flag keeps its previous value, so an earlier true
            // still reports a scan in progress.
            if (isScanAllowed()) {
                scanning = hasScanPermission();
            }

            if (scanning) {
                listener.onScanInProgress();
            } else {
                // Keeps retrying until a start succeeds: every 1000 ms with BLE permission, every
                // 10000 ms without.
                boolean hasBlePermission = BleSupportHelper.hasBlePermission(context);
                scheduleScan(hasBlePermission
                                     ? SCAN_DELAY_MS
                                     : 10 * SCAN_DELAY_MS);
            }
        }
    }

    private final class StopScanTask implements Runnable {
        @Override
        public void run() {
            try {
                performScan();
            } catch (Exception e) {
                // a failing scan is ignored; the scan is still marked as finished
            }

            scanning = false;
            listener.onScanFinished();
        }
    }
}
