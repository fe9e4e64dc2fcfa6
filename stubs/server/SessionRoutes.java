// Stand-in for the app's own backend (app start and session: login, logout, push token):
// login against the held users, bearer/refresh tokens, the settings check (validate_settings), the contact lists,
// assignment groups, units and service details the start loads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.AppBackend.*;

final class SessionRoutes {
    private SessionRoutes() {
    }

    static void register(AppBackend b) {
        // log in: email + password (or, for an SSO user, an access token the sign-in service gave that user for this API)
        b.route("POST", "/api/app/login", false, r -> {
            String email = need(r, "email");
            JsonObject u = b.userByEmail(email);
            String password = r.str("password");
            String access = r.str("access_token");
            boolean okLogin = u != null && !Boolean.TRUE.equals(u.get("is_deleted").getAsBoolean())
                    && (password != null && password.equals(s(u, "password"))
                    || b.signIn != null && email.equalsIgnoreCase(b.signIn.emailOf(access, b.baseUrl() + "api")) && u.get("sso").getAsBoolean());
            if (!okLogin) throw error(401, "invalid_credentials", "The email or password is incorrect.");
            if (u.has("status") && !u.get("status").getAsBoolean())
                throw error(403, "account_pending", "Your account is waiting for the management's approval.");
            JsonObject device = deviceInfo(r);
            String uuid = device.has("uuid") && !device.get("uuid").isJsonNull() ? device.get("uuid").getAsString() : b.newId();
            JsonObject dev = b.insert("devices", obj("users_id", s(u, "_id"), "uuid", uuid,
                    "device_token", s(device, "device_token"), "platform", s(device, "platform"),
                    "endpoint_id", s(device, "endpoint_id") != null ? s(device, "endpoint_id") : "ep-" + uuid,
                    "app_type", r.str("app_type") == null ? "rise_native" : r.str("app_type")));
            return obj("msg", "Login successful", "data", obj(
                    "user", DoorAccessRoutes.withLockState(b, b.issueTokens(u)),
                    "property", b.property(s(u, "property_id")),
                    "device", obj("endpoint_id", s(dev, "endpoint_id"), "app_type", s(dev, "app_type"), "uuid", uuid),
                    "display_password_expiry_warning", false, "password_expiry_msg", ""));
        });

        // is single sign-on on for this email?
        b.route("GET", "/api/auth0/config", false, r -> {
            JsonObject u = b.userByEmail(r.q("email"));
            // an unknown email gets the password form too (the login then fails), so accounts aren't revealed
            boolean sso = u != null && u.get("sso").getAsBoolean();
            return obj("msg", "Success", "data", obj("enabled", sso, "config", sso
                    ? obj("client_id", "local-client", "domain", "127.0.0.1", "audience", "app", "platform", "android")
                    : null));
        });

        // token refresh (the old bearer header may be expired; the refresh token decides)
        b.route("POST", "/api/refresh_bearer_token", false, r -> {
            JsonObject t = b.refresh(r.str("refresh_token"), r.str("user_id"));
            if (t == null)
                throw new HttpError(401, obj("status", "error", "code", "invalid_refresh_token",
                        "msg", "The session has ended.", "action", "logout"));
            return t;
        });

        // log out: the device (device_info.uuid) is forgotten and the session ends
        b.route("POST", "/logout_app", true, r -> {
            String uid = r.userId(), uuid = s(deviceInfo(r), "uuid");
            b.coll("devices").values().removeIf(d -> uid.equals(s(d, "users_id"))
                    && (uuid == null || uuid.isEmpty() || uuid.equals(s(d, "uuid"))));
            b.revoke(r.bearer);
            return ok("msg", "Logged out successfully");
        });

        // push token of this device (device_info: uuid, device_token, platform, model)
        b.route("POST", "/rise_api/update_tokens_from_app", true, r -> {
            JsonObject info = deviceInfo(r);
            String uuid = s(info, "uuid");
            JsonObject dev = null;
            for (JsonObject d : b.all("devices"))
                if (r.userId().equals(s(d, "users_id")) && uuid != null && uuid.equals(s(d, "uuid"))) dev = d;
            if (dev == null) dev = b.insert("devices", obj("users_id", r.userId(), "uuid", uuid));
            dev.addProperty("device_token", s(info, "device_token"));
            dev.addProperty("platform", s(info, "platform"));
            dev.addProperty("model", s(info, "model"));
            return ok("device", dev);
        });

        // settings check: the signed-in user, the property, the upgrade flags
        b.route("POST", "/api/app/validate_settings", true, r -> {
            String version = r.str("version");
            boolean older = version != null && compareVersions(version, b.latestAppVersion) < 0;
            if (older && b.forceUpgrade)
                throw new HttpError(426, obj("status", "error", "code", "app_update_require",
                        "msg", "Please update the app to continue.", "play_store_url", "market://details?id=app"));
            JsonObject user = publicUser(r.user);
            if ("true".equals(r.str("isUsingToken"))) {
                // a session restored from an old token gets a refresh token too
                user = b.issueTokens(r.user);
            }
            user = DoorAccessRoutes.withLockState(b, user);
            return obj("status", "success", "code", "200",
                    "app_update_available", older && "true".equals(r.str("checkForUpgrade")),
                    "app_update_message", older ? "A new version of the app is available." : null,
                    "play_store_url", older ? "market://details?id=app" : null,
                    "user", user, "property", b.property(s(r.user, "property_id")),
                    "last_validated_at", isoNow());
        });

        // contact lists: /api/users?filters[user_type_id][]=..&filters[property_id][]=..&page&per_page
        b.route("GET", "/api/users", true, r -> {
            List<JsonObject> users = b.all("users");
            users = filterIn(users, "user_type_id", r.qs("filters[user_type_id][]"));
            users = filterIn(users, "property_id", r.qs("filters[property_id][]"));
            users = filterIn(users, "units_id", r.qs("filters[units_id][]"));
            users = filterIn(users, "services_category_id", r.qs("filters[service_category_id][]"));
            if (!r.qs("filters[associated_properties][]").isEmpty()) {
                List<String> props = r.qs("filters[associated_properties][]");
                List<JsonObject> keep = new ArrayList<>();
                for (JsonObject u : users) {
                    boolean hit = props.contains(s(u, "property_id"));
                    if (u.has("associated_properties"))
                        for (var a : u.getAsJsonArray("associated_properties"))
                            hit |= props.contains(s(a.getAsJsonObject(), "property_id"));
                    if (hit) keep.add(u);
                }
                users = keep;
            }
            users.removeIf(u -> u.get("is_deleted").getAsBoolean());
            users = changedSince(users, r.q("filters[timestamp][]"));
            users.sort(Comparator.comparing(u -> String.valueOf(s(u, "firstname"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : users) {
                JsonObject c = publicUser(u);
                c.remove("permissions");
                if (s(u, "units_id") != null) c.add("unit", b.unitRef(s(u, "units_id")));
                // the role as the contact rows read it ({_id, title}), from its id
                if (b.find("resident_roles", s(u, "resident_roles_id")) != null) c.add("resident_role", b.find("resident_roles", s(u, "resident_roles_id")));
                if (b.find("staff_roles", s(u, "staff_roles_id")) != null) c.add("staff_role", b.find("staff_roles", s(u, "staff_roles_id")));
                out.add(c);
            }
            return listBody(out, r);
        });

        // assignment groups of the properties
        b.route("GET", "/api/users/assignment-groups", true, r -> {
            List<JsonObject> groups = filterIn(b.all("assignment_groups"), "property_id", r.qs("filters[property_id][]"));
            return obj("count", groups.size(), "results", arr(groups), "data", arr(groups), "timestamp", isoNow());
        });

        // units of the properties
        b.route("GET", "/api/units", false, r -> {
            List<JsonObject> units = filterIn(b.all("units"), "property_id", r.qs("filters[property_id][]"));
            units.removeIf(u -> !u.get("status").getAsBoolean());
            units = changedSince(units, r.q("filters[timestamp][]"));
            if (r.q("per_page") == null) r.query.put("per_page", List.of("1000"));
            return obj("msg", "Success", "data", listBody(units, r));
        });

        // details of a service (package, valet, guest ...) with its thread
        b.route("POST", "/rise_api/service_details", true, r -> {
            String id = need(r, "service_id");
            JsonObject svc = b.find("services", id);
            if (svc == null) return obj("code", 404, "message", "This request no longer exists.");
            JsonArray threads = new JsonArray();
            for (JsonObject c : b.all("comments"))
                if (id.equals(s(c, "parent_id"))) { // the writer as an object, as the thread rows read users_id
                    JsonObject m = c.deepCopy();
                    m.add("users_id", b.userRef(s(c, "users_id")));
                    threads.add(m);
                }
            return obj("code", 200, "message", "Success", "service_data", svc, "thread_data", threads,
                    "log_data", svc.has("log") ? svc.get("log") : new JsonArray(), "task_data", new JsonArray(),
                    "notification_data", null);
        });
    }

    /** The device_info object the app sends (login, token update, logout); empty when absent. */
    static JsonObject deviceInfo(Req r) {
        return r.body.has("device_info") && r.body.get("device_info").isJsonObject() ? r.body.getAsJsonObject("device_info") : new JsonObject();
    }

    /** Delta sync: with the timestamp of an earlier answer, only what changed after it. */
    static List<JsonObject> changedSince(List<JsonObject> in, String timestamp) {
        if (timestamp == null || timestamp.isEmpty()) return in;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (String.valueOf(s(o, "updated_at")).compareTo(timestamp) > 0) out.add(o);
        return out;
    }

    static int compareVersions(String a, String c) {
        String[] x = a.split("\\."), y = c.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
