// Stand-in for the fitness club's class service (network/LifeStartServerAPI, reached through the setting
// R.string.lifestart_base_url): one club, its members by e-mail and its classes over the next days, kept in memory.
// POST /api/clubs/{club}/classes lists the classes (IsEnrolled and AvailableSlots for the e-mail in the body);
// POST /api/clubs/{club}/classes/{id}/register books the class for a member, or cancels the booking when there is one.
// Start: new LifeStartClub(port).start(), or `java server.LifeStartClub [port]`.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LifeStartClub extends AppBackend.Cloud {
    public static final String CLUB_CODE = "RL-CLUB-1";
    public static final String MEMBER_EMAIL = "resident@example.com";
    private static final Pattern PATH = Pattern.compile("/api/clubs/([^/]+)/classes(?:/(\\d+)/register)?/?");

    private final Gson gson = new Gson();
    private final Set<String> members = new LinkedHashSet<>();
    private final Map<Integer, JsonObject> classes = new LinkedHashMap<>();
    /** class id -> the members booked on it */
    private final Map<Integer, Set<String>> bookings = new LinkedHashMap<>();

    public LifeStartClub(int port) throws IOException {
        super(port);
        members.add(MEMBER_EMAIL);
        // the week's timetable from today: a morning ride and an evening yoga class each day
        for (int day = 0; day < 3; day++) {
            addClass("Spin 45", "<p>Forty-five minutes on the bike, intervals set by the instructor.</p>", "Jo Park",
                    "Studio A", day, 7, 45, 12);
            addClass("Yoga Flow", "<p>Breath-led flow for every level; mats are provided.</p>", "Mia Ruiz",
                    "Studio B", day, 18, 60, 2);
        }
    }

    /** The members booked on a class. */
    public synchronized List<String> bookings(int classId) {
        return new ArrayList<>(bookings.getOrDefault(classId, Set.of()));
    }

    private void addClass(String name, String description, String instructor, String location, int day, int hour,
                          int minutes, int slots) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, day);
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar finish = (Calendar) start.clone();
        finish.add(Calendar.MINUTE, minutes);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        int id = classes.size() + 1;
        JsonObject c = new JsonObject();
        c.addProperty("ID", id);
        c.addProperty("Name", name);
        c.addProperty("Description", description);
        c.addProperty("Start", format.format(start.getTime()));
        c.addProperty("Finish", format.format(finish.getTime()));
        c.addProperty("Instructor", instructor);
        c.addProperty("Location", location);
        c.addProperty("Slots", slots);
        classes.put(id, c);
        bookings.put(id, new LinkedHashSet<>());
    }

    /** A class as the member sees it: the places left and whether they are booked on it. */
    private JsonObject view(int id, String email) {
        JsonObject c = classes.get(id).deepCopy();
        Set<String> booked = bookings.get(id);
        c.addProperty("AvailableSlots", c.get("Slots").getAsInt() - booked.size());
        c.addProperty("IsEnrolled", email != null && booked.contains(email));
        return c;
    }

    @Override
    synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        Matcher m = PATH.matcher(ex.getRequestURI().getPath());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"POST".equals(ex.getRequestMethod()) || !m.matches()) {
            status = 404;
            out = message("Not found.");
        } else if (!CLUB_CODE.equals(m.group(1)) || !CLUB_CODE.equals(ex.getRequestHeaders().getFirst("ClubCode"))) {
            status = 404;
            out = message("Unknown club.");
        } else {
            String email = null;
            JsonElement json = body.isBlank() ? null : JsonParser.parseString(body);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has("EmailAddress")
                    && !json.getAsJsonObject().get("EmailAddress").isJsonNull()) {
                email = json.getAsJsonObject().get("EmailAddress").getAsString().trim().toLowerCase(Locale.US);
            }
            if (m.group(2) == null) {
                List<JsonObject> list = new ArrayList<>();
                for (int id : classes.keySet()) list.add(view(id, email));
                out = list;
            } else {
                int id = Integer.parseInt(m.group(2));
                if (email == null || !members.contains(email)) {
                    status = 401;
                    out = message("No member of the club has this e-mail address.");
                } else if (!classes.containsKey(id)) {
                    status = 404;
                    out = message("No such class.");
                } else {
                    Set<String> booked = bookings.get(id);
                    String name = classes.get(id).get("Name").getAsString();
                    if (booked.remove(email)) {
                        out = view(id, email);
                        ((JsonObject) out).addProperty("Message", "Your place in " + name + " is cancelled.");
                    } else if (booked.size() >= classes.get(id).get("Slots").getAsInt()) {
                        status = 409;
                        out = message(name + " is full.");
                    } else {
                        booked.add(email);
                        out = view(id, email);
                        ((JsonObject) out).addProperty("Message", "You are booked on " + name + ".");
                    }
                }
            }
        }
        reply(ex, status, gson.toJson(out));
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    public static void main(String[] args) throws IOException {
        LifeStartClub club = new LifeStartClub(args.length > 0 ? Integer.parseInt(args[0]) : 8074);
        System.out.println("club " + CLUB_CODE + " on 127.0.0.1:" + club.start());
    }
}
