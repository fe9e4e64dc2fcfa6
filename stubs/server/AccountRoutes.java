// Stand-in for the app's own backend (account, profile, home, notifications: sign-up, password reset,
// home, feature counts, profile, password, language/notification settings, QR code and PIN,
// notification inbox, discover links, property contacts).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AppBackend.*;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(AppBackend b) {
        seed(b);

        // properties to sign up in
        b.route("GET", "/api/properties", false, r -> {
            List<JsonObject> props = b.all("properties");
            String name = r.q("filters[name]");
            if (name != null) props.removeIf(p -> !String.valueOf(s(p, "name")).toLowerCase().contains(name.toLowerCase()));
            return obj("msg", "Success", "count", props.size(), "results", arr(page(props, r)),
                    "data", obj("results", arr(page(props, r)), "count", props.size()));
        });

        // create an account: a resident of the chosen unit
        b.route("POST", "/api/register", false, r -> {
            String email = need(r, "email");
            if (b.userByEmail(email) != null) throw error(422, "email_taken", "This email is already registered.");
            String password = r.any("password");
            if (password == null || password.length() < 6)
                throw error(422, "validation_error", "The password must have at least 6 characters.");
            String propertyId = r.any("property_id", "propertyId");
            if (b.find("properties", propertyId) == null) throw error(422, "validation_error", "Unknown property.");
            String unitId = r.any("units_id", "unit_id", "unit_number", "unitNumber");
            JsonObject unit = b.find("units", unitId);
            if (unit == null)
                for (JsonObject u : b.all("units"))
                    if (propertyId.equals(s(u, "property_id")) && String.valueOf(unitId).equals(s(u, "unit_number"))) unit = u;
            if (unit == null) throw error(422, "validation_error", "Unknown unit.");
            b.insert("users", obj("firstname", r.any("firstname", "firstName", "first_name"),
                    "lastname", r.any("lastname", "lastName", "last_name"), "email", email, "password", password,
                    "phone_no", r.any("phone_no", "phoneNo"), "user_type_id", RESIDENT_TYPE, "property_id", propertyId,
                    "units_id", s(unit, "_id"), "unit", b.unitRef(s(unit, "_id")), "is_deleted", false,
                    "status", false, "sso", false, "permissions", new JsonArray(), "associated_properties", new JsonArray()));
            return obj("msg", "Your registration request was sent to the management.",
                    "data", obj("enable_auto_registration", false));
        });

        // reset link for a known email; an unknown one is told with code 201, whose message the app shows
        b.route("POST", "/forgotpassword", false, r -> {
            JsonObject u = b.userByEmail(need(r, "email"));
            if (u == null) return obj("code", 201, "status", 0, "message", "No account uses this email.");
            b.insert("password_resets", obj("users_id", s(u, "_id"), "token", b.newId()));
            return obj("code", 200, "status", 1, "message", "A reset link was sent to your email.",
                    "result", obj("status", 1));
        });

        // profile
        b.route("GET", "/rise_api/getprofileinfoById/{userId}", true, r -> {
            JsonObject u = b.get("users", r.var("userId"));
            JsonObject res = publicUser(u);
            res.remove("permissions");
            return obj("code", 200, "result", res);
        });
        b.route("POST", "/rise_api/updateAppUser", true, r -> {
            String id = r.any("user_id") != null ? r.any("user_id") : r.userId();
            if (!id.equals(r.userId()) && RESIDENT_TYPE.equals(r.userType()))
                throw error(403, "forbidden", "You can only edit your own profile.");
            String email = r.str("email");
            JsonObject other = email == null ? null : b.userByEmail(email);
            if (other != null && !id.equals(s(other, "_id")))
                throw error(422, "email_taken", "This email is already registered.");
            JsonObject fields = new JsonObject();
            for (String k : new String[]{"email", "firstname", "lastname", "phone_no", "emergency_contact",
                    "enable_call_for_visitor", "available_for_group_chat", "available_for_chat",
                    "enable_call_for_visitor_video", "is_allowed_in_kiosk", "locale"})
                if (r.body.has(k) && !r.body.get(k).isJsonNull()) fields.add(k, r.body.get(k));
            JsonObject u = publicUser(b.update("users", id, fields));
            return obj("code", 200, "status", "success", "message", "Profile updated", "msg", "Profile updated",
                    "result", u, "data", u);
        });
        b.route("POST", "/rise_api/updateProfilePic", true, r -> {
            String image = r.any("imagedata", "image_data", "imageData", "image");
            if (image == null || image.isEmpty()) throw error(422, "validation_error", "No image was sent.");
            String url;
            if (image.startsWith("http")) {
                url = image;
            } else {
                String b64 = image.contains(",") ? image.substring(image.indexOf(',') + 1) : image;
                try {
                    // kept as a path under the base URL, which the app puts before an avatar's address
                    url = b.keepUpload("profile-" + r.userId() + ".jpg", Base64.getMimeDecoder().decode(b64)).substring(b.baseUrl().length());
                } catch (IllegalArgumentException e) {
                    throw error(422, "validation_error", "The image is not base64 data.");
                }
            }
            b.update("users", r.userId(), obj("profile_img", url));
            return obj("code", 200, "message", "Profile picture updated", "profile_img", url,
                    "result", obj("profile_img", url), "data", obj("profile_img", url));
        });

        // change password: the current one must match
        b.route("POST", "/rise_api/updateAppUserPassword", true, r -> {
            String current = r.any("current_password", "currentPassword", "old_password");
            String pw = r.any("password", "new_password", "newPassword");
            String confirm = r.any("confirm_password", "confirmPassword", "password_confirmation");
            if (current == null || !current.equals(s(r.user, "password")))
                throw error(422, "wrong_password", "The current password is incorrect.");
            if (pw == null || pw.length() < 6) throw error(422, "validation_error", "The new password is too short.");
            if (confirm != null && !confirm.equals(pw)) throw error(422, "validation_error", "The passwords do not match.");
            b.update("users", r.userId(), obj("password", pw));
            return obj("code", 200, "status", "success", "message", "Password changed", "msg", "Password changed");
        });

        // language and notification settings
        b.route("PUT", "/api/users/{userId}/locales", true, r -> {
            String locale = need(r, "locale");
            b.update("users", r.var("userId"), obj("locale", locale));
            return obj("msg", "Language updated", "locale", locale, "data", obj("locale", locale));
        });
        b.route("POST", "/rise_api/saveNotificationSettings", true, r -> {
            JsonElement settings = r.body.get("notificationSettings");
            // the request lists the features wanted; the user keeps the rest of its features as disallowed
            List<String> wanted = new ArrayList<>();
            for (JsonElement e : settings.getAsJsonArray()) wanted.add(s(e.getAsJsonObject(), "service_category_id"));
            JsonArray disallowed = new JsonArray();
            for (JsonElement e : r.user.getAsJsonArray("permissions"))
                if (!wanted.contains(s(e.getAsJsonObject(), "_id"))) disallowed.add(obj("service_category_id", s(e.getAsJsonObject(), "_id")));
            b.update("users", r.userId(), obj("disallowed_notifications", disallowed));
            return obj("code", 200, "status", "success", "message", "Settings saved", "result", settings);
        });

        // unread notifications per feature, and my open tasks
        b.route("GET", "/api/notifications/features-count", true, r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject n : myNotifications(b, r, List.of()))
                if (!n.get("read").getAsBoolean()) counts.merge(String.valueOf(s(n, "services_category_id")), 1, Integer::sum);
            JsonArray features = new JsonArray();
            counts.forEach((cat, c) -> features.add(obj("_id", cat, "services_category_id", cat, "count", c)));
            int mine = b.where("tasks", t -> r.userId().equals(s(t, "assigned_to")) && !"closed".equals(s(t, "state"))).size();
            int allTasks = b.where("tasks", t -> !"closed".equals(s(t, "state"))).size();
            return obj("my_tasks_count", mine, "features_count", features, "all_tasks_count", allTasks);
        });
        // inbox
        b.route("GET", "/api/notifications/count", true, r -> {
            int n = 0;
            for (JsonObject x : myNotifications(b, r, r.qs("services_category_id[]"))) if (!x.get("read").getAsBoolean()) n++;
            return obj("code", 200, "count", n, "unread_count", n);
        });
        b.route("GET", "/api/notifications", true, r -> {
            List<JsonObject> list = myNotifications(b, r, r.qs("filters[services_category_id][]"));
            java.util.Collections.reverse(list);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : page(list, r)) {
                JsonObject c = n.deepCopy(); // the app reads users_id as the user it concerns
                c.add("users_id", b.userRef(s(n, "users_id")));
                out.add(c);
            }
            return obj("results", arr(out), "total", list.size());
        });
        b.route("POST", "/rise_api/clearnotification", true, r -> {
            List<String> cats = new ArrayList<>();
            if (r.body.has("services_category_id") && r.body.get("services_category_id").isJsonArray())
                for (JsonElement e : r.body.getAsJsonArray("services_category_id")) cats.add(e.getAsString());
            int cleared = 0;
            for (JsonObject n : myNotifications(b, r, cats))
                if (!n.get("read").getAsBoolean()) {
                    n.addProperty("read", true);
                    cleared++;
                }
            return obj("code", 200, "status", "success", "message", cleared + " notifications cleared", "cleared", cleared);
        });

        // QR code and package PIN
        b.route("GET", "/api/users/qrcode", true, r -> {
            String text = "user:" + r.userId() + ":" + b.newId();
            b.update("users", r.userId(), obj("qr_code", text));
            return obj("data", obj("qrCodeText", text));
        });
        b.route("POST", "/api/packages_rooms/update_staff_pin", true, r -> {
            String pin = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
            String id = r.any("staff_user_id", "staffUserId", "user_id") != null
                    ? r.any("staff_user_id", "staffUserId", "user_id") : r.userId();
            b.update("users", id, obj("packages_pin_code", pin));
            return obj("code", 200, "message", "PIN updated", "pin_code", pin, "packages_pin_code", pin,
                    "data", obj("pin_code", pin));
        });

        // home: header settings and quick actions (the user's features), news feed, social feed, weather
        b.route("GET", "/api/homepage", true, r -> {
            JsonObject p = b.property(r.q("propertyId"));
            JsonArray actions = new JsonArray();
            if (r.user.has("permissions"))
                for (JsonElement e : r.user.getAsJsonArray("permissions")) {
                    JsonObject f = e.getAsJsonObject();
                    actions.add(obj("_id", s(f, "_id"), "logo", s(f, "logo"), "name", s(f, "name"), "slug", s(f, "slug"),
                            "link", null, "is_custom_quick_action_button", false));
                }
            return obj("code", 200, "results", obj("propetySettings", obj("header_type", 1, "header_text", s(p, "name"),
                    "property_logo_image_homepage", s(p, "property_img"), "alignPropertyLogo", "center"),
                    "serviceCategory", actions));
        });
        b.route("GET", "/api/homepage/feeds", true, r -> {
            List<JsonObject> news = b.where("news", n -> String.valueOf(s(n, "property_id")).equals(s(r.user, "property_id"))
                    && !CommunityRoutes.MARKETPLACE.equals(s(n, "category")));
            java.util.Collections.reverse(news); // newest published first, the newest post first on the same time
            news.sort(java.util.Comparator.comparing((JsonObject n) -> String.valueOf(s(n, "published_date"))).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject n : news)
                items.add(obj("_id", s(n, "_id"), "user_type_id", s(n, "user_type_id"), "title", s(n, "title"),
                        "content", s(n, "content") != null ? s(n, "content") : s(n, "description"), "images", n.has("images") ? n.get("images") : new JsonArray(),
                        "defaultImage", null));
            return obj("code", 200, "result", items, "list_count", items.size());
        });
        b.route("GET", "/api/social/feeds", true, r -> {
            List<JsonObject> posts = b.where("social_posts", p -> true);
            JsonObject result = obj("twitter", new JsonArray(), "fb", new JsonArray(), "linkedin", new JsonArray(),
                    "instagram", new JsonArray());
            for (JsonObject p : posts) result.getAsJsonArray(s(p, "type")).add(p);
            return obj("code", 200, "result", result);
        });
        b.route("GET", "/getCityWeather", true, r -> {
            JsonObject w = b.all("weather").get(0);
            return obj("code", 200, "results", w);
        });

        // discover links
        b.route("GET", "/api/discover_links/categories/list", true, r -> {
            List<JsonObject> cats = b.all("discover_categories");
            int uncategorized = b.where("discover_links", l -> s(l, "category_id") == null).size();
            return obj("code", 200, "document_count", obj("categories_count", cats.size(),
                    "uncategorized_links_count", uncategorized), "categories_count", cats.size(),
                    "uncategorized_links_count", uncategorized, "categories", arr(page(cats, r)),
                    "results", arr(page(cats, r)), "result", arr(page(cats, r)));
        });
        b.route("GET", "/api/discover_links/category/{categoryId}", true, r -> {
            JsonObject cat = b.get("discover_categories", r.var("categoryId"));
            List<JsonObject> links = b.where("discover_links", l -> r.var("categoryId").equals(s(l, "category_id")));
            links.sort(java.util.Comparator.comparingInt(l -> l.get("rank").getAsInt()));
            return obj("data", obj("category", cat, "discover_links", arr(links)));
        });
        b.route("GET", "/api/discover_links/{linkId}", true, r -> obj("msg", "Success", "data", b.get("discover_links", r.var("linkId"))));

        // property contacts
        b.route("GET", "/api/properties/{propertyId}", true, r -> {
            JsonObject p = b.get("properties", r.var("propertyId"));
            return obj("contacts", arr(b.where("property_contacts", c -> r.var("propertyId").equals(s(c, "property_id")))),
                    "data", p);
        });
    }

    /** The signed-in user's notifications, optionally of some service categories. */
    static List<JsonObject> myNotifications(AppBackend b, Req r, List<String> cats) {
        List<JsonObject> mine = b.where("notifications", n -> r.userId().equals(s(n, "users_id")));
        return filterIn(mine, "services_category_id", cats);
    }

    /** Adds a notification for a user (used by the other parts when something concerns someone). */
    static void notify(AppBackend b, String userId, String slug, String message, String serviceId) {
        String cat = null;
        for (JsonObject c : b.all("service_categories")) if (slug.equals(s(c, "slug"))) cat = s(c, "_id");
        b.insert("notifications", obj("users_id", userId, "message", message, "services_category_id", cat,
                "service_category_label", slug, "service_id", serviceId, "read", false));
    }

    private static void seed(AppBackend b) {
        JsonObject cat = b.insert("discover_categories", obj("title", "Around the building", "subtitle", "Local places",
                "images", new JsonArray(), "rank", 1));
        b.insert("discover_links", obj("category_id", s(cat, "_id"), "link_title", "Farmers market", "link_subtitle", "Saturdays",
                "description", "Fresh food every Saturday.", "link_type", 1,
                "link_url", "https://example.com/market", "images", new JsonArray(), "pdfs", new JsonArray(), "rank", 1));
        b.insert("property_contacts", obj("property_id", PROPERTY_ID, "name", "Front desk", "subtitle", "24/7",
                "contact", "5550101", "contact_email", "desk@example.com", "display_email", true, "display_contact", true,
                "cc", List.of("office@example.com"), "profile_img", ""));
        b.insert("weather", obj("name", "Springfield", "unit", "F", "main", obj("temp", 68, "temp_min", 60, "temp_max", 72,
                "humidity", 40), "weather", List.of(obj("main", "Clear", "description", "clear sky", "icon", "01d"))));
    }
}
