/*
 * Runnable that restarts scanning on a reader connector: it clears the current session, stores the
 * current elapsed-realtime clock as the timeout value, and asks the GATT server worker to scan
 * immediately.
 */
package gallera;

import android.os.SystemClock;

public final class ScanRefreshTask implements Runnable {
    public final ReaderConnector reader;

    public ScanRefreshTask(ReaderConnector reader) {
        this.reader = reader;
    }

    @Override
    public final void run() {
        ReaderConnector reader = this.reader;
        ReaderConnector.getLogger(reader);
        BleScanWorker worker = ReaderConnector.requireGattServer(reader);
        ReaderConnector.setCurrentSession(reader, null);
        ReaderConnector.setTimeoutMillis(reader, SystemClock.elapsedRealtime());
        worker.scheduleScanNow();
    }
}
