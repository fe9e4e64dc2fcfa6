package gallera;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class that schedules BLE tasks while Bluetooth is enabled.
 */
public abstract class BleController {

    private static final Logger logger = LoggerFactory.getLogger(BleController.class);

    private final TaskQueue scheduler;
    private final Context context;
    private final SessionListener connectionState;
    private final ReaderConfig readerConfig;

    private final Runnable startTask;
    private final Runnable stopTask;

    public BleController(TaskQueue scheduler, Context context, SessionListener connectionState,
                         ReaderConfig readerConfig) {
        this.scheduler = scheduler;
        this.context = context;
        this.connectionState = connectionState;
        this.readerConfig = readerConfig;

        startTask = this::isScanning;
        stopTask = this::canScan;
    }

    public void start() {
        registerCallbacks();
        scheduleScan();
    }

    public void stop() {
        scheduler.cancel(startTask);
        scheduler.submit(stopTask);
    }

    public SessionListener getConnectionState() {
        return connectionState;
    }

    public ReaderConfig getSessionStore() {
        return readerConfig;
    }

    public void scheduleScan() {
        if (!BleSupportHelper.isBleEnabled(context)) {
            return;
        }

        scheduler.schedule(startTask, 0L);
    }

    public TaskQueue getScheduler() {
        return scheduler;
    }

    public void registerCallbacks() {
        scheduler.submit(startTask);
        scheduler.cancel(stopTask);
    }

    public BluetoothManager getBluetoothManager() {
        return (BluetoothManager) context.getSystemService(jtjttt.b006400640064d006400640064("", 'W',
                '\u0002'));
    }

    public abstract boolean handleMessage(String method, byte[] apdu);

    public Context getContext() {
        return context;
    }

    public void restartScan() {
        scheduleScan();
    }

    public abstract void onStateChanged(boolean isEnabled);

    public abstract boolean isScanning();

    public abstract boolean canScan();
}
