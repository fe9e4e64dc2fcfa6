// Stand-in for the mobile key SDK's cloud (co.rallaro.sdk, P11): e-mail code sign-in (the code sent is kept
// as the mailbox would show it), OAuth tokens (code, refresh, revoke), the user with its orgs and access cards;
// reached through the SDK's ProxySDKEnv.LOCAL, which the app points at R.string.proxy_api_base_url. Data lives
// in memory; every request is recorded as "METHOD /path?query | Authorization | body".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProxyCloudP11 {
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** e-mail -> user; e-mail -> code last sent; token -> e-mail */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** org id -> the building's name on its cards */
    private final Map<String, String> orgNames = new ConcurrentHashMap<>();

    public ProxyCloudP11(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        addUser("resident@example.com", "Ada", "o1", "Riverside Apartments");
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last mailed to this address (null before any). */
    public String codeSentTo(String email) {
        return codes.get(email.toLowerCase());
    }

    /** Access tokens run out (as after their lifetime); refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    private void addUser(String email, String first, String orgId, String orgName) {
        orgNames.put(orgId, orgName);
        JsonObject org = new JsonObject();
        org.addProperty("id", orgId);
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString());
        user.addProperty("email", email);
        JsonObject name = new JsonObject();
        name.addProperty("first", first);
        user.add("name", name);
        user.add("ownerOfOrg", new JsonArray());
        JsonArray member = new JsonArray();
        member.add(org);
        user.add("memberOfOrg", member);
        users.put(email, user);
    }

    private void handle(HttpExchange x) throws IOException {
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = x.getRequestURI().getPath();
        String query = x.getRequestURI().getQuery();
        String auth = x.getRequestHeaders().getFirst("Authorization");
        String route = x.getRequestMethod() + " " + path;
        requests.add(route + (query != null ? "?" + query : "") + " | " + auth + " | " + body);
        String bearer = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
        JsonObject user = bearer == null ? null : users.get(bearer);
        switch (route) {
            case "POST /v1/oauth/verify": {
                String email = form(body, "email");
                if (email == null || !users.containsKey(email.toLowerCase())) {
                    send(x, 404, error("user_not_found"));
                    return;
                }
                codes.put(email.toLowerCase(), String.format("%04d", random.nextInt(10000)));
                send(x, 204, null);
                return;
            }
            case "POST /v1/oauth/token": {
                String email = null;
                if ("grant_type=code".equals(query)) {
                    String username = form(body, "username");
                    String code = form(body, "code");
                    if (username != null && code != null && code.equals(codes.get(username.toLowerCase()))) {
                        email = username.toLowerCase();
                        codes.remove(email);
                    }
                } else if ("grant_type=refresh_token".equals(query)) {
                    email = refreshTokens.remove(String.valueOf(form(body, "refresh_token")));
                }
                if (email == null) {
                    send(x, 400, "{\"error\":\"invalid_grant\",\"error_code\":\"invalid_grant/"
                            + ("grant_type=code".equals(query) ? "invalid_code" : "invalid_refresh_token") + "\"}");
                    return;
                }
                String access = UUID.randomUUID().toString();
                String refresh = UUID.randomUUID().toString();
                accessTokens.put(access, email);
                refreshTokens.put(refresh, email);
                JsonObject token = new JsonObject();
                token.addProperty("access_token", access);
                token.addProperty("refresh_token", refresh);
                token.add("user", users.get(email));
                send(x, 200, token.toString());
                return;
            }
            case "POST /v1/oauth/revoke":
                refreshTokens.remove(String.valueOf(form(body, "token")));
                send(x, 200, null);
                return;
            default:
        }
        if (user == null) {
            send(x, 401, error("unauthorized"));
        } else if (route.equals("GET /v1/me")) {
            send(x, 200, user.toString());
        } else if (route.equals("GET /v1/cards")) {
            // one access card from each org the user belongs to
            JsonArray items = new JsonArray();
            for (var o : user.getAsJsonArray("memberOfOrg")) {
                String orgId = o.getAsJsonObject().get("id").getAsString();
                JsonObject org = new JsonObject();
                org.addProperty("id", orgId);
                org.addProperty("name", orgNames.get(orgId));
                JsonObject details = new JsonObject();
                details.addProperty("name", user.getAsJsonObject("name").get("first").getAsString());
                details.add("org", org);
                JsonObject card = new JsonObject();
                card.addProperty("id", "card-" + orgId);
                card.addProperty("schema", "proxy:access");
                card.addProperty("issuerId", orgId);
                card.addProperty("status", "accepted");
                card.add("details", details);
                items.add(card);
            }
            JsonObject page = new JsonObject();
            page.add("items", items);
            send(x, 200, page.toString());
        } else {
            send(x, 404, error("not_found"));
        }
    }

    private static String error(String code) {
        return "{\"error\":\"" + code + "\"}";
    }

    private static String form(String body, String key) {
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key)) return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
        }
        return null;
    }

    private static void send(HttpExchange x, int code, String json) throws IOException {
        byte[] bytes = json != null ? json.getBytes(StandardCharsets.UTF_8) : new byte[0];
        x.getResponseHeaders().add("Content-Type", "application/json");
        x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = x.getResponseBody()) {
                out.write(bytes);
            }
        }
        x.close();
    }
}
