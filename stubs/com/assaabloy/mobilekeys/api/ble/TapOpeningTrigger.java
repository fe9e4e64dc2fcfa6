// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

/** Opens a reader the phone is held against (in its proximity range), once per approach. */
public class TapOpeningTrigger extends OpeningTrigger {
    private final Context context;
    private String openedAddress;

    public TapOpeningTrigger(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    @Override
    public OpeningTriggerAction onScanReceived(Reader reader) {
        if (reader.isInProximityRange()) {
            if (!reader.address().equals(openedAddress)) {
                openedAddress = reader.address();
                return OpeningTriggerAction.openReader(reader, OpeningType.PROXIMITY);
            }
        } else if (reader.address().equals(openedAddress)) {
            // moved away: the next tap opens again
            openedAddress = null;
        }
        return OpeningTriggerAction.noOpening();
    }

    @Override
    public void onCreate() {
        openedAddress = null;
    }

    @Override
    public void onStop() {
        openedAddress = null;
    }

    public Context getContext() {
        return context;
    }
}
