/*
 * Tests the SDK's network-facing parts against local endpoints. These are eligibility fetched from
 * an in-process HTTP server, a retrying task on a scheduled executor, a socket channel opened to a
 * local listener, and the startup migration run. A fresh server is started before each test and
 * stopped after it. Its handler answers every path with the status and body the test set last, and
 * records each requested path. The retry and migration tests use small fakes of Request and
 * CredentialReader to count how often results are reported and to see where a run stops.
 */
package gallera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.assaabloy.mobilekeys.api.DeviceEligibility;
import com.assaabloy.mobilekeys.api.DeviceEligibilityException;
import com.assaabloy.mobilekeys.api.MigrationException;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.network.NetworkParameters;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's server side of the VingCard mobile keys: device eligibility read from its server (and its error path), the
 * retry of a request by the command runner's policy, the stored-data migration run at startup, and a reader's
 * network channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndpointServerAndRetryTest {
    private HttpServer server;
    /**
     * Volatile because the server handles requests on its own thread while the test thread sets
     * these values.
     */
    private volatile int status;
    private volatile String body;
    /**
     * The server thread adds to this list under its lock.
     */
    private final List<String> paths = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free loopback port, which baseUrl reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (paths) {
                paths.add(exchange.getRequestURI().getPath());
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The body length is sent as the content length, so the client reads exactly that
            // body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/eligibility/";
    }

    @Test
    public void deviceEligibilityComesFromTheServerAndItsErrorsAreReported() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        status = 200;
        // PROXIMITY and MOTION are verified and SEAMLESS is not; NFC is verified too but does not
        // appear in the BLE opening type set asserted below.
        body = "{\"verified\":{\"PROXIMITY\":true,\"MOTION\":true,\"SEAMLESS\":false,\"NFC\":true},"
                + "\"rssiCompensation\":\"HIGH\"}";
        DeviceEligibility eligibility = EligibilityImpl.fetchFromUrl(context, new PinnedConnection(1000, 1000, 1000), baseUrl());

        assertEquals(EnumSet.of(OpeningType.PROXIMITY, OpeningType.MOTION), eligibility.verifiedBleOpeningTypes());
        assertTrue(eligibility.supportsTwistAndGo());
        assertFalse(eligibility.supportsSeamless());
        // SEAMLESS being unverified is enough to make bleVerified false.
        assertFalse("not every BLE opening type is verified", eligibility.bleVerified());
        // The rssiCompensation text HIGH maps to RssiSensitivity.HIGH.
        assertEquals(RssiSensitivity.HIGH, eligibility.recommendedRssiSensitivity());
        // the device is named in the path under the server's base path
        assertTrue(paths.get(0), paths.get(0).startsWith("/eligibility/"));

        status = 503;
        body = "maintenance";
        try {
            EligibilityImpl.fetchFromUrl(context, new PinnedConnection(1000, 1000, 1000), baseUrl());
            fail("a server error must not give an eligibility");
        } catch (DeviceEligibilityException expected) {
            // Both the HTTP status and the response body end up in the exception message.
            assertTrue(expected.getMessage(), expected.getMessage().contains("503"));
            assertTrue(expected.getMessage(), expected.getMessage().contains("maintenance"));
        }
    }

    /** A request result that counts how often it is reported. */
    private static final class CountingResult implements Request {
        /**
         * Atomic because reportResult may run on the scheduler thread while the test thread reads
         * the count.
         */
        final AtomicInteger reported = new AtomicInteger();
        private final boolean success;

        CountingResult(boolean success) {
            this.success = success;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public void reportResult() {
            reported.incrementAndGet();
        }
    }

    @Test
    public void requestsAreRetriedByThePolicyAndTheirResultReportedOnce() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            RetryPolicy policy = new RetryPolicy(5, 2, 3, TimeUnit.MILLISECONDS);

            // done on the third attempt: reported once, the task completes with that result
            AtomicInteger attempts = new AtomicInteger();
            CountingResult done = new CountingResult(true);
            // The first two attempts return EMPTY_RESULT and the third a done result holding done,
            // so the task finishes after exactly three attempts.
            RetryTask succeeding = new RetryTask(scheduler, () -> attempts.incrementAndGet() < 3
                    ? RetryTask.EMPTY_RESULT : new RetryTask.AttemptResult(true, done), policy);
            scheduler.execute(succeeding);
            // get waits on the task itself, which completes with the final attempt's result.
            RetryTask.AttemptResult result = succeeding.get(5, TimeUnit.SECONDS);
            assertTrue(result.done);
            assertEquals(3, attempts.get());

            // never done: tried once and then maxAttempts more times, the last failure reported once and the
            // task completed with it
            AtomicInteger failedAttempts = new AtomicInteger();
            CountingResult failure = new CountingResult(false);
            // Every attempt fails with the same result object, so its counter shows how often a
            // failure was reported overall.
            RetryTask failing = new RetryTask(scheduler, () -> {
                failedAttempts.incrementAndGet();
                return new RetryTask.AttemptResult(false, failure);
            }, policy);
            scheduler.execute(failing);
            long deadline = System.currentTimeMillis() + 30_000;
            // Polls for up to 30 seconds until the failure has been reported.
            while (failure.reported.get() == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
            // The extra 100 ms gives any further attempt time to show up in the counts before they
            // are checked.
            Thread.sleep(100);
            // One first try plus three retries under this policy makes 4 attempts.
            assertEquals(4, failedAttempts.get());
            assertEquals(1, failure.reported.get());
            assertFalse(failing.get(5, TimeUnit.SECONDS).done);
            // The earlier success is still reported exactly once.
            assertEquals(1, done.reported.get());
        } finally {
            // shutdownNow also stops any retry still scheduled when an assertion fails.
            scheduler.shutdownNow();
        }
    }

    @Test
    public void readerChannelConnectsToTheHostOfItsUri() throws Exception {
        try (ServerSocket reader = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // accept gives up after one second, which fails the test if open never connected.
            reader.setSoTimeout(1000);
            new SocketResource(new NetworkParameters(1000, 1000),
                    Uri.parse("tcp://127.0.0.1:" + reader.getLocalPort() + "/reader"), 64).open();
            try (Socket peer = reader.accept()) {
                assertTrue(peer.isConnected());
            }
        }
    }

    /** A migration step with a fixed outcome. */
    private static final class Step implements CredentialReader {
        private final Result result;

        Step(Result result) {
            this.result = result;
        }

        @Override
        public Result validateCredentials() {
            return result;
        }
    }

    @Test
    public void startupMigrationRecordsItsStepsAndStopsAtAFailedOne() throws Exception {
        List<TrackingEvent> events = new ArrayList<>();
        // Only onEventReceived records anything, so the migration's tracking events are collected
        // in order.
        TrackingListener listener = new TrackingListener() {
            @Override public void onDeviceFound(String advertisementAdress) { }
            @Override public void onScanFinished() { }
            @Override public void onEventType(TrackingEvent.EventType eventType) { }
            @Override public void onEventReceived(TrackingEvent event) { events.add(event); }
            @Override public void onError(String message, int errorCode) { }
        };
        List<String> callbacks = new ArrayList<>();
        MobileKeysCallback callback = new MobileKeysCallback() {
            @Override public void handleMobileKeysTransactionCompleted() { callbacks.add("completed"); }
            @Override public void handleMobileKeysTransactionFailed(MobileKeysException e) { callbacks.add("failed"); }
        };

        // NOT_PRESENT does not stop the run: the next step succeeds, one SUCCESS event is recorded
        // and the request is successful.
        Request request = new MigrationRunner(Arrays.asList(new Step(CredentialReader.Result.NOT_PRESENT),
                new Step(CredentialReader.Result.SUCCESS)), listener, callback).createRequest();
        assertTrue(request.isSuccess());
        assertEquals(1, events.size());
        assertEquals(TrackingEvent.EventType.SUCCESS, events.get(0).getType());
        request.reportResult();
        // Once the result is reported, the callback has been told of completion exactly once, with
        // no failure.
        assertEquals(Arrays.asList("completed"), callbacks);

        events.clear();
        try {
            // A FAILED step makes createRequest throw a MigrationException with a message instead
            // of returning a request.
            new MigrationRunner(Arrays.asList(new Step(CredentialReader.Result.SUCCESS),
                    new Step(CredentialReader.Result.FAILED)), listener, callback).createRequest();
            fail("a failed step must stop the migration");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof MigrationException);
            assertNotNull(expected.getMessage());
        }
        // The failure is recorded once, as FAILED_STEPS, before the exception reaches the test.
        assertEquals(1, events.size());
        assertEquals(TrackingEvent.EventType.FAILED_STEPS, events.get(0).getType());

        // without a callback the migration still gives a successful request
        assertTrue(new MigrationRunner(Arrays.asList(new Step(CredentialReader.Result.SUCCESS)), null, null)
                .createRequest().isSuccess());
    }
}
