// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.assaabloy.mobilekeys.api.hce.NfcParameters;

/**
 * Starts and stops the SDK implementation's BLE modes ({@link #setBleModes}), which scan for the
 * readers and open them; HCE on/off. Without BLE modes nothing is scanned.
 */
public class ReaderConnectionController {
    /** The implementation's BLE modes: they scan for the readers and open them. */
    public interface BleModes {
        void start();

        void stop();
    }

    public static final int SCANNING_NOTIFICATION_ID = 0x5e05;

    private final Context context;
    private final ScanConfiguration scanConfiguration;
    private final NfcParameters nfcParameters;
    private volatile BleModes bleModes;
    private volatile boolean scanning;
    private volatile boolean hceEnabled;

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

    /** @return false when Bluetooth is off or absent, or there are no BLE modes (nothing is scanned) */
    public synchronized boolean startScanning() {
        if (scanning) {
            return true;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null || bleModes == null) {
            return false;
        }
        bleModes.start();
        scanning = true;
        return true;
    }

    public synchronized void stopScanning() {
        if (!scanning) {
            return;
        }
        scanning = false;
        bleModes.stop();
        scanConfiguration.getRootOpeningTrigger().onStop();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(SCANNING_NOTIFICATION_ID);
        }
    }
}
