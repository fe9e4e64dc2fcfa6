/*
 * Wires the SDK's collaborators together by hand. create makes a logging tracking listener and
 * opens the secure element connection with it. It passes both to build and adds BLE modes only
 * when there is a scan configuration. build creates the main-thread executor, gateway, store, flow
 * factory, endpoint reader and server connection. It builds ObservingMobileKeys from them and
 * registers the keys as the connection's listener.
 */
package gallera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the SDK's MobileKeys for {@link MobileKeysApi#initialize}: an {@link ObservingMobileKeys}
 * over the software secure element, the command thread, the endpoint's store and the server
 * connection of the configured environment (pinned where it has a pin). Callbacks and listeners run
 * on the main thread. The usage statistics go to the log (the statistics service is the vendor's).
 */
public class DefaultMobileKeysFactory implements MobileKeysApi.MobileKeysFactory {

    @Override
    public MobileKeys create(Context context, ApiConfiguration configuration, ScanConfiguration scanConfiguration,
                             ReaderConnectionController readerConnectionController) {
        // One listener instance is shared by the secure element connection and the keys, so both
        // report to the same log.
        TrackingListener events = new LoggingTrackingListener();
        ObservingMobileKeys keys = build(context, configuration, new SecureElementConnectionFactory(context).createConnection(events), events);
        // readerConnectionController is only used inside this branch, so it is not needed when
        // scanConfiguration is null.
        if (scanConfiguration != null) {
            readerConnectionController.setBleModes(new BleModes(context, scanConfiguration, keys));
        }
        return keys;
    }

    /** The controller's scanning runs gallera's BLE modes: a {@link BleModeDispatcher} on its own task queue. */
    static class BleModes implements ReaderConnectionController.BleModes {
        private final Context context;
        private final ScanConfiguration scanConfiguration;
        private final MobileKeys keys;
        private BleModeDispatcher dispatcher;

        BleModes(Context context, ScanConfiguration scanConfiguration, MobileKeys keys) {
            this.context = context;
            this.scanConfiguration = scanConfiguration;
            this.keys = keys;
        }

        @Override
        public synchronized void start() {
            // The dispatcher and its "ble-modes" thread are built on the first start and reused by
            // every later start.
            if (dispatcher == null) {
                dispatcher = new BleModeDispatcher(context, scanConfiguration, HandlerLooper.startNamed("ble-modes"), keys);
            }
            dispatcher.refreshModes();
            dispatcher.reapplyMode();
        }

        @Override
        public synchronized void stop() {
            // stop relies on start having run, because dispatcher is set only there. The
            // dispatcher is kept for the next start.
            dispatcher.stopModes(scanConfiguration.bluetoothMode(), true, null);
        }
    }

    /** The keys over a given secure element connection. */
    ObservingMobileKeys build(Context context, ApiConfiguration configuration, SecureElementConnection connection,
                              TrackingListener events) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posting to the main Handler makes every callback given to this executor run on the main
        // thread, in the order posted.
        Executor mainExecutor = mainHandler::post;
        // The gateway's guard throws IllegalStateException if the API singleton is not initialized
        // at the moment the gateway runs the check, not at build time.
        SecureElementGateway gateway = new SecureElementGateway(connection, () -> {
            if (!MobileKeysApi.getInstance().isInitialized()) {
                throw new IllegalStateException("MobileKeysApi is not initialized");
            }
        });
        EndpointStore endpointStore = new EndpointStore(context);
        FlowFactory flowFactory = new DefaultFlowFactory(context, events);
        // The same gateway instance serves the endpoint reader, its context, the key lister and
        // the keys.
        EndpointInfoReader endpointInfoReader = new EndpointInfoReader(gateway,
                new EndpointContext(null, endpointStore, configuration, gateway), configuration.environment());
        // Without an environment, the server connection is built with the no-argument constructor.
        PinnedConnection serverConnection = configuration.environment() == null
                ? new PinnedConnection() : new PinnedConnection(configuration.environment());
        // CommandRunner and the keys share mainExecutor, and ConfigStore and the keys share one
        // flowFactory.
        ObservingMobileKeys keys = new ObservingMobileKeys(gateway, new CommandRunner(mainExecutor), configuration,
                new ConcurrentLinkedQueue<PendingCommand>(), events, endpointStore, new ConnectionMonitor(context),
                flowFactory, new MobileKeyLister(gateway), endpointInfoReader, mainExecutor, serverConnection,
                new ConfigStore(flowFactory));
        // Registering after construction means the connection's callbacks only ever reach a fully
        // built keys object.
        connection.registerListener(keys);
        return keys;
    }

    /** Where the usage statistics go in this build. */
    static class LoggingTrackingListener implements TrackingListener {
        /**
         * Every callback logs at debug level, so nothing appears unless debug logging is enabled
         * for this class.
         */
        private static final Logger LOG = LoggerFactory.getLogger(LoggingTrackingListener.class);

        @Override
        public void onDeviceFound(String advertisementAdress) {
            LOG.debug("device found {}", advertisementAdress);
        }

        @Override
        public void onScanFinished() {
            LOG.debug("scan finished");
        }

        @Override
        public void onEventType(TrackingEvent.EventType eventType) {
            LOG.debug("event {}", eventType.getEventName());
        }

        @Override
        public void onEventReceived(TrackingEvent event) {
            LOG.debug("event {} {} {}", event.getType().getEventName(), event.getParams(), event.getNumberParams());
        }

        @Override
        public void onError(String message, int errorCode) {
            LOG.debug("endpoint {} with {} keys", message, errorCode);
        }
    }
}
