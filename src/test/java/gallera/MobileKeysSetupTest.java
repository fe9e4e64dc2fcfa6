/*
 * Tests endpoint setup by invitation code against a JDK HttpServer that the test starts on a free
 * loopback port. The server records every request as "METHOD path body" and answers with whatever
 * status the test last set. The first setup runs through the MobileKeysApi singleton. The later
 * ones run through keys built directly over a fake secure element that answers two data-object
 * reads and reports success for everything else. Each setup is started asynchronously, and the
 * helper setUp idles Robolectric's main looper until the callback arrives. It then returns the
 * failure, or null on success.
 */
package gallera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementListener;
import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry point reaches gallera's MobileKeys, and endpoint setup with an invitation
 * code runs against the endpoint server (here one the test starts on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileKeysSetupTest {
    /**
     * Created and started before each test, and stopped after it.
     */
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread sets it. It is
     * set before each case that reaches the server.
     */
    private volatile int setupStatus;
    /**
     * The handler appends under the list's own lock. Entries keep request order, so the last one
     * is the most recent.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which the configuration reads back through
        // server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop. The whole body is
                // collected before the request is logged.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + body.toString(StandardCharsets.UTF_8.name()));
            }
            // A response length of -1 tells HttpServer that no body follows the headers.
            exchange.sendResponseHeaders(setupStatus, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * A secure element holding an endpoint that is not personalized yet (this build's encodings:
     * endpoint parameters FF02, environment code 4 in FF03) and no keys.
     */
    static class EmptyEndpoint implements SecureElementConnection {
        /**
         * open() and close() toggle this flag, and isConnectionOpen reports it.
         */
        boolean open;

        public String getName() { return "test"; }
        public void open() { open = true; }
        public boolean isConnectionOpen() { return open; }
        public void close() { open = false; }
        public boolean requiresSelectAid() { return true; }
        public ApduResult select(byte[] aid) { return select(aid, false); }
        /**
         * Every SELECT succeeds with 9000, whatever the AID.
         */
        public ApduResult select(byte[] aid, boolean next) { return new ApduResult(new byte[]{(byte) 0x90, 0x00}); }
        public ApduResult send(ApduCommand command) {
            String answer = "";
            // INS 0xCA with P2 02 or 03 answers the fixed data objects described in the class
            // comment. Any other command gets no data.
            if (command.getIns() == (byte) 0xCA && command.getP2() == 0x02) {
                answer = "FF0213" + "80020102" + "810101" + "820110" + "830101" + "840101" + "850100";
            } else if (command.getIns() == (byte) 0xCA && command.getP2() == 0x03) {
                answer = "FF030104";
            }
            // 9000 is appended to every answer, so no command to this element fails.
            return new ApduResult(HexUtils.toBytes(answer + "9000"));
        }
        /**
         * Removal and uninstall report success, and listeners are ignored.
         */
        public boolean removeVault() { return true; }
        public UninstallResult uninstall(AsynchronousUninstallParameters params) { return UninstallResult.OK; }
        public void registerListener(SecureElementListener listener) { }
        public void unregisterListener(SecureElementListener listener) { }
    }

    /** Waits for the transaction's result, which the command thread reports on the main thread. */
    static class Result implements MobileKeysCallback {
        /**
         * volatile so the polling loop sees the writes made when the callback runs.
         */
        volatile boolean done;
        volatile MobileKeysException failure;

        public void handleMobileKeysTransactionCompleted() {
            done = true;
        }

        public void handleMobileKeysTransactionFailed(MobileKeysException e) {
            // failure is written before done. Once the loop sees done, failure is therefore
            // already visible.
            failure = e;
            done = true;
        }
    }

    private MobileKeysException setUp(MobileKeys keys, String invitationCode) throws InterruptedException {
        Result result = new Result();
        // The cast gives the null a type so the call resolves to the overload taking an
        // EndpointSetupConfiguration.
        keys.jalbeBex(result, invitationCode, (EndpointSetupConfiguration) null);
        // Waits at most 6000 × 10 ms, about 60 seconds. Each round runs the work posted to the
        // main looper, where the callback is delivered.
        for (int i = 0; i < 6000 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the callback never came, the test fails here with "no result".
        assertTrue("no result", result.done);
        // null means the transaction completed.
        return result.failure;
    }

    @Test
    public void invitationCodeSetsUpTheEndpointThroughTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiConfiguration configuration = new ApiConfiguration.Builder()
                .setApplicationId("J67-TEST")
                .setApplicationDescription("test 1.0")
                .setEnvironment(new ApiEnvironment("local", "http://127.0.0.1:" + server.getAddress().getPort() + "/", "test"))
                .build();
        ScanConfiguration scanConfiguration = new ScanConfiguration.Builder(
                new OpeningTrigger[]{new TapOpeningTrigger(app)}, 1).build();

        // The singleton must hand out an ObservingMobileKeys.
        MobileKeysApi.getInstance().initialize(app, configuration, scanConfiguration);
        MobileKeys apiKeys = MobileKeysApi.getInstance().getMobileKeys();
        assertTrue(apiKeys instanceof ObservingMobileKeys);
        assertEquals(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, setUp(apiKeys, "4AB").getErrorCode());

        // the same keys over a secure element whose endpoint can be read
        MobileKeys keys = new DefaultMobileKeysFactory().build(app, configuration, new EmptyEndpoint(),
                new DefaultMobileKeysFactory.LoggingTrackingListener());
        // a code of another environment is refused before the server is asked
        assertEquals(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, setUp(keys, "5ABCDEF123456").getErrorCode());
        // No request reached the server for either refused code, so both were rejected locally.
        assertEquals(0, requests.size());

        // a code the server does not know
        setupStatus = 404;
        // A 404 from the server is reported as INVALID_INVITATION_CODE.
        assertEquals(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, setUp(keys, "4ABCDEF123456").getErrorCode());

        // a known code: the endpoint registers with the app's id; no command follows
        setupStatus = 204;
        // A 204 with no body counts as success, so setUp returns null.
        assertNull(setUp(keys, "4ABCDEF654321"));
        String request = requests.get(requests.size() - 1);
        // The invitation code is the last path segment, and the body is a JSON object.
        assertTrue(request, request.startsWith("POST /endpoints/setup/4ABCDEF654321 {"));
        assertTrue(request, request.contains("\"APPLICATION_ID\":\"J67-TEST\""));
        assertTrue(request, request.contains("\"ENDPOINT_ID\":\"0102\""));
        // The accepted code is kept by EndpointStore for the application.
        assertEquals("4ABCDEF654321", new EndpointStore(app).getInvitationCode());
        // The empty element holds no keys, so the list stays empty after setup.
        assertEquals(0, keys.listMobileKeys().size());
    }
}
