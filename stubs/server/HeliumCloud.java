// Stand-in for OpenPath's Helium cloud (the com.norvevik.mobileaccesscore core's server), over HTTPS as the core
// requires: at start it makes its own certificate authority and, under it, its server certificate for 127.0.0.1; a run
// trusts that authority (caPem) as a device trusts a configured CA. It validates and takes the mobile set-up tokens the
// backend issues (JWTs naming the user's opal and email; each is used once, until it expires), signs the phone's
// certificate request under its authority, and gives the credential, its API token and the user; the credential's
// syncMobile and feedback calls are taken with that token. Its IoT side: awsCredentials gives the credential session
// keys and the broker's address, ATS_HOST (an IoT-shaped name a run maps to 127.0.0.1) with the port of its websocket
// door; the door takes TLS under the same authority, checks the request's Signature V4 against the keys it gave, and
// hands the connection to a Moquette broker. On the user's notify topic it publishes the entries (doors) of the user's
// org (doors, filled by the caller) as an acu config and the user's token for them; an unlock published to an acu's
// topic, signed by the phone's key under the certificate it signed, is recorded (unlocks) and answered. In memory;
// `java server.HeliumCloud [port]` runs it alone (default 8076).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import org.spongycastle.openssl.PEMParser;
import org.spongycastle.pkcs.PKCS10CertificationRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLServerSocket;

/**
 * Runs a local HTTPS backend that a mobile-access core can enrol with, sync with and unlock doors
 * through. A set-up token (its JWT claims, each jti usable once before exp) is traded for a
 * credential: the phone's CSR is signed by the LocalAuthority, and the credential's random API
 * token then authorizes the syncMobile, awsCredentials and sendFeedback calls under
 * /orgs/{org}/users/{user}. awsCredentials hands out random session keys and the address of the
 * door, a TLS socket that checks a websocket request's Signature V4 against those keys and pipes
 * the connection to an in-memory Moquette broker on a free loopback port. Topics answers a
 * subscription to a user's notify topic with the acu config and token built from doors and ids,
 * and it checks unlocks published to an acu topic before recording them in unlocks and publishing
 * a retained answer. start must run first, because it creates the broker and starts the door's
 * accept thread.
 */
public class HeliumCloud extends AppBackend.Cloud {
    private final SecureRandom random = new SecureRandom();
    private final LocalAuthority authority = new LocalAuthority("Helium local CA");
    /** the authority's certificate, PEM */
    public final String caPem;
    /** numeric ids Helium gives the opals it has seen or made (orgs, users, acus, entries, readers) */
    private final Map<String, Integer> ids = new ConcurrentHashMap<>();
    /** when each acu config and each user's token was made (seconds): given again unchanged */
    private final Map<String, Long> issued = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(100);
    /** ids (jti) of the set-up tokens already used */
    private final Set<String> usedTokens = ConcurrentHashMap.newKeySet();
    /** credential id -> the phone's credential (user opal, email, mobile id, API token, certificate, last sync) */
    public final Map<Integer, JsonObject> credentials = new ConcurrentHashMap<>();
    /** the IoT broker's name, as the core accepts one (a run maps it to 127.0.0.1) */
    public static final String ATS_HOST = "helium-local-ats.iot.us-east-1.amazonaws.com";
    /** org key (the opal's org part) -> the names of its entries (doors) */
    public final Map<String, List<String>> doors = new ConcurrentHashMap<>();
    /** the unlocks taken from phones (user opal, entry id, acu id, request type) */
    public final List<JsonObject> unlocks = new CopyOnWriteArrayList<>();
    /** the access key of each broker connection the door let in, in order */
    public final List<String> connections = new CopyOnWriteArrayList<>();
    private final SSLServerSocket door;
    private Server broker;
    private int brokerPort;

    public HeliumCloud(int port) throws IOException, GeneralSecurityException {
        super(HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        caPem = authority.pem;
        ((HttpsServer) server).setHttpsConfigurator(authority.https("127.0.0.1"));
        // The door presents a certificate for ATS_HOST issued by the local authority and listens
        // on a random loopback port. The AWS IoT ATS endpoint instead presents a certificate that
        // chains to public roots and takes websocket MQTT on port 443, so a client here must trust
        // caPem and use the port given in atsEndpoint.
        door = (SSLServerSocket) authority.tls(ATS_HOST).getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    @Override
    public int start() {
        super.start();
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            brokerPort = free.getLocalPort();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "disabled");
        config.setProperty("websocket_port", String.valueOf(brokerPort));
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        broker = new Server();
        try {
            broker.startServer(new MemoryConfig(config), List.of(new Topics()));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Thread doorThread = new Thread(this::openDoor, "helium-iot-door");
        doorThread.setDaemon(true);
        doorThread.start();
        return server.getAddress().getPort();
    }

    @Override
    public void stop() {
        super.stop();
        try {
            door.close();
        } catch (IOException ignored) {
        }
        if (broker != null) broker.stopServer();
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
            } else if (path.length == 8 && "awsCredentials".equals(path[7]) && path[6].equals(credential.get("id").getAsString())) {
                reply(x, 200, wrap(awsCredentials(credential)));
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
        chain.addProperty("certificate", LocalAuthority.pem(authority.certificate(csr.getSubject(), phoneKey, null)));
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

    /** Session keys for the credential (kept to check its signed broker requests) and where the broker is. */
    private JsonObject awsCredentials(JsonObject credential) {
        byte[] secret = new byte[30];
        random.nextBytes(secret);
        credential.addProperty("awsKey", "ASIA" + Integer.toHexString(nextId.incrementAndGet()).toUpperCase() + random.nextInt(1_000_000));
        credential.addProperty("awsSecret", Base64.getEncoder().encodeToString(secret));
        random.nextBytes(secret);
        credential.addProperty("awsSession", Base64.getEncoder().encodeToString(secret));
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", credential.get("awsKey").getAsString());
        data.addProperty("secretAccessKey", credential.get("awsSecret").getAsString());
        data.addProperty("sessionToken", credential.get("awsSession").getAsString());
        // The expiration is only reported. signedKey goes on accepting these session keys after
        // that time, unlike AWS temporary credentials, which stop being accepted once they expire.
        data.addProperty("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000)));
        data.addProperty("atsEndpoint", ATS_HOST + ":" + door.getLocalPort());
        data.add("subscribeTopics", new JsonArray());
        data.add("things", new JsonArray());
        return data;
    }

    private void openDoor() {
        while (!door.isClosed()) {
            try {
                Socket phone = door.accept();
                new Thread(() -> relay(phone), "helium-iot-relay").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Takes the phone's websocket request; a rightly signed one goes on to the broker's /mqtt, the rest is refused. */
    private void relay(Socket phone) {
        try (Socket p = phone) {
            InputStream in = p.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            String text = "";
            while (!text.endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
                if (b == '\n') text = head.toString(StandardCharsets.ISO_8859_1);
            }
            String[] lines = text.split("\r\n");
            String target = lines[0].split(" ")[1];
            String host = "";
            for (String line : lines)
                if (line.regionMatches(true, 0, "Host:", 0, 5)) host = line.substring(5).trim();
            String key = signedKey(target, host);
            if (key == null) {
                p.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            connections.add(key);
            try (Socket b = new Socket(InetAddress.getLoopbackAddress(), brokerPort)) {
                b.getOutputStream().write(text.replace(target, "/mqtt").getBytes(StandardCharsets.ISO_8859_1));
                Thread up = new Thread(() -> {
                    try {
                        in.transferTo(b.getOutputStream());
                        b.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                }, "helium-iot-up");
                up.start();
                b.getInputStream().transferTo(p.getOutputStream());
            }
        } catch (IOException | RuntimeException ignored) {
            // the phone or the broker closed the connection
        }
    }

    /** The access key whose Signature V4 of GET /mqtt (the host header as sent) the request carries; null if none of this cloud's. */
    private String signedKey(String target, String host) {
        int q = target.indexOf('?');
        if (q < 0 || !"/mqtt".equals(target.substring(0, q))) return null;
        Map<String, String> raw = new TreeMap<>();
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) raw.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String signature = raw.remove("X-Amz-Signature");
        String session = URLDecoder.decode(String.valueOf(raw.remove("X-Amz-Security-Token")), StandardCharsets.UTF_8);
        String[] scope = URLDecoder.decode(String.valueOf(raw.get("X-Amz-Credential")), StandardCharsets.UTF_8).split("/", 2);
        JsonObject credential = null;
        for (JsonObject c : credentials.values())
            if (c.has("awsKey") && c.get("awsKey").getAsString().equals(scope[0]) && c.get("awsSession").getAsString().equals(session)) credential = c;
        if (credential == null || signature == null || scope.length < 2) return null;
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : raw.entrySet()) query.append(query.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        String canonical = "GET\n/mqtt\n" + query + "\nhost:" + host + "\n\nhost\n" + hex(sha256(""));
        // X-Amz-Date, and any X-Amz-Expires in the query, are only covered by the signature here
        // and are never compared with the clock. AWS refuses a presigned request whose signing
        // time falls outside its validity window.
        String toSign = "AWS4-HMAC-SHA256\n" + raw.get("X-Amz-Date") + "\n" + scope[1] + "\n" + hex(sha256(canonical));
        byte[] key = ("AWS4" + credential.get("awsSecret").getAsString()).getBytes(StandardCharsets.UTF_8);
        for (String part : scope[1].split("/")) key = hmac(key, part);
        return hex(hmac(key, toSign)).equals(signature) ? scope[0] : null;
    }

    /** The broker's side: a user subscribing to its notify topic gets its org's doors and its token; unlocks are taken. */
    private class Topics extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "helium";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            for (JsonObject c : credentials.values()) {
                String userOpal = c.get("userOpal").getAsString();
                if (msg.getTopicFilter().equals(userOpal.replace(':', '/') + "/notify")) publishDoors(userOpal, msg.getTopicFilter());
            }
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            String[] topic = msg.getTopicName().split("/");
            if (topic.length == 8 && "acu".equals(topic[5]) && "notify".equals(topic[7])) {
                unlock(Integer.parseInt(topic[6]), msg.getPayload().toString(StandardCharsets.UTF_8));
            }
        }
    }

    /** The id of the reader installed at an org's door (what the reader advertises). */
    public int readerId(String orgKey, String door) {
        return ids.computeIfAbsent("reader:" + orgKey + ":" + door, k -> nextId.incrementAndGet());
    }

    /** The acu config of the user's org (one acu, one reader per door) and the user's token for its doors. */
    private void publishDoors(String userOpal, String topic) {
        String[] parts = userOpal.split(":");
        String orgKey = parts[4];
        List<String> names = doors.getOrDefault(orgKey, List.of());
        String prefix = String.join(":", parts[0], parts[1], parts[2], parts[3], orgKey);
        int acuId = ids.computeIfAbsent("acu:" + orgKey, k -> nextId.incrementAndGet());
        JsonObject entries = new JsonObject();
        JsonObject readers = new JsonObject();
        JsonArray commands = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            int entryId = ids.computeIfAbsent("entry:" + orgKey + ":" + names.get(i), k -> nextId.incrementAndGet());
            JsonObject entry = new JsonObject();
            entry.addProperty("name", names.get(i));
            entry.addProperty("defaultEntryState", "cardOrMobile");
            entry.addProperty("color", "#1565C0");
            JsonArray ports = new JsonArray();
            ports.add(i + 1);
            entry.add("readerPortNumbers", ports);
            entries.add(String.valueOf(entryId), entry);
            JsonObject reader = new JsonObject();
            reader.addProperty("readerId", readerId(orgKey, names.get(i)));
            reader.addProperty("name", names.get(i));
            readers.add(String.valueOf(i + 1), reader);
            JsonObject command = new JsonObject();
            command.addProperty("entryOpal", prefix + ":entry:" + entryId);
            command.addProperty("action", "unlock");
            command.addProperty("access", "allow");
            commands.add(command);
        }
        JsonObject state = new JsonObject();
        state.addProperty("code", "cardOrMobile");
        state.addProperty("isLocked", true);
        JsonArray methods = new JsonArray();
        methods.add("mobile:cloud:unlock");
        methods.add("mobile:ble:touch");
        state.add("triggerMethodCodes", methods);
        JsonArray states = new JsonArray();
        states.add(state);
        JsonObject org = new JsonObject();
        org.addProperty("id", ids.computeIfAbsent(orgKey, k -> nextId.incrementAndGet()));
        org.addProperty("name", orgKey);
        JsonObject reader = new JsonObject();
        reader.add("portNumber", readers);
        JsonObject config = new JsonObject();
        config.addProperty("acuId", acuId);
        config.addProperty("acuOpal", prefix + ":acu:" + acuId);
        config.addProperty("created_ts", issued.computeIfAbsent("acu:" + orgKey, k -> System.currentTimeMillis() / 1000));
        config.add("org", org);
        config.add("entryId", entries);
        config.add("reader", reader);
        config.add("entryStates", states);
        JsonObject acuConfig = new JsonObject();
        acuConfig.add("acu_config", config);
        publish(topic, wrap(acuConfig));

        JsonObject user = new JsonObject();
        user.addProperty("hasRemoteUnlock", true);
        user.add("credentials", new JsonObject());
        JsonObject time = new JsonObject();
        long issue = issued.computeIfAbsent(userOpal, k -> System.currentTimeMillis() / 1000);
        time.addProperty("issue", issue);
        time.addProperty("expire", issue + 24 * 3600);
        JsonObject token = new JsonObject();
        token.add("time", time);
        token.add("command", commands);
        token.add("user", user);
        JsonObject data = new JsonObject();
        data.addProperty("acuOpal", prefix + ":acu:" + acuId);
        data.add("token", token);
        publish(topic, wrap(data));
    }

    /**
     * A phone's unlock through the cloud: its certificate must be one this cloud signed for the user, the request signed
     * by that certificate's key and its entry one of the acu's in the user's token; taken ones are recorded. The answer
     * goes to the user's notify topic under the request's id, retained: a phone that is (re)subscribing gets it then.
     */
    private void unlock(int acuId, String message) {
        JsonObject payload = JsonParser.parseString(message).getAsJsonObject().getAsJsonObject("data");
        JsonObject request = payload.getAsJsonObject("data");
        String userOpal = request.get("userOpal").getAsString();
        int status = 401;
        try {
            X509Certificate cert = (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(
                    new java.io.ByteArrayInputStream(payload.get("certificate").getAsString().getBytes(StandardCharsets.US_ASCII)));
            cert.verify(authority.ca.getPublicKey());
            Signature check = Signature.getInstance("SHA256withECDSA");
            check.initVerify(cert.getPublicKey());
            check.update(request.toString().replace("\\", "").getBytes(StandardCharsets.US_ASCII));
            if (cert.getSubjectX500Principal().getName().contains("CN=" + userOpal)
                    && check.verify(Base64.getDecoder().decode(payload.get("auth").getAsString()))) {
                String orgKey = userOpal.split(":")[4];
                status = 404;
                for (String name : doors.getOrDefault(orgKey, List.of())) {
                    if (ids.get("acu:" + orgKey) == acuId && request.get("entryId").getAsInt() == ids.get("entry:" + orgKey + ":" + name)) {
                        JsonObject unlock = new JsonObject();
                        unlock.addProperty("userOpal", userOpal);
                        unlock.addProperty("entryId", request.get("entryId").getAsInt());
                        unlock.addProperty("entry", name);
                        unlock.addProperty("acuId", acuId);
                        unlock.addProperty("requestType", request.has("requestType") ? request.get("requestType").getAsString() : "");
                        unlocks.add(unlock);
                        status = 200;
                    }
                }
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            status = 401;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", request.get("requestId").getAsLong());
        answer.addProperty("statusCode", status);
        answer.addProperty("body", "{}");
        publish(userOpal.replace(':', '/') + "/notify", answer, true);
    }

    private void publish(String topic, JsonObject message) {
        publish(topic, message, false);
    }

    private void publish(String topic, JsonObject message, boolean retained) {
        // the broker keeps a retained message only above QoS 0
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).messageId(1)
                .qos(retained ? MqttQoS.AT_LEAST_ONCE : MqttQoS.AT_MOST_ONCE).retained(retained)
                .payload(Unpooled.copiedBuffer(message.toString(), StandardCharsets.UTF_8)).build(), "helium");
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
