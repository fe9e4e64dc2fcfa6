/*
 * Keeps four one-shot timeouts on a shared TaskQueue, each one a Runnable posted with a delay.
 * initQueues must run first, because it sets the queue and builds the timers with their names,
 * durations and listener. Calling submit on a timer restarts it from zero, and drain removes its
 * pending run. A timer that fires calls the listener once and is not posted again.
 */
package gallera;

/**
 * The four timers of a reader session over BLE, run on the session's {@link TaskQueue}: primary is
 * the connection timeout (connected until the session ends), secondary the wait for the next
 * fragment of an APDU, tertiary the wait for the reader's next APDU, quaternary the wait for the
 * reader to disconnect after the end of transmission. {@code submit*} (re)starts a timer,
 * {@code drain*} cancels it. A timer that runs out tells the {@link Listener} which one it was (a
 * {@link BleDevice} named after the timer) and its timeout in milliseconds.
 */
public class CommandQueue {

    public interface Listener<T> {
        void onMessage(T payload, long timeoutMillis);
    }

    public static final String CONNECTION = "connection";
    public static final String DISCONNECTION = "disconnection";
    public static final String APDU = "apdu";
    public static final String APDU_FRAGMENT = "apduFragment";

    private TaskQueue poller;
    private Timer primary;
    private Timer secondary;
    private Timer tertiary;
    private Timer quaternary;

    /**
     * Each Timer posts itself, so removeCallbacks(this) removes only its own pending run and never
     * another timer's.
     */
    private final class Timer implements Runnable {
        private final BleDevice id;
        private final long timeoutMillis;
        private final Listener<BleDevice> listener;

        Timer(String name, long timeoutMillis, Listener<BleDevice> listener) {
            // Both BleDevice arguments are the timer's name, for example "apdu". That name is how
            // the listener tells the timers apart.
            this.id = new BleDevice(name, name);
            this.timeoutMillis = timeoutMillis;
            this.listener = listener;
        }

        void start() {
            // Removing first turns start into a restart. With a 3000 ms timeout, calls at 0 ms and
            // 2000 ms fire once, at 5000 ms, rather than twice.
            poller.removeCallbacks(this);
            poller.postDelayed(this, timeoutMillis);
        }

        void cancel() {
            poller.removeCallbacks(this);
        }

        @Override
        public void run() {
            listener.onMessage(id, timeoutMillis);
        }
    }

    public void initQueues(TaskQueue poller, Listener<BleDevice> listener, long connectionTimeout,
                           long disconnectionTimeout, long apduTimeout, long apduFragmentTimeout) {
        // On a second initialisation, the old timers' pending runs are removed from the old queue
        // first, so they cannot fire later into the old listener.
        if (this.poller != null) {
            drainAll();
        }
        this.poller = poller;
        primary = new Timer(CONNECTION, connectionTimeout, listener);
        secondary = new Timer(APDU_FRAGMENT, apduFragmentTimeout, listener);
        tertiary = new Timer(APDU, apduTimeout, listener);
        quaternary = new Timer(DISCONNECTION, disconnectionTimeout, listener);
    }

    public void submitPrimary() {
        // initQueues must have run first, because the timer fields stay null until it does.
        primary.start();
    }

    public void submitSecondary() {
        secondary.start();
    }

    public void submitTertiary() {
        tertiary.start();
    }

    public void submitQuaternary() {
        quaternary.start();
    }

    public void drainPrimary() {
        // The drain methods check for null, so they are harmless before initQueues.
        if (primary != null) {
            primary.cancel();
        }
    }

    public void drainSecondary() {
        if (secondary != null) {
            secondary.cancel();
        }
    }

    public void drainTertiary() {
        if (tertiary != null) {
            tertiary.cancel();
        }
    }

    public void drainQuaternary() {
        if (quaternary != null) {
            quaternary.cancel();
        }
    }

    public void drainAll() {
        drainPrimary();
        drainSecondary();
        drainTertiary();
        drainQuaternary();
    }
}
