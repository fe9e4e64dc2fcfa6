// Stand-in for the app's own backend (work orders, tasks, assignments: submit/edit, emergency, act on
// work orders, labor and materials, task manager, assignments): the work-order life cycle with its amounts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static server.AppBackend.*;

final class WorkOrderRoutes {
    private WorkOrderRoutes() {
    }

    /** work_order_status */
    static final int WO_OPEN = 1, WO_STARTED = 2, WO_CLOSED = 3, WO_COMPLETED = 4, WO_DECLINED = 5; // the app's status codes
    /** approval_status */
    static final int APPROVAL_PENDING = 1, APPROVAL_APPROVED = 2, APPROVAL_DECLINED = 3; // the app's codes
    /** services_category_id of a normal / an emergency work order (the app's list filters on them) */
    static final String NORMAL_WO = "5629c4a03949c780667d5c5d", EMERGENCY_WO = "5629c4763949c780667d5c5c";
    /** task_status */
    static final int TASK_OPEN = 1, TASK_COMPLETED = 2, TASK_CLOSED = 3;

    static void register(AppBackend b) {
        seed(b);
        lookups(b);
        workOrders(b);
        tasks(b);
        assignments(b);
    }

    // ------------------------------------------------------------ lookups for the forms

    private static void lookups(AppBackend b) {
        b.route("GET", "/api/workorders-categories", true, r -> obj("msg", "Success", "data", listOf(b, r, "wo_categories")));
        b.route("GET", "/api/workorders-issues", true, r -> {
            List<JsonObject> l = filterIn(b.all("wo_issues"), "category_id", r.qs("filters[category_id][]"));
            l = filterIn(l, "category_id", r.qs("filters[workorders_category_id][]"));
            return obj("msg", "Success", "data", obj("count", l.size(), "results", arr(l)));
        });
        b.route("GET", "/api/locations", true, r -> obj("msg", "Success", "data", listOf(b, r, "wo_locations")));
        b.route("GET", "/api/workorders-equipment-categories", true, r -> obj("msg", "Success", "data", listOf(b, r, "wo_equipment_categories")));
        b.route("GET", "/api/suites", true, r -> {
            List<JsonObject> l = filterIn(b.all("suites"), "property_id", r.qs("filters[property_id][]"));
            l = filterIn(l, "unit_id", r.qs("filters[unit_id][]"));
            return obj("msg", "Success", "data", obj("count", l.size(), "results", arr(l)));
        });
        b.route("GET", "/api/workorders-problems/{locationId}/locations", true, r -> {
            List<JsonObject> l = b.where("wo_locations", x -> r.var("locationId").equals(s(x, "_id")) || r.var("locationId").equals(s(x, "parent_id")));
            return obj("code", 200, "msg", "Success", "data", arr(l), "result", arr(l));
        });
        b.route("POST", "/rise_api/list_predictive_text", true, r -> {
            String text = r.any("text", "search", "keyword");
            List<JsonObject> l = b.where("wo_locations", x -> text == null || String.valueOf(s(x, "name")).toLowerCase().contains(text.toLowerCase()));
            return obj("code", 200, "msg", "Success", "data", arr(l), "result", arr(l));
        });
        b.route("GET", "/api/workorders/assignments/assignee", true, r -> {
            JsonObject group = b.all("assignment_groups").get(0);
            JsonObject staff = b.userByEmail(STAFF_EMAIL);
            return obj("msg", "Success", "data", obj("assigned_to_group", s(group, "_id"), "assigned_to", s(staff, "_id"), "backup", null));
        });
        b.route("GET", "/api/workorders-labors", true, r -> obj("msg", "Success", "data", listOf(b, r, "labor_rates")));
        b.route("GET", "/api/workorders-material-categories", true, r -> obj("msg", "Success", "data", listOf(b, r, "material_categories")));
        b.route("GET", "/rise_api/wo_labors/staff/{staffId}", true, r -> { // the staff member's (or group's) hourly rate
            JsonObject who = b.find("users", r.var("staffId"));
            if (who == null) b.get("assignment_groups", r.var("staffId"));
            JsonObject rate = who != null && s(who, "labor_rate_id") != null ? b.get("labor_rates", s(who, "labor_rate_id")) : b.all("labor_rates").get(0);
            return obj("msg", "Success", "code", 200, "data", obj("_id", s(rate, "_id"), "name", s(rate, "name"), "rate", rate.get("rate")));
        });
    }

    private static JsonObject listOf(AppBackend b, Req r, String coll) {
        List<JsonObject> l = b.all(coll);
        return obj("count", l.size(), "results", arr(l), "_id", null);
    }

    // ------------------------------------------------------------ work orders

    private static void workOrders(AppBackend b) {
        b.route("GET", "/api/workorders", true, r -> {
            List<JsonObject> l = b.where("workorders", w -> !w.get("is_deleted").getAsBoolean());
            if (!isStaff(r)) l.removeIf(w -> !r.userId().equals(s(w, "users_id")) && !String.valueOf(s(r.user, "units_id")).equals(s(w, "units_id")));
            l = filterIn(l, "property_id", r.qs("filters[property_id][]"));
            l = filterIn(l, "units_id", r.qs("filters[units_id]"));
            l = filterIn(l, "units_id", r.qs("filters[units_id][]"));
            l = filterIn(l, "assigned_to", r.qs("filters[assigned_to][]"));
            if ("unassigned_wo".equals(r.q("filters[assigned_to]"))) l.removeIf(w -> s(w, "assigned_to") != null);
            else l = filterIn(l, "assigned_to", r.qs("filters[assigned_to]"));
            l = filterIn(l, "services_category_id", r.qs("filters[services_category_id]")); // normal or emergency
            l = filterIn(l, "assigned_to_group", r.qs("filters[assigned_to_group][]"));
            l = filterIn(l, "work_order_status", r.qs("filters[work_order_status][]"));
            l = filterIn(l, "users_id", r.qs("filters[users_id][]"));
            l = filterIn(l, "priority", r.qs("filters[priority][]"));
            l = filterIn(l, "problem_id", r.qs("filters[problem_id][]"));
            l = filterIn(l, "service_number", r.qs("filters[service_number]"));
            if (r.query.containsKey("work_orders_assigned_user")) l.removeIf(w -> !r.userId().equals(s(w, "assigned_to")));
            ReservationRoutes.createdBetween(l, r.q("filters[startdate]"), r.q("filters[enddate]")); // the days the list's rows show
            Collections.reverse(l);
            return obj("msg", "Success", "data", obj("count", l.size(), "results", arr(page(l, r))));
        });
        b.route("GET", "/api/workorders/{id}", true, r -> data(visibleWo(b, r)));
        b.route("POST", "/api/workorders/normal/store", true, r -> obj("msg", "Work order created", "data", createWo(b, r, "normal")));
        b.route("POST", "/api/workorders/emergency/store", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can raise emergency work orders.");
            return obj("msg", "Work order created", "data", createWo(b, r, "emergency"));
        });
        Handler edit = r -> {
            JsonObject w = visibleWo(b, r);
            if (w.get("work_order_status").getAsInt() >= WO_CLOSED) throw error(422, "invalid_state", "A finished work order can't be edited.");
            JsonObject p = payload(r);
            for (String k : new String[]{"_id", "users_id", "service_number", "work_order_status", "approval_status", "labors", "materials"})
                p.remove(k);
            JsonArray imgs = new JsonArray();
            JsonElement gone = p.remove("remove_image_ids");
            for (JsonElement img : w.getAsJsonArray("images"))
                if (gone == null || !gone.isJsonArray() || !gone.getAsJsonArray().contains(img.getAsJsonObject().get("_id"))) imgs.add(img);
            imgs.addAll(b.uploadedImages(r));
            p.add("images", imgs);
            return obj("msg", "Work order updated", "data", refs(b, b.update("workorders", s(w, "_id"), p)));
        };
        b.route("PUT", "/api/workorders/normal/{id}", true, edit);
        b.route("PUT", "/api/workorders/emergency/{id}", true, edit);

        b.route("PUT", "/api/workorders/{id}/approve", true, r -> {
            JsonObject w = staffWo(b, r);
            w.addProperty("approval_status", APPROVAL_APPROVED);
            w.addProperty("approve_action_by", r.userId());
            w.addProperty("approve_action_date", isoNow());
            return data(w);
        });
        b.route("PUT", "/api/workorders/{id}/decline", true, r -> {
            JsonObject w = staffWo(b, r);
            w.addProperty("approval_status", APPROVAL_DECLINED);
            w.addProperty("work_order_status", WO_DECLINED);
            w.addProperty("wo_decline_reason", r.any("reason", "wo_decline_reason", "decline_reason"));
            AccountRoutes.notify(b, s(w, "users_id"), "wom", "Your work order was declined.", s(w, "_id"));
            return data(w);
        });
        b.route("PUT", "/api/workorders/{id}/start", true, r -> {
            JsonObject w = staffWo(b, r);
            step(w, WO_OPEN, WO_STARTED);
            w.addProperty("Started_By", r.userId());
            w.add("started_by", b.userRef(r.userId()));
            w.addProperty("Started_Date", isoNow());
            return data(w);
        });
        b.route("PUT", "/api/workorders/{id}/complete", true, r -> {
            JsonObject w = staffWo(b, r);
            step(w, WO_STARTED, WO_COMPLETED);
            AccountRoutes.notify(b, s(w, "users_id"), "wom", "Your work order was completed.", s(w, "_id"));
            return data(w);
        });
        b.route("PUT", "/api/workorders/{id}/close", true, r -> {
            JsonObject w = visibleWo(b, r);
            int st = w.get("work_order_status").getAsInt();
            if (st == WO_CLOSED || st == WO_DECLINED) throw error(422, "invalid_state", "This work order is already closed.");
            w.addProperty("work_order_status", WO_CLOSED);
            w.addProperty("is_closed", true);
            w.addProperty("Closed_By", r.userId());
            w.add("closed_by", b.userRef(r.userId()));
            w.addProperty("service_close_date", isoNow());
            for (String k : new String[]{"closure_note", "closure_type", "amount_due", "amount_paid"})
                if (r.body.has(k)) w.add(k, r.body.get(k));
            return data(w);
        });
        b.route("PUT", "/api/workorders/{id}/payment-report", true, r -> {
            JsonObject w = staffWo(b, r);
            for (String k : new String[]{"amount_due", "amount_paid", "payment_note", "payment_type"})
                if (r.body.has(k)) w.add(k, r.body.get(k));
            return data(w);
        });
        b.route("POST", "/rise_api/add_rating", true, r -> {
            String id = r.any("service_id", "workorder_id");
            JsonObject w = b.find("workorders", id);
            if (w == null) w = b.get("services", id);
            String rating = need(r, "rating");
            int v = Integer.parseInt(rating);
            if (v < 1 || v > 5) throw error(422, "validation_error", "The rating must be 1 to 5.");
            w.addProperty("rating", v);
            w.addProperty("rating_comment", r.any("comment", "message"));
            return obj("code", 200, "message", "Thanks for your rating", "status", "success");
        });
        b.route("POST", "/rise_api/approve_estimate", true, r -> {
            JsonObject w = b.get("workorders", need(r, "service_id"));
            w.addProperty("estimate_approved", CommunityRoutes.bool(r.any("is_approved", "approve", "status")) || r.any("is_approved", "approve", "status") == null);
            return obj("code", 200, "message", "Estimate answered", "status", "success");
        });
        b.route("POST", "/rise_api/api/workorders/approval_action", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can do this.");
            JsonObject w = b.get("workorders", need(r, "service_id"));
            boolean approve = CommunityRoutes.bool(r.any("is_approved", "approve", "action"));
            w.addProperty("approval_status", approve ? APPROVAL_APPROVED : APPROVAL_DECLINED);
            return obj("code", 200, "message", "Saved", "status", "success", "data", w);
        });

        // labor and materials, which make up the amount due
        b.route("POST", "/api/workorders/{id}/labors", true, r -> lineItem(b, r, "labors", null));
        b.route("PUT", "/api/workorders/{id}/labors/{lineId}", true, r -> lineItem(b, r, "labors", r.var("lineId")));
        b.route("DELETE", "/api/workorders/{id}/labors/{lineId}", true, r -> removeLine(b, r, "labors"));
        b.route("POST", "/api/workorders/{id}/materials", true, r -> lineItem(b, r, "materials", null));
        b.route("PUT", "/api/workorders/{id}/materials/{lineId}", true, r -> lineItem(b, r, "materials", r.var("lineId")));
        b.route("DELETE", "/api/workorders/{id}/materials/{lineId}", true, r -> removeLine(b, r, "materials"));
    }

    private static JsonObject createWo(AppBackend b, Req r, String type) {
        JsonObject p = payload(r);
        if (s(p, "description") == null && s(p, "message") == null && s(p, "issue_id") == null && s(p, "problem_id") == null)
            throw error(422, "validation_error", "Describe the problem.");
        p.remove("_id");
        String owner = isStaff(r) && s(p, "resident_id") != null ? s(p, "resident_id") : r.userId();
        JsonObject ou = b.get("users", owner);
        p.addProperty("users_id", owner);
        p.add("author", b.userRef(r.userId()));
        if (!p.has("units_id") || p.get("units_id").isJsonNull()) p.addProperty("units_id", s(ou, "units_id"));
        if (s(p, "units_id") != null) p.add("unit", b.unitRef(s(p, "units_id")));
        if (!p.has("property_id")) p.addProperty("property_id", s(ou, "property_id"));
        p.add("property", b.property(s(p, "property_id")).deepCopy()); // its work-order settings (complete step, approval)
        p.addProperty("type", type);
        p.addProperty("cat_slug", "emergency".equals(type) ? "ewo" : "nwo");
        String cat = "emergency".equals(type) ? EMERGENCY_WO : NORMAL_WO;
        p.addProperty("services_category_id", cat);
        p.add("service_category", obj("_id", cat, "name", "emergency".equals(type) ? "Emergency Work Order" : "Normal Work Order", "slug", s(p, "cat_slug")));
        p.addProperty("work_order_status", WO_OPEN);
        boolean needsApproval = !isStaff(r) && b.property(s(p, "property_id")).get("approve_workorder_enable").getAsBoolean();
        p.addProperty("approval_status", needsApproval ? APPROVAL_PENDING : APPROVAL_APPROVED);
        if (!p.has("assigned_to") || p.get("assigned_to").isJsonNull()) {
            JsonObject staff = b.userByEmail(STAFF_EMAIL);
            p.addProperty("assigned_to", s(staff, "_id"));
        }
        p.addProperty("service_number", "WO-" + (b.all("workorders").size() + 1001));
        p.add("images", b.uploadedImages(r));
        p.add("labors", new JsonArray());
        p.add("materials", new JsonArray());
        p.addProperty("amount_due", 0.0);
        p.addProperty("amount_paid", 0.0);
        p.addProperty("total_price", 0.0);
        p.addProperty("is_closed", false);
        p.addProperty("is_deleted", false);
        JsonObject w = refs(b, b.insert("workorders", p));
        if (!owner.equals(s(w, "assigned_to")))
            AccountRoutes.notify(b, s(w, "assigned_to"), "wom", "New work order " + s(w, "service_number"), s(w, "_id"));
        return w;
    }

    /** The category and problem as the edit form reads them (workorder_category, problem_model) and the list row its problem, the assignee and group as the list and page show them. */
    private static JsonObject refs(AppBackend b, JsonObject w) {
        w.add("assigned_user", s(w, "assigned_to") == null ? null : b.userRef(s(w, "assigned_to")));
        w.add("assigned_group", groupRef(b, s(w, "assigned_to_group")));
        JsonObject c = s(w, "category_id") == null ? null : b.find("wo_categories", s(w, "category_id"));
        JsonObject i = s(w, "problem_id") == null ? null : b.find("wo_issues", s(w, "problem_id"));
        w.add("workorder_category", c == null ? null : obj("_id", s(c, "_id"), "text_name", s(c, "text_name"), "custom_form_id", s(c, "custom_form_id")));
        w.add("problem_model", i == null ? null : obj("_id", s(i, "_id"), "name", s(i, "name")));
        if (i != null) w.addProperty("problem", s(i, "name"));
        return w;
    }

    private static JsonObject visibleWo(AppBackend b, Req r) {
        JsonObject w = b.get("workorders", r.var("id"));
        if (!isStaff(r) && !r.userId().equals(s(w, "users_id")) && !String.valueOf(s(r.user, "units_id")).equals(s(w, "units_id")))
            throw error(403, "forbidden", "This work order is not yours.");
        return w;
    }

    private static JsonObject staffWo(AppBackend b, Req r) {
        if (!isStaff(r)) throw error(403, "forbidden", "Only staff can do this.");
        return b.get("workorders", r.var("id"));
    }

    private static void step(JsonObject w, int from, int to) {
        if (w.get("approval_status").getAsInt() != APPROVAL_APPROVED) throw error(422, "not_approved", "The work order is not approved yet.");
        if (w.get("work_order_status").getAsInt() != from) throw error(422, "invalid_state", "The work order can't go to that state now.");
        w.addProperty("work_order_status", to);
    }

    private static JsonObject lineItem(AppBackend b, Req r, String kind, String lineId) {
        JsonObject w = staffWo(b, r);
        JsonObject p = payload(r);
        double total;
        if ("labors".equals(kind)) {
            double hours = num(p, "hours"), rate = num(p, "rate");
            JsonObject rated = s(p, "labor_rate_id") == null ? null : b.find("labor_rates", s(p, "labor_rate_id"));
            if (rate == 0 && rated != null) { // the app names the rate; its price is the property's
                rate = num(rated, "rate");
                p.addProperty("rate", rate);
            }
            if (rated != null) p.add("labor_rate", obj("_id", s(rated, "_id"), "labor", s(rated, "labor")));
            if (hours <= 0) throw error(422, "validation_error", "Enter the hours worked.");
            total = hours * rate;
            p.addProperty("labor_cost", total);
        } else {
            double qty = num(p, "quantity");
            if (qty <= 0) throw error(422, "validation_error", "Enter the quantity.");
            JsonObject m = null; // the row shows the material's name and unit cost
            for (JsonObject c : b.all("material_categories"))
                for (JsonElement e : c.getAsJsonArray("materials"))
                    if (e.getAsJsonObject().get("_id").getAsString().equals(s(p, "material_id"))) m = e.getAsJsonObject();
            if (m != null) p.add("material", m.deepCopy());
            // the app sends material_cost as quantity times the unit cost; the price is the property's
            double each = m != null ? num(m, "unit_cost") : num(p, "material_cost") / qty;
            p.addProperty("unit_cost", each);
            total = qty * each;
        }
        if (p.has("is_basic_tax_applicable") && p.get("is_basic_tax_applicable").getAsBoolean())
            p.addProperty("basic_tax_amount", total * num(p, "basic_tax_percentage") / 100);
        if (p.has("is_markup_tax_applicable") && p.get("is_markup_tax_applicable").getAsBoolean())
            p.addProperty("markup_tax_amount", total * num(p, "markup_tax_percentage") / 100);
        total += num(p, "basic_tax_amount") + num(p, "markup_tax_amount");
        p.addProperty("total_cost", Math.round(total * 100) / 100.0);
        JsonArray lines = w.getAsJsonArray(kind);
        if (lineId == null) {
            p.addProperty("_id", b.newId());
            p.addProperty("users_id", r.userId());
            p.addProperty("added_by", r.userId()); // the line's row shows who added it, and when
            p.add("added_by_user", b.userRef(r.userId()));
            p.addProperty("created", isoNow());
            lines.add(p);
        } else {
            JsonObject line = find(lines, lineId);
            for (var e : p.entrySet()) if (!"_id".equals(e.getKey())) line.add(e.getKey(), e.getValue());
            p = line;
        }
        recompute(w);
        return obj("msg", "Saved", "data", w); // the app reads the work order with its lines
    }

    private static JsonObject removeLine(AppBackend b, Req r, String kind) {
        JsonObject w = staffWo(b, r);
        JsonObject line = find(w.getAsJsonArray(kind), r.var("lineId"));
        w.getAsJsonArray(kind).remove(line);
        recompute(w);
        return obj("msg", "Deleted", "data", obj("amount_due", w.get("amount_due")));
    }

    private static JsonObject find(JsonArray a, String id) {
        for (JsonElement e : a) if (id.equals(s(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        throw error(404, "not_found", "No such line: " + id);
    }

    private static void recompute(JsonObject w) {
        double total = 0;
        for (String k : new String[]{"labors", "materials"})
            for (JsonElement e : w.getAsJsonArray(k))
                if (!e.getAsJsonObject().has("is_billable") || e.getAsJsonObject().get("is_billable").getAsBoolean())
                    total += num(e.getAsJsonObject(), "total_cost");
        total = Math.round(total * 100) / 100.0;
        w.addProperty("total_price", total);
        w.addProperty("amount_due", Math.round((total - num(w, "amount_paid")) * 100) / 100.0);
    }

    static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    // ------------------------------------------------------------ tasks

    private static void tasks(AppBackend b) {
        b.route("GET", "/api/tasks", true, r -> {
            List<JsonObject> l = b.where("tasks", t -> true);
            l = filterIn(l, "_id", r.qs("filters[task_id][]"));
            l = filterIn(l, "assigned_to", r.qs("filters[assigned_to]"));
            l = filterIn(l, "assigned_to", r.qs("filters[assigned_to][]"));
            l = filterIn(l, "assigned_to_group", r.qs("filters[assigned_to_group][]"));
            l = filterIn(l, "task_status", r.qs("filters[task_status][]"));
            l = filterIn(l, "users_id", r.qs("filters[users_id][]"));
            l = filterIn(l, "assigned_by", r.qs("filters[assigned_by][]"));
            l = filterIn(l, "priority", r.qs("filters[priority][]"));
            l = filterIn(l, "service_id", r.qs("filters[service_id][]"));
            l = filterIn(l, "property_id", r.qs("filters[property_id][]"));
            ReservationRoutes.createdBetween(l, r.q("filters[startdate]"), r.q("filters[enddate]")); // the days the list's rows show
            l.sort(Comparator.comparing(t -> String.valueOf(s(t, "finish_before"))));
            return obj("msg", "Success", "data", obj("count", l.size(), "list_count", l.size(), "results", arr(page(l, r))));
        });
        b.route("GET", "/api/tasks/{id}", true, r -> data(b.get("tasks", r.var("id"))));
        b.route("POST", "/api/workorders/{id}/tasks", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can add tasks.");
            JsonObject w = b.find("workorders", r.var("id"));
            JsonObject p = payload(r);
            need(r, "title");
            p.remove("_id");
            p.addProperty("service_id", w == null ? null : s(w, "_id"));
            p.addProperty("users_id", r.userId());
            p.addProperty("assigned_by", r.userId());
            if (!p.has("property_id")) p.addProperty("property_id", s(r.user, "property_id"));
            p.addProperty("task_status", TASK_OPEN);
            p.addProperty("state", "open");
            p.addProperty("service_number", "TK-" + (b.all("tasks").size() + 1));
            JsonObject t = taskRefs(b, b.insert("tasks", p));
            if (s(t, "assigned_to") != null) AccountRoutes.notify(b, s(t, "assigned_to"), "wom", "New task: " + s(t, "title"), s(t, "_id"));
            return data(t);
        });
        b.route("PUT", "/api/tasks/{id}", true, r -> {
            JsonObject t = b.get("tasks", r.var("id"));
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can change tasks.");
            JsonObject p = payload(r);
            p.remove("_id");
            String st = s(p, "task_status") != null ? s(p, "task_status") : s(p, "status");
            if ("close".equals(st) || "closed".equals(st) || String.valueOf(TASK_CLOSED).equals(st)) {
                if (t.get("task_status").getAsInt() == TASK_CLOSED) throw error(422, "invalid_state", "The task is already closed.");
                p.addProperty("task_status", TASK_CLOSED);
                p.addProperty("state", "closed");
                p.addProperty("closed_by", r.userId());
                p.addProperty("is_closed", true);
                p.addProperty("task_close_date", isoNow());
            }
            p.remove("status");
            return data(taskRefs(b, b.update("tasks", r.var("id"), p)));
        });
        b.route("DELETE", "/api/tasks/{id}", true, r -> {
            if (!isStaff(r)) throw error(403, "forbidden", "Only staff can delete tasks.");
            b.remove("tasks", r.var("id"));
            return obj("code", 200, "message", "Task deleted", "status", "success");
        });
        Handler report = r -> {
            JsonObject t = b.get("tasks", r.var("id"));
            if (t.get("task_status").getAsInt() == TASK_CLOSED) throw error(422, "invalid_state", "The task is closed.");
            JsonObject p = payload(r);
            // the report is the task's closure (hours, cost, parts, notes, images), as the page reads it
            JsonArray closure = t.has("closure") && t.get("closure").isJsonArray() ? t.getAsJsonArray("closure") : new JsonArray();
            JsonObject rep = closure.size() > 0 && "PUT".equals(r.method) ? closure.get(0).getAsJsonObject() : obj("_id", b.newId());
            for (var e : p.entrySet()) rep.add(e.getKey(), e.getValue());
            JsonArray imgs = rep.has("images") && rep.get("images").isJsonArray() ? rep.getAsJsonArray("images") : new JsonArray();
            imgs.addAll(b.uploadedImages(r));
            rep.add("images", imgs);
            rep.addProperty("completed_by", r.userId());
            rep.addProperty("completed_at", isoNow());
            t.add("closure", arr(List.of(rep)));
            // the app sends the date with its offset ("...+0000"); the lists read it as the ISO instant, as the other dates
            String done = s(p, "task_complete_date");
            t.addProperty("task_complete_date", done != null ? ReservationRoutes.isoSecs(java.time.OffsetDateTime.parse(done,
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXX")).toEpochSecond()) : isoNow());
            t.addProperty("task_status", TASK_COMPLETED);
            t.addProperty("state", "completed");
            return data(t);
        };
        b.route("POST", "/api/tasks/{id}/task-report", true, report);
        b.route("PUT", "/api/tasks/{id}/task-report", true, report);
    }

    /** Who assigned the task and whom (a staff member or a group) to, as objects the list and page read. */
    private static JsonObject taskRefs(AppBackend b, JsonObject t) {
        t.add("assigned_by_user", s(t, "assigned_by") == null ? null : b.userRef(s(t, "assigned_by")));
        t.add("assigned_to_user", s(t, "assigned_to") == null ? null : b.userRef(s(t, "assigned_to")));
        t.add("assigned_group", groupRef(b, s(t, "assigned_to_group")));
        return t;
    }

    /** An assignment group as the work order and task models read it (id, name, its users), or null. */
    private static JsonObject groupRef(AppBackend b, String groupId) {
        JsonObject g = groupId == null ? null : b.find("assignment_groups", groupId);
        return g == null ? null : obj("_id", s(g, "_id"), "name", s(g, "name"),
                "associated_users", g.has("associated_users") ? g.get("associated_users") : new JsonArray());
    }

    // ------------------------------------------------------------ assignments

    private static void assignments(AppBackend b) {
        b.route("GET", "/api/assignments/categories", true, r -> {
            List<JsonObject> l = new java.util.ArrayList<>(); // the app reads id, name, isResidentFacing, customFields
            for (JsonObject c : filterIn(b.all("assignment_categories"), "property_id", r.qs("filters[property_id][]")))
                l.add(obj("id", s(c, "_id"), "name", s(c, "name"), "isResidentFacing", c.get("is_resident_facing"),
                        "customFields", c.has("custom_fields") ? c.get("custom_fields") : new JsonArray()));
            return obj("msg", "Success", "data", arr(l), "results", arr(l), "count", l.size());
        });
        b.route("GET", "/api/assignments/categories/{categoryId}/assignments", true, r -> {
            b.get("assignment_categories", r.var("categoryId"));
            List<JsonObject> l = b.where("assignments", a -> r.var("categoryId").equals(s(a, "assignment_category_id")));
            return obj("msg", "Success", "data", arr(l), "results", arr(l), "count", l.size());
        });
        b.route("GET", "/api/assignments", true, r -> {
            List<JsonObject> l = b.all("assignments");
            if (!isStaff(r)) l.removeIf(a -> !r.userId().equals(s(a, "users_id")) && !r.userId().equals(s(a, "resident_id"))
                    && !String.valueOf(s(r.user, "units_id")).equals(s(a, "units_id")));
            l = filterIn(l, "property_id", r.qs("filters[property_id][]"));
            l = filterIn(l, "assignment_category_id", r.qs("filters[assignment_category_id]"));
            l = filterIn(l, "units_id", r.qs("filters[units_id]"));
            l = filterIn(l, "notify_id", r.qs("filters[notify_id]"));
            l = filterIn(l, "_id", r.qs("filters[_id]"));
            l = filterIn(l, "service_number", r.qs("filters[service_number]"));
            l = filterIn(l, "status", r.qs("filters[status]"));
            ReservationRoutes.createdBetween(l, r.q("filters[creation_start_date]"), r.q("filters[creation_end_date]"));
            Collections.reverse(l);
            List<JsonObject> rows = new java.util.ArrayList<>(); // a staff member's row shows the unit's number
            for (JsonObject a : page(l, r)) {
                JsonObject row = a.deepCopy();
                if (s(a, "units_id") != null) row.add("unit", b.unitRef(s(a, "units_id")));
                rows.add(row);
            }
            return obj("count", l.size(), "results", arr(rows));
        });
        b.route("GET", "/api/assignments/{id}", true, r -> {
            JsonObject a = b.get("assignments", r.var("id")).deepCopy();
            a.addProperty("message", "Success");
            return a;
        });
        b.route("POST", "/api/assignments", true, r -> {
            JsonObject p = payload(r);
            if (s(p, "assignment_category_id") == null) throw error(422, "validation_error", "Choose a category.");
            JsonObject cat = b.get("assignment_categories", s(p, "assignment_category_id"));
            p.remove("_id");
            p.addProperty("users_id", r.userId());
            p.add("author", b.userRef(r.userId()));
            String resident = s(p, "resident_id") != null && isStaff(r) ? s(p, "resident_id") : r.userId();
            p.addProperty("resident_id", resident);
            p.add("resident", b.userRef(resident));
            if (s(p, "units_id") == null) p.addProperty("units_id", s(b.get("users", resident), "units_id"));
            if (!p.has("property_id")) p.addProperty("property_id", s(r.user, "property_id"));
            p.add("assignment_category", cat);
            if (!p.has("notify_id")) p.add("notify_id", arr(List.of(resident)));
            p.addProperty("status", true); // active (the app lists filters[status]=true)
            p.addProperty("service_number", "AS-" + (b.all("assignments").size() + 1));
            JsonObject a = b.insert("assignments", p);
            return saved(b, a, "Assignment created for ", "assignments_added_full_name_message");
        });
        b.route("PUT", "/api/assignments/{id}", true, r -> {
            JsonObject a = b.get("assignments", r.var("id"));
            mustOwn(r, a);
            JsonObject p = payload(r);
            for (String k : new String[]{"_id", "users_id", "service_number"}) p.remove(k);
            if (p.has("deleted_images") && p.get("deleted_images").isJsonArray() && a.has("images")) {
                JsonArray keep = new JsonArray();
                for (JsonElement img : a.getAsJsonArray("images"))
                    if (!p.getAsJsonArray("deleted_images").contains(img.getAsJsonObject().get("url"))) keep.add(img);
                p.add("images", keep);
            }
            return saved(b, b.update("assignments", r.var("id"), p), "Assignment updated for ", "assignments_edited_full_name_message");
        });
        b.route("DELETE", "/api/assignments/{id}", true, r -> {
            mustOwn(r, b.get("assignments", r.var("id")));
            b.remove("assignments", r.var("id"));
            return obj("message", "Assignment deleted", "status", true);
        });
    }

    /** The answer to a saved assignment: the app words it from message_key with the resident's name. */
    private static JsonObject saved(AppBackend b, JsonObject a, String message, String key) {
        JsonObject u = b.find("users", s(a, "resident_id"));
        String name = u == null ? "" : s(u, "firstname") + " " + s(u, "lastname");
        return obj("message", message + name, "status", true, "id", s(a, "_id"), "message_key", key,
                "message_dynamic_chars", arr(List.of(name)), "dynamic_chars_translation_keys", new JsonArray());
    }

    private static void seed(AppBackend b) {
        JsonObject plumbing = b.insert("wo_categories", obj("name", "Plumbing", "text_name", "Plumbing", "property_id", PROPERTY_ID));
        JsonObject electric = b.insert("wo_categories", obj("name", "Electrical", "text_name", "Electrical", "property_id", PROPERTY_ID));
        b.insert("wo_issues", obj("name", "Leaking faucet", "category_id", s(plumbing, "_id")));
        b.insert("wo_issues", obj("name", "Clogged drain", "category_id", s(plumbing, "_id")));
        b.insert("wo_issues", obj("name", "Outlet not working", "category_id", s(electric, "_id")));
        // the form picks a category, then one of its problems (listed in the category)
        for (JsonObject c : b.all("wo_categories"))
            c.add("problems", arr(b.where("wo_issues", i -> s(c, "_id").equals(s(i, "category_id")))));
        b.insert("wo_locations", obj("name", "Kitchen", "property_id", PROPERTY_ID));
        b.insert("wo_locations", obj("name", "Bathroom", "property_id", PROPERTY_ID));
        b.insert("wo_equipment_categories", obj("name", "Appliances", "property_id", PROPERTY_ID));
        b.insert("labor_rates", obj("name", "Standard", "labor", "Standard", "rate", 45.0, "property_id", PROPERTY_ID));
        b.insert("labor_rates", obj("name", "After hours", "labor", "After hours", "rate", 70.0, "property_id", PROPERTY_ID));
        b.insert("material_categories", obj("name", "Plumbing parts", "property_id", PROPERTY_ID, "materials",
                List.of(obj("_id", b.newId(), "name", "Washer", "unit_cost", 1.5))));
        b.insert("assignment_categories", obj("name", "Move-in documents", "property_id", PROPERTY_ID, "is_resident_facing", true));
        b.insert("assignment_categories", obj("name", "Valet", "property_id", PROPERTY_ID, "is_resident_facing", true));
    }
}
