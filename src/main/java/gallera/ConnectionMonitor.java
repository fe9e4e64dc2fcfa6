/*
 * Tracks connectivity through a receiver that is registered at construction. It keeps a connected
 * flag and at most one waiting listener, both guarded by this object's lock.
 */
package gallera;

import android.content.Context;

/**
 * Watches the connection state broadcast ({@link ConnectionStateReceiver}) so that work waiting for
 * the connection runs once it is there: {@link #handleEvent} keeps a listener until the connection
 * comes up and then tells it; {@link #onSessionStart} ends the wait. The connection counts as up
 * until a broadcast says otherwise.
 */
public class ConnectionMonitor implements ConnectionStateReceiver.ReceiverListener {

    private final ConnectionStateReceiver receiver;
    private boolean connected;
    private ConnectionListener waiting;

    public ConnectionMonitor(Context context) {
        this.receiver = new ConnectionStateReceiver(context, this);
        // Starts as connected, so nothing waits before the first broadcast arrives. Registration
        // happens once the flag is set.
        this.connected = true;
        receiver.register();
    }

    public synchronized boolean isSessionActive() {
        return connected;
    }

    /** Keeps the listener until the connection is up. */
    public synchronized void handleEvent(ConnectionListener listener) {
        // A second call replaces the earlier listener, which is then never told.
        waiting = listener;
    }

    /** The waiting listener started its work: it is no longer kept. */
    public synchronized void onSessionStart() {
        waiting = null;
    }

    /** Stops watching the connection state. */
    public void stop() {
        receiver.unregister();
    }

    @Override
    public void onConnected() {
        ConnectionListener listener;
        // The listener is read under the lock but called outside it, so its callback can use this
        // monitor without holding the lock. It is not cleared here, so every later onConnected
        // tells it again until onSessionStart runs.
        synchronized (this) {
            connected = true;
            listener = waiting;
        }
        if (listener != null) {
            listener.onTransportReady();
        }
    }

    @Override
    public synchronized void onDisconnected() {
        connected = false;
    }
}
