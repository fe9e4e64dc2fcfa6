// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The triggers of a scan configuration: each scanned reader is offered to them in order; the first that opens wins. */
public class RootOpeningTrigger extends OpeningTrigger {
    private final List<OpeningTrigger> openingTriggers = new CopyOnWriteArrayList<>();

    public RootOpeningTrigger(OpeningTrigger... triggers) {
        for (OpeningTrigger trigger : triggers) {
            add(trigger);
        }
    }

    /** Adds a trigger once; null and repeats are ignored. */
    public void add(OpeningTrigger trigger) {
        if (trigger != null && !openingTriggers.contains(trigger)) {
            openingTriggers.add(trigger);
        }
    }

    public void remove(OpeningTrigger trigger) {
        openingTriggers.remove(trigger);
    }

    public List<OpeningTrigger> getOpeningTriggers() {
        return Collections.unmodifiableList(new ArrayList<>(openingTriggers));
    }

    @Override
    public OpeningTriggerAction onScanReceived(Reader reader) {
        OpeningTriggerAction result = OpeningTriggerAction.noOpening();
        for (OpeningTrigger trigger : openingTriggers) {
            OpeningTriggerAction action = trigger.onScanReceived(reader);
            if (action != null && action.isOpening() && !result.isOpening()) {
                result = action;
            }
        }
        return result;
    }

    /** Scanning starts with these triggers for the given scanner. */
    public void create(Object scanner) {
        onCreate();
    }

    @Override
    public void onCreate() {
        for (OpeningTrigger trigger : openingTriggers) {
            trigger.onCreate();
        }
    }

    @Override
    public void onStop() {
        for (OpeningTrigger trigger : openingTriggers) {
            trigger.onStop();
        }
    }
}
