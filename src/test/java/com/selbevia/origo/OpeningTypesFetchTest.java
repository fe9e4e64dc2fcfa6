/*
 * Checks that OpeningTypesFetcher asks a loopback HttpServer for customer "acme"'s opening types
 * and reports SUCCESS with the parsed list through its callback. Once that server is stopped, the
 * same fetch must report SERVER_UNREACHABLE with no response and a non-empty message. The callback
 * runs off the test thread, so its three arguments pass through a blocking queue that the test
 * polls with a ten-second limit.
 */
package com.selbevia.origo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode;
import com.selbevia.origo.network.ApiClient;
import com.selbevia.origo.network.fetch.OpeningTypesFetcher;
import com.selbevia.origo.network.model.OpeningTypesResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** HID/Origo: a customer's opening types come from the Origo service at the base URL setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpeningTypesFetchTest {

    @Test
    public void openingTypesAreFetchedAndFailuresMapped() throws Exception {
        // Port 0 makes the OS choose a free port, and a backlog of 0 selects the system default,
        // so parallel runs do not collide on a fixed port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/customers/acme/opening-types", exchange -> {
            byte[] out = "{\"openingTypes\":[\"SEAMLESS\",\"MOTION\"]}".getBytes(StandardCharsets.UTF_8);
            // The declared length equals the byte count of the JSON, so the client reads exactly
            // that body.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        LinkedBlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
        // Both outcomes go into one queue as {code, response, message}, which is how ok[1] and
        // failed[2] are indexed below.
        OpeningTypesFetcher.Callback callback = (code, openingTypes, errorMessage) ->
                results.add(new Object[]{code, openingTypes, errorMessage});
        try {
            // The real port is read back from the server because port 0 was requested.
            ApiClient.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
            OpeningTypesFetcher.fetchOpeningTypes("acme", callback);
            // poll returns null on timeout, so a missing callback fails with a
            // NullPointerException on ok[0] after ten seconds and does not hang the run.
            Object[] ok = results.poll(10, TimeUnit.SECONDS);
            assertEquals(OrigoMobileKeysApiErrorCode.SUCCESS, ok[0]);
            assertEquals(List.of("SEAMLESS", "MOTION"), ((OpeningTypesResponse) ok[1]).getOpeningTypes());
        } finally {
            // This sits in finally so the port is released even when an assertion above fails.
            server.stop(0);
        }
        // nobody listens any more: no response, the failure text is passed on
        OpeningTypesFetcher.fetchOpeningTypes("acme", callback);
        Object[] failed = results.poll(10, TimeUnit.SECONDS);
        assertEquals(OrigoMobileKeysApiErrorCode.SERVER_UNREACHABLE, failed[0]);
        assertNull(failed[1]);
        assertTrue(((String) failed[2]).length() > 0);
    }
}
