/*
 * Tests the SDK's account calls against an HTTP server started in-process that stands in for the
 * cloud. Its /token endpoint accepts only the password "secret", its cards endpoint accepts only
 * the bearer token "tok-1", and its mobile-devices endpoint answers every request. setUp starts
 * the server on a free port and writes its address into BluSKY_Constants.QA_URL, so the SDK and
 * API objects the tests build for the QA environment must be created after setUp. Each handler
 * appends what it received to a list, so the tests can check what went over the wire as well as
 * what the SDK returned.
 */
package com.tordafen.BluIDSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tordafen.BluIDSDK.api.BluSKYAPI;
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType;
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment;
import com.tordafen.BluIDSDK.models.EditMobileDeviceResponse;
import com.tordafen.BluIDSDK.models.LoginResponse;
import com.tordafen.BluIDSDK.models.PersonCardDetails;
import com.tordafen.BluIDSDK.models.SyncCredentialsResponse;
import com.tordafen.BluIDSDK.models.UserCredentials;
import com.tordafen.BluIDSDK.utils.DeviceStateObserver;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The BluSKY account flow the app drives before it can open doors: login (and its refusal),
 * the person cards with their mobile credentials, and the stored login that refreshLogin reuses.
 * The cloud is a server started here on 127.0.0.1, reached through the SDK's base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluSkyAccountTest {

    /**
     * Created fresh for every test and stopped in tearDown, so no state carries between tests.
     */
    private HttpServer server;
    /**
     * Usernames posted to /token, in arrival order, including refused attempts; in the first test
     * the third entry comes from refreshLogin.
     */
    private final List<String> loginsSeen = new ArrayList<>();
    /**
     * Authorization header of each cards request, or null when the header is absent; an empty list
     * means no cards request reached the server.
     */
    private final List<String> cardAuthorizations = new ArrayList<>();
    /**
     * Each request to the mobile-devices path, stored as the HTTP method, a space, and the raw
     * body.
     */
    private final List<String> mobileDeviceEdits = new ArrayList<>();
    private Activity activity;

    /**
     * The declared length is the byte count of the UTF-8 body, not its character count, so
     * non-ASCII bodies are framed correctly; closing the body stream completes the exchange.
     */
    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the operating system choose a free port, which is read back when QA_URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/token", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String user = null;
            String password = null;
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = URLDecoder.decode(kv[1], "UTF-8");
                if (kv[0].equals("username")) user = value;
                if (kv[0].equals("password")) password = value;
            }
            // The user is recorded before the password check, so refused logins are counted too; a
            // body without a username field records null.
            loginsSeen.add(user);
            if ("secret".equals(password)) {
                // The token issued here is the only Authorization value the cards handler accepts.
                reply(exchange, 200, "{\"access_token\":\"tok-1\",\"token_type\":\"bearer\",\"expires_in\":3600,"
                        + "\"userName\":\"" + user + "\",\".issued\":\"now\",\".expires\":\"later\"}");
            } else {
                reply(exchange, 400, "{\"error\":\"invalid_grant\"}");
            }
        });
        server.createContext("/api/v1/Users/GetLoggedInUsersCards", exchange -> {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            cardAuthorizations.add(authorization);
            // Any other value, including a missing header, gets a 401 with an empty JSON body.
            if (!"Bearer tok-1".equals(authorization)) {
                reply(exchange, 401, "{}");
                return;
            }
            // The card's activation time, read as UTC, is the 1704164645000 epoch milliseconds the
            // test expects; CardACSystemName is what the SDK reports as issuedBy.
            reply(exchange, 200, "{\"UserId\":\"u-1\",\"Cards\":[{\"PersonCardId\":\"pc-1\",\"CardName\":\"Front door\","
                    + "\"CardId\":\"c-1\",\"CardType\":1,\"CardACSystemId\":\"acs\",\"CardACSystemName\":\"Tower A\","
                    + "\"InternalCardNumber\":5,\"ExternalCardNumber\":\"E5\",\"CardSerialNumber\":77,\"FacilityCode\":1,"
                    + "\"IssueCode\":0,\"Deleted\":false,\"CardActivationStartDateTime\":\"2024-01-02T03:04:05Z\","
                    + "\"EncryptedMobileCredentials\":[{\"MobileKeySetId\":\"00112233445566778899aabbccddeeff\","
                    + "\"KeyIndex\":1,\"EncryptedCredential\":\"AQID\"}]}]}");
        });
        // This handler accepts every method and body and always replies 200 with "{}", so tests
        // learn what was sent only from the recorded list.
        server.createContext("/api/v1/MobileDevices", exchange -> {
            mobileDeviceEdits.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, 200, "{}");
        });
        server.start();
        // The trailing slash lets relative paths such as "token" be appended directly.
        BluSKY_Constants.QA_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // A Robolectric activity taken through its setup lifecycle gives the SDK a live Android
        // context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges, freeing the port
        // before the next test.
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function<Continuation<Object>, Object> suspendCall) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> suspendCall.apply((Continuation<Object>) continuation));
    }

    @Test
    public void loginThenCardsThenRefreshWithTheStoredLogin() throws Exception {
        BluIDSDK sdk = new BluIDSDK(BluIDSDK_Environment.QA, activity, new DeviceStateObserver());

        // no session yet: the cards call is refused without a request, as LOGIN_EXPIRED
        SyncCredentialsResponse beforeLogin = await(c -> sdk.syncPersonCards(c));
        assertEquals(BluIDSDKErrorType.LOGIN_EXPIRED, beforeLogin.getError().getType());
        assertEquals(0, cardAuthorizations.size());

        // a refused login carries the HTTP code the app turns into its own message
        LoginResponse refused = await(c -> sdk.login(new UserCredentials("ann@example.com", "wrong"), c));
        // The code is an Integer, so it is compared against a boxed value.
        assertEquals(Integer.valueOf(400), refused.getError().getCode());

        LoginResponse login = await(c -> sdk.login(new UserCredentials("ann@example.com", "secret"), c));
        assertNull(login.getError());
        assertEquals("tok-1", login.getUserData().getAccessToken());

        SyncCredentialsResponse cards = await(c -> sdk.syncPersonCards(c));
        assertNull(cards.getError());
        // Only the most recent header is checked; the earlier call before login never reached the
        // server.
        assertEquals("Bearer tok-1", cardAuthorizations.get(cardAuthorizations.size() - 1));
        PersonCardDetails card = cards.getPersonCardDetails().get(0);
        assertEquals("c-1", card.getCardID());
        assertEquals("Tower A", card.getIssuedBy());
        assertEquals(1704164645000L, card.getActivationDate());

        // a new SDK instance (app restart) renews the session with the login stored at login time
        BluIDSDK restarted = new BluIDSDK(BluIDSDK_Environment.QA, activity, new DeviceStateObserver());
        LoginResponse refreshed = await(c -> restarted.refreshLogin(c));
        assertNull(refreshed.getError());
        assertNotNull(refreshed.getUserData());
        // By this point loginsSeen holds three entries: the refused login, the accepted login, and
        // this refresh.
        assertEquals("ann@example.com", loginsSeen.get(loginsSeen.size() - 1));
    }

    @Test
    public void editingAMobileDeviceSaysWhichDevice() throws Exception {
        // Calls the API layer directly, logging in first with the accepted password.
        BluSKYAPI api = new BluSKYAPI(BluIDSDK_Environment.QA, activity);
        await(c -> api.login(new UserCredentials("ann@example.com", "secret"), c));

        EditMobileDeviceResponse edited = await(c -> api.editMobileDevice("md-7", "push-2", c));
        assertNull(edited.getError());
        // The recorded request is passed as the failure message; only the method and the device id
        // are checked, not the "push-2" value.
        assertTrue(mobileDeviceEdits.get(0), mobileDeviceEdits.get(0).startsWith("PUT ")
                && mobileDeviceEdits.get(0).contains("\"MobileDeviceId\":\"md-7\""));
    }
}
