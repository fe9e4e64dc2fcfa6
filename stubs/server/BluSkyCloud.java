// Stand-in for the BluBox SDK's cloud, BluSKY (com.tordafen.BluIDSDK): password sign-in at /token and the
// signed-in user's cards; reached through the SDK's base-URL setting (BluSKY_Constants.QA_URL, or PRODUCTION_URL
// when the app talks to the production backend). Data lives in memory; every request is recorded as
// "METHOD /path | Authorization | body". Each card carries its mobile credential for the site's key set: the card
// number sealed (AES) with the key set's key, which the site's readers hold.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluSkyCloud extends AppBackend.Cloud {
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** user name -> password; user name -> user; access token -> user name */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The site's key set: its id and the key its readers open mobile credentials with. */
    public final String keySetId = UUID.randomUUID().toString();
    public final byte[] keySetKey = new byte[16];

    public BluSkyCloud(int port) throws IOException {
        super(port);
        new java.security.SecureRandom().nextBytes(keySetKey);
        addUser("resident@example.com", "Secret#1", "Front door", "E5", "Riverside access");
    }

    private void addUser(String userName, String password, String cardName, String cardNumber, String system) {
        JsonObject card = new JsonObject();
        card.addProperty("PersonCardId", UUID.randomUUID().toString());
        card.addProperty("CardName", cardName);
        card.addProperty("CardId", UUID.randomUUID().toString());
        card.addProperty("CardType", 1);
        card.addProperty("CardACSystemName", system);
        card.addProperty("ExternalCardNumber", cardNumber);
        card.addProperty("Deleted", false);
        JsonObject credential = new JsonObject();
        credential.addProperty("MobileKeySetId", keySetId);
        credential.addProperty("KeyIndex", 1);
        try {
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(keySetKey, "AES"));
            credential.addProperty("EncryptedCredential",
                    java.util.Base64.getEncoder().encodeToString(aes.doFinal(cardNumber.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        JsonArray credentials = new JsonArray();
        credentials.add(credential);
        card.add("EncryptedMobileCredentials", credentials);
        JsonArray cards = new JsonArray();
        cards.add(card);
        JsonObject user = new JsonObject();
        user.addProperty("UserId", UUID.randomUUID().toString());
        user.add("Cards", cards);
        passwords.put(userName, password);
        users.put(userName, user);
    }

    @Override
    void handle(HttpExchange x) throws IOException {
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String route = x.getRequestMethod() + " " + x.getRequestURI().getPath();
        String auth = x.getRequestHeaders().getFirst("Authorization");
        requests.add(route + " | " + auth + " | " + body);
        String userName = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (route.equals("POST /token")) {
            String name = form(body, "username");
            if (name == null || !"password".equals(form(body, "grant_type"))
                    || !String.valueOf(form(body, "password")).equals(passwords.get(name))) {
                reply(x, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"The user name or password is incorrect.\"}");
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, name);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("token_type", "bearer");
            reply.addProperty("expires_in", 3600);
            reply.addProperty("userName", name);
            reply(x, 200, reply.toString());
        } else if (userName == null) {
            reply(x, 401, "{\"Message\":\"Authorization has been denied for this request.\"}");
        } else if (route.equals("GET /api/v1/Users/GetLoggedInUsersCards")) {
            reply(x, 200, users.get(userName).toString());
        } else {
            reply(x, 404, "{\"Message\":\"No HTTP resource was found that matches the request URI.\"}");
        }
    }
}
