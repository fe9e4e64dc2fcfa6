/*
 * Drives the access SDK's enrollment and rights managers against a loopback HttpServer. Its
 * replies are set per "METHOD /path" route in the status and bodies maps, and unlisted routes get
 * 200 with "{}". Every request is logged into seen as route, Subscription-Key header and body, so
 * tests can count requests and compare their contents. Before each test, AlSdkConfiguration is
 * pointed at the server with a random subscription key. Results arrive on listeners and pass
 * through Await's queue to the test thread.
 */
package com.telmetia.accesssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.telmetia.accesssdk.actions.AlEnrollmentManager;
import com.telmetia.accesssdk.actions.AlRightsManager;
import com.telmetia.accesssdk.actions.AlSdkConfiguration;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.exceptions.AlInvalidSubscriptionKeyException;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Schlage enrollment and rights against an access hub stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessHubEnrollmentTest {
    private HttpServer server;
    private final Map<String, Integer> status = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * A new random key for each test instance; the tests find it in the logged Subscription-Key
     * header.
     */
    private final UUID subscription = UUID.randomUUID();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // An entry reads like "POST /enrollment/devices <key> {body}"; a missing header shows
            // as "null".
            seen.add(route + " " + exchange.getRequestHeaders().getFirst("Subscription-Key") + " " + body);
            byte[] out = bodies.getOrDefault(route, "{}").getBytes(StandardCharsets.UTF_8);
            // Without an entry in status the reply is 200; the declared length always matches the
            // body.
            exchange.sendResponseHeaders(status.getOrDefault(route, 200), out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        AlSdkConfiguration.setConfig(new AlConfig().setSubscriptionKey(subscription)
                .setApplication(RuntimeEnvironment.getApplication())
                .setEnvironment("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Successes and errors go into one queue, so a test reads whichever comes first; get returns
     * null when nothing arrives within ten seconds.
     */
    static class Await<T> implements IAlListener<T> {
        final LinkedBlockingQueue<Object> result = new LinkedBlockingQueue<>();

        @Override
        public void onSuccess(T response) {
            result.add(response);
        }

        @Override
        public void onError(Throwable error) {
            result.add(error);
        }

        Object get() throws InterruptedException {
            return result.poll(10, TimeUnit.SECONDS);
        }
    }

    @Test
    public void enrollRegistersTheDeviceKeyThenConnectsTheAccount() throws Exception {
        UUID integration = UUID.randomUUID();
        bodies.put("POST /enrollment/devices", "{\"deviceId\":\"dev-1\"}");
        bodies.put("PUT /enrollment/integrations/" + integration + "/account", "{\"accountId\":\"acc-7\"}");
        AlEnrollmentManager manager = new AlEnrollmentManager();
        Await<AlEnrollDeviceResponse> listener = new Await<>();
        manager.setEnrollDeviceListener(listener);
        manager.enrollDevice(new AlEnrollDeviceRequest().setIdToken("token-1").setIntegrationId(integration));

        AlEnrollDeviceResponse response = (AlEnrollDeviceResponse) listener.get();
        assertEquals("dev-1", response.getDeviceId());
        assertEquals("acc-7", response.getAccountId());
        // One enrollment makes exactly two requests: device registration first, then the account
        // link for the integration.
        assertEquals(2, seen.size());
        // uncompressed P-256 point: 04 || X || Y as hex
        assertTrue(seen.get(0), seen.get(0).matches("POST /enrollment/devices " + subscription + " \\{\"publicKey\":\"04[0-9a-f]{128}\"}"));
        // The account request sends only the id token.
        assertTrue(seen.get(1).endsWith("{\"idToken\":\"token-1\"}"));

        // the same device key is sent again on a second enrollment (kept across configurations)
        AlSdkConfiguration.setConfig(new AlConfig().setSubscriptionKey(subscription)
                .setApplication(RuntimeEnvironment.getApplication())
                .setEnvironment("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        manager.enrollDevice(new AlEnrollDeviceRequest().setIdToken("token-1").setIntegrationId(integration));
        // The result is taken off the queue so the next assertion reads the next outcome.
        listener.get();
        // Entry 2 is the first request of the second enrollment; being equal to entry 0 means the
        // same key, header and route.
        assertEquals(seen.get(0), seen.get(2));

        // a rejected subscription key is reported as such; a missing token is refused up front
        status.put("POST /enrollment/devices", 401);
        manager.enrollDevice(new AlEnrollDeviceRequest().setIdToken("token-1").setIntegrationId(integration));
        // The 401 on device registration comes back to the listener as
        // AlInvalidSubscriptionKeyException.
        assertTrue(listener.get() instanceof AlInvalidSubscriptionKeyException);
        manager.enrollDevice(new AlEnrollDeviceRequest().setIntegrationId(integration));
        // Checked by simple name because that exception class is not imported here.
        assertEquals("AlInvalidIdTokenException", listener.get().getClass().getSimpleName());
    }

    @Test
    public void rightsAreCachedUnlessIgnoreCache() throws Exception {
        bodies.put("GET /rights", "{\"rights\":[{\"id\":\"r1\",\"payloadTypes\":[\"BLE_Platinum\"]}]}");
        AlRightsManager rights = new AlRightsManager();
        Await<AlPullRightsResponse> listener = new Await<>();
        rights.setPullAccessRightsListener(listener);
        // ignoreCache true makes the first pull go to the server.
        rights.pullAccessRights(new AlPullRightsRequest().setIgnoreCache(true));
        AlPullRightsResponse first = (AlPullRightsResponse) listener.get();
        assertEquals("r1", first.getRights()[0].getId());
        assertEquals(AlDeviceType.BLE_Platinum, first.getRights()[0].getPayloadTypes()[0]);

        rights.pullAccessRights(new AlPullRightsRequest().setIgnoreCache(false));
        // With ignoreCache false the listener gets the cached response, and seen shows no new
        // request.
        assertEquals(first, listener.get());
        assertEquals(1, seen.size());
        rights.pullAccessRights(new AlPullRightsRequest().setIgnoreCache(true));
        listener.get();
        // A second pull with ignoreCache true reaches the server again, so seen grows to two.
        assertEquals(2, seen.size());
    }
}
