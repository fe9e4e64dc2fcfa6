// Stand-in for the Dallanex readers' cloud (the com.dallanex.kastlesdk SDK's server): registers a phone user by its
// identity GUID (a security token and a card), and gives the readers that user's card opens, with each reader's BLE
// key and the readers' service UUID. Reached through the SDK's base-URL setting (KSConfiguration.setBaseUrl, default
// http://127.0.0.1:8091/; the SDK keeps each call's path). Data lives in memory; `java server.DallanexCloud [port]`
// runs it alone.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves two kinds of call from in-memory maps. The registration call, matched by path suffix,
 * needs an email, a mobile number and an identity GUID; without them it answers 200 with success
 * false. A GUID keeps the same random nine-digit card (100000000 to 999999999) on every repeat,
 * while each registration adds a fresh token, so one GUID can hold several working tokens. Every
 * other call needs a SecurityToken header present in the token map, or it gets 401. The reader
 * list is a deep copy of the reader seeded at construction, whose random 16-byte key is both its
 * valid key and its key dated today in UTC.
 */
public class DallanexCloud extends AppBackend.Cloud {
    public static final String SERVICE_UUID = "ee1c7c8d-53fe-423d-a711-02cc30e089b1";

    private final SecureRandom random = new SecureRandom();
    /** identity GUID -> its registration (email, mobile, card); security token -> identity GUID */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final JsonArray readers = new JsonArray();

    public DallanexCloud(int port) throws IOException {
        super(port);
        addReader(4_000_123, "Lobby reader");
    }

    /** A reader as the cloud knows it (id, description, BLE key), or null. */
    public JsonObject reader(int readerId) {
        for (int i = 0; i < readers.size(); i++)
            if (readers.get(i).getAsJsonObject().get("readerId").getAsInt() == readerId) return readers.get(i).getAsJsonObject();
        return null;
    }

    /** The registration of an identity GUID (its card under "cardID"), or null. */
    public JsonObject user(String guid) {
        return users.get(guid);
    }

    private void addReader(int id, String description) {
        byte[] key = new byte[16];
        random.nextBytes(key);
        JsonObject r = new JsonObject();
        r.addProperty("readerId", id);
        r.addProperty("description", description);
        r.addProperty("readerDesignator", description);
        r.addProperty("isAssigned", true);
        r.addProperty("readerValidBLEKey", hex(key));
        // the reader's key of the day (UTC)
        JsonObject today = new JsonObject();
        today.addProperty("readerId", id);
        today.addProperty("bleKey", hex(key));
        today.addProperty("validDate", java.time.LocalDate.now(java.time.ZoneOffset.UTC) + "T12:00:00");
        JsonArray keys = new JsonArray();
        keys.add(today);
        r.add("validKeys", keys);
        readers.add(r);
    }

    @Override
    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject out = new JsonObject();
        if (path.endsWith("/RegisterSdkMobileUserWithoutPin")) {
            JsonObject in = JsonParser.parseString(body).getAsJsonObject();
            String guid = in.has("userIdentityGuid") ? in.get("userIdentityGuid").getAsString() : "";
            if (!in.has("emailId") || !in.has("mobileNumber") || guid.isEmpty()) {
                out.addProperty("success", false);
                out.addProperty("message", "The user's email, mobile number and identity are needed.");
                reply(x, 200, out);
                return;
            }
            JsonObject user = users.computeIfAbsent(guid, g -> {
                JsonObject u = new JsonObject();
                u.addProperty("cardID", String.valueOf(100_000_000 + random.nextInt(900_000_000)));
                return u;
            });
            user.addProperty("emailId", in.get("emailId").getAsString());
            user.addProperty("mobileNumber", in.get("mobileNumber").getAsString());
            String token = UUID.randomUUID().toString();
            tokens.put(token, guid);
            JsonObject card = new JsonObject();
            card.addProperty("cardID", user.get("cardID").getAsString());
            card.addProperty("externalNumber", user.get("cardID").getAsString());
            card.addProperty("virtualCard", user.get("cardID").getAsString());
            JsonObject holder = new JsonObject();
            holder.addProperty("firstName", user.get("emailId").getAsString().split("@")[0]);
            holder.addProperty("lastName", "");
            JsonObject data = new JsonObject();
            data.addProperty("securityToken", token);
            data.addProperty("virtualCard", user.get("cardID").getAsString());
            data.add("cardDetails", card);
            data.add("cardholderDetails", holder);
            out.addProperty("success", true);
            out.add("data", data);
            reply(x, 200, out);
            return;
        }
        String token = x.getRequestHeaders().getFirst("SecurityToken");
        if (token == null || !tokens.containsKey(token)) {
            out.addProperty("success", false);
            out.addProperty("message", "Authentication failed.");
            reply(x, 401, out);
            return;
        }
        JsonObject data = new JsonObject();
        if (path.endsWith("/AuthorizedReaders")) {
            data.add("authorizedReadersList", readers.deepCopy());
            data.add("buildingLocations", new JsonArray());
            data.addProperty("serviceUUID", SERVICE_UUID);
        }
        // the other calls (preferences, device id) are taken as they are sent
        out.addProperty("success", true);
        if (path.endsWith("/AuthorizedReaders") || path.endsWith("/NonBleReaders")) out.add("data", data);
        // the heartbeat is answered with the cloud's clock, which the phone compares with its own
        if (path.endsWith("/Heartbeat"))
            out.addProperty("data", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S")));
        reply(x, 200, out);
    }

    public static void main(String[] args) throws IOException {
        int port = new DallanexCloud(args.length > 0 ? Integer.parseInt(args[0]) : 8091).start();
        System.out.println("Dallanex cloud on http://127.0.0.1:" + port + "/");
    }
}
