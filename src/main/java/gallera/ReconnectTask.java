/*
 * When run while the scanner is not scanning, cancels its timeout, records the current time, and
 * restarts the connector's event handler.
 */
package gallera;

import android.os.SystemClock;

public final class ReconnectTask implements Runnable {
    public final BleScanner owner;

    public ReconnectTask(BleScanner scanner) {
        this.owner = scanner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!owner.isScanning()) {
            BleScanner.cancelTimeout(owner);
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
            // later interval checks against this stamp stay consistent.
            BleScanner.setLastTime(owner, SystemClock.elapsedRealtime());
            owner.getConnector().getEventHandler().restart();
        }
    }
}
