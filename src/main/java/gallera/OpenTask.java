/*
 * Runnable that opens a given reader with a chosen opening type. It does so only if auto-open was
 * requested and the scanner does not report that reader busy.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;

public final class OpenTask implements Runnable {
    public final BleScanner controller;
    public final boolean autoOpen;
    public final Reader reader;
    public final OpeningType openingType;

    public OpenTask(BleScanner controller, boolean autoOpen, Reader reader, OpeningType openingType) {
        this.controller = controller;
        this.autoOpen = autoOpen;
        this.reader = reader;
        this.openingType = openingType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The busy check is made when the task runs, not when it is created, so a reader that
        // became busy after the task was queued is skipped.
        if (!BleScanner.isReaderBusy(controller, reader) && autoOpen) {
            controller.open(reader, openingType);
        }
    }
}
