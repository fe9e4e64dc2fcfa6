// Stand-in for the app's own backend (community and communication: news feed, polls,
// marketplace, events and RSVP, chat, comments on every kind of item).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.AppBackend.*;

final class CommunityRoutes {
    private CommunityRoutes() {
    }

    /** path segment of the comment routes -> collection of the item commented on */
    static final String[][] COMMENTED = {{"packages", "services"}, {"events", "events"}, {"assignments", "assignments"},
            {"reservations", "reservations"}, {"tasks", "tasks"}, {"workorders", "workorders"}, {"news", "news"},
            {"valets", "services"}};

    /** the post category of marketplace listings (the app sends category 3) */
    static final String MARKETPLACE = "3";

    /** the app's fixed service categories of feed posts (general = residents', news = management's) */
    static final String GENERAL_POSTS = "5787389761f925afa18240c5", NEWS_POSTS = "56a9e78bd42aba0fd731b1df",
            POLL_POSTS = "56ab40b8d42aba0fd731b1e4", MARKETPLACE_POSTS = "578738bc61f925afa18240c6";

    static void register(AppBackend b) {
        seed(b);
        newsRoutes(b);
        eventRoutes(b);
        chatRoutes(b);
        for (String[] c : COMMENTED) commentRoutes(b, c[0], c[1]);
        sellerRoutes(b);
    }

    // ------------------------------------------------------------ news feed, marketplace

    private static void newsRoutes(AppBackend b) {
        b.route("GET", "/api/community_posts", true, r -> dataList(news(b, r, false), r));
        b.route("GET", "/api/news", true, r -> dataList(news(b, r, true), r));
        b.route("GET", "/api/news/{id}", true, r -> obj("data", withLikes(b, r, b.get("news", r.var("id")))));
        b.route("POST", "/api/news", true, r -> {
            JsonObject p = payload(r);
            if (p.get("title") == null || s(p, "title").isEmpty()) throw error(422, "validation_error", "A title is required.");
            p.remove("_id");
            p.addProperty("users_id", r.userId());
            p.add("author", b.userRef(r.userId()));
            p.addProperty("user_type_id", r.userType());
            if (!p.has("property_id")) p.addProperty("property_id", s(r.user, "property_id"));
            p.add("images", b.uploadedImages(r));
            p.add("like_users_arr", new JsonArray());
            p.addProperty("comments_count", 0);
            p.addProperty("is_sold", false);
            p.addProperty("published_date", isoNow());
            if (s(p, "services_category_id") == null)
                p.addProperty("services_category_id", MARKETPLACE.equals(s(p, "category")) ? MARKETPLACE_POSTS
                        : RESIDENT_TYPE.equals(r.userType()) ? GENERAL_POSTS : NEWS_POSTS);
            boolean approval = RESIDENT_TYPE.equals(r.userType()) && b.property(s(r.user, "property_id")).get("approve_newsfeed").getAsBoolean();
            p.add("pm_approval_status", obj("is_approved", approval ? 1 : 2, "users_id", r.userId(), "created", isoNow())); // 1 pending, 2 approved
            return obj("msg", "Post created", "data", b.insert("news", p));
        });
        b.route("PUT", "/api/news/{id}", true, r -> {
            JsonObject n = b.get("news", r.var("id"));
            mustOwn(r, n);
            JsonObject p = payload(r);
            for (String k : new String[]{"_id", "users_id", "author", "like_users_arr", "comments_count"}) p.remove(k);
            JsonArray imgs = new JsonArray(); // a kept image comes back as images[i][_id], with images[i][is_deleted] once removed
            for (JsonElement img : n.has("images") ? n.getAsJsonArray("images") : new JsonArray())
                if (r.body.keySet().stream().noneMatch(k -> k.matches("images\\[\\d+]\\[_id]") && s(img.getAsJsonObject(), "_id").equals(r.str(k))
                        && bool(r.str(k.replace("[_id]", "[is_deleted]"))))) imgs.add(img);
            imgs.addAll(b.uploadedImages(r));
            p.add("images", imgs);
            return obj("msg", "Post updated", "data", b.update("news", r.var("id"), p));
        });
        b.route("DELETE", "/api/news/{id}", true, r -> {
            mustOwn(r, b.get("news", r.var("id")));
            b.remove("news", r.var("id"));
            b.coll("comments").values().removeIf(c -> r.var("id").equals(s(c, "parent_id")));
            return obj("code", 200, "msg", "Post deleted", "message", "Post deleted", "status", "success"); // DeleteNewsFeedResponse: code, message
        });
        b.route("POST", "/rise_api/update_like_post_app", true, r -> {
            String id = r.any("news_id", "post_id", "newsId", "_id", "id");
            JsonObject n = b.get("news", id);
            JsonArray likes = n.getAsJsonArray("like_users_arr");
            String like = r.any("like_status", "is_like", "like", "isLike");
            boolean liked = is(n, "like_users_arr", r.userId());
            boolean want = like == null ? !liked : Boolean.parseBoolean(like) || "1".equals(like);
            if (want && !liked) likes.add(r.userId());
            if (!want && liked) {
                JsonArray keep = new JsonArray();
                for (JsonElement e : likes) if (!e.getAsString().equals(r.userId())) keep.add(e);
                n.add("like_users_arr", keep);
            }
            return obj("code", 200, "status", "success", "message", want ? "Liked" : "Unliked",
                    "likes_count", n.getAsJsonArray("like_users_arr").size(), "data", n);
        });
        b.route("PUT", "/api/news/{id}/change-sold-status", true, r -> {
            JsonObject n = b.get("news", r.var("id"));
            mustOwn(r, n);
            String sold = r.any("is_sold", "isSold", "status");
            n.addProperty("is_sold", sold == null ? !n.get("is_sold").getAsBoolean() : Boolean.parseBoolean(sold) || "1".equals(sold));
            return obj("code", 200, "msg", "Status updated", "message", n.get("is_sold").getAsBoolean() ? "Marked as sold" : "Marked as available", "data", n); // the details show message
        });
        b.route("GET", "/api/marketplace/categories", true, r -> obj("data", obj("results", arr(b.all("marketplace_categories")))));

        // polls (stored as posts with options)
        b.route("GET", "/api/polls/{id}", true, r -> obj("msg", "Success", "data", pollView(b, r, b.get("news", r.var("id")))));
        // the older poll routes (rise_api): list, details, one answer
        b.route("POST", "/rise_api/polls_listing_app", true, r -> {
            List<JsonObject> polls = b.where("news", n -> POLL_POSTS.equals(s(n, "services_category_id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : polls) out.add(pollView(b, r, p));
            Collections.reverse(out);
            return obj("code", 200, "list_count", out.size(), "count_data", out.size(), "result", arr(out));
        });
        b.route("POST", "/rise_api/poll_details", true, r -> obj("code", 200, "message", "Success",
                "result", pollView(b, r, b.get("news", need(r, "polls_id")))));
        b.route("POST", "/rise_api/submit_poll_app", true, r -> {
            r.vars.put("id", need(r, "polls_id"));
            JsonObject sel = r.body.has("selectedAnswer") && r.body.get("selectedAnswer").isJsonObject()
                    ? r.body.getAsJsonObject("selectedAnswer") : new JsonObject();
            JsonObject body = new JsonObject();
            JsonArray chosen = new JsonArray();
            chosen.add(obj("choice", s(sel, "answer"), "choice_id", s(sel, "ans_id")));
            body.add("selectedAnswers", chosen);
            r.body = body;
            return submitPoll(b, r);
        });
        b.route("POST", "/api/polls/{id}/submit-answer", true, r -> submitPoll(b, r));
        // a discover link's own action (its URL, method and body come with the link)
        for (String m : new String[]{"POST", "PUT", "DELETE"})
            b.route(m, "/api/discover_links/{id}/action", true, r -> {
                b.get("discover_links", r.var("id"));
                b.insert("discover_actions", obj("link_id", r.var("id"), "method", r.method, "users_id", r.userId(), "body", r.rawBody));
                return obj("msg", "Done", "status", "success");
            });
    }

    private static JsonObject submitPoll(AppBackend b, Req r) {
        {
            JsonObject poll = b.get("news", r.var("id"));
            JsonArray answers = poll.has("answers") ? poll.getAsJsonArray("answers") : new JsonArray();
            for (JsonElement a : answers)
                if (r.userId().equals(s(a.getAsJsonObject(), "users_id")))
                    throw error(422, "already_answered", "You already answered this poll.");
            JsonArray chosen = r.body.has("selectedAnswers") ? r.body.getAsJsonArray("selectedAnswers") : new JsonArray();
            if (chosen.size() == 0) throw error(422, "validation_error", "Choose an answer.");
            if (chosen.size() > 1 && !(poll.has("is_multiple") && poll.get("is_multiple").getAsBoolean()))
                throw error(422, "validation_error", "Only one answer may be chosen.");
            for (JsonElement c : chosen) {
                String choiceId = s(c.getAsJsonObject(), "choice_id");
                boolean known = false;
                for (JsonElement o : poll.getAsJsonArray("options"))
                    if (choiceId != null && choiceId.equals(s(o.getAsJsonObject(), "_id"))) {
                        o.getAsJsonObject().addProperty("votes", o.getAsJsonObject().get("votes").getAsInt() + 1);
                        known = true;
                    }
                if (!known) throw error(422, "validation_error", "Unknown choice " + choiceId);
            }
            answers.add(obj("users_id", r.userId(), "answers", chosen, "created", isoNow()));
            poll.add("answers", answers);
            return obj("msg", "Answer saved", "status", "success", "code", 200, "data", pollView(b, r, poll));
        }
    }

    private static List<JsonObject> news(AppBackend b, Req r, boolean marketplace) {
        List<JsonObject> all = b.where("news", n -> marketplace == MARKETPLACE.equals(s(n, "category")));
        all = filterIn(all, "property_id", r.qs("filters[property_id][]"));
        all = filterIn(all, "category", r.qs("filters[category][]"));
        all = filterIn(all, "services_category_id", r.qs("filters[services_category_id][]"));
        all = filterIn(all, "marketplace_category_id", r.qs("filters[marketplace_category_id][]"));
        all = filterIn(all, "users_id", r.qs("filters[users_id]"));
        all = filterIn(all, "user_type_id", r.qs("filters[user_type_id]"));
        String title = r.q("filters[title]");
        if (title != null && !title.isEmpty())
            all.removeIf(n -> !String.valueOf(s(n, "title")).toLowerCase().contains(title.toLowerCase()));
        if ("true".equals(r.q("filters[my_liked]"))) all.removeIf(n -> !is(n, "like_users_arr", r.userId()));
        if ("true".equals(r.q("filters[my_commented]")))
            all.removeIf(n -> b.where("comments", c -> s(n, "_id").equals(s(c, "parent_id")) && r.userId().equals(s(c, "users_id"))).isEmpty());
        // residents see approved posts and their own
        if (!isStaff(r)) all.removeIf(n -> n.has("pm_approval_status") && n.getAsJsonObject("pm_approval_status").get("is_approved").getAsInt() == 1
                && !r.userId().equals(s(n, "users_id")));
        // ordered as the app asks (sort_field: _id, published_date, likes_count, price), then by creation
        String field = r.q("sort_field");
        Comparator<JsonObject> by = "price".equals(field) ? Comparator.comparingDouble(n -> WorkOrderRoutes.num(n, "price"))
                : "likes_count".equals(field) ? Comparator.comparingInt(n -> n.getAsJsonArray("like_users_arr").size())
                : Comparator.comparing(n -> String.valueOf(s(n, field == null || field.isEmpty() ? "created" : field)));
        all.sort(by.thenComparing(n -> String.valueOf(s(n, "created"))));
        if (!"asc".equals(r.q("sort_order"))) Collections.reverse(all);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : all) out.add(withLikes(b, r, n));
        return out;
    }

    private static JsonObject withLikes(AppBackend b, Req r, JsonObject n) {
        JsonObject c = n.deepCopy();
        c.addProperty("comments_count", b.where("comments", x -> s(n, "_id").equals(s(x, "parent_id"))).size());
        c.addProperty("is_liked", is(n, "like_users_arr", r.userId()));
        // populated as the app asks (populate_fields[]=property): the property's approval and disclaimer settings; a listing's category
        JsonObject p = b.property(s(n, "property_id"));
        c.add("property", obj("_id", s(p, "_id"), "approve_newsfeed", p.get("approve_newsfeed"),
                "marketplace_disclaimer_enabled", p.get("marketplace_disclaimer_enabled"), "marketplace_disclaimer_text", p.get("marketplace_disclaimer_text")));
        JsonObject category = b.find("marketplace_categories", s(n, "marketplace_category_id"));
        if (category != null) c.add("marketplace_category_info", category);
        return POLL_POSTS.equals(s(n, "services_category_id")) ? pollView(b, r, c) : c;
    }

    private static JsonObject pollView(AppBackend b, Req r, JsonObject poll) {
        JsonObject v = poll.deepCopy();
        boolean answered = false;
        if (poll.has("answers"))
            for (JsonElement a : poll.getAsJsonArray("answers"))
                answered |= r.userId().equals(s(a.getAsJsonObject(), "users_id"));
        v.addProperty("is_answered", answered);
        // the app reads polls_answers as "this user answered" (1/0) and shows the results once answered
        v.addProperty("polls_answers", answered ? 1 : 0);
        v.addProperty("statistics", answered);
        JsonArray results = new JsonArray();
        for (JsonElement o : poll.getAsJsonArray("options"))
            results.add(obj("_id", s(o.getAsJsonObject(), "_id"), "count", o.getAsJsonObject().get("votes").getAsInt()));
        v.add("results", results);
        return v;
    }

    // ------------------------------------------------------------ events

    private static void eventRoutes(AppBackend b) {
        b.route("GET", "/api/events", true, r -> {
            List<JsonObject> all = filterIn(b.all("events"), "property_id", r.qs("filters[property_id][]"));
            all.removeIf(e -> e.get("is_deleted").getAsBoolean());
            if ("true".equals(r.q("filters[status]"))) all.removeIf(e -> !e.has("status") || !e.get("status").getAsBoolean());
            // the dates come as instants (a day's start and end in the property's zone); a repeating event lasts to its last occurrence
            String from = r.q("filters[startdate][]"), to = r.q("filters[enddate][]");
            if (from != null && !from.isEmpty()) all.removeIf(e -> ends(e) < ReservationRoutes.secs(from));
            if (to != null && !to.isEmpty()) all.removeIf(e -> ReservationRoutes.secs(s(e, "timefrom")) > ReservationRoutes.secs(to));
            if ("true".equals(r.q("filters[fetchPastEvent]"))) all.removeIf(e -> ends(e) >= AppBackend.now());
            else if (from == null) all.removeIf(e -> ends(e) < AppBackend.now());
            if ("true".equals(r.q("filters[fetch_my_events][]"))) all.removeIf(e -> !r.userId().equals(s(e, "users_id")));
            if ("true".equals(r.q("filters[is_featured][]"))) all.removeIf(e -> !e.get("is_featured").getAsBoolean());
            if ("true".equals(r.q("filters[fetch_attending_events][]"))) // the event, or one of its dates
                all.removeIf(e -> !is(e, "rsvp_users", r.userId()) && e.getAsJsonArray("event_occurrences").asList().stream()
                        .noneMatch(o -> is(o.getAsJsonObject(), "rsvp_users", r.userId())));
            String title = r.q("filters[title]");
            if (title != null && !title.isEmpty())
                all.removeIf(e -> !String.valueOf(s(e, "title")).toLowerCase().contains(title.toLowerCase()));
            all.sort(Comparator.comparingLong(e -> ReservationRoutes.secs(s(e, "timefrom"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : all) out.add(eventView(b, r, e));
            return obj("data", obj("count", out.size(), "results", arr(page(out, r))));
        });
        b.route("GET", "/api/events/{id}", true, r -> data(eventView(b, r, liveEvent(b, r.var("id")))));
        b.route("POST", "/api/events", true, r -> {
            JsonObject p = payload(r);
            if (RESIDENT_TYPE.equals(r.userType()) && !b.property(s(r.user, "property_id")).get("is_resident_event_post_allowed").getAsBoolean())
                throw error(403, "forbidden", "Residents can't post events here.");
            need(r.body.has("data") ? wrap(p) : r, "title");
            p.remove("_id");
            p.addProperty("users_id", r.userId());
            p.add("author", b.userRef(r.userId()));
            if (!p.has("property_id")) p.addProperty("property_id", s(r.user, "property_id"));
            p.addProperty("is_deleted", false);
            p.addProperty("is_closed", false);
            if (!p.has("is_featured")) p.addProperty("is_featured", false);
            p.add("images", b.uploadedImages(r));
            p.add("documents", b.uploadedDocuments(r));
            for (String k : new String[]{"status", "is_hide_rsvp_attendee", "is_all_rsvp_disable"})
                if (!p.has(k)) p.addProperty(k, "status".equals(k));
            p.add("rsvp_users", new JsonArray());
            p.addProperty("attendee_count", 0);
            p.addProperty("service_number", "EV-" + (b.all("events").size() + 1));
            p.add("event_occurrences", occurrences(b, p, new JsonArray()));
            return obj("msg", "Event created", "data", eventView(b, r, b.insert("events", p)));
        });
        b.route("PUT", "/api/events/{id}", true, r -> {
            JsonObject e = liveEvent(b, r.var("id"));
            mustOwn(r, e);
            JsonObject p = payload(r);
            for (String k : new String[]{"_id", "users_id", "author", "rsvp_users", "attendee_count", "event_occurrences"})
                p.remove(k);
            JsonArray imgs = new JsonArray(); // the kept images come back as images[i][_id] with their flags
            for (JsonElement img : e.getAsJsonArray("images"))
                for (int i = 0; r.body.has("images[" + i + "][_id]") || r.body.has("images[" + i + "][file]") || r.files.containsKey("images[" + i + "][file]"); i++)
                    if (s(img.getAsJsonObject(), "_id").equals(r.str("images[" + i + "][_id]")) && !bool(r.str("images[" + i + "][is_deleted]"))) {
                        img.getAsJsonObject().addProperty("is_profile", bool(r.str("images[" + i + "][is_profile]")));
                        imgs.add(img);
                    }
            imgs.addAll(b.uploadedImages(r));
            p.add("images", imgs);
            JsonArray docs = new JsonArray(); // so do the kept documents, as documents[i][_id]
            for (JsonElement doc : e.has("documents") ? e.getAsJsonArray("documents") : new JsonArray())
                for (int i = 0; r.body.has("documents[" + i + "][file]") || r.files.containsKey("documents[" + i + "][file]"); i++)
                    if (s(doc.getAsJsonObject(), "_id").equals(r.str("documents[" + i + "][_id]")) && !bool(r.str("documents[" + i + "][is_deleted]")))
                        docs.add(doc);
            docs.addAll(b.uploadedDocuments(r));
            p.add("documents", docs);
            b.update("events", r.var("id"), p);
            e.add("event_occurrences", occurrences(b, e, e.getAsJsonArray("event_occurrences")));
            return obj("msg", "Event updated", "data", eventView(b, r, e));
        });
        b.route("DELETE", "/api/events/{id}", true, r -> {
            JsonObject e = liveEvent(b, r.var("id"));
            mustOwn(r, e);
            e.addProperty("is_deleted", true);
            return obj("msg", "Event deleted");
        });
        b.route("GET", "/api/events/{id}/event-occurrences", true, r -> {
            JsonObject e = liveEvent(b, r.var("id"));
            List<JsonObject> occ = new ArrayList<>();
            String from = r.q("filters[start_time]");
            for (JsonElement o : e.getAsJsonArray("event_occurrences")) {
                JsonObject x = occurrenceView(r, o.getAsJsonObject());
                if (from != null && ReservationRoutes.secs(s(x, "start_time")) < ReservationRoutes.secs(from)) continue;
                occ.add(x);
            }
            return obj("msg", "Success", "data", obj("count", occ.size(), "event_occurrences", arr(page(occ, r))));
        });
        b.route("GET", "/api/events/{id}/rsvp-users-list", true, r -> {
            JsonObject e = liveEvent(b, r.var("id"));
            JsonArray ids = e.getAsJsonArray("rsvp_users");
            String occId = r.q("occurrenceId");
            if (occId != null && !occId.isEmpty()) ids = occurrence(e, occId).getAsJsonArray("rsvp_users");
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement u : rsvpList(b, occId != null && !occId.isEmpty() ? occId : s(e, "_id"), ids)) users.add(u.getAsJsonObject());
            return obj("msg", "Success", "data", obj("count", users.size(), "results", arr(page(users, r))));
        });
        b.route("POST", "/api/events/{id}/attend-event", true, r -> {
            JsonObject e = liveEvent(b, r.var("id"));
            boolean attend = bool(r.any("is_attending"));
            rsvp(e, r, attend);
            // EventActionUpdateResponse reads {count, results}: the occurrences left as they were (full)
            List<JsonObject> left = new ArrayList<>();
            if (!"never".equals(s(e, "event_repeats")))
                for (JsonElement o : e.getAsJsonArray("event_occurrences"))
                    if (ReservationRoutes.secs(s(o.getAsJsonObject(), "end_time")) >= AppBackend.now())
                        try {
                            rsvp(o.getAsJsonObject(), r, attend);
                        } catch (HttpError full) {
                            left.add(occurrenceView(r, o.getAsJsonObject()));
                        }
            return obj("msg", "Attendance updated", "data", obj("count", left.size(), "results", arr(left)));
        });
        b.route("POST", "/api/events/{id}/attend-occurrence/{occurrenceId}", true, r -> {
            JsonObject e = liveEvent(b, r.var("id"));
            JsonObject o = occurrence(e, r.var("occurrenceId"));
            rsvp(o, r, bool(r.any("is_attending")));
            return obj("msg", "Attendance updated", "data", obj("count", 1, "results", List.of(occurrenceView(r, o))));
        });
    }

    private static Req wrap(JsonObject p) {
        Req x = new Req();
        x.body = p;
        return x;
    }

    static boolean bool(String v) {
        return v != null && (Boolean.parseBoolean(v) || "1".equals(v));
    }

    private static JsonObject liveEvent(AppBackend b, String id) {
        JsonObject e = b.get("events", id);
        if (e.get("is_deleted").getAsBoolean()) throw error(404, "not_found", "This event was deleted.");
        return e;
    }

    private static JsonObject occurrence(JsonObject e, String occId) {
        for (JsonElement o : e.getAsJsonArray("event_occurrences"))
            if (occId.equals(s(o.getAsJsonObject(), "_id"))) return o.getAsJsonObject();
        throw error(404, "not_found", "No such occurrence.");
    }

    /** Adds or removes the user from the RSVP list, keeping rsvp_max. */
    private static void rsvp(JsonObject target, Req r, boolean attend) {
        JsonArray users = target.getAsJsonArray("rsvp_users");
        boolean in = is(target, "rsvp_users", r.userId());
        if (attend && !in) {
            JsonElement max = target.get("rsvp_max");
            if (max != null && max.isJsonPrimitive() && max.getAsInt() > 0 && users.size() >= max.getAsInt())
                throw error(422, "event_full", "This event is full.");
            users.add(r.userId());
        } else if (!attend && in) {
            JsonArray keep = new JsonArray();
            for (JsonElement u : users) if (!u.getAsString().equals(r.userId())) keep.add(u);
            target.add("rsvp_users", keep);
        }
        target.addProperty("attendee_count", target.getAsJsonArray("rsvp_users").size());
    }

    private static JsonObject eventView(AppBackend b, Req r, JsonObject e) {
        JsonObject v = e.deepCopy();
        // the app reads attendance as 1 = going, 3 = no answer, and each RSVP as {_id, users_id, is_attending, users_info}
        v.addProperty("is_attending", is(e, "rsvp_users", r.userId()) ? 1 : 3);
        v.add("rsvp_users", rsvpList(b, s(e, "_id"), e.getAsJsonArray("rsvp_users")));
        // a repeating event's row and page show its first occurrence: the coming ones (the last one once all have passed)
        JsonArray occ = new JsonArray(), all = e.getAsJsonArray("event_occurrences");
        for (JsonElement o : all)
            if (ReservationRoutes.secs(s(o.getAsJsonObject(), "end_time")) >= AppBackend.now()) occ.add(occurrenceView(r, o.getAsJsonObject()));
        if (occ.size() == 0 && all.size() > 0) occ.add(occurrenceView(r, all.get(all.size() - 1).getAsJsonObject()));
        v.add("event_occurrences", occ);
        return v;
    }

    /** The RSVPs of an event (each its own record, kept by the app under its _id) or of one occurrence. */
    private static JsonArray rsvpList(AppBackend b, String of, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids)
            out.add(obj("_id", java.util.UUID.nameUUIDFromBytes((of + id.getAsString()).getBytes()).toString(),
                    "users_id", id.getAsString(), "is_attending", 1, "users_info", b.userRef(id.getAsString())));
        return out;
    }

    /** When an event ends: its last occurrence's end. */
    private static long ends(JsonObject e) {
        long end = ReservationRoutes.secs(s(e, "timeto"));
        for (JsonElement o : e.getAsJsonArray("event_occurrences")) end = Math.max(end, ReservationRoutes.secs(s(o.getAsJsonObject(), "end_time")));
        return end;
    }

    /** The occurrences of an event's repeat rule (event_repeats, event_repeat_data {repeat_type, data {repeatin_day,
     *  repeatin_week, repeatin_week_days 1 = Monday, repeatin_month}, event_repeat_end_date}), at its hours in the property's
     *  zone, at most 52 and within three years; an occurrence that starts as one before did keeps its id and RSVPs. */
    private static JsonArray occurrences(AppBackend b, JsonObject e, JsonArray before) {
        java.time.ZoneId zone = java.time.ZoneId.of(s(b.property(s(e, "property_id")), "timezone"));
        java.time.ZonedDateTime from = java.time.Instant.ofEpochSecond(ReservationRoutes.secs(s(e, "timefrom"))).atZone(zone);
        long length = ReservationRoutes.secs(s(e, "timeto")) - ReservationRoutes.secs(s(e, "timefrom"));
        JsonObject rule = e.has("event_repeat_data") && e.get("event_repeat_data").isJsonObject() ? e.getAsJsonObject("event_repeat_data") : new JsonObject();
        JsonObject d = rule.has("data") && rule.get("data").isJsonObject() ? rule.getAsJsonObject("data") : new JsonObject();
        String type = "never".equals(s(e, "event_repeats")) || s(e, "event_repeats") == null ? "never" : String.valueOf(s(rule, "repeat_type"));
        String until = s(rule, "event_repeat_end_date");
        java.time.LocalDate start = from.toLocalDate(), last = until == null ? start.plusYears(3)
                : java.time.Instant.ofEpochSecond(ReservationRoutes.secs(until)).atZone(zone).toLocalDate();
        Set<Integer> days = new LinkedHashSet<>();
        if (d.has("repeatin_week_days") && d.get("repeatin_week_days").isJsonArray())
            for (JsonElement x : d.getAsJsonArray("repeatin_week_days")) days.add(x.getAsInt());
        if (days.isEmpty()) days.add(from.getDayOfWeek().getValue());
        int every = Math.max(1, d.has(type.equals("daily") ? "repeatin_day" : type.equals("weekly") ? "repeatin_week" : "repeatin_month")
                ? d.get(type.equals("daily") ? "repeatin_day" : type.equals("weekly") ? "repeatin_week" : "repeatin_month").getAsInt() : 1);
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);
        JsonArray out = new JsonArray();
        for (java.time.LocalDate day = start; out.size() < 52 && !day.isAfter(last) && !day.isAfter(start.plusYears(3)); day = day.plusDays(1)) {
            long n = java.time.temporal.ChronoUnit.DAYS.between(start, day);
            boolean on = switch (type) {
                case "never" -> n == 0;
                case "daily" -> n % every == 0;
                case "weekly" -> days.contains(day.getDayOfWeek().getValue()) && java.time.temporal.ChronoUnit.WEEKS.between(
                        start.with(java.time.DayOfWeek.MONDAY), day) % every == 0;
                case "monthly" -> day.getDayOfMonth() == start.getDayOfMonth()
                        && java.time.temporal.ChronoUnit.MONTHS.between(start.withDayOfMonth(1), day.withDayOfMonth(1)) % every == 0;
                default -> n == 0;
            };
            if (!on) continue;
            java.time.Instant at = day.atTime(from.toLocalTime()).atZone(zone).toInstant();
            JsonObject o = obj("_id", b.newId(), "start_time", f.format(at), "end_time", f.format(at.plusSeconds(length)),
                    "rsvp_users", new JsonArray(), "attendee_count", 0);
            for (JsonElement old : before)
                if (f.format(at).equals(s(old.getAsJsonObject(), "start_time"))) o = old.getAsJsonObject();
            out.add(o);
        }
        return out;
    }

    private static JsonObject occurrenceView(Req r, JsonObject o) {
        JsonObject x = o.deepCopy();
        x.addProperty("is_rsvp_users", is(o, "rsvp_users", r.userId()));
        x.addProperty("totalAttendeeCount", o.getAsJsonArray("rsvp_users").size());
        x.remove("rsvp_users");
        return x;
    }

    // ------------------------------------------------------------ chat

    private static void chatRoutes(AppBackend b) {
        b.route("GET", "/api/chat", true, r -> {
            List<JsonObject> chats = b.where("chats", c -> is(c, "chat_users", r.userId()));
            chats = filterIn(chats, "chat_type", r.qs("filters[chat_type]"));
            chats = filterIn(chats, "_id", r.qs("filters[_id]"));
            chats.sort(Comparator.comparing(c -> String.valueOf(s(c, "last_updated"))));
            Collections.reverse(chats);
            int skip = r.qInt("skip_records", 0);
            chats = chats.subList(Math.min(skip, chats.size()), chats.size());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : chats) out.add(chatView(b, r, c));
            return dataList(out, r);
        });
        b.route("POST", "/api/chat", true, r -> {
            String type = r.any("chat_type");
            Set<String> members = new LinkedHashSet<>();
            members.add(r.userId());
            JsonElement to = r.body.get("to_users_id");
            if (to != null && to.isJsonArray()) for (JsonElement e : to.getAsJsonArray()) members.add(e.getAsString());
            else if (to != null && !to.isJsonNull()) members.add(to.getAsString());
            for (String m : members) b.get("users", m);
            if (members.size() < 2) throw error(422, "validation_error", "Choose someone to chat with.");
            boolean group = members.size() > 2 || r.any("chat_groupname") != null && !r.any("chat_groupname").isEmpty();
            JsonObject chat = null;
            if (!group)
                for (JsonObject c : b.all("chats"))
                    if (c.getAsJsonArray("chat_users").size() == 2 && members.stream().allMatch(m -> is(c, "chat_users", m))
                            && !"group".equals(s(c, "kind")))
                        chat = c;
            if (chat == null)
                chat = b.insert("chats", obj("chat_type", type == null ? "1" : type, "kind", group ? "group" : "single",
                        "property_id", r.any("property_id") != null ? r.any("property_id") : s(r.user, "property_id"),
                        "chat_groupname", r.any("chat_groupname"), "chat_group_image", null,
                        "chat_users", new ArrayList<>(members), "chat_admin_users", List.of(r.userId()),
                        "unread_users", new JsonArray(), "last_message", null, "last_updated", isoNow()));
            String msg = r.any("message");
            if (msg != null && !msg.isEmpty()) addThread(b, r, chat, msg, new JsonArray());
            return obj("msg", "Chat created", "data", obj("_id", s(chat, "_id"), "chat_type", s(chat, "chat_type")));
        });
        b.route("POST", "/api/chat/{id}/threads", true, r -> {
            JsonObject chat = member(b, r);
            JsonObject p = payload(r);
            String msg = s(p, "message");
            JsonArray images = b.uploadedImages(r);
            if ((msg == null || msg.isEmpty()) && images.size() == 0) throw error(422, "validation_error", "The message is empty.");
            JsonObject t = addThread(b, r, chat, msg, images);
            return obj("message", "Sent", "data", obj("_id", s(t, "_id"), "images", images));
        });
        b.route("GET", "/api/chat/{id}/threads", true, r -> {
            JsonObject chat = member(b, r);
            List<JsonObject> threads = b.where("chat_threads", t -> s(chat, "_id").equals(s(t, "chat_id")));
            Collections.reverse(threads);
            JsonArray unread = new JsonArray();
            for (JsonElement u : chat.getAsJsonArray("unread_users")) if (!u.getAsString().equals(r.userId())) unread.add(u);
            chat.add("unread_users", unread);
            return obj("msg", "Success", "data", obj("count", threads.size(), "results", arr(page(threads, r))));
        });
        b.route("GET", "/api/chat/{id}", true, r -> obj("msg", "Success", "data", chatDetail(b, member(b, r))));
        // the group routes' answers (ExitChatResponse, AddGroupChatMemberResponse ...) are read by their message
        b.route("POST", "/api/chat/{id}/exit", true, r -> {
            JsonObject chat = member(b, r);
            String who = r.any("users_id") == null ? r.userId() : r.any("users_id");
            if (!who.equals(r.userId())) mustAdmin(r, chat);
            chat.add("chat_users", without(chat.getAsJsonArray("chat_users"), who));
            chat.add("chat_admin_users", without(chat.getAsJsonArray("chat_admin_users"), who));
            return obj("msg", "Left the chat", "message", "Left the chat", "status", "success", "data", chatDetail(b, chat));
        });
        b.route("POST", "/api/chat/{id}/remove_admin", true, r -> {
            JsonObject chat = member(b, r);
            mustAdmin(r, chat);
            chat.add("chat_admin_users", without(chat.getAsJsonArray("chat_admin_users"), need(r, "users_id")));
            return obj("msg", "Admin removed", "message", "Admin removed", "status", "success", "data", chatDetail(b, chat));
        });
        b.route("PUT", "/api/chat/{id}/name", true, r -> {
            JsonObject chat = member(b, r);
            mustAdmin(r, chat);
            chat.addProperty("chat_groupname", need(r, "chat_groupname"));
            return obj("msg", "Name updated", "message", "Name updated", "data", chatDetail(b, chat));
        });
        b.route("PUT", "/api/chat/{id}/image", true, r -> {
            JsonObject chat = member(b, r);
            mustAdmin(r, chat);
            JsonArray imgs = b.uploadedImages(r);
            if (imgs.size() == 0) throw error(422, "validation_error", "No image was sent.");
            chat.add("chat_group_image", arr(List.of(obj("image_url", s(imgs.get(0).getAsJsonObject(), "url"))))); // the app reads [{image_url}]
            return obj("msg", "Image updated", "message", "Image updated", "data", chatDetail(b, chat));
        });
        b.route("PUT", "/api/chat/{id}/participants", true, r -> {
            JsonObject chat = member(b, r);
            mustAdmin(r, chat);
            for (String u : ids(r, "user_ids")) if (!is(chat, "chat_users", b.get("users", u).get("_id").getAsString())) chat.getAsJsonArray("chat_users").add(u);
            return obj("msg", "Members updated", "message", "Members updated", "data", chatDetail(b, chat));
        });
        b.route("PUT", "/api/chat/{id}/admins", true, r -> {
            JsonObject chat = member(b, r);
            mustAdmin(r, chat);
            for (String u : ids(r, "user_ids")) {
                if (!is(chat, "chat_users", u)) throw error(422, "validation_error", "Only members can be admins.");
                if (!is(chat, "chat_admin_users", u)) chat.getAsJsonArray("chat_admin_users").add(u);
            }
            return obj("msg", "Admins updated", "message", "Admins updated", "data", chatDetail(b, chat));
        });
        b.route("DELETE", "/api/chat/groups/{id}", true, r -> {
            JsonObject chat = member(b, r);
            mustAdmin(r, chat);
            b.remove("chats", s(chat, "_id"));
            b.coll("chat_threads").values().removeIf(t -> s(chat, "_id").equals(s(t, "chat_id")));
            return obj("msg", "Group deleted", "message", "Group deleted", "status", "success");
        });
    }

    private static List<String> ids(Req r, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.body.get(field);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        else if (e != null && !e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    private static JsonArray without(JsonArray a, String id) {
        JsonArray keep = new JsonArray();
        for (JsonElement e : a) if (!e.getAsString().equals(id)) keep.add(e);
        return keep;
    }

    private static JsonObject member(AppBackend b, Req r) {
        JsonObject chat = b.get("chats", r.var("id"));
        if (!is(chat, "chat_users", r.userId())) throw error(403, "forbidden", "You are not in this chat.");
        return chat;
    }

    private static void mustAdmin(Req r, JsonObject chat) {
        if (!is(chat, "chat_admin_users", r.userId())) throw error(403, "forbidden", "Only the group's admins can do this.");
    }

    private static JsonObject addThread(AppBackend b, Req r, JsonObject chat, String msg, JsonArray images) {
        JsonObject t = b.insert("chat_threads", obj("chat_id", s(chat, "_id"), "users_id", r.userId(),
                "author", b.userRef(r.userId()), "message", msg, "images", images));
        chat.addProperty("last_message", msg == null || msg.isEmpty() ? "[image]" : msg);
        chat.addProperty("last_updated", isoNow());
        JsonArray unread = new JsonArray();
        for (JsonElement u : chat.getAsJsonArray("chat_users")) if (!u.getAsString().equals(r.userId())) unread.add(u);
        chat.add("unread_users", unread);
        return t;
    }

    private static JsonObject chatView(AppBackend b, Req r, JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonArray users = new JsonArray();
        for (JsonElement u : c.getAsJsonArray("chat_users")) users.add(b.userRef(u.getAsString()));
        v.add("chat_users", users);
        v.addProperty("is_unread", is(c, "unread_users", r.userId()));
        return v;
    }

    private static JsonObject chatDetail(AppBackend b, JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonArray users = new JsonArray(); // chat_users: the members; chat_users_arr / chat_users_admin_arr: their ids
        for (JsonElement u : c.getAsJsonArray("chat_users")) users.add(b.userRef(u.getAsString()));
        v.add("chat_users", users);
        v.add("chat_users_arr", c.getAsJsonArray("chat_users").deepCopy());
        v.add("chat_users_admin_arr", c.getAsJsonArray("chat_admin_users").deepCopy());
        return v;
    }

    // ------------------------------------------------------------ comments

    private static void commentRoutes(AppBackend b, String segment, String coll) {
        String base = "/api/" + segment + "/{id}/comments";
        b.route("GET", base, true, r -> {
            b.get(coll, r.var("id"));
            List<JsonObject> list = b.where("comments", c -> r.var("id").equals(s(c, "parent_id")));
            String replyTo = r.q("comment_id");
            if (replyTo != null) list.removeIf(c -> !replyTo.equals(s(c, "reply_to")));
            return obj("msg", "Success", "data", arr(list));
        });
        b.route("POST", base, true, r -> {
            JsonObject item = b.get(coll, r.var("id"));
            JsonObject c = addComment(b, r, r.var("id"), segment);
            if (item.has("users_id") && !r.userId().equals(s(item, "users_id")))
                AccountRoutes.notify(b, s(item, "users_id"), segment, "New comment: " + s(c, "message"), r.var("id"));
            return obj("msg", "Comment added", "data", c);
        });
    }

    /** A listing's conversations, one per buyer with its seller: {_id, author (the buyer), group_comments [{_id,
     *  users_id (the writer), comment, created, images}]}. Its first message is the conversation; the others answer it (reply_to). */
    private static void sellerRoutes(AppBackend b) {
        String base = "/api/marketplace/{id}/comments";
        b.route("GET", base, true, r -> {
            JsonObject post = b.get("news", r.var("id"));
            String id = r.q("comment_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject root : b.where("comments", c -> r.var("id").equals(s(c, "parent_id")) && s(c, "reply_to") == null))
                if (id != null && !id.isEmpty() ? id.equals(s(root, "_id")) && sees(r, post, root)
                        : r.userId().equals(s(root, "users_id")) || r.userId().equals(s(post, "users_id")))
                    out.add(conversation(b, root, thread(b, root)));
            return obj("msg", "Success", "message", "Success", "data", arr(out));
        });
        b.route("POST", base, true, r -> {
            JsonObject post = b.get("news", r.var("id"));
            String id = s(payload(r), "comment_id");
            JsonObject root = id != null ? b.get("comments", id) : b.where("comments", c -> r.var("id").equals(s(c, "parent_id"))
                    && s(c, "reply_to") == null && r.userId().equals(s(c, "users_id"))).stream().findFirst().orElse(null);
            if (root == null && r.userId().equals(s(post, "users_id"))) throw error(422, "validation_error", "Answer a buyer's conversation.");
            if (root != null && (!sees(r, post, root) || !r.var("id").equals(s(root, "parent_id"))))
                throw error(403, "forbidden", "This is not your conversation.");
            JsonObject c = addComment(b, r, r.var("id"), "marketplace");
            if (root != null) c.addProperty("reply_to", s(root, "_id"));
            String to = root == null || r.userId().equals(s(root, "users_id")) ? s(post, "users_id") : s(root, "users_id");
            AccountRoutes.notify(b, to, "marketplace", "New comment: " + s(c, "message"), r.var("id"));
            // the app reads the new message as the conversation's only group comment
            return obj("msg", "Comment added", "message", "Comment added", "data", conversation(b, root == null ? c : root, List.of(c)));
        });
    }

    private static boolean sees(Req r, JsonObject post, JsonObject root) {
        return r.userId().equals(s(root, "users_id")) || r.userId().equals(s(post, "users_id"));
    }

    private static List<JsonObject> thread(AppBackend b, JsonObject root) {
        List<JsonObject> l = new ArrayList<>(List.of(root));
        l.addAll(b.where("comments", c -> s(root, "_id").equals(s(c, "reply_to"))));
        return l;
    }

    private static JsonObject conversation(AppBackend b, JsonObject root, List<JsonObject> messages) {
        JsonArray group = new JsonArray();
        for (JsonObject m : messages)
            group.add(obj("_id", s(m, "_id"), "users_id", b.userRef(s(m, "users_id")), "comment", s(m, "message"),
                    "created", s(m, "created"), "images", m.get("images")));
        return obj("_id", s(root, "_id"), "author", b.userRef(s(root, "users_id")), "group_comments", group);
    }

    static JsonObject addComment(AppBackend b, Req r, String parentId, String kind) {
        return addComment(b, r, parentId, kind, new JsonArray());
    }

    /** A comment with images sent apart from the uploads (a service thread's base64 photos). */
    static JsonObject addComment(AppBackend b, Req r, String parentId, String kind, JsonArray sentImages) {
        JsonObject p = payload(r);
        String msg = s(p, "message") != null ? s(p, "message") : s(p, "comment");
        JsonArray images = b.uploadedImages(r), documents = b.uploadedDocuments(r);
        images.addAll(sentImages);
        if ((msg == null || msg.isEmpty()) && images.size() == 0 && documents.size() == 0)
            throw error(422, "validation_error", "The comment is empty.");
        return b.insert("comments", obj("parent_id", parentId, "kind", kind, "users_id", r.userId(),
                "user", b.userRef(r.userId()), "message", msg, "images", images, "documents", documents,
                "reply_to", s(p, "comment_id")));
    }

    private static void seed(AppBackend b) {
        JsonObject host = b.userByEmail(STAFF_EMAIL);
        // a direct chat the front desk opened with the resident
        String resident = s(b.userByEmail(RESIDENT_EMAIL), "_id");
        JsonArray unread = new JsonArray();
        unread.add(resident);
        JsonObject chat = b.insert("chats", obj("chat_type", "1", "kind", "single", "property_id", PROPERTY_ID,
                "chat_groupname", null, "chat_group_image", null, "chat_users", List.of(s(host, "_id"), resident),
                "chat_admin_users", List.of(s(host, "_id")), "unread_users", unread,
                "last_message", "Your parcel is at the front desk.", "last_updated", isoNow()));
        b.insert("chat_threads", obj("chat_id", s(chat, "_id"), "users_id", s(host, "_id"), "author", b.userRef(s(host, "_id")),
                "message", "Your parcel is at the front desk.", "images", new JsonArray()));
        // a week from now, 7 to 9 pm in the property's zone
        java.time.ZonedDateTime at = java.time.LocalDate.now().plusDays(7).atTime(19, 0).atZone(java.time.ZoneId.of(s(b.property(PROPERTY_ID), "timezone")));
        java.time.format.DateTimeFormatter utc = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);
        String from = utc.format(at), to = utc.format(at.plusHours(2));
        JsonObject event = b.insert("events", obj("title", "Rooftop movie night", "description", "Bring a blanket.", "location", "Roof deck",
                "timefrom", from, "timeto", to, "all_day_event", false, "event_repeats", "never", "event_rsvp", true,
                "rsvp_max", 0, "is_hide_rsvp_attendee", false, "is_all_rsvp_disable", false, "is_comment_allowed", true,
                "users_id", s(host, "_id"), "author", b.userRef(s(host, "_id")), "property_id", PROPERTY_ID,
                "is_deleted", false, "is_closed", false, "is_featured", false, "images", new JsonArray(),
                "documents", new JsonArray(), "rsvp_users", new JsonArray(), "attendee_count", 0,
                "service_number", "EV-1", "status", true));
        event.add("event_occurrences", occurrences(b, event, new JsonArray()));
        b.insert("marketplace_categories", obj("name", "Furniture", "slug", "furniture"));
        b.insert("marketplace_categories", obj("name", "Electronics", "slug", "electronics"));
        JsonObject staff = b.userByEmail(STAFF_EMAIL);
        JsonArray options = new JsonArray();
        options.add(obj("_id", b.newId(), "answer", "Yes", "votes", 0));
        options.add(obj("_id", b.newId(), "answer", "No", "votes", 0));
        b.insert("news", obj("title", "Should the pool open earlier?", "content", "Tell us what you think.",
                "questions", "Should the pool open at 6 am?", "category", 0, "services_category_id", POLL_POSTS,
                "users_id", s(staff, "_id"), "author", b.userRef(s(staff, "_id")), "published_date", isoNow(),
                "user_type_id", STAFF_TYPE, "property_id", PROPERTY_ID, "options", options, "is_multiple", false,
                "answers", new JsonArray(), "like_users_arr", new JsonArray(), "images", new JsonArray(),
                "pm_approval_status", obj("is_approved", 2), "is_sold", false));
    }
}
