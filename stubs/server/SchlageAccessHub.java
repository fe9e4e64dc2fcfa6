// Stand-in for the Schlage access hub (the lock vendor's cloud the com.telmetia.accesssdk SDK enrolls with):
// device registration, connecting the account an integration's id token names, the account's rights and a
// right's payloads. Reached through the SDK's environment setting (AlConfig.setEnvironment, default
// http://127.0.0.1:8089/). Data lives in memory; `java server.SchlageAccessHub [port]` runs it alone.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SchlageAccessHub extends AppBackend.Cloud {
    /** device id -> its public key; device id -> the account it is connected to; id token -> account id */
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    private final Map<String, String> deviceAccounts = new ConcurrentHashMap<>();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();

    public SchlageAccessHub(int port) throws IOException {
        super(port);
    }

    @Override
    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String device = x.getRequestHeaders().getFirst("Device-Id");
        if (x.getRequestHeaders().getFirst("Subscription-Key") == null) {
            reply(x, 401, null);
            return;
        }
        if (method.equals("POST") && path.equals("/enrollment/devices")) {
            if (!in.has("publicKey")) {
                reply(x, 415, null);
                return;
            }
            String id = UUID.randomUUID().toString();
            devices.put(id, in.get("publicKey").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("deviceId", id);
            reply(x, 201, out);
        } else if (method.equals("PUT") && path.matches("/enrollment/integrations/[^/]+/account")) {
            if (device == null || !devices.containsKey(device)) {
                reply(x, 403, null);
                return;
            }
            String token = in.has("idToken") ? in.get("idToken").getAsString() : "";
            if (token.isEmpty()) {
                reply(x, 400, null);
                return;
            }
            String account = accounts.computeIfAbsent(path.split("/")[3] + " " + token, k -> UUID.randomUUID().toString());
            deviceAccounts.put(device, account);
            JsonObject out = new JsonObject();
            out.addProperty("accountId", account);
            reply(x, 200, out);
        } else if (method.equals("GET") && path.equals("/rights")) {
            String account = device == null ? null : deviceAccounts.get(device);
            if (account == null) {
                reply(x, 403, null);
                return;
            }
            JsonObject right = new JsonObject();
            right.addProperty("id", rightOf(account));
            JsonArray types = new JsonArray();
            types.add("BLE_Platinum");
            right.add("payloadTypes", types);
            JsonArray rights = new JsonArray();
            rights.add(right);
            JsonObject out = new JsonObject();
            out.add("rights", rights);
            reply(x, 200, out);
        } else if (method.equals("POST") && path.equals("/payloads")) {
            String account = device == null ? null : deviceAccounts.get(device);
            String auth = x.getRequestHeaders().getFirst("Authorization");
            if (account == null || auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                reply(x, 403, null);
                return;
            }
            if (!rightOf(account).equals(in.has("rightId") ? in.get("rightId").getAsString() : null)) {
                reply(x, 404, null);
                return;
            }
            JsonArray payloads = new JsonArray();
            in.getAsJsonArray("payloadRequests").forEach(p -> {
                String type = p.getAsJsonObject().get("payloadType").getAsString();
                JsonObject payload = new JsonObject();
                payload.addProperty("id", UUID.randomUUID().toString());
                payload.addProperty("type", type);
                // the credential the lock checks: the right, the device's key and the payload type, digested
                payload.addProperty("data", Base64.getEncoder().encodeToString(digest(rightOf(account) + devices.get(device) + type)));
                payloads.add(payload);
            });
            JsonObject out = new JsonObject();
            out.add("payloads", payloads);
            reply(x, 200, out);
        } else {
            reply(x, 404, null);
        }
    }

    private static String rightOf(String account) {
        return UUID.nameUUIDFromBytes(("right " + account).getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static byte[] digest(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new SchlageAccessHub(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("Schlage access hub on http://127.0.0.1:" + port + "/");
    }
}
