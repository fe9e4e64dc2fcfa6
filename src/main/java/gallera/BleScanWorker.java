package gallera;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BleScanWorker {

    private static final Logger logger = LoggerFactory.getLogger(BleScanWorker.class);

    private final Runnable startTask;
    private final Runnable stopTask;
    private boolean scanning = false;

    private final TaskQueue handler;
    private final Context context;
    private final ReaderConfig settings;
    private final SessionCallbacks callbacks;

    public BleScanWorker(TaskQueue handler, Context context, ReaderConfig settings, SessionCallbacks callbacks) {
        this.handler = handler;
        this.context = context;
        this.settings = settings;
        this.callbacks = callbacks;
        this.startTask = new StartBleTask();
        this.stopTask = new StopBleTask();
    }

    public void stopScanner() {
        callbacks.stopScanner();
    }

    public void resumeScanner() {
        callbacks.resumeScanner();
    }

    public void pauseScanner() {
        callbacks.pauseScanner();
    }

    public abstract boolean canScan();

    public abstract boolean isScanAllowed();

    public abstract boolean performScan();

    public void startScanner() {
        callbacks.startScanner();
    }

    public void resetScanner() {
        callbacks.resetScanner();
    }

    public void suspendScanner() {
        callbacks.suspendScanner();
    }

    public Context getContext() {
        return context;
    }

    public void requestScanNow() {
        scheduleScan(0L);
    }

    public ReaderConfig getSettings() {
        return settings;
    }

    public void scheduleScanNow() {
        scheduleScan(0L);
    }

    public void start() {
        cancelAndReschedule();
    }

    public void scheduleScan(long delayMs) {
        handler.schedule(startTask, delayMs);
    }

    public void cancelAndReschedule() {
        handler.submit(startTask);
        handler.cancel(stopTask);
    }

    public synchronized boolean isScanning() {
        return scanning;
    }

    public BluetoothManager getBluetoothManager() {
        return (BluetoothManager)getContext().getSystemService(
                StringDecoder2.decode("", '\u00b3', '\u0001')
        );
    }

    public void restartScan() {
        start();
        requestScanNow();
    }

    private final class StartBleTask implements Runnable {
        @Override
        public void run() {
            if (isScanAllowed()) {
                scanning = canScan();
            } else {
                boolean hasBlePermission = BleSupportHelper.hasBlePermission(getContext());
                scheduleScan(hasBlePermission
                                     ? getSettings().getTimestamp()
                                     : 10 * getSettings().getTimestamp());
            }
        }
    }

    private final class StopBleTask implements Runnable {
        @Override
        public void run() {
            try {
                performScan();
            } catch(Exception e) {
                // a failing scan is ignored; scanning is still reset below
            }
            scanning = false;
        }
    }
}
