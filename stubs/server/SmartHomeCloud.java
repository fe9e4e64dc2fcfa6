// Stand-in for the smart-home SDK's cloud (com.sollarix.core): OAuth token endpoint, account and
// residency, unit with rooms, devices and features, feature values, the order of the rooms and their
// devices (assortments); reached through the SDK's base-URL setting (R.string.base_url). Data lives in
// memory; a value sent to a feature is applied at once, as if its hub had confirmed it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmartHomeCloud extends AppBackend.Cloud {
    private static final Pattern PATH = Pattern.compile("/(\\w+)(?:/(\\w+))?(?:/(\\w+))?");

    private final Gson gson = new Gson();
    /** access token -> client id; refresh token -> client id */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** the form fields of the last authorization code granted (client_id, redirect_uri, ...) */
    public volatile Map<String, String> codeGrant;

    private final Map<String, Object> account = new LinkedHashMap<>();
    private final Map<String, Object> residency = new LinkedHashMap<>();
    private final Map<String, Object> building = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> rooms = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> devices = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> features = new LinkedHashMap<>();
    private final long unitId = 7;

    public SmartHomeCloud(int port) throws IOException {
        super(port);
        account.putAll(Map.of("id", 1, "email", "resident@example.com", "hasPassword", true, "firstName", "Ada",
                "lastName", "Lane", "phoneNumber", "5550100", "onboardingComplete", true));
        residency.putAll(Map.of("id", 11, "accountId", 1, "unit", unitId, "buildingId", 3, "unitName", "4B",
                "dateFrom", "2024-01-01", "tenant", true, "unitAdmin", true, "suspended", false));
        building.putAll(Map.of("id", 3, "city", "Springfield", "state", "IL", "name", "Tower", "timezoneName",
                "America/Chicago", "temperatureUnits", "FAHRENHEIT"));
        addRoom(1, "Living room");
        addRoom(2, "Bedroom");
        addDevice(10, 1, "Ceiling light", "switch", feature(100, 10, "Light", "OnOff", 0f, true));
        // a thermostat in Auto: its mode (an index into values), the heat and cool set points and the reading
        Map<String, Object> mode = feature(110, 11, "ThermostatMode", "ThermostatMode", 3f, false);
        mode.put("values", "Off:Heat:Cool:Auto");
        Map<String, Object> reading = feature(113, 11, "CurrentTemperature", "Temperature", 71f, false);
        reading.put("featureTypeSettable", false);
        addDevice(11, 1, "Thermostat", "thermostat", mode, feature(111, 11, "HeatSetPoint", "Temperature", 68f, false),
                feature(112, 11, "CoolSetPoint", "Temperature", 74f, false), reading);
        addDevice(20, 2, "Lamp", "dimmer", feature(200, 20, "Light", "Level", 40f, true));
    }

    /** A feature's current value, as its hub last confirmed it. */
    public synchronized float featureValue(long id) {
        return ((Number) features.get(id).get("value")).floatValue();
    }

    private void addRoom(long id, String name) {
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("id", id);
        room.put("unit", unitId);
        room.put("roomTemplate", Map.of("name", name));
        room.put("name", name);
        rooms.put(id, room);
    }

    private Map<String, Object> feature(long id, long device, String type, String event, float value, boolean light) {
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("id", id);
        feature.put("device", device);
        feature.put("value", value);
        feature.put("featureTypeName", type);
        feature.put("eventTypeName", event);
        feature.put("featureTypeSettable", true);
        feature.put("isLight", light);
        features.put(id, feature);
        return feature;
    }

    @SafeVarargs
    private void addDevice(long id, long room, String name, String category, Map<String, Object>... feature) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", id);
        device.put("room", room);
        device.put("name", name);
        device.put("active", true);
        device.put("category", category);
        device.put("movable", false);
        device.put("triggerTags", new ArrayList<>());
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> f : feature) ids.add(f.get("id"));
        device.put("featureIds", ids);
        devices.put(id, device);
    }

    private Map<String, Object> deviceJson(Map<String, Object> device) {
        Map<String, Object> json = new LinkedHashMap<>(device);
        List<Object> list = new ArrayList<>();
        for (Object featureId : (List<?>) json.remove("featureIds")) list.add(features.get(((Number) featureId).longValue()));
        json.put("features", list);
        return json;
    }

    private Map<String, Object> roomJson(Map<String, Object> room) {
        Map<String, Object> json = new LinkedHashMap<>(room);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> device : devices.values()) {
            if (((Number) device.get("room")).longValue() == ((Number) room.get("id")).longValue()) list.add(deviceJson(device));
        }
        json.put("devices", list);
        return json;
    }

    private Map<String, Object> assortments() {
        List<String> roomIds = new ArrayList<>();
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> room : rooms.values()) {
            roomIds.add(String.valueOf(room.get("id")));
            List<String> deviceIds = new ArrayList<>();
            for (Map<String, Object> device : devices.values())
                if (((Number) device.get("room")).longValue() == ((Number) room.get("id")).longValue()) deviceIds.add(String.valueOf(device.get("id")));
            children.add(Map.of("parentId", String.valueOf(room.get("id")), "parentType", "room", "entityType", "device", "sortedIds", deviceIds));
        }
        return Map.of("parentId", String.valueOf(unitId), "parentType", "unit", "entityType", "room", "sortedIds", roomIds, "children", children);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    @Override
    synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        try {
            if (method.equals("POST") && path.equals("/oauth/token")) {
                token(exchange, form(body));
                return;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            if (token == null || !accessTokens.containsKey(token)) {
                send(exchange, 401, Map.of("code", "INVALID_CREDENTIALS", "message", "Not logged in."));
                return;
            }
            Matcher m = PATH.matcher(path);
            if (!m.matches()) {
                send(exchange, 404, null);
                return;
            }
            String what = m.group(1), id = m.group(2), sub = m.group(3);
            Object answer = null;
            int status = 200;
            switch (what) {
                case "account":
                    if ("me".equals(id) && sub == null) answer = account;
                    else if ("residency".equals(sub) && String.valueOf(account.get("id")).equals(id)) answer = List.of(residency);
                    break;
                case "unit":
                    if (String.valueOf(unitId).equals(id)) {
                        if (sub == null) answer = Map.of("id", unitId, "building", building.get("id"), "name", "4B", "hubs", List.of(
                                Map.of("id", 5, "serialNumber", "HUB-0005", "unit", unitId, "online", true)));
                        else if (sub.equals("rooms")) {
                            List<Object> list = new ArrayList<>();
                            for (Map<String, Object> room : rooms.values()) list.add(roomJson(room));
                            answer = list;
                        }
                    }
                    break;
                case "room":
                    Map<String, Object> room = id == null ? null : rooms.get(Long.parseLong(id));
                    if (room != null && method.equals("PUT")) room.put("name", gson.fromJson(body, JsonObject.class).get("name").getAsString());
                    if (room != null) answer = roomJson(room);
                    break;
                case "device":
                    Map<String, Object> device = id == null ? null : devices.get(Long.parseLong(id));
                    if (device != null) answer = deviceJson(device);
                    break;
                case "feature":
                    Map<String, Object> feature = id == null ? null : features.get(Long.parseLong(id));
                    if (feature != null && "value".equals(sub) && method.equals("PUT")) {
                        feature.put("value", gson.fromJson(body, JsonObject.class).get("value").getAsFloat());
                        send(exchange, 202, null);
                        return;
                    }
                    if (feature != null) answer = feature;
                    break;
                case "building":
                    if (String.valueOf(building.get("id")).equals(id) && sub == null) answer = building;
                    break;
                case "assortments":
                    // the account's ordering: the unit's rooms, and each room's devices, in the order held
                    if (id == null && method.equals("GET")) answer = List.of(assortments());
                    break;
                case "mobile_devices":
                    if ("logout".equals(id)) accessTokens.remove(token);
                    if ("logout".equals(id) || "register".equals(id)) status = 204;
                    break;
                default:
                    break;
            }
            if (answer == null && status == 200) status = 404;
            send(exchange, status, answer);
        } catch (RuntimeException e) {
            send(exchange, 400, Map.of("code", "UNKNOWN_ERROR_CODE", "message", String.valueOf(e.getMessage())));
        }
    }

    private void token(HttpExchange exchange, Map<String, String> fields) throws IOException {
        String clientId = fields.get("client_id");
        boolean granted;
        if ("authorization_code".equals(fields.get("grant_type"))) {
            // Any client id, secret and redirect URI pass, and any non-empty code is accepted,
            // however often it is sent; under the OAuth 2.0 standard a server exchanges a code
            // only if it issued it, only once, and only for the client and redirect URI it was
            // issued to.
            granted = clientId != null && fields.get("client_secret") != null && fields.get("redirect_uri") != null
                    && fields.get("code") != null && !fields.get("code").isEmpty();
        } else if ("refresh_token".equals(fields.get("grant_type"))) {
            String owner = refreshTokens.remove(String.valueOf(fields.get("refresh_token")));
            granted = owner != null && owner.equals(clientId);
        } else {
            granted = false;
        }
        if (!granted) {
            send(exchange, 400, Map.of("code", "INVALID_CREDENTIALS", "message", "The code or token was refused."));
            return;
        }
        if ("authorization_code".equals(fields.get("grant_type"))) codeGrant = fields;
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, clientId);
        refreshTokens.put(refresh, clientId);
        // The access token is announced as lasting 3600 seconds, but it is never expired here and
        // stays valid until a logout request removes it; under OAuth 2.0, expires_in gives the
        // token's lifetime, after which the server stops accepting it.
        send(exchange, 200, Map.of("access_token", access, "expires_in", 3600, "refresh_token", refresh));
    }

    private void send(HttpExchange exchange, int status, Object answer) throws IOException {
        reply(exchange, status, answer == null ? null : gson.toJson(answer));
    }

    public static void main(String[] args) throws IOException {
        int port = new SmartHomeCloud(args.length > 0 ? Integer.parseInt(args[0]) : 8071).start();
        System.out.println("smart-home cloud stand-in on http://127.0.0.1:" + port + "/");
    }
}
