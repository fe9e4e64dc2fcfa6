/*
 * Holds the peripheral-mode state. start builds the transport through the factory, registers the
 * Bluetooth and connection-state receivers, and then starts the transport and the advertiser. The
 * tracked reader session controls stopping: a stop task posted while a reader is connected can set
 * reconnectOnDisconnect, and onReaderDisconnected then posts that same task again. Bluetooth-on
 * and connection-restored events ask the advertiser for an immediate scan, while Bluetooth-off
 * clears the session. Code outside this class reaches every field through the static accessors,
 * which take the connector as an argument.
 */
package gallera;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.functions.Function0;

/**
 * Peripheral mode: the phone advertises (the {@link BleScanWorker} advertiser, its "GATT server"
 * side) and serves the readers that connect over the {@link BleTransport} the
 * {@link TransportFactory} makes, while receivers follow Bluetooth and the connection state. A stop
 * asked for while a reader is connected waits for it to disconnect ({@link #setReconnectOnDisconnect}
 * and the restart callback), then runs the stop task again. Its tasks reach its state through the
 * static accessors.
 */
public class ReaderConnector implements BluetoothStateChangeReceiver.BluetoothStateChangedListener,
        ConnectionStateReceiver.ReceiverListener {

    /** The reader connected to the phone. */
    public static final class ReaderSession {
        private final BluetoothDevice device;

        public ReaderSession(BluetoothDevice device) {
            this.device = device;
        }

        public BluetoothDevice getDevice() {
            return device;
        }
    }

    private final Logger logger = LoggerFactory.getLogger(ReaderConnector.class);
    private final TaskQueue handler;
    private final Context context;
    private final TransportFactory transportFactory;
    private final SessionListener sessionListener;
    private final ReaderConfig config;

    /**
     * Set by start and replaceable through setGattServer; it is null before start, which
     * requireGattServer turns into an exception.
     */
    private BleScanWorker gattServer;
    private BleController blePeripheral;
    /**
     * Refers to the same object as blePeripheral when the factory returns a BleTransport, and is
     * null otherwise.
     */
    private BleTransport peripheralSession;
    private ConnectionStateReceiver eventDispatcher;
    private BluetoothStateChangeReceiver bluetoothStateReceiver;
    /**
     * Non-null while a reader is connected; its device address is what onReaderDisconnected
     * compares against.
     */
    private ReaderSession currentSession;
    /**
     * Set only through setReconnectOnDisconnect; the first matching disconnect clears it when it
     * reposts stopTask.
     */
    private boolean reconnectOnDisconnect;
    /**
     * Raised by start and cleared only through setRestartRequested.
     */
    private boolean restartRequested;
    /**
     * Raised just before the advertiser starts and cleared only through setScanPending.
     */
    private boolean scanPending;
    private Function0 restartCallback;
    /**
     * The last task given to stop, kept so that a later disconnect can post it again.
     */
    private Runnable stopTask;
    private long timeoutMillis;

    public ReaderConnector(TaskQueue handler, Context context, TransportFactory transportFactory,
                           SessionListener sessionListener, ReaderConfig config) {
        this.handler = handler;
        this.context = context;
        this.transportFactory = transportFactory;
        this.sessionListener = sessionListener;
        this.config = config;
    }

    /** Starts advertising with the given advertiser and opens the phone's GATT server. */
    public void start(BleScanWorker advertiser) {
        // restartRequested is raised before any receiver is registered, so it is already set when
        // the first event arrives.
        restartRequested = true;
        gattServer = advertiser;
        // The factory receives the same queue, context, listener and config this connector was
        // built with.
        BleController transport = transportFactory.createTransport(handler, context, sessionListener, config);
        blePeripheral = transport;
        peripheralSession = transport instanceof BleTransport ? (BleTransport) transport : null;
        // Both receivers are registered before the transport and the advertiser start, so
        // Bluetooth and connection changes during startup still reach this connector.
        bluetoothStateReceiver = new BluetoothStateChangeReceiver(this, context);
        bluetoothStateReceiver.register();
        eventDispatcher = new ConnectionStateReceiver(context, this);
        eventDispatcher.register();
        transport.start();
        scanPending = true;
        advertiser.start();
    }

    /** Runs the stop task on the queue; it runs again when a reader that kept it waiting disconnects. */
    public void stop(Runnable task) {
        // The task is stored before it is posted so a later disconnect can repost exactly this
        // one; a second stop call replaces it.
        stopTask = task;
        // Posted at once; this method does not itself check whether a reader is connected.
        handler.post(task);
    }

    /** A reader connected to the phone's GATT server. */
    public void onReaderConnected(BluetoothDevice device) {
        // A second connect replaces the session, so only the most recent reader is tracked.
        currentSession = new ReaderSession(device);
    }

    /** The reader disconnected: a stop that waited for it runs now. */
    public void onReaderDisconnected(BluetoothDevice device) {
        // A disconnect with no tracked session, or from another device, is ignored; devices are
        // compared by address string, not by object identity.
        if (currentSession == null || !currentSession.getDevice().getAddress().equals(device.getAddress())) {
            return;
        }
        currentSession = null;
        if (reconnectOnDisconnect && stopTask != null) {
            // Cleared before posting, so one disconnect reposts the stop task at most once;
            // waiting again needs the flag set again.
            reconnectOnDisconnect = false;
            handler.post(stopTask);
        }
    }

    @Override
    public void onBluetoothEnabled() {
        // The null checks cover events that arrive before start has created the transport and the
        // advertiser.
        if (blePeripheral != null) {
            blePeripheral.onStateChanged(true);
        }
        if (gattServer != null) {
            gattServer.scheduleScanNow();
        }
    }

    @Override
    public void onBluetoothDisabled() {
        if (blePeripheral != null) {
            blePeripheral.onStateChanged(false);
        }
        // Drops the session without going through onReaderDisconnected, so a stop waiting on
        // reconnectOnDisconnect is not reposted on this path.
        currentSession = null;
    }

    /**
     * A restored connection only prompts a scan; the transport is not told about it.
     */
    @Override
    public void onConnected() {
        if (gattServer != null) {
            gattServer.scheduleScanNow();
        }
    }

    @Override
    public void onDisconnected() {
        // A lost connection is only logged, and all state is left as it is.
        logger.debug("connection lost");
    }

    public boolean isRestartRequested() {
        return restartRequested;
    }

    public boolean isScanPending() {
        return scanPending;
    }

    /**
     * True from onReaderConnected until a matching disconnect, Bluetooth turning off, or
     * setCurrentSession(null).
     */
    public boolean isGattConnected() {
        return currentSession != null;
    }

    /**
     * These static accessors let code outside this class read and change the connector's private
     * state, with the connector passed in explicitly.
     */
    public static Logger getLogger(ReaderConnector connector) {
        return connector.logger;
    }

    public static BleScanWorker getGattServer(ReaderConnector connector) {
        return connector.gattServer;
    }

    /** @throws IllegalStateException before {@link #start} */
    public static BleScanWorker requireGattServer(ReaderConnector connector) {
        // Unlike getGattServer, this fails fast when start has not run or the server was set back
        // to null.
        if (connector.gattServer == null) {
            throw new IllegalStateException("peripheral mode not started");
        }
        return connector.gattServer;
    }

    /**
     * Only swaps the stored reference; an advertiser that is already running is not stopped here.
     */
    public static void setGattServer(ReaderConnector connector, BleScanWorker gattServer) {
        connector.gattServer = gattServer;
    }

    public static BleController getBlePeripheral(ReaderConnector connector) {
        return connector.blePeripheral;
    }

    /**
     * Changes only blePeripheral; peripheralSession keeps whatever start assigned.
     */
    public static void setBlePeripheral(ReaderConnector connector, BleController blePeripheral) {
        connector.blePeripheral = blePeripheral;
    }

    public static BleTransport getPeripheralSession(ReaderConnector connector) {
        return connector.peripheralSession;
    }

    public static ConnectionStateReceiver getEventDispatcher(ReaderConnector connector) {
        return connector.eventDispatcher;
    }

    public static BluetoothStateChangeReceiver getBluetoothStateReceiver(ReaderConnector connector) {
        return connector.bluetoothStateReceiver;
    }

    public static ReaderSession getCurrentSession(ReaderConnector connector) {
        return connector.currentSession;
    }

    public static void setCurrentSession(ReaderConnector connector, ReaderSession session) {
        connector.currentSession = session;
    }

    public static boolean getReconnectOnDisconnect(ReaderConnector connector) {
        return connector.reconnectOnDisconnect;
    }

    public static void setReconnectOnDisconnect(ReaderConnector connector, boolean reconnect) {
        connector.reconnectOnDisconnect = reconnect;
    }

    public static Function0 getRestartCallback(ReaderConnector connector) {
        return connector.restartCallback;
    }

    public static void setRestartCallback(ReaderConnector connector, Function0 callback) {
        connector.restartCallback = callback;
    }

    public static void setRestartRequested(ReaderConnector connector, boolean requested) {
        connector.restartRequested = requested;
    }

    public static void setScanPending(ReaderConnector connector, boolean pending) {
        connector.scanPending = pending;
    }

    public static void setTimeoutMillis(ReaderConnector connector, long time) {
        connector.timeoutMillis = time;
    }
}
