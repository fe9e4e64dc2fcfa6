// Stand-in for OpenPath's Helium cloud (the com.norvevik.mobileaccesscore core's server), over HTTPS as the core
// requires: at start it makes its own certificate authority and, under it, its server certificate for 127.0.0.1; a run
// trusts that authority (caPem) as a device trusts a configured CA. It validates and takes the mobile set-up tokens the
// backend issues (JWTs naming the user's opal and email; each is used once, until it expires), signs the phone's
// certificate request under its authority, and gives the credential, its API token and the user; the credential's
// syncMobile and feedback calls are taken with that token. It runs no MQTT broker, so it hands out no broker
// credentials (awsCredentials answers 503) and the phone gets no readers or entries. In memory;
// `java server.HeliumCloud [port]` runs it alone (default 8076).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.openssl.PEMParser;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class HeliumCloud extends AppBackend.Cloud {
    private final SecureRandom random = new SecureRandom();
    private final KeyPair caKeys;
    private final X509Certificate ca;
    /** the authority's certificate, PEM */
    public final String caPem;
    /** numeric ids Helium gives the opals it has seen (orgs, users) */
    private final Map<String, Integer> ids = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(100);
    /** ids (jti) of the set-up tokens already used */
    private final Set<String> usedTokens = ConcurrentHashMap.newKeySet();
    /** credential id -> the phone's credential (user opal, email, mobile id, API token, certificate, last sync) */
    public final Map<Integer, JsonObject> credentials = new ConcurrentHashMap<>();

    public HeliumCloud(int port) throws IOException, GeneralSecurityException {
        super(HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        caKeys = ecKeys();
        ca = certificate(new X500Name("CN=Helium local CA"), caKeys.getPublic(), true, null);
        caPem = pem(ca);
        KeyPair serverKeys = ecKeys();
        X509Certificate serverCert = certificate(new X500Name("CN=127.0.0.1"), serverKeys.getPublic(), false,
                new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        char[] password = new char[0];
        keyStore.setKeyEntry("server", serverKeys.getPrivate(), password, new java.security.cert.Certificate[]{serverCert, ca});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, random);
        ((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(tls));
    }

    /** The address the core calls (no trailing slash: it appends each path as it is). */
    public String endpoint() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    void handle(HttpExchange x) throws IOException {
        String[] path = x.getRequestURI().getPath().split("/");
        String query = x.getRequestURI().getQuery();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.length == 5 && "setupMobileTokens".equals(path[2])) {
                JsonObject claims = claims(path[3]);
                if (claims == null) {
                    reply(x, 400, error("Bad token."));
                } else if ("validate".equals(path[4])) {
                    JsonObject data = new JsonObject();
                    data.addProperty("isValid", isUsable(claims));
                    reply(x, 200, wrap(data));
                } else if ("use".equals(path[4])) {
                    use(x, claims, JsonParser.parseString(body).getAsJsonObject());
                } else {
                    reply(x, 404, error("Not found."));
                }
                return;
            }
            // /orgs/{org}/users/{user}/... with the credential's API token
            JsonObject credential = null;
            for (JsonObject c : credentials.values())
                if (c.get("apiToken").getAsString().equals(x.getRequestHeaders().getFirst("Authorization"))) credential = c;
            if (credential == null || path.length < 6 || !"orgs".equals(path[1])
                    || !credential.get("userOpal").getAsString().endsWith(":" + path[2] + ":user:" + path[4])) {
                reply(x, 401, error("Unauthorized."));
                return;
            }
            if (path.length == 8 && "syncMobile".equals(path[7]) && path[6].equals(credential.get("id").getAsString())) {
                credential.add("lastSync", JsonParser.parseString(body));
                JsonObject data = new JsonObject();
                data.add("user", user(credential.get("userOpal").getAsString()));
                data.add("credentialActions", new JsonArray());
                if (query != null && query.contains("withFullCaChain")) data.addProperty("userCert", credential.get("userCert").getAsString());
                reply(x, 200, wrap(data));
            } else if (path.length == 8 && "awsCredentials".equals(path[7])) {
                reply(x, 503, error("No MQTT broker here."));
            } else if (path.length == 6 && "sendFeedback".equals(path[5])) {
                credential.add("feedback", JsonParser.parseString(body));
                reply(x, 200, wrap(new JsonObject()));
            } else {
                reply(x, 404, error("Not found."));
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            reply(x, 400, error(String.valueOf(e.getMessage())));
        }
    }

    /** Takes a set-up token once: signs the phone's CSR (its subject must name the token's user) and makes the credential. */
    private void use(HttpExchange x, JsonObject claims, JsonObject in) throws IOException, GeneralSecurityException {
        String userOpal = claims.get("userOpal").getAsString();
        if (!isUsable(claims) || !usedTokens.add(claims.get("jti").getAsString())) {
            reply(x, 400, error("The token was used or has expired."));
            return;
        }
        PKCS10CertificationRequest csr = (PKCS10CertificationRequest) new PEMParser(new StringReader(in.get("csr").getAsString())).readObject();
        if (!csr.getSubject().toString().contains("CN=" + userOpal)) {
            reply(x, 400, error("The certificate request names another user."));
            return;
        }
        PublicKey phoneKey = new org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequest(csr).getPublicKey();
        JsonObject chain = new JsonObject();
        chain.addProperty("certificate", pem(certificate(csr.getSubject(), phoneKey, false, null)));
        JsonArray cas = new JsonArray();
        JsonObject caEntry = new JsonObject();
        caEntry.addProperty("pem", caPem);
        cas.add(caEntry);
        chain.add("certChain", cas);
        chain.add("caChain", cas);

        int id = nextId.incrementAndGet();
        JsonObject credential = new JsonObject();
        credential.addProperty("id", id);
        credential.addProperty("userOpal", userOpal);
        credential.addProperty("email", claims.get("email").getAsString());
        credential.addProperty("mobileId", nextId.incrementAndGet());
        byte[] token = new byte[24];
        random.nextBytes(token);
        credential.addProperty("apiToken", Base64.getUrlEncoder().withoutPadding().encodeToString(token));
        credential.addProperty("userCert", chain.toString());
        credentials.put(id, credential);

        JsonObject data = new JsonObject();
        JsonObject environment = new JsonObject();
        environment.addProperty("opalEnv", userOpal.split(":")[3]);
        data.add("environment", environment);
        JsonObject cred = new JsonObject();
        cred.addProperty("id", id);
        JsonObject mobile = new JsonObject();
        mobile.addProperty("id", credential.get("mobileId").getAsInt());
        cred.add("mobile", mobile);
        data.add("credential", cred);
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", credential.get("apiToken").getAsString());
        data.add("accessToken", accessToken);
        data.addProperty("userCert", chain.toString());
        data.add("user", user(userOpal));
        data.addProperty("entryCount", 0);
        reply(x, 200, wrap(data));
    }

    private boolean isUsable(JsonObject claims) {
        return claims.has("userOpal") && claims.get("userOpal").getAsString().split(":").length == 7 && claims.has("email")
                && claims.has("jti") && !usedTokens.contains(claims.get("jti").getAsString())
                && claims.has("exp") && claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000;
    }

    /** The user as Helium gives it: numeric ids for the opal and its org. */
    private JsonObject user(String userOpal) {
        String[] parts = userOpal.split(":");
        JsonObject user = new JsonObject();
        user.addProperty("id", ids.computeIfAbsent(userOpal, k -> nextId.incrementAndGet()));
        user.addProperty("opal", userOpal);
        JsonObject org = new JsonObject();
        org.addProperty("id", ids.computeIfAbsent(parts[4], k -> nextId.incrementAndGet()));
        user.add("org", org);
        return user;
    }

    /** The claims of a JWT (its signature is the backend's, checked there), or null if it is no JWT. */
    private static JsonObject claims(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) return null;
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private KeyPair ecKeys() throws GeneralSecurityException {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"), random);
        return g.generateKeyPair();
    }

    /** A certificate for a day under the authority (self-signed when it is the authority's own). */
    private X509Certificate certificate(X500Name subject, PublicKey key, boolean authority, GeneralNames names) throws GeneralSecurityException {
        try {
            long now = System.currentTimeMillis();
            X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(authority ? subject : new X500Name("CN=Helium local CA"),
                    new BigInteger(64, random), new Date(now - 3600_000), new Date(now + 24 * 3600_000L), subject, key);
            b.addExtension(Extension.basicConstraints, true, new BasicConstraints(authority));
            if (names != null) b.addExtension(Extension.subjectAlternativeName, false, names);
            return new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withECDSA").build(caKeys.getPrivate())));
        } catch (org.spongycastle.operator.OperatorCreationException | IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private static String pem(X509Certificate cert) {
        StringWriter out = new StringWriter();
        try (JcaPEMWriter w = new JcaPEMWriter(out)) {
            w.writeObject(cert);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        out.addProperty("message", message);
        return out;
    }

    public static void main(String[] args) throws Exception {
        HeliumCloud cloud = new HeliumCloud(args.length > 0 ? Integer.parseInt(args[0]) : 8076);
        cloud.start();
        System.out.println("Helium cloud on " + cloud.endpoint() + "\n" + cloud.caPem);
    }
}
