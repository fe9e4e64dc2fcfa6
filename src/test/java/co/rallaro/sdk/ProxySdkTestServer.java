package co.rallaro.sdk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stand-in for the SDK's cloud on 127.0.0.1: answers per "METHOD /path" and records each request
 * as "METHOD /path?query | Authorization | body".
 */
final class ProxySdkTestServer implements AutoCloseable {
    static final class Reply {
        final int code;
        final String json;

        Reply(int code, String json) {
            this.code = code;
            this.json = json;
        }
    }

    final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Function<HttpExchange, Reply>> routes = new ConcurrentHashMap<>();
    private final HttpServer server;

    ProxySdkTestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    void on(String methodAndPath, Function<HttpExchange, Reply> handler) {
        routes.put(methodAndPath, handler);
    }

    static String form(String body, String key) {
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key)) {
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        requests.add(exchange.getRequestMethod() + " " + path + (query != null ? "?" + query : "") + " | " + auth + " | " + body);
        exchange.setAttribute("body", body);
        Function<HttpExchange, Reply> handler = routes.get(exchange.getRequestMethod() + " " + path);
        Reply reply = handler != null ? handler.apply(exchange) : new Reply(404, "{\"error\":\"not_found\"}");
        byte[] bytes = reply.json != null ? reply.json.getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
