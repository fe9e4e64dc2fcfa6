// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** Decides, for each scanned reader, whether to open it. Told when scanning starts and stops. */
public abstract class OpeningTrigger {
    public abstract OpeningTriggerAction onScanReceived(Reader reader);

    /** Scanning (re)starts with this trigger. */
    public void onCreate() {
    }

    /** Scanning stopped. */
    public void onStop() {
    }
}
