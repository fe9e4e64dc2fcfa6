// Stand-in for the mobile key SDK's cloud (co.rallaro.sdk): e-mail code sign-in (the code sent is kept
// as the mailbox would show it), OAuth tokens (code, refresh, revoke), the user with its orgs and access cards;
// the orgs' readers (each advertises its presence id and holds its own key): a reader's presence resolved for a
// member of its org, with unlock tokens the reader checks (validity window and an HMAC under its key);
// reached through the SDK's ProxySDKEnv.LOCAL, which the app points at R.string.proxy_api_base_url. Data lives
// in memory; every request is recorded as "METHOD /path?query | Authorization | body".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProxyCloud extends AppBackend.Cloud {
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final SecureRandom random = new SecureRandom();
    /** e-mail -> user; e-mail -> code last sent; token -> e-mail */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** org id -> the building's name on its cards */
    private final Map<String, String> orgNames = new ConcurrentHashMap<>();
    /** presence id (what the reader advertises) -> the reader: fixture id, name, org, key */
    private final Map<String, JsonObject> readers = new ConcurrentHashMap<>();

    public ProxyCloud(int port) throws IOException {
        super(port);
        addUser("resident@example.com", "Ada", "o1", "Riverside Apartments");
        addReader("o1", "Lobby door");
    }

    /** The code last mailed to this address (null before any). */
    public String codeSentTo(String email) {
        return codes.get(email.toLowerCase());
    }

    /** Access tokens run out (as after their lifetime); refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** The reader of this name: its presence id, fixture id, org and key (hex), as installed in it. */
    public JsonObject reader(String name) {
        for (JsonObject r : readers.values()) if (r.get("name").getAsString().equals(name)) return r;
        return null;
    }

    private void addReader(String orgId, String name) {
        byte[] id = new byte[16];
        byte[] key = new byte[32];
        random.nextBytes(id);
        random.nextBytes(key);
        JsonObject reader = new JsonObject();
        reader.addProperty("presenceId", hex(id));
        reader.addProperty("fixtureId", UUID.randomUUID().toString());
        reader.addProperty("name", name);
        reader.addProperty("orgId", orgId);
        reader.addProperty("key", hex(key));
        readers.put(hex(id), reader);
    }

    /**
     * An unlock token for the reader: valid from a minute ago for a quarter of an hour, as
     * [valid from, seconds:4][expires, seconds:4][type 01][HMAC-SHA256(key, those 9 bytes || presence id), first 16].
     */
    private JsonObject unlockToken(JsonObject reader) {
        long now = System.currentTimeMillis() / 1000;
        java.nio.ByteBuffer body = java.nio.ByteBuffer.allocate(9).putInt((int) (now - 60)).putInt((int) (now + 900)).put((byte) 1);
        byte[] mac;
        try {
            javax.crypto.Mac hmac = javax.crypto.Mac.getInstance("HmacSHA256");
            hmac.init(new javax.crypto.spec.SecretKeySpec(unhex(reader.get("key").getAsString()), "HmacSHA256"));
            hmac.update(body.array());
            mac = hmac.doFinal(unhex(reader.get("presenceId").getAsString()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", hex(body.array()) + hex(java.util.Arrays.copyOf(mac, 16)));
        token.addProperty("validAt", java.time.Instant.ofEpochSecond(now - 60).toString());
        token.addProperty("expiresAt", java.time.Instant.ofEpochSecond(now + 900).toString());
        return token;
    }

    /** The reader's presence as the SDK reads it: its fixture (the door) and the unlock command with a token. */
    private JsonObject presence(JsonObject reader) {
        JsonObject name = new JsonObject();
        name.addProperty("formatted", reader.get("name").getAsString());
        JsonObject target = new JsonObject();
        target.addProperty("id", reader.get("fixtureId").getAsString());
        target.add("name", name);
        target.addProperty("orgId", reader.get("orgId").getAsString());
        target.addProperty("cardId", "card-" + reader.get("orgId").getAsString());
        JsonArray tokens = new JsonArray();
        tokens.add(unlockToken(reader));
        JsonObject unlock = new JsonObject();
        unlock.addProperty("id", "unlock");
        unlock.addProperty("type", "unlock");
        unlock.add("tokens", tokens);
        JsonArray commands = new JsonArray();
        commands.add(unlock);
        JsonObject presence = new JsonObject();
        presence.addProperty("id", reader.get("presenceId").getAsString());
        presence.add("target", target);
        presence.add("commands", commands);
        return presence;
    }

    private static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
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

    @Override
    void handle(HttpExchange x) throws IOException {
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
                    reply(x, 404, error("user_not_found"));
                    return;
                }
                codes.put(email.toLowerCase(), String.format("%04d", random.nextInt(10000)));
                reply(x, 204, null);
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
                    reply(x, 400, "{\"error\":\"invalid_grant\",\"error_code\":\"invalid_grant/"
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
                reply(x, 200, token.toString());
                return;
            }
            case "POST /v1/oauth/revoke":
                refreshTokens.remove(String.valueOf(form(body, "token")));
                reply(x, 200, null);
                return;
            default:
        }
        if (user == null) {
            reply(x, 401, error("unauthorized"));
        } else if (route.startsWith("POST /v1/presences/") && route.endsWith("/resolve")) {
            // a reader's presence, for a member of the reader's org
            JsonObject reader = readers.get(path.split("/")[3].toLowerCase());
            boolean member = false;
            for (var o : user.getAsJsonArray("memberOfOrg"))
                member |= reader != null && o.getAsJsonObject().get("id").getAsString().equals(reader.get("orgId").getAsString());
            if (member) reply(x, 200, presence(reader).toString());
            else reply(x, 404, error("not_found"));
        } else if (route.equals("GET /v1/me")) {
            reply(x, 200, user.toString());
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
            reply(x, 200, page.toString());
        } else {
            reply(x, 404, error("not_found"));
        }
    }

    private static String error(String code) {
        return "{\"error\":\"" + code + "\"}";
    }
}
