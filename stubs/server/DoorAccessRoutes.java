// Stand-in for the app's own backend (door access and lock integrations, app side: door list and opening,
// beacons, access log, the per-vendor registration/credential routes, smart-home config, elevator).
// Doors "open" by being logged: the relays and the vendors' clouds are not here (their own stand-ins answer for them).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static server.AppBackend.*;

final class DoorAccessRoutes {
    private DoorAccessRoutes() {
    }

    /** The seeded property's zone. */
    static final ZoneId ZONE = ZoneId.of("America/Chicago");

    /** The Clay (Salto) crypto, as the SDK's (Virgil, EC secp256r1), and this server's key pair mobile keys are signed with. */
    private static com.virgilsecurity.sdk.crypto.VirgilCrypto clay;
    private static com.virgilsecurity.sdk.crypto.KeyPair clayKeys;
    /** Its public key as the SDK takes it: X.509 DER, base64. */
    private static String clayPublicKey;

    static void register(AppBackend b) {
        try {
            clay = new com.virgilsecurity.sdk.crypto.VirgilCrypto(com.virgilsecurity.sdk.crypto.KeysType.EC_SECP256R1);
            clayKeys = clay.generateKeys();
            clayPublicKey = java.util.Base64.getEncoder().encodeToString(clay.exportPublicKey(clayKeys.getPublicKey()));
        } catch (LinkageError e) { // its native library is for x86-64 only: a key pair on the same curve, in the same encoding
            try {
                java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("EC");
                g.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
                clayPublicKey = java.util.Base64.getEncoder().encodeToString(g.generateKeyPair().getPublic().getEncoded());
            } catch (java.security.GeneralSecurityException x) {
                throw new IllegalStateException(x);
            }
        }
        seed(b);
        doors(b);
        vendors(b);
        elevator(b);
    }

    // ------------------------------------------------------------ doors

    private static void doors(AppBackend b) {
        // the property's own doors (the lock vendors' doors have lists of their own); a restricted door is listed too:
        // the app shows it disabled outside its days and hours
        b.route("GET", "/api/door_list", true, r -> obj("data", arr(b.where("doors", d -> "rise".equals(s(d, "vendor"))))));
        b.route("GET", "/api/door_access/{doorId}", true, r -> {
            JsonObject d = b.get("doors", r.var("doorId"));
            if (!allowed(r, d)) throw error(403, "access_denied", "You can't open this door now.");
            return open(b, r, d, CommunityRoutes.bool(r.q("is_nfc")) ? "nfc" : "app");
        });
        b.route("GET", "/api/reservations/{reservationId}/door_access/{doorId}", true, r -> {
            JsonObject res = b.get("reservations", r.var("reservationId"));
            if (!r.userId().equals(s(res, "users_id"))) throw error(403, "access_denied", "This reservation is not yours.");
            if (res.get("approval_status").getAsInt() != ReservationRoutes.APPROVED) throw error(403, "access_denied", "The reservation is not confirmed.");
            long now = AppBackend.now();
            if (now < ReservationRoutes.secs(s(res, "timefrom")) - 900 || now > ReservationRoutes.secs(s(res, "timeto")))
                throw error(403, "access_denied", "The door opens only during your reservation.");
            return open(b, r, b.get("doors", r.var("doorId")), "reservation");
        });
        b.route("POST", "/rise_api/app_near_ibeacon", true, r -> {
            String uuid = r.any("uuid"), major = r.any("major"), minor = r.any("minor");
            JsonArray doors = new JsonArray();
            for (JsonObject d : b.all("doors"))
                for (JsonElement be : d.getAsJsonArray("beacons")) {
                    JsonObject bo = be.getAsJsonObject();
                    if (String.valueOf(s(bo, "uuid")).equalsIgnoreCase(String.valueOf(uuid)) && String.valueOf(s(bo, "major")).equals(major)
                            && String.valueOf(s(bo, "minor")).equals(minor) && allowed(r, d)) doors.add(s(d, "_id"));
                }
            b.insert("presence_log", obj("users_id", r.userId(), "uuid", uuid, "major", major, "minor", minor));
            // the app reads alerts and the flags as text, and the nearby doors by id
            return obj("code", 200, "data", obj("alerts", "", "notify_staff", "false", "log_presence", "true",
                    "door_controller", obj("authentication_required", false, "message", doors.size() == 0 ? "No door nearby" : "Door nearby", "doors", doors)));
        });
        b.route("POST", "/api/access_logs", true, r -> {
            JsonObject e = r.body.deepCopy();
            e.addProperty("users_id", r.userId());
            return obj("code", 200, "message", "Saved", "msg", "Saved", "data", b.insert("access_log", e));
        });
    }

    /**
     * Door restrictions as the app reads them: an enabled one keeps residents (and staff, when restrict_staff) to its days
     * (weekday names) and hours (start_time/end_time: UTC date-times whose time of day counts in the property's zone).
     */
    static boolean allowed(Req r, JsonObject d) {
        JsonObject rs = d.has("restriction") && d.get("restriction").isJsonObject() ? d.getAsJsonObject("restriction") : null;
        if (rs == null || !rs.get("enable").getAsBoolean()) return true;
        if (isStaff(r) && !rs.get("restrict_staff").getAsBoolean()) return true;
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        LocalTime from = Instant.parse(s(rs, "start_time")).atZone(ZONE).toLocalTime(), to = Instant.parse(s(rs, "end_time")).atZone(ZONE).toLocalTime();
        return is(rs, "days", now.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US))
                && !now.toLocalTime().isBefore(from) && !now.toLocalTime().isAfter(to);
    }

    /** A time of today in the property's zone as the app's server date-time (UTC). */
    static String todayAt(LocalTime t) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(ZonedDateTime.now(ZONE).with(t).withZoneSameInstant(ZoneOffset.UTC));
    }

    private static JsonObject open(AppBackend b, Req r, JsonObject d, String how) {
        JsonObject log = b.insert("access_log", obj("users_id", r.userId(), "door_id", s(d, "_id"), "door", s(d, "name"), "via", how, "result", "opened"));
        return obj("code", 200, "status", "success", "msg", s(d, "name") + " is open", "message", s(d, "name") + " is open",
                "data", obj("door_id", s(d, "_id"), "opened", true, "relay_pulse", d.get("relay_pulse"), "log_id", s(log, "_id")));
    }

    // ------------------------------------------------------------ vendor registration and credentials

    /** The caller's record with a vendor (created on first use). */
    private static JsonObject account(AppBackend b, Req r, String vendor) {
        for (JsonObject a : b.where("lock_accounts", x -> vendor.equals(s(x, "vendor")) && r.userId().equals(s(x, "users_id")))) return a;
        return b.insert("lock_accounts", obj("vendor", vendor, "users_id", r.userId(), "registered", false, "credentials", new JsonArray()));
    }

    private static JsonObject credential(AppBackend b, JsonObject acct, String endpoint) {
        JsonObject c = obj("_id", b.newId(), "endpoint_id", endpoint, "key", b.newId() + b.newId(), "issued", isoNow(), "revoked", false);
        acct.getAsJsonArray("credentials").add(c);
        return c;
    }

    /**
     * An OpenPath mobile set-up token for a credential: a JWT (HS256, signed with the credential's key) with the claims
     * the OpenPath core reads (userOpal, email, heliumEndpoint: the property's Helium cloud, its setting
     * "openpath_helium_endpoint"); kept on the credential as "token".
     */
    private static String setupToken(AppBackend b, Req r, JsonObject credential) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = obj("userOpal", "oprn:opal:helium:test:" + PROPERTY_ID + ":user:" + r.userId(),
                "email", s(r.user, "email"), "heliumEndpoint", s(b.property(null), "openpath_helium_endpoint"), "jti", s(credential, "_id"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 24 * 3600);
        String body = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(s(credential, "key").getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            String token = body + "." + b64.encodeToString(mac.doFinal(body.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            credential.addProperty("token", token);
            return token;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A Salto SVN mobile key as the app reads it: the key in the locks' format, hex of tag-length-value elements (key
     * info, the key, its UUID, and the credential's id under general-purpose tag 5, which a lock may read), and its
     * expiry (epoch ms, a day from now).
     */
    private static JsonObject mobileKey(JsonObject credential) {
        String id = s(credential, "_id"), key = s(credential, "key");
        String uuid = java.util.UUID.nameUUIDFromBytes(id.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString().replace("-", "");
        String readable = "14" + tlv("C5", id); // readable, also outside a session
        return obj("mobileKey", "C10101" + tlv("C2", key) + tlv("C3", uuid) + tlv("D0", readable),
                "expireAt", System.currentTimeMillis() + 24L * 3600 * 1000);
    }

    /**
     * A Clay (Salto) mobile key: the key data in the locks' format (as mobileKey's) encrypted to the phone's public key,
     * then "VIRGIL-DATA-SIGNATURE" and the signature of the encrypted data with this server's key, in base64; kept as
     * the credential's key. A phone without the SDK (where the crypto library doesn't load) sends no public key: it
     * gets the key data as is.
     */
    private static String clayKey(JsonObject credential, String phoneKey) throws com.virgilsecurity.sdk.crypto.exceptions.EncryptionException {
        byte[] data = java.util.HexFormat.of().parseHex(s(mobileKey(credential), "mobileKey"));
        if (phoneKey != null && !phoneKey.isEmpty()) {
            byte[] sealed = clay.encrypt(data, clay.importPublicKey(java.util.Base64.getMimeDecoder().decode(phoneKey)));
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.writeBytes(sealed);
            out.writeBytes("VIRGIL-DATA-SIGNATURE".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            out.writeBytes(clay.sign(sealed, clayKeys.getPrivateKey()));
            data = out.toByteArray();
        }
        credential.addProperty("key", java.util.Base64.getEncoder().encodeToString(data));
        return s(credential, "key");
    }

    private static String tlv(String tag, String hex) {
        return tag + String.format("%02X", hex.length() / 2) + hex.toUpperCase();
    }

    private static void vendors(AppBackend b) {
        // OpenPath
        b.route("POST", "/api/open_path/users", true, r -> {
            JsonObject a = account(b, r, "openpath");
            a.addProperty("registered", true);
            return obj("msg", "Registered", "data", obj("user_id", s(a, "_id"), "email", s(r.user, "email"),
                    "token", setupToken(b, r, credential(b, a, r.any("endpoint_id")))));
        });
        b.route("GET", "/api/open_path/mobile_credentials_token", true, r -> {
            JsonObject a = registered(b, r, "openpath");
            return obj("msg", "Success", "data", obj("token", setupToken(b, r, credential(b, a, r.q("endpoint_id"))),
                    "heliumEndpoint", s(b.property(null), "openpath_helium_endpoint")));
        });
        // Salto (Clay)
        b.route("GET", "/api/salto/app_key", true, r -> obj("msg", "Success", "data", obj("salto_api_key", clayPublicKey)));
        b.route("POST", "/api/salto/users", true, r -> {
            JsonObject a = account(b, r, "salto");
            a.addProperty("registered", true);
            a.addProperty("email", r.any("email") != null ? r.any("email") : s(r.user, "email"));
            a.addProperty("verified", false);
            return obj("msg", "Check your email to confirm the account.", "data", obj("email", s(a, "email")));
        });
        b.route("POST", "/api/salto/users/resend_invite", true, r -> {
            JsonObject a = registered(b, r, "salto");
            a.addProperty("invites_sent", (a.has("invites_sent") ? a.get("invites_sent").getAsInt() : 0) + 1);
            return obj("msg", "The confirmation link was sent again.", "data", obj("email", s(a, "email")));
        });
        b.route("POST", "/api/salto/users/login", true, r -> {
            JsonObject a = registered(b, r, "salto");
            // the account's password is chosen when it is confirmed (no mail here: at the first sign-in); later ones must match it
            String password = r.any("password");
            if (password == null || password.isEmpty() || !s(a, "email").equalsIgnoreCase(String.valueOf(r.any("email")))
                    || a.has("password") && !password.equals(s(a, "password")))
                throw error(422, "invalid_credentials", "The email or password is incorrect.");
            a.addProperty("password", password);
            a.addProperty("verified", true);
            return obj("msg", "Success", "data", clayKey(credential(b, a, r.any("endpointId", "endpoint_id")), r.any("publicKey")));
        });
        b.route("GET", "/api/salto/mkey", true, r -> {
            JsonObject a = registered(b, r, "salto");
            if (!a.get("verified").getAsBoolean()) throw error(403, "not_verified", "Confirm your Salto account first.");
            return obj("msg", "Success", "data", clayKey(credential(b, a, r.q("endpointId")), r.q("publicKey")));
        });
        // Salto SVN
        b.route("POST", "/api/salto_svn/users", true, r -> {
            JsonObject a = account(b, r, "salto_svn");
            a.addProperty("registered", true);
            return obj("msg", "Registered", "data", mobileKey(credential(b, a, null)));
        });
        b.route("POST", "/api/salto_svn/mKey", true, r -> obj("msg", "Success", "data", mobileKey(credential(b, registered(b, r, "salto_svn"), null))));
        b.route("GET", "/api/salto_svn/doors", true, r -> {
            registered(b, r, "salto_svn");
            JsonArray out = new JsonArray();
            for (JsonObject d : b.where("doors", d -> "salto_svn".equals(s(d, "vendor")) && allowed(r, d))) out.add(svnDoor(d));
            return obj("msg", "Success", "data", out);
        });
        b.route("POST", "/api/salto_svn/doors/{doorId}/unlock", true, r -> {
            registered(b, r, "salto_svn");
            JsonObject d = b.get("doors", r.var("doorId"));
            if (!allowed(r, d)) throw error(403, "access_denied", "You can't open this door now.");
            open(b, r, d, "salto_svn");
            return obj("msg", "Door unlocked", "data", List.of(svnDoor(d)));
        });
        // Schlage (the resident and staff device lists share this path)
        b.route("GET", "/api/schlage/info", true, r -> obj("code", 200, "msg", "Success", "data", obj("subscription_key_primary", "5c4d2f1e0a9b8c7d6e5f4a3b2c1d0e9f",
                "subscription_key_secondary", "6d5e3a2f1b0c9d8e7f6a5b4c3d2e1f0a", "integration_id", "0f8e4d2a-6b1c-4e3f-9a7d-2c5b8e1f4a6d")));
        b.route("GET", "/api/schlage/devices", true, r -> {
            List<JsonObject> l = b.where("doors", d -> "schlage".equals(s(d, "vendor")));
            // only_unit_locks: the unit locks (true) or the common doors (false); only_locks: the locks (true) or the readers (false)
            if (r.q("only_unit_locks") != null) l.removeIf(d -> d.get("is_unit_lock").getAsBoolean() != CommunityRoutes.bool(r.q("only_unit_locks")));
            if (r.q("only_locks") != null) l.removeIf(d -> d.get("is_lock").getAsBoolean() != CommunityRoutes.bool(r.q("only_locks")));
            if (!isStaff(r)) l.removeIf(d -> d.get("is_unit_lock").getAsBoolean() && !String.valueOf(s(r.user, "units_id")).equals(s(d, "units_id")));
            String name = r.q("filters[name]");
            if (name != null && !name.isEmpty()) l.removeIf(d -> !String.valueOf(s(d, "name")).toLowerCase().contains(name.toLowerCase()));
            return obj("msg", "Success", "data", obj("count", l.size(), "results", arr(page(l, r))));
        });
        b.route("POST", "/api/schlage/credentials", true, r -> {
            JsonObject a = account(b, r, "schlage");
            a.addProperty("registered", true);
            // the tokens the access hub is enrolled with: the id token names this account, the access token fetches payloads
            JsonObject c = credential(b, a, r.q("endpoint_id"));
            return obj("msg", "Success", "data", obj("id_token", s(c, "key"), "access_token", s(c, "_id") + b.newId(),
                    "guid", s(a, "_id"), "expiry_time", AppBackend.now() + 3600));
        });
        b.route("PUT", "/api/schlage/devices/{deviceId}/command/unlock", true, r -> {
            JsonObject d = b.get("doors", r.var("deviceId"));
            if (d.get("is_unit_lock").getAsBoolean() && !isStaff(r) && !String.valueOf(s(r.user, "units_id")).equals(s(d, "units_id")))
                throw error(403, "access_denied", "This is not your lock.");
            return open(b, r, d, "schlage");
        });
        // BluBox
        b.route("POST", "/api/blubox/generate-mobile-credentials", true, r -> {
            JsonObject a = account(b, r, "blubox");
            a.addProperty("registered", true);
            return obj("msg", "Success", "data", obj("success", true, "credential_id", s(credential(b, a, null), "_id")));
        });
        // HID (per resident and subscription)
        Handler hidCode = r -> {
            JsonObject a = account(b, r, "hid");
            a.addProperty("registered", true);
            String code = String.format("%04X-%04X-%04X", new java.security.SecureRandom().nextInt(65536),
                    new java.security.SecureRandom().nextInt(65536), new java.security.SecureRandom().nextInt(65536));
            a.addProperty("invitation_code", code);
            a.addProperty("codes_issued", (a.has("codes_issued") ? a.get("codes_issued").getAsInt() : 0) + 1);
            return obj("code", 200, "invitation_code", code);
        };
        b.route("POST", "/rise_api/api/residents/{u}/hid_invitation_code", true, hidCode);
        b.route("POST", "/api/hid/invitation_code", true, hidCode);
        Handler hidSave = r -> {
            // the card issued to the endpoint set up with this account's invitation code goes to the access control system
            JsonObject a = registered(b, r, "hid");
            a.addProperty("card_code", s(credential(b, a, r.any("endPointId", "endpoint_id")), "_id"));
            return obj("code", 200, "message", "Card saved");
        };
        b.route("POST", "/rise_api/api/residents/{u}/hid/save_card_code", true, hidSave);
        b.route("POST", "/api/hid/card_code", true, hidSave);
        // VingCard
        b.route("POST", "/rise_api/api/residents/{u}/vingcard/invitation_code", true, r -> {
            JsonObject a = account(b, r, "vingcard");
            a.addProperty("registered", true);
            String code = b.newId().substring(12).toUpperCase();
            a.addProperty("invitation_code", code);
            return obj("code", 200, "msg", "Success", "data", code);
        });
        b.route("POST", "/rise_api/api/residents/{u}/vingcard/credential", true, r -> {
            JsonObject a = registered(b, r, "vingcard");
            credential(b, a, r.any("endPointId"));
            return obj("code", 200, "message", "Key issued");
        });
        b.route("PUT", "/rise_api/api/devices/{endPointId}", true, r -> {
            JsonObject a = registered(b, r, "vingcard");
            JsonObject dev = obj("endpoint_id", r.var("endPointId"), "sdk_version", r.q("vingcard_sdk_version"),
                    "last_communication_time", r.q("vingcard_last_communication_time"), "battery_status", r.q("battery_status"));
            a.add("device", dev);
            return obj("code", 200, "msg", "Saved");
        });
        b.route("DELETE", "/rise_api/api/residents/{u}/vingcard/credential", true, r -> {
            JsonObject a = registered(b, r, "vingcard");
            int n = 0;
            for (JsonElement c : a.getAsJsonArray("credentials"))
                if (r.q("endPointId") == null || r.q("endPointId").equals(s(c.getAsJsonObject(), "endpoint_id"))) {
                    c.getAsJsonObject().addProperty("revoked", true);
                    n++;
                }
            if (n == 0) throw error(404, "not_found", "No key for this device.");
            return obj("code", 200, "msg", "Key revoked");
        });
        // Proxy and the smart home: their configuration
        b.route("GET", "/api/proxy/app_key", true, r -> obj("msg", "Success", "data", obj("app_key", "proxy-local-key")));
        b.route("GET", "/api/sollarix/config", true, r -> obj("msg", "Success", "data", obj("client_id", "smart-home-local", "client_secret", "smart-home-secret")));
    }

    /**
     * The user's lock systems as the app reads them on the user (login and the settings check): the salto, salto_svn and
     * blubox sections and is_open_path_user, from the accounts held here (onto the given copy of the user).
     */
    static JsonObject withLockState(AppBackend b, JsonObject user) {
        for (JsonObject a : b.where("lock_accounts", x -> s(user, "_id").equals(s(x, "users_id")))) {
            boolean reg = a.get("registered").getAsBoolean();
            boolean verified = a.has("verified") && a.get("verified").getAsBoolean();
            String vendor = s(a, "vendor");
            if (vendor.equals("salto")) user.add("salto", obj("is_user", reg, "is_login_required", reg && !verified, "email", s(a, "email")));
            if (vendor.equals("salto_svn")) user.add("salto_svn", obj("is_user", reg));
            if (vendor.equals("blubox")) user.add("blubox", obj("is_user", reg, "is_mobile_credential_generated", a.getAsJsonArray("credentials").size() > 0));
            if (vendor.equals("openpath")) user.addProperty("is_open_path_user", reg);
        }
        return user;
    }

    /** A Salto SVN door as the app reads it (guid, name). */
    private static JsonObject svnDoor(JsonObject d) {
        return obj("guid", s(d, "_id"), "name", s(d, "name"));
    }

    private static JsonObject registered(AppBackend b, Req r, String vendor) {
        JsonObject a = account(b, r, vendor);
        if (!a.get("registered").getAsBoolean()) throw error(403, "not_registered", "Register with this lock system first.");
        return a;
    }

    // ------------------------------------------------------------ elevator

    private static void elevator(AppBackend b) {
        b.route("GET", "/api/schindler/terminals", true, r -> obj("msg", "Success", "data", obj("results", arr(b.all("terminals")))));
        b.route("GET", "/api/schindler/terminals/{id}", true, r -> obj("msg", "Success", "data", b.get("terminals", r.var("id"))));
        b.route("GET", "/api/floors/accessible/{id}", true, r -> {
            JsonObject t = b.get("terminals", r.var("id"));
            return obj("msg", "Success", "data", t.get("floors"));
        });
        b.route("POST", "/api/schindler/call_elevator", true, r -> {
            JsonObject t = b.get("terminals", r.any("terminal_id", "terminalId"));
            String floor = r.any("floorId", "floor", "destination_floor", "floor_id");
            JsonObject to = null;
            for (JsonElement f : t.getAsJsonArray("floors"))
                if (String.valueOf(floor).equals(s(f.getAsJsonObject(), "id")) || String.valueOf(floor).equals(s(f.getAsJsonObject(), "name"))) to = f.getAsJsonObject();
            if (to == null) throw error(422, "floor_not_allowed", "You can't go to that floor.");
            // the car: of the terminal's cars that stop at that floor, the one given the fewest calls there
            String car = null;
            int least = Integer.MAX_VALUE;
            for (JsonElement e : t.getAsJsonArray("elevators")) {
                JsonObject c = e.getAsJsonObject();
                if (!is(c, "floors", s(to, "id"))) continue;
                int n = b.where("elevator_calls", x -> s(t, "_id").equals(s(x, "terminal_id")) && s(c, "name").equals(s(x, "elevator"))).size();
                if (n < least) {
                    least = n;
                    car = s(c, "name");
                }
            }
            if (car == null) throw error(422, "floor_not_served", "No elevator stops at that floor.");
            JsonObject call = b.insert("elevator_calls", obj("users_id", r.userId(), "terminal_id", s(t, "_id"), "floor", floor,
                    "elevator", car, "terminal", s(t, "name"), "current_floor", s(t, "name"), "destination_floor", s(to, "display_name")));
            // the app shows msg above "Please use:" and the two floors
            return obj("msg", "Elevator " + car + " is on its way", "data", call);
        });
        b.route("GET", "/api/schindler/recents", true, r -> {
            List<JsonObject> l = b.where("elevator_calls", c -> r.userId().equals(s(c, "users_id")));
            Collections.reverse(l);
            JsonArray out = new JsonArray();
            for (JsonObject c : l.subList(0, Math.min(5, l.size())))
                out.add(obj("current_floor", obj("id", s(c, "terminal_id"), "name", s(c, "terminal")),
                        "destination_floor", obj("id", s(c, "floor"), "display_name", s(c, "destination_floor"))));
            return obj("msg", "Success", "data", out);
        });
    }

    private static void seed(AppBackend b) {
        JsonArray beacons = new JsonArray();
        beacons.add(obj("_id", b.newId(), "uuid", "f7826da6-4fa2-4e98-8024-bc5b71e0893e", "major", 1, "minor", 1, "name", "Lobby"));
        b.insert("doors", obj("name", "Main entrance", "beacons", beacons, "door_open_without_beacon", true, "relay_delay", 3,
                "relay_pulse", 3, "restriction", obj("restrict_staff", false, "enable", false, "start_time", todayAt(LocalTime.MIN), "end_time",
                        todayAt(LocalTime.of(23, 59, 59)), "days", new JsonArray()), "vendor", "rise", "is_unit_lock", false));
        b.insert("doors", obj("name", "Garage", "beacons", new JsonArray(), "door_open_without_beacon", true, "relay_delay", 3,
                "relay_pulse", 3, "restriction", null, "vendor", "rise", "is_unit_lock", false));
        b.insert("doors", obj("name", "Gym door", "beacons", new JsonArray(), "vendor", "salto_svn", "is_unit_lock", false, "restriction", null));
        JsonObject res = b.userByEmail(RESIDENT_EMAIL);
        b.insert("doors", obj("name", "Unit 101 lock", "beacons", new JsonArray(), "vendor", "schlage", "is_unit_lock", true,
                "units_id", s(res, "units_id"), "restriction", null, "is_lock", true, "device_id", "SCH-0101", "mac_addr", "0C:43:14:00:01:01"));
        b.insert("doors", obj("name", "Roof deck", "beacons", new JsonArray(), "vendor", "schlage", "is_unit_lock", false, "restriction", null,
                "is_lock", true, "device_id", "SCH-0201", "mac_addr", "0C:43:14:00:02:01"));
        JsonArray floors = new JsonArray();
        for (int i = 1; i <= 3; i++) floors.add(obj("id", String.valueOf(i), "name", String.valueOf(i), "display_name", "Floor " + i));
        // cars A (floors 1-2) and B (all floors)
        JsonArray cars = arr(List.of(obj("name", "A", "floors", List.of("1", "2")), obj("name", "B", "floors", List.of("1", "2", "3"))));
        // OpenPath's Helium cloud (its stand-in, server.HeliumCloud, listens there by default)
        b.property(null).addProperty("openpath_helium_endpoint", "https://127.0.0.1:8076");
        JsonObject terminal = b.insert("terminals", obj("name", "Lobby terminal", "floors", floors, "elevators", cars));
        terminal.addProperty("id", s(terminal, "_id"));
    }
}
