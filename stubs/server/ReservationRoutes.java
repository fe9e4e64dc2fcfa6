// Stand-in for the app's own backend (amenity reservations: book, view/cancel, staff approve/reject,
// staff books for a resident): amenities with hours, slots and add-ons, availability, cost, bookings and their states.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.AppBackend.*;

final class ReservationRoutes {
    private ReservationRoutes() {
    }

    /** approval_status / reservation_status values */
    static final int PENDING = 0, APPROVED = 1, REJECTED = 2, CANCELLED = 3;

    /** Sets the approval status and the booking status code the app reads (is_booked: 1 pending the staff's approval
     *  (0 is a unit approver's), 2 confirmed, 3 rejected, 5 cancelled). */
    static void status(JsonObject x, int st) {
        x.addProperty("approval_status", st);
        x.addProperty("is_booked", st == PENDING ? 1 : st == APPROVED ? 2 : st == REJECTED ? 3 : 5);
    }

    static void register(AppBackend b) {
        seed(b);

        Handler listAmenities = r -> {
            List<JsonObject> list = filterIn(b.all("amenities"), "property_id", r.qs("filters[property_id][]"));
            list = filterIn(list, "amenity_category_id", r.qs("filters[amenity_category_id][]"));
            String name = r.q("filters[name]");
            if (name != null && !name.isEmpty()) list.removeIf(a -> !String.valueOf(s(a, "name")).toLowerCase().contains(name.toLowerCase()));
            list.removeIf(a -> a.get("is_deleted").getAsBoolean());
            list.sort(Comparator.comparing(a -> String.valueOf(s(a, "name"))));
            return obj("code", 200, "msg", "Success", "result", arr(list), "data", obj("count", list.size(), "results", arr(page(list, r))));
        };
        b.route("GET", "/api/amenities", true, listAmenities);
        b.route("GET", "/api/amenities/categories/ordered", true, r -> {
            // the top level of the amenities screen: the categories (type "category", opened as their own list)
            // and the amenities outside any category
            JsonArray cats = new JsonArray();
            for (JsonObject c : filterIn(b.all("amenity_categories"), "property_id", r.qs("filters[property_id][]"))) {
                JsonObject v = c.deepCopy();
                v.addProperty("type", "category");
                v.add("amenities", arr(b.where("amenities", a -> s(c, "_id").equals(s(a, "amenity_category_id")))));
                cats.add(v);
            }
            for (JsonObject a : filterIn(b.all("amenities"), "property_id", r.qs("filters[property_id][]")))
                if (s(a, "amenity_category_id") == null && !a.get("is_deleted").getAsBoolean()) cats.add(a);
            return obj("code", 200, "msg", "Success", "result", arr(b.all("amenities")), "data", obj("count", cats.size(), "results", cats));
        });
        b.route("GET", "/api/amenities/{id}", true, r -> data(b.get("amenities", r.var("id"))));

        b.route("GET", "/api/amenities/{id}/dates-availability", true, r -> {
            JsonObject a = b.get("amenities", r.var("id"));
            ZoneId zone = zone(b, a);
            LocalDate from = date(r.q("startDate"), zone), to = date(r.q("endDate"), zone);
            if (from == null) from = LocalDate.now(zone);
            if (to == null || to.isBefore(from)) to = from.plusDays(30);
            JsonArray days = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                final LocalDate day = d;
                long dayStart = day.atStartOfDay(zone).toEpochSecond(), dayEnd = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
                List<JsonObject> booked = active(b, s(a, "_id"), x -> secs(s(x, "timefrom")) < dayEnd && secs(s(x, "timeto")) > dayStart);
                boolean holiday = isHoliday(a, day);
                int capacity = a.has("slots") && a.getAsJsonArray("slots").size() > 0 ? a.getAsJsonArray("slots").size() : 1;
                int pct = Math.min(100, booked.size() * 100 / capacity);
                days.add(obj("date", day.toString(), "isCheckinAvailable", !holiday && pct < 100,
                        "isCheckoutAvailable", !holiday && pct < 100, "isHoliday", holiday, "reservedPercentage", pct));
            }
            return obj("data", days); // the app reads any msg as an error
        });

        b.route("GET", "/api/amenities/{id}/slots-availability", true, r -> {
            JsonObject a = b.get("amenities", r.var("id"));
            ZoneId zone = zone(b, a);
            LocalDate day = date(r.q("startDate"), zone);
            if (day == null) day = LocalDate.now(zone);
            final LocalDate d = day;
            JsonArray out = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject().deepCopy();
                int taken = active(b, s(a, "_id"), x -> s(slot, "_id").equals(s(x, "slot_id"))
                        && d.equals(date(s(x, "timefrom"), zone))).size();
                int cap = slot.get("capacity").getAsInt();
                slot.addProperty("availableCapacity", Math.max(0, cap - taken));
                slot.addProperty("isReserved", taken >= cap);
                // the slot's hours are the property's local time
                slot.addProperty("timefrom", iso(d, s(slot, "time_start"), zone));
                slot.addProperty("timeto", iso(d, s(slot, "time_end"), zone));
                out.add(slot);
            }
            if (out.size() == 0 && a.has("opening_time")) { // an hourly amenity: its hours, opening to closing, from the first day
                LocalDate last = date(r.q("endDate"), zone);
                for (LocalDate x = d; !x.isAfter(last == null ? d : last); x = x.plusDays(1)) {
                    int open = minutes(s(a, "opening_time")), close = minutes(s(a, "closing_time"));
                    for (int m = open; m <= (close <= open ? close + 1440 : close); m += 60) {
                        long at = x.atStartOfDay(zone).plusMinutes(m).toEpochSecond();
                        int offset = (int) java.time.temporal.ChronoUnit.DAYS.between(d, x) * 1440 + m;
                        out.add(obj("time", String.format(Locale.US, "%02d:%02d %s", (m / 60 % 12) == 0 ? 12 : m / 60 % 12,
                                m % 60, m / 60 % 24 < 12 ? "AM" : "PM"), "timeInMin", offset,
                                "timefrom", isoSecs(at), "timeto", isoSecs(at + 3600),
                                "isReserved", !active(b, s(a, "_id"), y -> secs(s(y, "timefrom")) <= at && secs(s(y, "timeto")) > at).isEmpty()));
                    }
                }
            }
            return obj("data", out); // the app reads any msg as an error
        });

        b.route("GET", "/api/amenities/{id}/reservation-cost", true, r -> {
            JsonObject a = b.get("amenities", r.var("id"));
            double total = cost(a, zone(b, a), r.q("timefrom"), r.q("timeto"), r.q("slot_id"),
                    r.qs("addon_amenities[][addon_amenity_id]"), r.qs("addon_amenities[][quantity]"));
            return obj("msg", "Success", "data", obj("total_cost", total));
        });
        b.route("POST", "/rise_api/get_reservation_cost", true, r -> {
            JsonObject a = b.get("amenities", r.any("property_reservation_id", "amenity_id", "amenityId"));
            List<String> ids = new java.util.ArrayList<>(), qtys = new java.util.ArrayList<>();
            addons(r.body.get("addon_amenities"), ids, qtys);
            double total = cost(a, zone(b, a), r.any("timefrom"), r.any("timeto"), r.any("slot_id"), ids, qtys);
            // ReservationCostResponse reads total_cost at the top
            return obj("code", 200, "message", "Success", "total_cost", total, "total_price", total, "data", obj("total_cost", total, "total_price", total));
        });

        Handler create = r -> {
            JsonObject res = book(b, r, payload(r));
            return obj("code", 200, "message", "Reservation created", "msg", "Reservation created", "data", res);
        };
        b.route("POST", "/rise_api/add_resevationEvent", true, create);
        b.route("POST", "/api/reservations/calendar", true, create);
        b.route("POST", "/rise_api/item_booking", true, r -> {
            JsonObject p = payload(r);
            String itemId = s(p, "item_id");
            JsonObject item = b.get("amenity_items", itemId);
            if (!active(b, s(item, "amenity_id"), x -> itemId.equals(s(x, "item_id"))).isEmpty())
                throw error(422, "already_booked", "This item is already booked.");
            p.addProperty("property_reservation_id", s(item, "amenity_id"));
            if (s(p, "timefrom") == null) { // the app sends no times: an item is held from now for its longest reservation (minutes), a day if it sets none
                JsonElement max = item.get("max_time_reservation");
                p.addProperty("timefrom", isoSecs(AppBackend.now()));
                p.addProperty("timeto", isoSecs(AppBackend.now() + (max == null || max.isJsonNull() ? 86400 : max.getAsLong() * 60)));
            }
            JsonObject res = book(b, r, p);
            res.addProperty("item_id", itemId);
            // the lists and the item's page show an item booking's times as item_start_time / item_estimated_time
            res.addProperty("item_start_time", s(res, "timefrom"));
            res.addProperty("item_estimated_time", s(res, "timeto"));
            JsonObject out = res.deepCopy(); // BookingItemResponse reads notify_id as a list of user ids
            out.add("notify_id", s(res, "notify_id") == null || s(res, "notify_id").isEmpty() ? new JsonArray() : arr(List.of(s(res, "notify_id"))));
            return obj("code", 200, "message", "Item booked", "data", out);
        });
        b.route("POST", "/rise_api/list_rvst_itemList", true, r -> {
            String amenity = r.any("amenity_id");
            List<JsonObject> items = b.where("amenity_items", i -> amenity == null || amenity.equals(s(i, "amenity_id")));
            for (JsonObject i : items) { // the item list (AmenityNonCalendarItem) reads is_available and its amenity as property_reservation_id
                i.addProperty("is_booked", !active(b, s(i, "amenity_id"), x -> s(i, "_id").equals(s(x, "item_id"))).isEmpty());
                i.addProperty("is_available", !i.get("is_booked").getAsBoolean());
                i.addProperty("property_reservation_id", s(i, "amenity_id"));
            }
            return obj("code", 200, "result", arr(items));
        });

        b.route("GET", "/api/reservations", true, r -> {
            List<JsonObject> list = b.all("reservations");
            if (!isStaff(r)) list.removeIf(x -> !r.userId().equals(s(x, "users_id")) && !String.valueOf(s(r.user, "units_id")).equals(s(x, "units_id")));
            list = filterIn(list, "is_booked", r.qs("filters[reservation_status][]"));
            list = filterIn(list, "users_id", r.qs("filters[users_id]"));
            list = filterIn(list, "units_id", r.qs("filters[units_id][]"));
            list = filterIn(list, "property_reservation_id", r.qs("filters[property_reservation_id][]"));
            list = filterIn(list, "property_id", r.qs("filters[property_id][]"));
            String from = r.q("filters[startdate]"), to = r.q("filters[enddate]");
            if (from != null && !from.isEmpty()) list.removeIf(x -> secs(s(x, "timeto")) < secs(from));
            if (to != null && !to.isEmpty()) list.removeIf(x -> secs(s(x, "timefrom")) > secs(to) + 86399);
            list.sort(Comparator.comparingLong(x -> secs(s(x, "timefrom"))));
            if ("desc".equals(r.q("sort_order"))) java.util.Collections.reverse(list);
            return dataList(list, r);
        });
        b.route("GET", "/api/reservations/{id}", true, r -> obj("data", visible(b, r)));

        b.route("PUT", "/api/reservations/{id}/cancel", true, r -> cancel(visible(b, r), r));
        b.route("POST", "/rise_api/cancel_booking_resident", true, r -> {
            r.vars.put("id", need(r, "service_id"));
            return cancel(visible(b, r), r);
        });
        b.route("PUT", "/api/reservations/{id}/confirm", true, r -> {
            JsonObject x = staffOnly(b, r);
            status(x, APPROVED);
            for (String k : new String[]{"amount_due", "amount_paid", "closure_note"})
                if (r.body.has(k)) x.add(k, r.body.get(k));
            x.addProperty("confirm_date", isoNow());
            AccountRoutes.notify(b, s(x, "users_id"), "rsvt", "Your reservation was confirmed.", s(x, "_id"));
            return ok("data", x);
        });
        b.route("PUT", "/api/reservations/{id}/booking-status/{status}", true, r -> {
            // a unit's approver (a resident) or staff; the status is the booking code the app keeps (is_booked):
            // 1 still pending the staff's approval, 2 confirmed, 3 rejected, 5 cancelled
            JsonObject x = visible(b, r);
            int st;
            try {
                int code = Integer.parseInt(r.var("status"));
                st = code == 1 ? PENDING : code == 2 ? APPROVED : code == 3 ? REJECTED : code == 5 ? CANCELLED : -1;
            } catch (NumberFormatException e) {
                st = "approved".equalsIgnoreCase(r.var("status")) ? APPROVED : "rejected".equalsIgnoreCase(r.var("status")) ? REJECTED : -1;
            }
            if (st < PENDING || st > CANCELLED) throw error(422, "validation_error", "Unknown status " + r.var("status"));
            status(x, st);
            return ok("data", x);
        });
        Handler reject = r -> {
            JsonObject x = staffOnly(b, r);
            if (x.get("approval_status").getAsInt() == CANCELLED) throw error(422, "invalid_state", "This reservation was cancelled.");
            status(x, REJECTED);
            x.addProperty("reject_reason", r.any("reason"));
            x.addProperty("rejected_date", isoNow());
            AccountRoutes.notify(b, s(x, "users_id"), "rsvt", "Your reservation was rejected.", s(x, "_id"));
            return ok("data", x);
        };
        b.route("PUT", "/api/reservations/{id}/reject", true, reject);
        b.route("POST", "/rise_api/reject_booking_staff", true, r -> {
            r.vars.put("id", need(r, "service_id"));
            return reject.handle(r);
        });
    }

    private static JsonObject visible(AppBackend b, Req r) {
        JsonObject x = b.get("reservations", r.var("id"));
        if (!isStaff(r) && !r.userId().equals(s(x, "users_id")) && !String.valueOf(s(r.user, "units_id")).equals(s(x, "units_id")))
            throw error(403, "forbidden", "This reservation is not yours.");
        return x;
    }

    private static JsonObject staffOnly(AppBackend b, Req r) {
        if (!isStaff(r)) throw error(403, "forbidden", "Only staff can do this.");
        return b.get("reservations", r.var("id"));
    }

    private static JsonObject cancel(JsonObject x, Req r) {
        int st = x.get("approval_status").getAsInt();
        if (st == CANCELLED || st == REJECTED) throw error(422, "invalid_state", "This reservation is no longer active.");
        status(x, CANCELLED);
        x.addProperty("cancelled_date", isoNow());
        x.addProperty("cancelled_by", r.userId());
        return obj("code", 200, "status", "success", "msg", "Reservation cancelled", "message", "Reservation cancelled", "data", x);
    }

    /** Creates a reservation after checking times, opening hours, holidays and what is already booked. */
    static JsonObject book(AppBackend b, Req r, JsonObject p) {
        String amenityId = s(p, "property_reservation_id") != null ? s(p, "property_reservation_id") : s(p, "amenity_id");
        JsonObject a = b.get("amenities", amenityId);
        String from = s(p, "timefrom"), to = s(p, "timeto"), slotId = "".equals(s(p, "slot_id")) ? null : s(p, "slot_id"); // an hourly booking sends ""
        long f = secs(from), t = secs(to);
        if (f <= 0 || t <= f) throw error(422, "validation_error", "The reservation times are not valid.");
        if (isHoliday(a, date(from, zone(b, a))))
            throw error(422, "amenity_closed", "The amenity is closed on that day.");
        if (slotId != null) {
            JsonObject slot = null;
            for (JsonElement e : a.getAsJsonArray("slots")) if (slotId.equals(s(e.getAsJsonObject(), "_id"))) slot = e.getAsJsonObject();
            if (slot == null) throw error(422, "validation_error", "Unknown slot.");
            LocalDate day = date(from, zone(b, a));
            int taken = active(b, amenityId, x -> slotId.equals(s(x, "slot_id")) && day.equals(date(s(x, "timefrom"), zone(b, a)))).size();
            if (taken >= slot.get("capacity").getAsInt()) throw error(422, "slot_full", "This slot is full.");
        } else if (s(p, "item_id") == null && !active(b, amenityId, x -> secs(s(x, "timefrom")) < t && secs(s(x, "timeto")) > f).isEmpty()) { // items: one booking each
            throw error(422, "already_booked", "The amenity is already booked at that time.");
        }
        JsonElement maxH = a.get("max_time_allowed");
        if (slotId == null && maxH != null && maxH.getAsInt() > 0 && (t - f) > maxH.getAsLong() * 60) // held in minutes
            throw error(422, "too_long", "The reservation is longer than allowed.");
        // staff book for the resident the app sends as notify_id (user_id is the one acting)
        String forUser = s(p, "users_id") != null ? s(p, "users_id") : s(p, "notify_id");
        String userId = forUser != null && !forUser.isEmpty() && isStaff(r) ? forUser : r.userId();
        JsonObject owner = b.get("users", userId);
        List<String> addonIds = new java.util.ArrayList<>(), qtys = new java.util.ArrayList<>();
        addons(p.get("addon_amenities"), addonIds, qtys); // the add-ons chosen are priced in and kept as the details read them
        double total = cost(a, zone(b, a), from, to, slotId, addonIds, qtys);
        if (t % 60 == 0) p.addProperty("timeto", isoSecs(t - 60)); // kept as its last minute, which the app shows a minute on (1-4 PM: 3:59)
        p.add("addon_amenities", chosen(a, addonIds, qtys));
        p.remove("_id");
        p.addProperty("property_reservation_id", amenityId);
        // the amenity's doors, which the booking opens, and the beacons they are opened near
        JsonArray doors = new JsonArray(), beacons = new JsonArray();
        for (JsonElement id : a.has("door_ids") ? a.getAsJsonArray("door_ids") : new JsonArray()) {
            JsonObject d = b.get("doors", id.getAsString());
            doors.add(obj("_id", s(d, "_id"), "name", s(d, "name"), "relay_delay", d.get("relay_delay"), "relay_pulse", d.get("relay_pulse")));
            beacons.addAll(d.getAsJsonArray("beacons"));
        }
        p.add("amenity", obj("_id", amenityId, "id", amenityId, "name", s(a, "name"), "amenity_img", a.get("amenity_img"),
                "booking_type", s(a, "booking_type"), "is_calendar", a.get("is_calendar"),
                "is_approval_required", a.has("requires_approval") && a.get("requires_approval").getAsBoolean(),
                "is_reservation_payment_on", a.has("is_reservation_payment_on") && a.get("is_reservation_payment_on").getAsBoolean(),
                "door_controller_list", doors, "beacons_list", beacons));
        p.addProperty("users_id", userId);
        p.add("author", b.userRef(userId));
        p.addProperty("units_id", s(owner, "units_id"));
        JsonObject unit = b.unitRef(s(owner, "units_id"));
        unit.addProperty("id", s(owner, "units_id")); // ReservationUnit reads the unit's id as "id"
        p.add("unit", unit);
        p.addProperty("property_id", s(a, "property_id"));
        p.addProperty("cat_slug", "rsvt");
        p.addProperty("total_price", total);
        p.addProperty("amountToPay", total);
        p.addProperty("amount_due", total);
        p.addProperty("amount_paid", 0);
        p.addProperty("is_closed", false);
        p.addProperty("is_deleted", false);
        p.addProperty("status", true);
        boolean approval = a.has("requires_approval") && a.get("requires_approval").getAsBoolean() && !isStaff(r);
        status(p, approval ? PENDING : APPROVED);
        p.addProperty("service_number", "RS-" + (b.all("reservations").size() + 1));
        p.add("images", b.uploadedImages(r));
        JsonObject res = b.insert("reservations", p);
        // the booking's charge on the resident's ledger (the amenity tracks bookings there, or the app asks for a charge),
        // which the payment screen pays: chargeId and amountToPay; a card the resident picked there pays it at once
        if (total > 0 && (a.has("track_on_ledger") && a.get("track_on_ledger").getAsBoolean() || "true".equals(s(p, "is_add_charge_required")))) {
            JsonObject charge = PaymentRoutes.charge(b, userId, total, "Reservation " + s(a, "name"));
            charge.addProperty("reservation_id", s(res, "_id"));
            res.addProperty("chargeId", s(charge, "_id"));
            String card = s(p, "stripe_card_id");
            if (card != null && !card.isEmpty()) try {
                PaymentRoutes.payCharge(b, r, userId, s(charge, "_id"), total, card);
            } catch (HttpError e) {
                res.addProperty("paymentErr", s(e.body, "msg"));
            }
        }
        return res;
    }

    static List<JsonObject> active(AppBackend b, String amenityId, java.util.function.Predicate<JsonObject> p) {
        return b.where("reservations", x -> amenityId.equals(s(x, "property_reservation_id"))
                && x.get("approval_status").getAsInt() != CANCELLED && x.get("approval_status").getAsInt() != REJECTED && p.test(x));
    }

    static double cost(JsonObject a, ZoneId zone, String from, String to, String slotId, List<String> addonIds, List<String> qtys) {
        double total = a.has("additional_flat_price") ? a.get("additional_flat_price").getAsDouble() : 0;
        if (slotId != null && !slotId.isEmpty()) {
            for (JsonElement e : a.getAsJsonArray("slots"))
                if (slotId.equals(s(e.getAsJsonObject(), "_id"))) total += e.getAsJsonObject().get("price").getAsDouble();
        } else {
            long f = secs(from), t = secs(to);
            if (t > f) total += a.get("cost_per_hour").getAsDouble() * Math.ceil((t - f) / 3600.0);
        }
        // an add-on is priced per day of the booking, as the confirmation lists it (quantity x flat price x days)
        LocalDate first = date(from, zone), last = date(String.valueOf(secs(to) - 1), zone);
        long days = first == null || last == null ? 1 : Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(first, last) + 1);
        for (JsonElement e : chosen(a, addonIds, qtys)) {
            JsonObject x = e.getAsJsonObject();
            total += x.get("addonamenity_flat_price").getAsDouble() * x.get("amenity_quantity").getAsInt() * days;
        }
        return Math.round(total * 100) / 100.0;
    }

    /** The amenity's add-ons (addon_amenity_available) that the ids name, each with the quantity booked as amenity_quantity. */
    static JsonArray chosen(JsonObject a, List<String> addonIds, List<String> qtys) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < addonIds.size(); i++)
            for (JsonElement e : a.getAsJsonArray("addon_amenity_available"))
                if (addonIds.get(i).equals(s(e.getAsJsonObject(), "addon_amenity_id")) && !e.getAsJsonObject().get("is_deleted").getAsBoolean()) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    x.addProperty("amenity_quantity", i < qtys.size() ? Integer.parseInt(qtys.get(i)) : 1);
                    out.add(x);
                }
        return out;
    }

    /** The add-ons a request sends ([{addon_amenity_id, quantity}]) as ids and quantities. */
    static void addons(JsonElement sent, List<String> ids, List<String> qtys) {
        if (sent != null && sent.isJsonArray())
            for (JsonElement e : sent.getAsJsonArray()) {
                if (!e.isJsonObject() || s(e.getAsJsonObject(), "addon_amenity_id") == null) continue;
                String q = s(e.getAsJsonObject(), "quantity");
                ids.add(s(e.getAsJsonObject(), "addon_amenity_id"));
                qtys.add(q == null ? "1" : String.valueOf((int) Double.parseDouble(q)));
            }
    }

    static boolean isHoliday(JsonObject a, LocalDate day) {
        if (a.has("holidays"))
            for (JsonElement h : a.getAsJsonArray("holidays")) if (day.toString().equals(h.getAsString())) return true;
        return false;
    }

    private static final Pattern TIME = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2}))?)?");

    /** Seconds since the epoch of an ISO-like date/time (taken as UTC) or of epoch seconds/millis; 0 if unreadable. */
    static long secs(String v) {
        if (v == null || v.isEmpty()) return 0;
        if (v.matches("\\d{9,13}")) {
            long n = Long.parseLong(v);
            return n > 99999999999L ? n / 1000 : n;
        }
        Matcher m = TIME.matcher(v);
        if (!m.find()) return 0;
        LocalDateTime t = LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        return t.toEpochSecond(ZoneOffset.UTC);
    }

    /** Keeps the objects created from the start of from's day to the end of to's (either absent or empty: no bound). */
    static void createdBetween(List<JsonObject> l, String from, String to) {
        if (from != null && !from.isEmpty()) l.removeIf(x -> secs(s(x, "created")) < secs(from));
        if (to != null && !to.isEmpty()) l.removeIf(x -> secs(s(x, "created")) > secs(to) + 86399);
    }

    /** The day of an instant in the property's zone. */
    static LocalDate date(String v, ZoneId zone) {
        long s = secs(v);
        return s == 0 ? null : java.time.Instant.ofEpochSecond(s).atZone(zone).toLocalDate();
    }

    static ZoneId zone(AppBackend b, JsonObject amenity) {
        return ZoneId.of(String.valueOf(s(b.property(s(amenity, "property_id")), "timezone")));
    }

    static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    /** A local day and HH:mm in the zone, as the UTC time the app reads. */
    static String iso(LocalDate d, String hhmm, ZoneId zone) {
        return isoSecs(d.atStartOfDay(zone).plusMinutes(minutes(hhmm)).toEpochSecond());
    }

    static String isoSecs(long secs) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.Instant.ofEpochSecond(secs).atOffset(ZoneOffset.UTC));
    }

    /** The week's hours as the amenity's page and the staff calendar read them (days, Monday first): each day's opening
     *  and closing time in the property's zone, as times of today. */
    static JsonArray week(AppBackend b, String open, String close) {
        ZoneId zone = ZoneId.of(String.valueOf(s(b.property(PROPERTY_ID), "timezone")));
        LocalDate today = LocalDate.now(zone);
        JsonArray days = new JsonArray();
        for (java.time.DayOfWeek d : java.time.DayOfWeek.values())
            days.add(obj("_id", b.newId(), "day", d.getDisplayName(java.time.format.TextStyle.FULL, Locale.US), "timefrom", iso(today, open, zone),
                    "timeto", iso(today, close, zone), "is_holiday", false));
        return days;
    }

    private static void seed(AppBackend b) {
        JsonObject cat = b.insert("amenity_categories", obj("name", "Common areas", "property_id", PROPERTY_ID));
        JsonArray addons = new JsonArray(); // offered as the app reads them: the add-on, its flat price and how many one booking takes
        addons.add(obj("_id", b.newId(), "addon_amenity_id", obj("_id", b.newId(), "addon_amenity_title", "Grill", "addon_amenity_countable", false,
                "is_deleted", false, "status", true), "addonamenity_flat_price", 10.0, "amenity_quantity", 1, "addon_amenity_countable", false, "is_deleted", false));
        b.insert("amenities", obj("name", "Party room", "description", "Room for 30 guests", "property_id", PROPERTY_ID,
                "amenity_category_id", s(cat, "_id"), "is_calendar", true, "cost_per_hour", 20.0, "additional_flat_price", 5.0,
                "opening_time", "08:00", "closing_time", "22:00", "days", week(b, "08:00", "22:00"), "max_time_allowed", 240, "max_time_reservation_type", "hours",
                "requires_approval", true, "track_on_ledger", true, "is_reservation_payment_on", true, "is_reservation_payment_required", true, "booking_type", "hourly", "addon_amenity_available", addons, "slots", new JsonArray(),
                "holidays", new JsonArray(), "repeatingDays", new JsonArray(), "is_deleted", false, "status", true,
                "amenity_img", new JsonArray()));
        JsonObject gate = b.insert("doors", obj("name", "Tennis court gate", "beacons", new JsonArray(), "door_open_without_beacon", true,
                "relay_delay", 3, "relay_pulse", 3, "restriction", null, "vendor", "rise", "is_unit_lock", false));
        JsonArray slots = new JsonArray();
        slots.add(obj("_id", b.newId(), "name", "Morning", "price", 0.0, "capacity", 2, "time_start", "09:00", "time_end", "10:00", "timeInMin", 60));
        slots.add(obj("_id", b.newId(), "name", "Evening", "price", 0.0, "capacity", 2, "time_start", "18:00", "time_end", "19:00", "timeInMin", 60));
        b.insert("amenities", obj("name", "Tennis court", "description", "Outdoor court", "property_id", PROPERTY_ID,
                "amenity_category_id", s(cat, "_id"), "is_calendar", true, "cost_per_hour", 0.0, "additional_flat_price", 0.0,
                "opening_time", "07:00", "closing_time", "21:00", "days", week(b, "07:00", "21:00"), "max_time_allowed", 60, "max_time_reservation_type", "hours",
                "requires_approval", false, "booking_type", "slotwise", "door_ids", arr(List.of(s(gate, "_id"))), "addon_amenity_available", new JsonArray(), "slots", slots, "holidays", new JsonArray(),
                "repeatingDays", new JsonArray(), "is_deleted", false, "status", true, "amenity_img", new JsonArray()));
        JsonObject storage = b.insert("amenities", obj("name", "Storage lockers", "description", "Bookable lockers",
                "property_id", PROPERTY_ID, "amenity_category_id", s(cat, "_id"), "is_calendar", false, "cost_per_hour", 0.0,
                "additional_flat_price", 0.0, "addon_amenity_available", new JsonArray(), "slots", new JsonArray(),
                "holidays", new JsonArray(), "is_deleted", false, "status", true, "amenity_img", new JsonArray()));
        for (int i = 1; i <= 3; i++)
            b.insert("amenity_items", obj("amenity_id", s(storage, "_id"), "name", "Locker " + i, "is_booked", false));
    }
}
