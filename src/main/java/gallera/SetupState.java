/*
 * The flag is volatile, so a markInitialized on one thread is seen by reads on other threads.
 */
package gallera;

/**
 * Whether the one-time setup of this process has been done (DevicePrefs marks it and reports it).
 */
public final class SetupState {
    public static volatile boolean initialized;

    private SetupState() {
    }

    public static void markInitialized() {
        initialized = true;
    }
}
