/*
 * Runs the factory's default flow until one run completes, guarded by this object's lock.
 */
package gallera;

/**
 * Makes sure the data an older version of the SDK stored is migrated before the first call of the
 * API uses it: the factory's default flow runs once; a failed run is tried again on the next call.
 */
public class ConfigStore {

    private final FlowFactory flowFactory;
    private boolean configured;

    public ConfigStore(FlowFactory flowFactory) {
        this.flowFactory = flowFactory;
    }

    public synchronized void ensureConfigured() {
        if (configured) {
            return;
        }
        flowFactory.createDefaultFlow().createRequest();
        // The flag is set only after createRequest returns. If createRequest throws, the flag
        // stays false and the next call runs the flow again.
        configured = true;
    }
}
