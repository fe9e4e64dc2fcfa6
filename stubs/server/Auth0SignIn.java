// Stand-in for the sign-in service of Auth0's web sign-in (the SDK 2.10.2 behind the app's Auth0Helper; the app's
// setting is R.string.auth0_domain, localhost with this service's port). Over HTTPS, its server certificate (for
// localhost) under its own certificate authority (caPem), which a run trusts as a device trusts a configured CA. Its
// users are the e-mails in `users`. /authorize signs in the user the app names (`email`) and sends the browser back to
// the app's redirect_uri with a code and the state it was sent; /oauth/token takes that code once, for the same client
// and redirect and with the PKCE verifier of its challenge, and answers an access token for the audience asked and an
// id token for the client (RS256: iss, aud, sub, exp, iat, the nonce it was sent, email); /.well-known/jwks.json serves
// the signing key, /userinfo the user of an access token. The backend stand-in takes an access token through emailOf.
// In memory; `java server.Auth0SignIn [port]` runs it alone (default 8450).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Auth0SignIn extends AppBackend.Cloud {
    private final SecureRandom random = new SecureRandom();
    private final KeyPair signing;
    private final String keyId;
    /** the authority's certificate, PEM */
    public final String caPem;
    /** the application (client id) that may sign in here */
    public final String clientId;
    /** the e-mails of the users who can sign in */
    public final Set<String> users = ConcurrentHashMap.newKeySet();
    /** codes given at /authorize and not yet taken -> what was asked (client, redirect, challenge, nonce, audience, e-mail) */
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();

    public Auth0SignIn(int port, String clientId) throws IOException, GeneralSecurityException {
        super(HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        this.clientId = clientId;
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048, random);
        // The signing key is made anew for each instance, so issued tokens and the JWKS change
        // with every run; an Auth0 tenant keeps its signing keys until they are rotated.
        signing = rsa.generateKeyPair();
        keyId = hex(sha256(signing.getPublic().getEncoded())).substring(0, 16);
        LocalAuthority authority = new LocalAuthority("Sign-in local CA");
        caPem = authority.pem;
        ((HttpsServer) server).setHttpsConfigurator(authority.https("localhost", "127.0.0.1"));
    }

    @Override
    void handle(HttpExchange x) throws IOException {
        String query = x.getRequestURI().getRawQuery();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // the issuer is this service as the caller names it (the SDK checks it against its domain)
        String issuer = "https://" + x.getRequestHeaders().getFirst("Host") + "/";
        try {
            switch (x.getRequestURI().getPath()) {
                case "/authorize" -> authorize(x, query);
                // Only a JSON body is read here, so a form-encoded token request gets null and
                // then invalid_grant; Auth0's /oauth/token also accepts
                // application/x-www-form-urlencoded bodies.
                case "/oauth/token" -> token(x, issuer, body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null);
                case "/.well-known/jwks.json" -> reply(x, 200, jwks());
                case "/userinfo" -> {
                    String bearer = x.getRequestHeaders().getFirst("Authorization");
                    JsonObject claims = bearer == null ? null : verified(bearer.replaceFirst("^Bearer ", ""));
                    if (claims == null) reply(x, 401, error("invalid_token", "The access token is not valid."));
                    else reply(x, 200, user(claims.get("sub").getAsString(), claims.get("email").getAsString()));
                }
                default -> reply(x, 404, error("not_found", "Not found."));
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            reply(x, 400, error("invalid_request", String.valueOf(e.getMessage())));
        }
    }

    /** Signs in the named user and sends the browser back to the app with a code (or the error) and the state. */
    private void authorize(HttpExchange x, String query) throws IOException {
        String redirect = form(query, "redirect_uri");
        if (redirect == null || !clientId.equals(form(query, "client_id"))) {
            reply(x, 400, error("invalid_request", "Unknown client or no redirect_uri."));
            return;
        }
        // This stub signs in whichever user the query's email parameter names, with no password
        // and no login page; Auth0's /authorize instead shows its login page and checks the user's
        // credentials there.
        String email = form(query, "email");
        String back;
        if (!"code".equals(form(query, "response_type")) || !"S256".equals(form(query, "code_challenge_method"))
                || form(query, "code_challenge") == null) {
            back = "error=invalid_request&error_description=" + encode("The code flow with a PKCE challenge (S256) is required.");
        } else if (email == null || !users.contains(email.toLowerCase())) {
            back = "error=access_denied&error_description=" + encode("Wrong email or password.");
        } else {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            String code = hex(bytes);
            JsonObject asked = new JsonObject();
            for (String key : new String[]{"client_id", "redirect_uri", "code_challenge", "nonce", "audience", "scope"})
                asked.addProperty(key, form(query, key));
            asked.addProperty("email", email.toLowerCase());
            codes.put(code, asked);
            back = "code=" + code;
        }
        String state = form(query, "state");
        x.getResponseHeaders().add("Location", redirect + (redirect.contains("?") ? "&" : "?") + back
                + (state == null ? "" : "&state=" + encode(state)));
        reply(x, 302, null);
    }

    /** Takes a code once, for its client and redirect, with the verifier of its challenge: the tokens. */
    private void token(HttpExchange x, String issuer, JsonObject in) throws IOException, GeneralSecurityException {
        JsonObject asked = in == null || !in.has("code") ? null : codes.remove(in.get("code").getAsString());
        if (asked == null || !"authorization_code".equals(text(in, "grant_type")) || !text(asked, "client_id").equals(text(in, "client_id"))
                || !text(asked, "redirect_uri").equals(text(in, "redirect_uri")) || !in.has("code_verifier")
                || !text(asked, "code_challenge").equals(base64(sha256(in.get("code_verifier").getAsString().getBytes(StandardCharsets.US_ASCII))))) {
            reply(x, 403, error("invalid_grant", "Invalid authorization code or code verifier."));
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        String email = text(asked, "email");
        String sub = "auth0|" + hex(sha256(email.getBytes(StandardCharsets.UTF_8))).substring(0, 24);
        JsonArray audience = new JsonArray();
        if (text(asked, "audience") != null) audience.add(text(asked, "audience"));
        audience.add(issuer + "userinfo");
        JsonObject access = claims(issuer, sub, now, email);
        access.add("aud", audience);
        access.addProperty("azp", clientId);
        access.addProperty("scope", text(asked, "scope"));
        JsonObject id = claims(issuer, sub, now, email);
        id.addProperty("aud", clientId);
        if (text(asked, "nonce") != null) id.addProperty("nonce", text(asked, "nonce"));
        JsonObject out = new JsonObject();
        out.addProperty("access_token", jwt(access));
        out.addProperty("id_token", jwt(id));
        out.addProperty("token_type", "Bearer");
        // Both tokens last a fixed 86400 seconds in this stub, while Auth0 takes token lifetimes
        // from the API's and the application's settings.
        out.addProperty("expires_in", 86400);
        out.addProperty("scope", text(asked, "scope"));
        reply(x, 200, out);
    }

    /**
     * The e-mail of the user an access token of this service was given to, for that audience, while it is valid; null
     * for any other token.
     */
    public String emailOf(String accessToken, String audience) {
        JsonObject claims = accessToken == null ? null : verified(accessToken);
        return claims != null && claims.get("aud").isJsonArray() && claims.getAsJsonArray("aud").contains(new JsonPrimitive(audience))
                ? claims.get("email").getAsString() : null;
    }

    /** The claims of a token this service signed and that has not expired; null otherwise. */
    private JsonObject verified(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) return null;
        try {
            Signature rs256 = Signature.getInstance("SHA256withRSA");
            rs256.initVerify(signing.getPublic());
            rs256.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!rs256.verify(Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000 ? claims : null;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private static JsonObject claims(String issuer, String sub, long now, String email) {
        JsonObject c = user(sub, email);
        c.addProperty("iss", issuer);
        c.addProperty("iat", now);
        c.addProperty("exp", now + 86400);
        return c;
    }

    private static JsonObject user(String sub, String email) {
        JsonObject u = new JsonObject();
        u.addProperty("sub", sub);
        u.addProperty("email", email);
        u.addProperty("email_verified", true);
        u.addProperty("name", email);
        return u;
    }

    private String jwt(JsonObject claims) throws GeneralSecurityException {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        header.addProperty("kid", keyId);
        String signed = base64(header.toString().getBytes(StandardCharsets.UTF_8)) + "." + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature rs256 = Signature.getInstance("SHA256withRSA");
        rs256.initSign(signing.getPrivate());
        rs256.update(signed.getBytes(StandardCharsets.US_ASCII));
        return signed + "." + base64(rs256.sign());
    }

    private JsonObject jwks() {
        RSAPublicKey key = (RSAPublicKey) signing.getPublic();
        JsonObject k = new JsonObject();
        k.addProperty("kty", "RSA");
        k.addProperty("alg", "RS256");
        k.addProperty("use", "sig");
        k.addProperty("kid", keyId);
        k.addProperty("n", base64(unsigned(key.getModulus())));
        k.addProperty("e", base64(unsigned(key.getPublicExponent())));
        JsonArray keys = new JsonArray();
        keys.add(k);
        JsonObject out = new JsonObject();
        out.add("keys", keys);
        return out;
    }

    private static byte[] unsigned(BigInteger n) {
        byte[] b = n.toByteArray();
        return b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject error(String code, String description) {
        JsonObject out = new JsonObject();
        out.addProperty("error", code);
        out.addProperty("error_description", description);
        return out;
    }

    public static void main(String[] args) throws Exception {
        Auth0SignIn signIn = new Auth0SignIn(args.length > 0 ? Integer.parseInt(args[0]) : 8450, "local-client");
        signIn.start();
        System.out.println("Sign-in service on https://localhost:" + signIn.server.getAddress().getPort() + "/\n" + signIn.caPem);
    }
}
