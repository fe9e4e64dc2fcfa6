// Stand-in for the app's own backend (front desk: guests and guest passes, kiosk call, staff
// visitor log and pass check, packages, valet, forms, activity log). Packages and valet requests
// are "services" (cat_slug pckg / cl) as the app's rise_api lists them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static server.AppBackend.*;

public final class FrontDeskRoutes {
    private FrontDeskRoutes() {
    }

    static void register(AppBackend b) {
        seed(b);
        services(b);
        thread(b);
        packages(b);
        valet(b);
        guests(b);
        forms(b);
        activities(b);
    }

    /** A service of the given slug (package, valet ...) for a resident. */
    public static JsonObject newService(AppBackend b, String slug, String residentId, JsonObject fields) {
        JsonObject res = b.get("users", residentId);
        JsonObject cat = null;
        for (JsonObject c : b.all("service_categories")) if (slug.equals(s(c, "slug"))) cat = c;
        fields.remove("_id");
        fields.addProperty("cat_slug", slug);
        // notify_id: the users told, as the details read them (a list of users), from the ids sent
        JsonArray notify = new JsonArray();
        JsonElement sent = fields.get("notify_id");
        for (JsonElement e : sent == null || sent.isJsonNull() ? new JsonArray() : sent.isJsonArray() ? sent.getAsJsonArray() : arr(List.of(sent)))
            notify.add(e.isJsonObject() ? e : b.userRef(e.getAsString()));
        fields.add("notify_id", notify);
        fields.add("services_category_id", cat == null ? null : obj("_id", s(cat, "_id"), "slug", slug, "name", s(cat, "name"), "icon", ""));
        fields.add("users_id", b.userRef(residentId));
        fields.add("units_id", b.unitRef(s(res, "units_id")));
        fields.addProperty("property_id", s(res, "property_id"));
        fields.addProperty("status", true);
        fields.addProperty("is_closed", false);
        fields.addProperty("is_deleted", false);
        fields.addProperty("is_signed", false);
        fields.addProperty("service_number", slug.toUpperCase() + "-" + (b.all("services").size() + 1));
        fields.add("log", new JsonArray());
        return b.insert("services", fields);
    }

    private static void log(JsonObject svc, Req r, String what) {
        svc.getAsJsonArray("log").add(obj("message", what, "users_id", r.userId(), "created", isoNow()));
    }

    /** Services visible to the caller: staff see the property's, residents their unit's. */
    private static List<JsonObject> visibleServices(AppBackend b, Req r, String slug) {
        List<JsonObject> l = b.where("services", x -> !x.get("is_deleted").getAsBoolean() && (slug == null || slug.equals(s(x, "cat_slug"))));
        if (!isStaff(r)) l.removeIf(x -> !String.valueOf(s(r.user, "units_id")).equals(s(x, "units_id")) && !r.userId().equals(s(x, "users_id")));
        return l;
    }

    private static String slugOf(AppBackend b, String categoryOrSlug) {
        if (categoryOrSlug == null || categoryOrSlug.isEmpty()) return null;
        JsonObject c = b.find("service_categories", categoryOrSlug);
        return c == null ? categoryOrSlug : s(c, "slug");
    }

    private static JsonObject serviceList(AppBackend b, List<JsonObject> l, Req r, String pageField, boolean fromZero) {
        Collections.reverse(l);
        String pg = r.str(pageField);
        int page = Math.max(1, pg == null || !pg.matches("\\d+(\\.\\d+)?") ? 1 : (int) Double.parseDouble(pg));
        if (fromZero && pg != null && pg.matches("\\d+")) page = Integer.parseInt(pg) + 1; // lists that count pages from 0
        int per = 20;
        List<JsonObject> out = l.subList(Math.min(l.size(), (page - 1) * per), Math.min(l.size(), page * per));
        // count_data: the caller's unread notifications per listed item
        JsonArray counts = new JsonArray();
        for (JsonObject x : out)
            counts.add(obj("_id", s(x, "_id"), "count", b.where("notifications", n -> r.userId().equals(s(n, "users_id"))
                    && s(x, "_id").equals(s(n, "service_id")) && !CommunityRoutes.bool(s(n, "read"))).size()));
        return obj("code", 200, "message", "Success", "results", arr(out), "result", arr(out), "list_count", l.size(), "count_data", counts);
    }

    // ------------------------------------------------------------ lists

    private static void services(AppBackend b) {
        b.route("POST", "/rise_api/services_staff", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can list these.");
            String slug = slugOf(b, r.any("services_category_id", "type"));
            List<JsonObject> l = visibleServices(b, r, slug);
            String unit = r.any("units_id", "unit_id");
            if (unit != null && !unit.isEmpty()) l.removeIf(x -> !unit.equals(s(x, "units_id")));
            String user = r.any("residentId"); // users_id is the caller
            if (user != null && !user.isEmpty()) l.removeIf(x -> !user.equals(s(x, "users_id")));
            String num = r.any("service_number");
            if (num != null && !num.isEmpty()) l.removeIf(x -> !num.equals(s(x, "service_number")));
            String room = r.any("packageRoom");
            if (room != null && !room.isEmpty()) l.removeIf(x -> !room.equals(s(x, "package_room_id")));
            String pst = r.any("package_status");
            if (pst != null) l.removeIf(x -> x.get("is_closed").getAsBoolean() != "1".equals(pst));
            if (!CommunityRoutes.bool(r.any("getCancelValet")) && "cl".equals(slug)) l.removeIf(x -> "cancelled".equals(s(x, "valet_status")));
            // the staff list item (NotificationsStaffItem) holds the category and canceller by id
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject x : l) {
                JsonObject c = x.deepCopy();
                for (String k : new String[]{"services_category_id", "cancelled_by"})
                    if (c.has(k) && c.get(k).isJsonObject()) c.addProperty(k, s(x, k));
                items.add(c);
            }
            return serviceList(b, items, r, "current_page", true);
        });
        b.route("POST", "/rise_api/services_resident", true, r -> {
            String slug = slugOf(b, r.any("services_category_id", "service"));
            List<JsonObject> l = visibleServices(b, r, slug);
            String signed = r.any("is_signed");
            if (signed != null) l.removeIf(x -> x.get("is_signed").getAsBoolean() != CommunityRoutes.bool(signed));
            // the resident's list item (NotificationsResidentItem) holds the category and canceller by id, the room as itself
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject x : l) {
                JsonObject c = x.deepCopy();
                for (String k : new String[]{"services_category_id", "cancelled_by"})
                    if (c.has(k) && c.get(k).isJsonObject()) c.addProperty(k, s(x, k));
                if (c.has("package_room")) c.add("package_room_id", c.get("package_room"));
                items.add(c);
            }
            return serviceList(b, items, r, "page_number", true); // the visitor history counts pages from 0
        });
    }

    // ------------------------------------------------------------ packages

    /** A message on a service's thread (read back by service_details). */
    private static void thread(AppBackend b) {
        b.route("POST", "/rise_api/add_thread", true, r -> {
            JsonObject svc = b.get("services", need(r, "service_id"));
            JsonObject c = CommunityRoutes.addComment(b, r, s(svc, "_id"), s(svc, "cat_slug"), images(b, r.body.get("images"))); // photos come as base64 JPEGs
            return obj("code", 200, "message", "Message added", "comment_id", s(c, "_id"));
        });
    }

    private static void packages(AppBackend b) {
        b.route("POST", "/api/packages/store", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can log packages.");
            JsonObject p = payload(r);
            String resident = s(p, "users_id") != null ? s(p, "users_id") : s(p, "resident_id");
            JsonElement notify = p.get("notify_id");
            if (resident == null && notify != null && notify.isJsonArray() && notify.getAsJsonArray().size() > 0)
                resident = notify.getAsJsonArray().get(0).getAsString();
            else if (resident == null && notify != null && notify.isJsonPrimitive()) resident = notify.getAsString();
            if (resident == null && s(p, "units_id") != null)
                for (JsonObject u : b.where("users", x -> RESIDENT_TYPE.equals(s(x, "user_type_id")) && s(p, "units_id").equals(s(x, "units_id"))))
                    if (resident == null) resident = s(u, "_id");
            if (resident == null) throw error(422, "validation_error", "Choose the resident.");
            JsonArray imgs = b.uploadedImages(r);
            p.add("images", imgs);
            p.add("package_images", imgs);
            p.add("author", b.userRef(r.userId()));
            if (s(p, "package_room_id") != null) p.add("package_room", b.get("package_rooms", s(p, "package_room_id")));
            JsonObject svc = newService(b, "pckg", resident, p);
            log(svc, r, "Package logged");
            AccountRoutes.notify(b, resident, "pckg", "A package arrived for you.", s(svc, "_id"));
            return obj("code", 200, "message", "Package saved", "data", svc, "result", svc);
        });
        b.route("GET", "/api/packages/{id}", true, r -> {
            JsonObject svc = b.get("services", r.var("id"));
            JsonObject v = svc.deepCopy(); // the resident and unit as objects (PackageDetailsResponse)
            v.add("resident", b.userRef(s(svc, "users_id")));
            v.add("unit", b.unitRef(s(svc, "units_id")));
            v.add("documents", svc.get("images")); // the details' pager shows the package's photos as documents
            return v;
        });
        b.route("GET", "/api/packages", true, r -> {
            List<JsonObject> l = visibleServices(b, r, "pckg");
            if (r.q("filters[is_signed]") == null) l.removeIf(x -> x.get("is_closed").getAsBoolean());
            l = filterIn(l, "units_id", r.qs("filters[units_id][]"));
            l = filterIn(l, "users_id", r.qs("filters[users_id][]"));
            l = filterIn(l, "package_room_id", r.qs("filters[package_room_id][]"));
            l = filterIn(l, "carrier", r.qs("filters[carrier]"));
            // logged between the dates: instants, a day's start and end in the property's zone
            String from = r.q("filters[startdate]"), to = r.q("filters[enddate]");
            if (from != null && !from.isEmpty()) l.removeIf(x -> ReservationRoutes.secs(s(x, "created")) < ReservationRoutes.secs(from));
            if (to != null && !to.isEmpty()) l.removeIf(x -> ReservationRoutes.secs(s(x, "created")) > ReservationRoutes.secs(to));
            List<String> told = r.qs("filters[notify_id][]"); // the resident's other packages
            if (!told.isEmpty()) l.removeIf(x -> {
                if (told.contains(s(x, "users_id"))) return false;
                for (JsonElement e : x.getAsJsonArray("notify_id")) if (told.contains(s(e.getAsJsonObject(), "_id"))) return false;
                return true;
            });
            List<String> excl = r.qs("filters[excludePackageIds][]");
            l.removeIf(x -> excl.contains(s(x, "_id")));
            String signed = r.q("filters[is_signed]");
            if (signed != null) l.removeIf(x -> x.get("is_signed").getAsBoolean() != CommunityRoutes.bool(signed));
            // the api's package shape: category by id, the unit and resident under their own names
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : l) {
                JsonObject v = x.deepCopy();
                v.addProperty("services_category_id", s(x, "services_category_id"));
                v.add("unit", b.unitRef(s(x, "units_id")));
                v.add("resident", b.userRef(s(x, "users_id")));
                out.add(v);
            }
            out = page(out, r); // page (from 1) and per_page asked
            return obj("msg", "Success", "count", l.size(), "list_count", l.size(), "results", arr(out), "data", obj("count", l.size(), "results", arr(out)));
        });
        b.route("POST", "/rise_api/mark_picked_up", true, r -> {
            JsonElement sd = r.body.get("service_data");
            String id = sd != null && sd.isJsonObject() ? s(sd.getAsJsonObject(), "_id") : r.any("service_id", "_id");
            JsonObject svc = b.get("services", id);
            if (!isStaff(r) && !String.valueOf(s(r.user, "units_id")).equals(s(svc, "units_id")))
                throw error(403, "forbidden", "This package is not yours.");
            if (svc.get("is_closed").getAsBoolean()) throw error(422, "invalid_state", "This package was already picked up.");
            svc.addProperty("is_closed", true);
            svc.addProperty("picked_up_at", isoNow());
            log(svc, r, "Picked up");
            return obj("code", 200, "message", "Marked as picked up", "status", "success", "data", svc);
        });
        b.route("PUT", "/api/packages/{id}/assign_room", true, r -> {
            JsonObject svc = b.get("services", r.var("id"));
            JsonObject room = b.get("package_rooms", r.any("roomId", "room_id"));
            svc.addProperty("package_room_id", s(room, "_id"));
            svc.add("package_room", room);
            log(svc, r, "Moved to " + s(room, "name"));
            AccountRoutes.notify(b, s(svc, "users_id"), "pckg", "Your package is in " + s(room, "name") + ".", s(svc, "_id"));
            return obj("result", obj("message", "Location updated", "notificationSent", true));
        });
        b.route("POST", "/api/packages/sign", true, r -> {
            JsonObject p = payload(r);
            List<String> ids = new ArrayList<>();
            for (String k : new String[]{"package_ids", "service_ids", "packages", "ids"})
                if (p.has(k) && p.get(k).isJsonArray()) for (JsonElement e : p.getAsJsonArray(k)) ids.add(e.isJsonObject() ? s(e.getAsJsonObject(), "_id") : e.getAsString());
            if (ids.isEmpty() && s(p, "service_id") != null) ids.add(s(p, "service_id"));
            // the app's multipart form: "data" {is_signed, property_id} and "package_id" (a JSON list) beside it
            if (ids.isEmpty() && r.body.has("package_id") && r.body.get("package_id").isJsonArray())
                for (JsonElement e : r.body.getAsJsonArray("package_id")) ids.add(e.getAsString());
            if (ids.isEmpty()) throw error(422, "validation_error", "No package was chosen.");
            boolean signed = s(p, "is_signed") == null || CommunityRoutes.bool(s(p, "is_signed"));
            JsonArray imgs = b.uploadedImages(r);
            // a resident marks their own packages picked up (or back) without a signature
            if (isStaff(r) && signed && imgs.size() == 0 && s(p, "signature") == null) throw error(422, "validation_error", "The signature is missing.");
            JsonArray out = new JsonArray();
            for (String id : ids) {
                JsonObject svc = b.get("services", id);
                if (!isStaff(r) && !String.valueOf(s(r.user, "units_id")).equals(s(svc, "units_id")))
                    throw error(403, "forbidden", "This package is not yours.");
                svc.addProperty("is_signed", signed);
                svc.addProperty("is_closed", signed);
                if (imgs.size() > 0 || p.has("signature")) svc.add("signature", imgs.size() > 0 ? imgs.get(0) : p.get("signature"));
                log(svc, r, signed ? "Signed off" : "Marked not picked up");
                out.add(obj("_id", id, "is_signed", signed, "message", "Signed"));
            }
            return out;
        });
        b.route("GET", "/api/packages_rooms", true, r -> {
            List<JsonObject> l = filterIn(b.all("package_rooms"), "property_id", r.qs("filters[property_id][]"));
            l = filterIn(l, "property_id", r.qs("propertyId")); // the app's query
            return obj("msg", "Success", "count", l.size(), "results", arr(l), "data", obj("count", l.size(), "results", arr(l)));
        });
    }

    // ------------------------------------------------------------ valet

    private static void valet(AppBackend b) {
        b.route("GET", "/api/valets", true, r -> {
            List<JsonObject> l = visibleServices(b, r, "cl");
            Collections.reverse(l);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : l) { // a row names the resident who asked (ValetItem.user)
                JsonObject v = x.deepCopy();
                v.add("user", x.get("users_id"));
                out.add(v);
            }
            return obj("msg", "Success", "data", arr(out));
        });
        b.route("POST", "/rise_api/add_cab_light", true, r -> {
            for (JsonObject v : visibleServices(b, r, "cl")) // the app reads an open request as code 400 in a 200 answer
                if (r.userId().equals(s(v, "users_id")) && !v.get("is_closed").getAsBoolean())
                    return obj("code", 400, "message", "You already have an open valet request.");
            JsonObject p = payload(r);
            p.addProperty("valet_status", "requested");
            p.addProperty("is_completed", false); // the details offer the cancel while signed, closed, deleted and completed are all false
            if (!p.has("cab_light_min")) p.addProperty("cab_light_min", s(p, "minutes") != null ? s(p, "minutes") : "15");
            JsonObject svc = newService(b, "cl", r.userId(), p);
            log(svc, r, "Car requested");
            return obj("code", 200, "message", "Your car was requested", "data", svc);
        });
        b.route("PUT", "/api/valets/{id}", true, r -> {
            JsonObject v = b.get("services", r.var("id"));
            if (!r.userId().equals(s(v, "users_id")) && !isStaff(r)) throw error(403, "forbidden", "This request is not yours.");
            if (v.get("is_closed").getAsBoolean()) throw error(422, "invalid_state", "This request is closed.");
            if (CommunityRoutes.bool(r.any("requestToCancel")) || r.any("requestToCancel") == null) {
                v.addProperty("valet_status", "cancelled");
                v.addProperty("is_closed", true);
                v.add("cancelled_by", b.userRef(r.userId()));
                log(v, r, "Cancelled");
            }
            return obj("code", 200, "message", "Request cancelled", "msg", "Request cancelled", "data", v);
        });
        b.route("POST", "/rise_api/remove_valet_request", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can close valet requests.");
            JsonObject v = b.get("services", need(r, "valet_id"));
            v.addProperty("valet_status", "delivered");
            v.addProperty("is_closed", true);
            v.addProperty("is_completed", true);
            log(v, r, "Delivered");
            AccountRoutes.notify(b, s(v, "users_id"), "cl", "Your car is ready.", s(v, "_id"));
            return obj("code", 200, "message", "Request closed", "status", "success");
        });
    }

    // ------------------------------------------------------------ guests and passes

    private static void guests(AppBackend b) {
        b.route("POST", "/rise_api/api/guests", true, r -> {
            if (r.body.has("guests_data")) { // bulk add: each guest is added or reported as already listed
                JsonArray valid = new JsonArray(), invalid = new JsonArray();
                for (JsonElement e : r.body.getAsJsonArray("guests_data")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    if (p.has("phone")) p.add("phone_no", p.remove("phone"));
                    if (r.body.has("resident_id")) p.add("resident_id", r.body.get("resident_id"));
                    JsonObject row = obj("firstname", s(p, "firstname"), "lastname", s(p, "lastname"), "email", s(p, "email"), "phone_no", s(p, "phone_no"));
                    try {
                        row.addProperty("guest_id", s(addGuest(b, r, p), "_id"));
                        valid.add(row);
                    } catch (HttpError err) {
                        row.addProperty("message", s(err.body, "msg"));
                        invalid.add(row);
                    }
                }
                return obj("code", 200, "message", "Guests added", "valid_ids", valid, "invalid_ids", invalid, "watch_list_guests", new JsonArray());
            }
            JsonArray out = new JsonArray();
            JsonArray list = r.body.has("guests") && r.body.get("guests").isJsonArray() ? r.body.getAsJsonArray("guests") : null;
            if (list == null) {
                list = new JsonArray();
                list.add(r.body);
            }
            for (JsonElement e : list) out.add(addGuest(b, r, e.getAsJsonObject()));
            return r.body.has("guests") ? obj("code", 200, "message", "Guests added", "results", out, "data", out)
                    : obj("code", 200, "message", "Guest added", "result", out.get(0), "data", out.get(0), "guest_data", out.get(0), "guest_id", s(out.get(0).getAsJsonObject(), "_id"));
        });
        b.route("POST", "/rise_api/updateGuestData", true, r -> {
            JsonObject g = b.get("guests", need(r, "guest_id"));
            JsonObject p = r.body.deepCopy();
            for (String k : new String[]{"guest_id", "schedule_id", "_id"}) p.remove(k);
            b.update("guests", s(g, "_id"), p);
            // AddSingleGuestResponse: the guest under guest_data, its id and the pass edited
            return obj("code", 200, "message", "Guest updated", "result", g, "data", g, "guest_data", g, "guest_id", s(g, "_id"),
                    "schedule_id", r.str("schedule_id"));
        });
        Handler schedule = r -> obj("code", 200, "message", "Pass saved", "result", savePass(b, r, r.body, null));
        b.route("POST", "/rise_api/addGuestScheduling", true, schedule);
        b.route("POST", "/rise_api/editGuestScheduling", true, r -> obj("code", 200, "message", "Pass updated",
                "result", savePass(b, r, r.body, need(r, "schedule_id"))));
        Handler bulk = r -> {
            // the app's AddBulkGuestsSchedulingResponse: results is the message; guestsSMSData one list per guest of its passes' invites
            JsonArray sms = new JsonArray();
            String first = null;
            JsonArray ids = r.body.has("guest_ids") && r.body.get("guest_ids").isJsonArray() ? r.body.getAsJsonArray("guest_ids") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject p = r.body.deepCopy();
                p.addProperty("guest_id", id.getAsString());
                JsonObject pass = savePass(b, r, p, null), g = b.get("guests", id.getAsString()), res = b.userRef(s(pass, "resident_id"));
                if (first == null) first = s(pass, "_id");
                sms.add(arr(List.of(obj("_id", s(pass, "_id"), "SMS_data", obj("guestFirstName", s(g, "firstname"), "guestLastName", s(g, "lastname"),
                        "guestEmail", s(g, "email"), "guestPhone", s(g, "phone_no"), "residentFirstName", s(res, "firstname"),
                        "residentLastName", s(res, "lastname"), "residentEmail", s(res, "email"), "resident_id", s(res, "_id"),
                        "schedule_id", s(pass, "_id"), "pass_valid_start_date", s(pass, "start_date"), "pass_valid_end_date", s(pass, "end_date"))))));
            }
            return obj("code", 200, "message", "Passes saved", "results", "Passes saved", "guestsSMSData", sms, "schedule_id", first);
        };
        b.route("POST", "/rise_api/add_bulk_guests_scheduling", true, bulk);
        b.route("POST", "/rise_api/edit_bulk_guests_scheduling", true, r -> {
            JsonArray out = new JsonArray();
            if (r.body.has("schedule_ids"))
                for (JsonElement id : r.body.getAsJsonArray("schedule_ids")) out.add(savePass(b, r, r.body, id.getAsString()));
            if (r.body.has("guest_ids")) // guests already listed: their latest pass takes the new schedule
                for (JsonElement id : r.body.getAsJsonArray("guest_ids")) {
                    JsonObject p = r.body.deepCopy();
                    p.addProperty("guest_id", id.getAsString());
                    List<JsonObject> l = b.where("guest_passes", x -> id.getAsString().equals(s(x, "guest_id")));
                    out.add(savePass(b, r, p, l.isEmpty() ? null : s(l.get(l.size() - 1), "_id")));
                }
            return obj("code", 200, "message", "Passes updated", "results", out.size() + " passes updated");
        });
        Handler details = r -> {
            JsonObject pass = passOf(b, need(r, "schedule_id"));
            return obj("code", 200, "flag", validNow(pass), "message", "Success", "results", passView(b, pass), "result", passView(b, pass));
        };
        b.route("POST", "/rise_api/guestDetail", true, details);
        b.route("POST", "/rise_api/getGuestDetail", true, r -> { // the guest's contact card
            JsonObject g = b.get("guests", need(r, "guest_id")).deepCopy();
            for (String k : new String[]{"secondary_phone_nos", "secondary_emails"}) if (!g.has(k)) g.add(k, new JsonArray());
            return obj("code", 200, "message", "Success", "result", g);
        });
        b.route("POST", "/rise_api/add_viewed_by", true, r -> {
            JsonObject pass = b.get("guest_passes", need(r, "schedule_id"));
            pass.addProperty("viewed_by", r.userId());
            return obj("code", 200, "flag", true, "message", "Success", "results", passView(b, pass));
        });
        b.route("POST", "/rise_api/deleteGuestAuthorization", true, r -> {
            String id = need(r, "schedule_id");
            JsonObject pass = passOf(b, id);
            if (!isStaff(r) && !r.userId().equals(s(pass, "resident_id"))) throw error(403, "forbidden", "This pass is not yours.");
            // the resident's guest list names a guest: its authorization (all its passes) goes
            for (JsonObject p : b.find("guest_passes", id) != null ? List.of(pass) : b.where("guest_passes", p -> id.equals(s(p, "guest_id"))))
                b.remove("guest_passes", s(p, "_id"));
            return obj("code", 200, "message", "Pass removed", "status", "success");
        });
        b.route("POST", "/rise_api/confirmGuestEntryByResident", true, r -> {
            JsonObject g = b.get("guests", need(r, "guest_id"));
            boolean yes = CommunityRoutes.bool(r.any("confirm_status")) || "accept".equals(r.any("confirm_status"));
            JsonObject entry = b.insert("guest_entries", obj("guest_id", s(g, "_id"), "resident_id", r.userId(), "kios_id",
                    r.any("kios_id"), "service_id", r.any("service_id"), "allowed", yes, "manual", CommunityRoutes.bool(r.any("is_manual_entry"))));
            return obj("code", 200, "message", yes ? "Entry allowed" : "Entry refused", "result", entry);
        });
        b.route("POST", "/rise_api/api/send_call_notification", true, r -> {
            b.insert("kiosk_calls", obj("users_id", r.userId(), "room_name", r.any("twillo_room", "room_name"), "guest_id", r.any("guest_id"),
                    "kiosk_id", r.any("kiosk_id"), "received", true, "accepted", CommunityRoutes.bool(r.any("is_call_accepted"))));
            return obj("code", 200, "message", "Call received", "status", "success");
        });
        Handler visitorList = r -> {
            List<JsonObject> l = b.all("guest_passes");
            if (!isStaff(r)) l.removeIf(p -> !r.userId().equals(s(p, "resident_id")));
            String unit = r.any("units_id");
            if (unit != null && !unit.isEmpty()) l.removeIf(p -> !unit.equals(s(p, "units_id")));
            long day = ReservationRoutes.secs(r.any("selectedDate")); // the search's day (yyyy-MM-dd): the passes valid on it
            if (day != 0) l.removeIf(p -> !validIn(p, day, day + 86399));
            String name = r.any("guest_name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : l) {
                JsonObject v = passView(b, p);
                JsonObject g = v.getAsJsonObject("guest");
                String full = (s(g, "firstname") + " " + s(g, "lastname")).toLowerCase();
                if (name != null && !name.isEmpty() && !full.contains(name.toLowerCase())) continue;
                String email = r.any("email");
                if (email != null && !email.isEmpty() && !email.equalsIgnoreCase(s(g, "email"))) continue;
                out.add(v);
            }
            return serviceList(b, out, r, "page_number", true);
        };
        b.route("POST", "/rise_api/VisitorsListForProperty", true, visitorList);
        b.route("POST", "/rise_api/recognozedQRViaDoorman", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can scan passes.");
            String code = need(r, "qr_code");
            for (JsonObject p : b.all("guest_passes"))
                if (code.equals(s(p, "qr_code"))) {
                    boolean valid = validNow(p);
                    // GuestDetailsFromBarcodeResponse: results is a list of {schedule_id, data}, data.guest_id the guest
                    JsonObject v = passView(b, p);
                    v.add("guest_id", v.get("guest"));
                    return obj("code", 200, "flag", valid, "message", valid ? "Valid pass" : "The pass is not valid now",
                            "results", arr(List.of(obj("schedule_id", s(p, "_id"), "data", v))));
                }
            throw error(404, "not_found", "No pass has this code.");
        });
        b.route("POST", "/rise_api/passValidityNotification", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can validate passes.");
            JsonObject p = b.get("guest_passes", need(r, "schedule_id"));
            boolean valid = validNow(p);
            b.insert("guest_entries", obj("guest_id", s(p, "guest_id"), "schedule_id", s(p, "_id"), "validated_by", r.userId(), "allowed", valid));
            // the visit, a visitors service of the resident: the staff visitor log and the resident's history list it
            JsonObject g = b.get("guests", s(p, "guest_id"));
            String name = s(g, "firstname") + (s(g, "lastname") == null || s(g, "lastname").isEmpty() ? "" : " " + s(g, "lastname"));
            JsonObject visit = newService(b, "bgfd", s(p, "resident_id"), obj("guest_id", s(g, "_id"), "schedule_id", s(p, "_id"),
                    "message", valid ? name + " checked in." : name + " asks to come in.", "message_dynamic_chars", arr(List.of(name)),
                    "message_key", valid ? "visitors_checked_in_full_name_message" : "visitors_allow_entry_full_name_message", "valid_pass", valid));
            log(visit, r, valid ? "Let in" : "Approval asked");
            AccountRoutes.notify(b, s(p, "resident_id"), "bgfd", valid ? "Your guest has arrived." : "Your guest asks to come in.", s(visit, "_id"));
            return obj("code", 200, "flag", valid, "message", valid ? "Guest let in" : "The pass is not valid now");
        });
        b.route("POST", "/rise_api/add_bffd", true, r -> {
            JsonObject svc = newService(b, "bgfd", r.any("users_id") != null ? r.any("users_id") : r.userId(), r.body.deepCopy());
            return obj("code", 200, "message", "Saved", "data", svc);
        });
        b.route("GET", "/rise_api/units_list_resident_group", true, r -> {
            String unit = r.q("units_id");
            List<JsonObject> res = b.where("users", u -> RESIDENT_TYPE.equals(s(u, "user_type_id")) && unit != null && unit.equals(s(u, "units_id")));
            JsonArray users = new JsonArray();
            for (JsonObject u : res) users.add(b.userRef(s(u, "_id")));
            // UnitResidentResponse: units_data is a list of units, each with its residents
            return obj("code", 200, "units_data", arr(List.of(obj("units_id", unit, "unit_number", s(b.unitRef(unit), "unit_number"), "resident", users))));
        });
        Handler liftCode = r -> { // a visit's code (GetLiftCodeResponse: result.code, no result while none is made)
            JsonObject v = b.get("services", r.var("serviceId"));
            if (r.path.contains("generate_code"))
                v.addProperty("lift_code", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
            return obj("code", 200, "message", "Success", "result", v.has("lift_code") ? obj("code", s(v, "lift_code")) : null);
        };
        b.route("GET", "/api/riselift/code/{serviceId}", true, liftCode);
        b.route("GET", "/api/riselift/generate_code/{serviceId}", true, liftCode);
    }

    private static JsonObject addGuest(AppBackend b, Req r, JsonObject p) {
        if (s(p, "firstname") == null || s(p, "firstname").isEmpty()) throw error(422, "validation_error", "The guest's first name is required.");
        String resident = s(p, "resident_id") != null && isStaff(r) ? s(p, "resident_id") : r.userId();
        if (!CommunityRoutes.bool(s(p, "is_forced")))
            for (JsonObject g : b.all("guests"))
                if (resident.equals(s(g, "resident_id")) && String.valueOf(s(p, "email")).equalsIgnoreCase(String.valueOf(s(g, "email")))
                        && s(p, "email") != null && !s(p, "email").isEmpty())
                    throw error(409, "guest_exists", "This guest is already on your list.");
        JsonObject g = p.deepCopy();
        g.remove("_id");
        g.addProperty("resident_id", resident);
        g.addProperty("units_id", s(b.get("users", resident), "units_id"));
        g.addProperty("property_id", s(b.get("users", resident), "property_id"));
        return b.insert("guests", g);
    }

    private static JsonObject savePass(AppBackend b, Req r, JsonObject p, String scheduleId) {
        JsonObject g = b.get("guests", s(p, "guest_id"));
        if (!isStaff(r) && !r.userId().equals(s(g, "resident_id"))) throw error(403, "forbidden", "This guest is not yours.");
        String start = s(p, "start_date"), end = s(p, "end_date");
        if (start != null && end != null && ReservationRoutes.secs(end) < ReservationRoutes.secs(start))
            throw error(422, "validation_error", "The pass ends before it starts.");
        JsonObject pass = p.deepCopy();
        pass.remove("schedule_id");
        pass.addProperty("resident_id", s(g, "resident_id"));
        pass.addProperty("units_id", s(g, "units_id"));
        pass.addProperty("property_id", s(g, "property_id"));
        if (scheduleId != null) return b.update("guest_passes", scheduleId, pass);
        pass.addProperty("qr_code", b.newId());
        return b.insert("guest_passes", pass);
    }

    /** A pass by its id, or else the latest pass of the guest of that id (the resident's guest list opens guests). */
    private static JsonObject passOf(AppBackend b, String id) {
        JsonObject p = b.find("guest_passes", id);
        if (p != null) return p;
        List<JsonObject> l = b.where("guest_passes", x -> id.equals(s(x, "guest_id")));
        if (l.isEmpty()) throw error(404, "not_found", "No pass for this guest.");
        return l.get(l.size() - 1);
    }

    /** Within the pass's dates and, where it lists visits (the app's passes keep their days there), one of theirs. */
    private static boolean validNow(JsonObject p) {
        return validIn(p, AppBackend.now(), AppBackend.now());
    }

    /** As validNow, at some moment from first to last (seconds). */
    private static boolean validIn(JsonObject p, long first, long last) {
        JsonArray visits = visits(p);
        boolean visit = visits.isEmpty();
        for (JsonElement e : visits) { // scheduling_type 3 has no end
            JsonObject v = e.getAsJsonObject();
            String[] days = dayKeys(v);
            visit |= "3".equals(s(v, "scheduling_type")) || within(s(v, days[0]), s(v, days[1]), first, last);
        }
        return visit && within(s(p, "start_date"), s(p, "end_date"), first, last);
    }

    private static JsonArray visits(JsonObject p) {
        return p.has("visits") && p.get("visits").isJsonArray() ? p.getAsJsonArray("visits") : new JsonArray();
    }

    /** The fields of a visit's first and last day, as the app sends them: scheduling_type 4 is one date. */
    private static String[] dayKeys(JsonObject visit) {
        return "4".equals(s(visit, "scheduling_type")) ? new String[]{"specific_date_server", "specific_date_server"}
                : new String[]{"start_date_server", "end_date_server"};
    }

    private static boolean within(String start, String end, long first, long last) {
        long f = ReservationRoutes.secs(start), t = ReservationRoutes.secs(end);
        return (f == 0 || f <= last) && (t == 0 || first <= t + 86399);
    }

    private static final java.time.format.DateTimeFormatter PASS_DAY = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private static JsonObject passView(AppBackend b, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonObject g = b.find("guests", s(p, "guest_id"));
        v.add("guest", g);
        v.addProperty("schedule_id", s(p, "_id")); // the pass, as the list rows (Guest) and the details (GuestDetailsItem) name it
        // the pass's details (GuestDetailsItem) name the guest at the top
        for (String k : new String[]{"firstname", "lastname", "email", "phone_no", "profile_img"}) v.addProperty(k, s(g, k));
        v.add("resident", b.userRef(s(p, "resident_id")));
        v.add("unit", b.unitRef(s(p, "units_id")));
        v.addProperty("unit_number", s(v.getAsJsonObject("unit"), "unit_number"));
        v.addProperty("valid_pass", validNow(p));
        // a visit's days as its pass dates (a specific date's visit: that day), MM/dd/yyyy as the pass page shows them
        String[] passDays = {"pass_valid_start_date", "pass_valid_end_date"};
        for (JsonElement e : visits(v)) {
            JsonObject visit = e.getAsJsonObject();
            String[] days = dayKeys(visit);
            for (int i = 0; i < 2; i++)
                if (s(visit, days[i]) != null) visit.addProperty(passDays[i], java.time.LocalDate.parse(s(visit, days[i])).format(PASS_DAY));
        }
        return v;
    }

    // ------------------------------------------------------------ forms

    private static void forms(AppBackend b) {
        b.route("GET", "/rise_api/api/forms", true, r -> {
            List<JsonObject> l = b.where("forms", f -> !f.get("is_deleted").getAsBoolean());
            String type = r.q("form_type");
            if ("pending".equals(type)) // forms the caller has not answered yet
                l.removeIf(f -> !b.where("form_responses", x -> s(f, "_id").equals(s(x, "form_id")) && r.userId().equals(s(x, "users_id"))).isEmpty());
            else if (type != null && !type.isEmpty()) l.removeIf(f -> !type.equals(s(f, "form_type")));
            return obj("code", 200, "results", arr(l));
        });
        b.route("GET", "/rise_api/api/forms/responses", true, r -> {
            List<JsonObject> l = b.where("form_responses", x -> isStaff(r) || r.userId().equals(s(x, "users_id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : l) { // a row holds its form (SubmittedFormListItem.form_id)
                JsonObject v = x.deepCopy();
                v.add("form_id", b.find("forms", s(x, "form_id")));
                out.add(v);
            }
            return obj("code", 200, "results", arr(out));
        });
        b.route("GET", "/rise_api/api/forms/{formId}", true, r -> {
            JsonObject f = b.get("forms", r.var("formId")).deepCopy();
            f.add("submittedResponses", arr(b.where("form_responses", x -> r.var("formId").equals(s(x, "form_id")) && r.userId().equals(s(x, "users_id")))));
            return obj("code", 200, "result", f);
        });
        b.route("POST", "/rise_api/api/forms/{formId}/response", true, r -> {
            JsonObject f = b.get("forms", r.var("formId"));
            JsonObject answers = formAnswers(r);
            for (JsonElement q : f.getAsJsonArray("questions")) {
                JsonObject qo = q.getAsJsonObject();
                if (qo.get("is_required").getAsBoolean() && !answers.has(s(qo, "_id")))
                    throw error(422, "validation_error", "Answer: " + s(qo, "title"));
            }
            JsonObject resp = b.insert("form_responses", obj("form_id", s(f, "_id"), "users_id", r.userId(), "title", s(f, "title"),
                    "answers", answers, "files", b.uploadedImages(r), "user_id", b.userRef(r.userId()), "created_at", isoNow(), "is_deleted", false));
            if (r.str("questionsModel") != null) resp.add("questions", com.google.gson.JsonParser.parseString(r.str("questionsModel")));
            return obj("code", 200, "message", "Form submitted", "status", "success", "result", resp);
        });
        b.route("POST", "/rise_api/api/forms/{formId}/user/response", true, r -> {
            JsonObject f = b.get("forms", r.var("formId"));
            if (!f.get("is_response_edit_allowed").getAsBoolean()) throw error(403, "forbidden", "This form can't be edited.");
            String rid = r.str("response_id");
            JsonObject resp = b.get("form_responses", rid);
            if (!r.userId().equals(s(resp, "users_id"))) throw error(403, "forbidden", "This response is not yours.");
            resp.add("answers", formAnswers(r));
            if (r.str("questionsModel") != null) resp.add("questions", com.google.gson.JsonParser.parseString(r.str("questionsModel")));
            resp.addProperty("updated_at", isoNow());
            return obj("code", 200, "message", "Form updated", "status", "success", "result", resp);
        });
    }

    /** The answers of a form post: {question id: [option values, or the keys of chosen options]} from its questionsModel, plus uploaded files' questions. */
    private static JsonObject formAnswers(Req r) {
        JsonObject answers = new JsonObject();
        String model = r.str("questionsModel");
        if (model != null)
            for (JsonElement q : com.google.gson.JsonParser.parseString(model).getAsJsonArray()) {
                JsonArray values = new JsonArray();
                JsonElement opts = q.getAsJsonObject().get("options");
                if (opts != null && opts.isJsonArray())
                    for (JsonElement o : opts.getAsJsonArray()) {
                        String v = s(o.getAsJsonObject(), "value");
                        if (v != null && !v.isEmpty()) values.add(v);
                        else if (CommunityRoutes.bool(s(o.getAsJsonObject(), "boolean_value"))) values.add(s(o.getAsJsonObject(), "key"));
                    }
                if (values.size() > 0) answers.add(s(q.getAsJsonObject(), "_id"), values);
            }
        for (String part : r.files.keySet())
            if (part.contains("-file-")) answers.add(part.substring(0, part.indexOf("-file-")), arr(r.files.get(part)));
        return answers;
    }

    // ------------------------------------------------------------ activity log

    private static void activities(AppBackend b) {
        b.route("POST", "/rise_api/activitiesListApp", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can see the activity log.");
            List<JsonObject> l = filterIn(b.all("activities"), "type", r.str("type") == null ? List.of() : List.of(r.str("type")));
            ReservationRoutes.createdBetween(l, r.str("startdate"), r.str("enddate")); // the search's days, each its midnight
            return serviceList(b, l, r, "page_number", false); // the activity log counts pages from 1
        });
        b.route("POST", "/rise_api/activity_detail_app", true, r -> {
            JsonObject a = b.get("activities", r.any("activity_id", "_id", "id", "service_id"));
            return obj("code", 200, "message", "Success", "result", a);
        });
        b.route("POST", "/rise_api/addActivityApp", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can add activities.");
            JsonObject p = r.body.deepCopy();
            if (s(p, "title") == null) throw error(422, "validation_error", "A title is required.");
            p.add("created_by", b.userRef(r.userId()));
            p.add("group_comments", new JsonArray());
            p.addProperty("status", true);
            p.addProperty("is_deleted", false);
            if (!p.has("property_id")) p.addProperty("property_id", s(r.user, "property_id"));
            // the list sorts by created_ms; an incident names its unit by number; photos come as base64 JPEGs
            p.addProperty("created_ms", now());
            if (s(p, "unit_id") != null && b.find("units", s(p, "unit_id")) != null) p.addProperty("unit_number", s(b.find("units", s(p, "unit_id")), "unit_number"));
            p.add("images", images(b, p.get("images")));
            return obj("code", 200, "message", "Activity added", "data", s(b.insert("activities", p), "_id")); // the app reads data as text
        });
        b.route("POST", "/rise_api/addActivityCommentApp", true, r -> {
            JsonObject a = b.get("activities", r.any("activity_id", "_id", "id"));
            String text = r.any("comment", "message");
            JsonArray images = images(b, r.body.get("images"));
            if ((text == null || text.isEmpty()) && images.size() == 0) throw error(422, "validation_error", "The comment is empty.");
            JsonObject c = obj("_id", b.newId(), "comment", text, "commented_by", b.userRef(r.userId()), "created", isoNow(),
                    "is_deleted", false, "is_edited", false, "status", true, "images", images);
            a.getAsJsonArray("group_comments").add(c);
            return obj("code", 200, "msg", "Comment added", "message", "Comment added", "result", c, "data", c);
        });
    }

    /** Base64 JPEGs sent in a JSON body, kept as uploads: the images ({_id, url}) the details read, url under the base URL. */
    private static JsonArray images(AppBackend b, JsonElement sent) {
        JsonArray out = new JsonArray();
        if (sent != null && sent.isJsonArray())
            for (JsonElement e : sent.getAsJsonArray()) {
                String url;
                try {
                    url = b.keepUpload("activity.jpg", java.util.Base64.getMimeDecoder().decode(e.getAsString())).substring(b.baseUrl().length());
                } catch (IllegalArgumentException x) {
                    throw error(422, "validation_error", "An image is not base64 data.");
                }
                out.add(obj("_id", b.newId(), "url", url, "title", "activity.jpg", "extension", "jpg", "status", true, "is_deleted", false));
            }
        return out;
    }

    private static void seed(AppBackend b) {
        newService(b, "pckg", s(b.userByEmail(RESIDENT_EMAIL), "_id"), obj("carrier", "UPS", "tracking_number", "1Z000001", "message", "Small box"));
        b.insert("package_rooms", obj("name", "Mail room", "property_id", PROPERTY_ID));
        b.insert("package_rooms", obj("name", "Front desk", "property_id", PROPERTY_ID));
        JsonArray questions = new JsonArray();
        // question types by the app's ids: short answer, multiple choice
        questions.add(obj("_id", b.newId(), "title", "Pet name", "question", "Pet name", "type", "5bd007fdb4a34fbfed9d377a",
                "is_required", true, "options", arr(List.of(obj("_id", b.newId(), "key", "answer", "is_string", true)))));
        questions.add(obj("_id", b.newId(), "title", "Vaccinated?", "question", "Vaccinated?", "type", "5bd007fdb4a34fbfed9d3777",
                "is_required", false, "options", arr(List.of(obj("_id", b.newId(), "key", "Yes", "is_boolean", true),
                        obj("_id", b.newId(), "key", "No", "is_boolean", true)))));
        b.insert("forms", obj("title", "Pet registration", "description", "Register your pet", "form_type", "1",
                "is_deleted", false, "is_response_edit_allowed", true, "questions", questions, "logo", ""));
    }
}
