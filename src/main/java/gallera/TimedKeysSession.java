package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that requests sessions over the transport and limits how often they are requested.
 */
public class TimedKeysSession implements ConnectionListener, MobileKeysCallback {

    private static final long TIMEOUT_MILLIS = 5000;

    private static final Logger LOG = LoggerFactory.getLogger(TimedKeysSession.class);

    private final CommandHandler transport;

    private final ConnectionMonitor connectionMonitor;

    private long lastRequestTime;

    private final SecureElementGateway gateway;

    /**
     * Constructor.
     */
    public TimedKeysSession(CommandHandler transport, ConnectionMonitor connectionMonitor, SecureElementGateway identifier) {
        lastRequestTime = 0;
        gateway = identifier;
        this.connectionMonitor = connectionMonitor;
        this.transport = transport;
    }

    /**
     * Connects using the provided transport and sets the connect request time.
     */
    private void sendRequest() {
        try {
            // The time is stamped before connecting so that overlapping calls are throttled too.
            lastRequestTime = currentTimeMillis();
            transport.submitWithRetry(
                new AdminSessionProvider(gateway, this));
        } catch (Exception e) {
            // A failed connect clears the timestamp, so the next requestIfIdle retries at once.
            lastRequestTime = 0;
        }
    }

    /**
     * Sends the request right away if the session is active, otherwise waits for the ConnectionMonitor.
     */
    private void requestWhenReady() {
        if (connectionMonitor.isSessionActive()) {
            sendRequest();
        } else {
            // Without an active session this object is registered and onTransportReady sends the
            // request later.
            connectionMonitor.handleEvent(this);
        }
    }

    /**
     * Checks if the last connection attempt was made within the permitted time frame.
     *
     * @return true if the last request is younger than the timeout.
     */
    private boolean wasRequestedRecently() {
        // With lastRequestTime 0 the difference is the full clock value, so the first call is
        // never throttled.
        return currentTimeMillis() - lastRequestTime < TIMEOUT_MILLIS;
    }

    /**
     * Public so the clock can be overridden.
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The main method that requests for a connection.
     */
    public void request() {
        // Unlike requestIfIdle this ignores the throttle.
        requestWhenReady();
    }

    @Override
    public void handleMobileKeysTransactionCompleted() {
    }

    @Override
    public void handleMobileKeysTransactionFailed(MobileKeysException e) {

    }

    @Override
    public void onTransportReady() {
        sendRequest();
        connectionMonitor.onSessionStart();
    }

    /**
     * Requests a connection unless one was requested within the timeout.
     */
    public void requestIfIdle() {
        if (!wasRequestedRecently()) {
            requestWhenReady();
        }
    }

}
