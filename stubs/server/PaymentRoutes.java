// Stand-in for the app's own backend (payments, concierge, lease: ledger and payments, cards, bank
// accounts checked by micro-deposits or added with a bank link's token, autopay, concierge vendors, products, orders, service bookings, lease
// renewal). Money moves only inside this server: a payment needs a stored card or a verified bank account.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static server.AppBackend.*;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    /** Adds a charge to the user's ledger; the charge. */
    static JsonObject charge(AppBackend b, String userId, double amount, String what) {
        return b.insert("ledger", obj("users_id", userId, "amount", amount, "notes", what, "type", "charge", "date", isoNow()));
    }

    static double balance(AppBackend b, String userId) {
        double bal = 0;
        for (JsonObject e : b.where("ledger", x -> userId.equals(s(x, "users_id"))))
            bal += "charge".equals(s(e, "type")) ? WorkOrderRoutes.num(e, "amount") : -WorkOrderRoutes.num(e, "amount");
        return Math.round(bal * 100) / 100.0;
    }

    static void register(AppBackend b) {
        seed(b);
        ledger(b);
        sources(b);
        concierge(b);
        lease(b);
    }

    private static String self(Req r, String id) {
        if (!isStaff(r) && !r.userId().equals(id)) throw error(403, "forbidden", "You can only see your own account.");
        return id;
    }

    // ------------------------------------------------------------ ledger and payments

    private static void ledger(AppBackend b) {
        b.route("GET", "/rise_api/residents/{u}/ledger_balance", true, r -> {
            double bal = balance(b, self(r, r.var("u")));
            return obj("code", 200, "message", "Success", "data", obj("ledgerBalance", bal, "ledger_balance", bal, "ledger_balance_on_date", isoNow()), "ledger_balance", bal);
        });
        b.route("GET", "/api/payment/ledger_balance", true, r -> {
            String user = r.userId();
            String unit = r.q("units_id");
            if (isStaff(r) && unit != null)
                for (JsonObject u : b.where("users", x -> unit.equals(s(x, "units_id")))) user = s(u, "_id");
            return obj("msg", "Success", "data", obj("ledgerBalance", balance(b, user)));
        });
        b.route("GET", "/rise_api/residents/{u}/ledger", true, r -> {
            String u = self(r, r.var("u"));
            List<JsonObject> l = within(b.where("ledger", x -> u.equals(s(x, "users_id"))), "date", r);
            Collections.reverse(l);
            return obj("code", 200, "message", "Success", "data", arr(pageOf(l, r)), "ledger_balance", balance(b, u));
        });
        b.route("GET", "/rise_api/residents/{u}/transactions", true, r -> {
            String u = self(r, r.var("u"));
            List<JsonObject> l = within(b.where("transactions", x -> u.equals(s(x, "users_id"))), "created", r);
            Collections.reverse(l);
            return obj("code", 200, "err", null, "data", arr(pageOf(l, r)));
        });
        b.route("GET", "/rise_api/payment/processing_fee", true, r -> {
            double amount = parse(r.q("amount"));
            double fee = fee(r.q("paymentType"), amount);
            return obj("code", 200, "message", "Success", "err", null, "adminFee", 0, "propertyFee", 0, "gatewayFee", fee, "processingFee", fee);
        });
        // the card or the bank account, as the payment type the app sends names; a booking's charge (chargeId) or the rent
        b.route("POST", "/rise_api/residents/{u}/payment", true, r -> {
            String u = self(r, r.var("u")), chargeId = r.any("chargeId");
            double amount = parse(r.any("chargeAmount", "amount"));
            String src = r.any("bank_account".equals(r.any("paymentType")) ? "selectedBankId" : "selectedCardId");
            return obj("code", 200, "message", "Payment received", "data", chargeId == null || chargeId.isEmpty()
                    ? pay(b, r, u, amount, src, "Rent payment") : payCharge(b, r, u, chargeId, amount, src));
        });
        b.route("POST", "/rise_api/residents/{u}/duplicate_payment", true, r -> {
            String u = self(r, r.var("u"));
            double amount = parse(r.any("chargeAmount", "amount"));
            boolean dup = false;
            for (JsonObject t : b.where("transactions", x -> u.equals(s(x, "users_id"))))
                dup |= WorkOrderRoutes.num(t, "amount") == amount && AppBackend.now() - ReservationRoutes.secs(s(t, "created")) < 86400;
            return obj("code", 200, "message", dup ? "A payment of this amount was made today." : "OK", "is_duplicate", dup, "is_duplicate_payment", dup,
                    "title", dup ? "Duplicate payment" : null, "description", dup ? "A payment of this amount was made today. Pay again?" : null,
                    "data", obj("is_duplicate", dup));
        });
        b.route("GET", "/rise_api/residents/{u}/auto_payment", true, r -> {
            String u = self(r, r.var("u"));
            List<JsonObject> l = b.where("autopay", x -> u.equals(s(x, "users_id")));
            return obj("code", 200, "message", "Success", "data", l.isEmpty() ? null : l.get(0));
        });
        b.route("POST", "/rise_api/residents/{u}/auto_payment", true, r -> {
            String u = self(r, r.var("u"));
            String src = r.any("bank_account".equals(r.any("payment_type")) ? "bank_id" : "card_id");
            if (src != null && !src.isEmpty()) source(b, u, src);
            b.coll("autopay").values().removeIf(x -> u.equals(s(x, "users_id")));
            JsonObject a = r.body.deepCopy();
            a.addProperty("users_id", u);
            return obj("code", 200, "message", "Autopay saved", "data", b.insert("autopay", a));
        });
        b.route("GET", "/rise_api/payment_gateway/stripe/public_key", true, r -> obj("code", 200, "data", "pk_local_standin"));
        b.route("GET", "/rise_api/payment_gateway/adyen/public_key", true, r -> obj("code", 200, "data", obj("clientKey", "test_local_standin", "environment", "test")));
        b.route("GET", "/api/property/payment_sources", true, r -> obj("code", 200, "data", obj("card", true, "ach", true, "gateway", "stripe",
                "ach_payment_source", 1, "card_payment_source", 1)));
        b.route("GET", "/api/payment/instant_bank_verification_fee", true, r -> obj("code", 200, "data", obj("instantBankVerificationFee", 1.0, "isPaymentSettingAvailable", true)));
        b.route("GET", "/rise_api/countries", true, r -> obj("code", 200, "data", List.of(obj("_id", "US", "name", "United States", "code", "US"),
                obj("_id", "CA", "name", "Canada", "code", "CA"))));
    }

    /** The rows whose date (field, ISO in UTC) falls in the range the app sends: fromDate and toDate, ISO or a day (yyyy-MM-dd, taken whole). */
    private static List<JsonObject> within(List<JsonObject> l, String field, Req r) {
        String from = r.q("fromDate"), to = r.q("toDate");
        l.removeIf(x -> {
            String d = s(x, field) == null ? "" : s(x, field);
            return from != null && !from.isEmpty() && d.compareTo(from) < 0
                    || to != null && !to.isEmpty() && (to.length() == 10 && d.length() >= 10 ? d.substring(0, 10) : d).compareTo(to) > 0;
        });
        return l;
    }

    /** The page the app asks for by page_number, counted from 0, 20 rows each (the app asks for the next as it scrolls). */
    private static List<JsonObject> pageOf(List<JsonObject> l, Req r) {
        int from = Math.min(l.size(), Math.max(0, r.qInt("page_number", 0)) * 20);
        return l.subList(from, Math.min(l.size(), from + 20));
    }

    static double fee(String type, double amount) {
        return Math.round(("ach".equalsIgnoreCase(type) || "bank".equalsIgnoreCase(type) || "bank_account".equalsIgnoreCase(type) ? 1.0 : amount * 0.03) * 100) / 100.0;
    }

    static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Records a payment from a stored card or a verified bank account; lowers the ledger balance. */
    static JsonObject pay(AppBackend b, Req r, String userId, double amount, String sourceId, String what) {
        if (amount <= 0) throw error(422, "validation_error", "The amount must be more than zero.");
        JsonObject src = sourceId == null || sourceId.isEmpty() ? defaultSource(b, userId) : source(b, userId, sourceId);
        if (src == null) throw error(422, "no_payment_source", "Add a card or bank account first.");
        if ("bank".equals(s(src, "kind")) && !"verified".equals(s(src, "status")))
            throw error(422, "bank_not_verified", "The bank account is not verified yet.");
        double fee = fee("bank".equals(s(src, "kind")) ? "ach" : "card", amount);
        double total = Math.round((amount + fee) * 100) / 100.0;
        // Every payment is recorded as succeeded and completed at once, bank payments included,
        // and no gateway is called, so the app never sees a decline, a failure or a pending
        // payment; through a real gateway a card can be declined, and a bank (ACH) debit stays
        // pending for days before it settles or fails.
        JsonObject t = b.insert("transactions", obj("users_id", userId, "user_id", userId, "amount", amount, "fee", fee, "total", total,
                "amount_without_fees", amount, "processing_fees", fee, "charge_amount", total, "total_paid_amount", total,
                "gateway_fee_amount", fee, "admin_fee_amount", 0, "property_fee_amount", 0, "source_id", s(src, "_id"),
                "source_kind", s(src, "kind"), "source_type", "bank".equals(s(src, "kind")) ? "bank_account" : "card", "notes", what, "status", "succeeded",
                "transaction_status", "completed", "transactionStatusData", obj("status", "Completed", "colourCode", "#2E7D32"),
                "statement_descriptor", what, "is_refund", false, "gateway_name", "stripe", "currency", "usd",
                "transaction_no", String.valueOf(b.all("transactions").size() + 1001)));
        b.insert("ledger", obj("users_id", userId, "amount", amount, "notes", what, "type", "payment", "date", isoNow(),
                "transaction_id", s(t, "_id")));
        return t;
    }

    /** Pays a booking's charge (the chargeId its booking answer gave): an amenity reservation payment, which the booking
     *  then owes that much less of (amount_paid, amount_due, amountToPay). */
    static JsonObject payCharge(AppBackend b, Req r, String userId, String chargeId, double amount, String sourceId) {
        List<JsonObject> held = b.where("reservations", x -> chargeId.equals(s(x, "chargeId")) && userId.equals(s(x, "users_id")));
        if (held.isEmpty()) throw error(404, "not_found", "No such charge.");
        JsonObject res = held.get(0);
        if (WorkOrderRoutes.num(res, "amount_due") <= 0) throw error(422, "already_paid", "This reservation is already paid.");
        JsonObject t = pay(b, r, userId, amount, sourceId, "Reservation payment: " + s(res.getAsJsonObject("amenity"), "name"));
        t.addProperty("reservation_id", s(res, "_id"));
        t.addProperty("charge_id", chargeId);
        double paid = WorkOrderRoutes.num(res, "amount_paid") + amount;
        res.addProperty("amount_paid", paid);
        res.addProperty("amount_due", Math.max(0, Math.round((WorkOrderRoutes.num(res, "total_price") - paid) * 100) / 100.0));
        res.add("amountToPay", res.get("amount_due"));
        if (!res.has("transaction_id")) res.add("transaction_id", new JsonArray());
        res.getAsJsonArray("transaction_id").add(s(t, "_id"));
        return t;
    }

    // ------------------------------------------------------------ cards and bank accounts

    private static JsonObject source(AppBackend b, String userId, String id) {
        JsonObject s0 = b.find("payment_sources", id);
        if (s0 == null || !userId.equals(s(s0, "users_id"))) throw error(404, "not_found", "No such payment source.");
        return s0;
    }

    private static JsonObject defaultSource(AppBackend b, String userId) {
        JsonObject first = null;
        for (JsonObject x : b.where("payment_sources", y -> userId.equals(s(y, "users_id")))) {
            if (x.get("is_default").getAsBoolean()) return x;
            if (first == null) first = x;
        }
        return first;
    }

    private static void sources(AppBackend b) {
        String base = "/rise_api/properties/{p}/residents/{u}";
        b.route("GET", "/rise_api/residents/{u}", true, r -> {
            String u = self(r, r.var("u"));
            List<JsonObject> banks = new ArrayList<>(), cards = new ArrayList<>();
            for (JsonObject x : b.where("payment_sources", y -> u.equals(s(y, "users_id"))))
                ("bank".equals(s(x, "kind")) ? banks : cards).add(listed(x));
            return obj("code", 200, "data", obj("cardTermsAndConditions", "Card payments are final.",
                    "achTermsAndConditions", "Bank payments take 3 days.", "bank_accounts", arr(banks), "saved_cards", arr(cards)));
        });
        b.route("POST", base + "/bank_accounts", true, r -> {
            String u = self(r, r.var("u"));
            String account = r.any("account_number") != null ? r.any("account_number") : gatewayToken(r);
            if (account == null || account.isEmpty()) account = r.any("processor_token");
            if (account == null || account.isEmpty()) throw error(422, "validation_error", "The account number is required.");
            JsonObject link = bankLink(b, u, account);
            // a card processor's bank token: the account it holds (bank, real last four, routing number, holder)
            JsonObject held = link == null ? StripeCloud.held(account, "bank_account") : null;
            // Every bank account gets the same two deposit amounts, 0.32 and 0.45, and nothing is
            // paid into any account; in real micro-deposit verification the amounts are ones
            // actually sent to the account, which the holder reads from their statement, so they
            // can't be known beforehand.
            JsonObject a = b.insert("payment_sources", obj("users_id", u, "kind", "bank", "object", "bank_account",
                    "bank_name", held != null ? s(held, "bank_name") : r.any("bank_name", "bankName") == null ? "Bank" : r.any("bank_name", "bankName"),
                    "account_holder_name", held != null ? s(held, "account_holder_name") : holder(r),
                    "last4", held != null ? s(held, "last4") : last4(link == null ? account : s(link, "account_id")),
                    "routing_number", held != null ? s(held, "routing_number") : r.any("routing_number", "routingNumber"),
                    "status", link == null ? "unverified" : "verified",
                    "is_default", defaultSource(b, u) == null, "deposit1", 0.32, "deposit2", 0.45));
            return obj("code", 200, "message", link == null ? "Bank account added; confirm the two small deposits." : "Bank account added",
                    "data", publicSource(a));
        });
        b.route("PUT", base + "/bank_accounts/{id}", true, r -> {
            JsonObject a = source(b, self(r, r.var("u")), r.var("id"));
            double a1 = parse(r.q("amount1")), a2 = parse(r.q("amount2"));
            if (Math.abs(a1 - WorkOrderRoutes.num(a, "deposit1")) > 0.001 || Math.abs(a2 - WorkOrderRoutes.num(a, "deposit2")) > 0.001)
                throw error(422, "verification_failed", "The amounts don't match the deposits.");
            a.addProperty("status", "verified");
            return obj("code", 200, "message", "Bank account verified", "data", publicSource(a));
        });
        b.route("DELETE", base + "/bank_accounts/{id}", true, r -> removeSource(b, r));
        b.route("POST", base + "/cards", true, r -> {
            String u = self(r, r.var("u"));
            String token = gatewayToken(r) != null ? gatewayToken(r) : r.any("encryptedCardNumber");
            if (token == null || token.isEmpty()) throw error(422, "validation_error", "The card details are missing.");
            // When StripeCloud holds nothing for the token, the card is stored with its last four
            // taken from the token string itself, Visa as the brand unless one is sent, and the
            // status verified; a real processor token doesn't contain the card number, so the last
            // four and the brand come from the processor.
            JsonObject c = b.insert("payment_sources", obj("users_id", u, "kind", "card", "object", "card",
                    "brand", r.any("brand") == null ? "Visa" : r.any("brand"), "last4", last4(token), "name", r.any("cardHolderName", "holderName"),
                    // the billing address the Adyen form sends (the Stripe form gives it to the processor with the card)
                    "address_line1", r.any("street"), "address_line2", r.any("houseNumberOrName"), "address_city", r.any("city"),
                    "address_state", r.any("stateOrProvince"), "address_zip", r.any("postalCode"), "address_country", r.any("country"),
                    "status", "verified", "is_default", defaultSource(b, u) == null));
            // a card processor's token: the card it holds (brand, real last four, expiry, holder, billing address)
            JsonObject held = StripeCloud.held(token, "card");
            if (held != null) for (String k : new String[]{"brand", "last4", "exp_month", "exp_year", "name", "address_line1",
                    "address_line2", "address_city", "address_state", "address_zip", "address_country"}) c.add(k, held.get(k));
            return obj("code", 200, "message", "Card added", "data", publicSource(c));
        });
        b.route("PUT", base + "/cards/{id}", true, r -> {
            JsonObject c = source(b, self(r, r.var("u")), r.var("id"));
            for (String k : new String[]{"address_city", "address_country", "address_state", "address_zip", "address_line1",
                    "address_line2", "name", "exp_month", "exp_year"})
                if (r.q(k) != null) c.addProperty(k, r.q(k));
            return obj("code", 200, "message", "Card updated", "data", publicSource(c));
        });
        b.route("DELETE", base + "/cards/{id}", true, r -> removeSource(b, r));
        b.route("POST", base + "/default_payment_source", true, r -> {
            String u = self(r, r.var("u"));
            JsonObject chosen = source(b, u, r.any("source_id", "sourceId", "default_source", "id", "card_id"));
            for (JsonObject x : b.where("payment_sources", y -> u.equals(s(y, "users_id")))) x.addProperty("is_default", x == chosen);
            return obj("code", 200, "message", "Default payment method updated", "data", publicSource(chosen));
        });
        // the bank link's public token and account give a token (the processor's for gateway 2, else the card processor's
        // bank token) that the app then adds the account with; an account added with it needs no deposits
        b.route("POST", "/api/plaid/verify_bank_account", true, r -> {
            // No call is made to Plaid: any non-empty public token and account id count as a
            // completed link, and the token returned only names the stored bank_links row, which
            // bankLink reads back; with Plaid, the public token is first exchanged for an access
            // token, and a processor or Stripe bank token comes from a further Plaid call.
            String token = r.any("public_token"), account = r.any("account_id");
            if (token == null || token.isEmpty() || account == null || account.isEmpty())
                return obj("code", 400, "message", "The bank link was not completed.");
            JsonObject link = b.insert("bank_links", obj("users_id", r.userId(), "public_token", token, "account_id", account));
            boolean processor = "2".equals(r.any("gateway_type"));
            return obj("code", 200, "message", "Bank account linked",
                    "result", obj(processor ? "processor_token" : "stripe_bank_account_token", (processor ? "processor-" : "btok_") + s(link, "_id")));
        });
        b.route("GET", "/api/plaid/get_env_variables", true, r -> obj("message", "Success",
                "result", obj("plaid_public_key", "public-local-" + PROPERTY_ID, "plaid_env", "sandbox")));
    }

    /** The bank link a token from verify_bank_account names (the user's own), or null. */
    private static JsonObject bankLink(AppBackend b, String userId, String token) {
        JsonObject link = token.matches("(btok_|processor-).+") ? b.find("bank_links", token.replaceFirst("^(btok_|processor-)", "")) : null;
        return link != null && userId.equals(s(link, "users_id")) ? link : null;
    }

    /** The account holder's name, sent as first and last name. */
    private static String holder(Req r) {
        String first = r.any("account_holder_first_name"), last = r.any("account_holder_last_name");
        return first == null ? last : last == null ? first : first + " " + last;
    }

    /** The processor's token for a card or bank account, sent as gatewayToken.id. */
    private static String gatewayToken(Req r) {
        JsonElement g = r.body.get("gatewayToken");
        JsonElement id = g != null && g.isJsonObject() ? g.getAsJsonObject().get("id") : null;
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private static JsonObject removeSource(AppBackend b, Req r) {
        JsonObject x = source(b, self(r, r.var("u")), r.var("id"));
        b.remove("payment_sources", r.var("id"));
        if (x.get("is_default").getAsBoolean()) {
            JsonObject next = defaultSource(b, r.var("u"));
            if (next != null) next.addProperty("is_default", true);
        }
        return obj("code", 200, "message", "Removed", "status", "success");
    }

    private static JsonObject publicSource(JsonObject s0) {
        JsonObject c = s0.deepCopy();
        c.remove("deposit1");
        c.remove("deposit2");
        c.addProperty("id", s(s0, "_id"));
        return c;
    }

    /** A stored card or bank account as the app's saved-source list reads it. */
    private static JsonObject listed(JsonObject x) {
        JsonObject c = publicSource(x);
        boolean bank = "bank".equals(s(x, "kind"));
        c.addProperty(bank ? "stripe_bank_id" : "stripe_card_id", s(x, "_id"));
        c.addProperty(bank ? "account_last_four_number" : "last_four", s(x, "last4"));
        if (!bank) c.addProperty("type", s(x, "brand"));
        if (!bank) c.addProperty("card_holder_name", s(x, "name"));
        // the billing address as the card's edit form reads it, from the fields the app's edit sends
        if (!bank) c.add("billing_info", obj("street", s(x, "address_line1"), "apartment", s(x, "address_line2"), "city", s(x, "address_city"),
                "state", s(x, "address_state"), "zip", s(x, "address_zip"),
                "country_id", s(x, "address_country") == null ? null : obj("_id", s(x, "address_country"), "code", s(x, "address_country"))));
        c.addProperty("gateway_name", "stripe");
        c.addProperty("currency", "usd");
        c.addProperty("is_default_source", x.get("is_default").getAsBoolean());
        c.addProperty("is_deleted", false);
        return c;
    }

    private static String last4(String v) {
        String d = v.replaceAll("\\D", "");
        if (d.length() < 4) d = v;
        return d.length() <= 4 ? d : d.substring(d.length() - 4);
    }

    // ------------------------------------------------------------ concierge

    private static void concierge(AppBackend b) {
        // the property's categories, the page the app asks for (cPage from 1, cPerPage each), each with its first vLimit vendors
        b.route("GET", "/api/concierges/categories/users", true, r -> {
            JsonArray out = new JsonArray();
            int per = Math.max(1, r.qInt("cPerPage", 10)), from = (Math.max(1, r.qInt("cPage", 1)) - 1) * per;
            List<JsonObject> cats = filterIn(b.all("concierge_categories"), "property_id", r.qs("filters[property_id][]"));
            for (JsonObject c : cats.subList(Math.min(cats.size(), from), Math.min(cats.size(), from + per))) {
                JsonObject v = c.deepCopy();
                List<JsonObject> vendors = b.where("vendors", x -> s(c, "_id").equals(s(x, "concierge_category_id")));
                v.add("vendors", arr(vendors.subList(0, Math.min(vendors.size(), Math.max(0, r.qInt("vLimit", 10))))));
                out.add(v);
            }
            return out;
        });
        // a category's further vendors, 10 a page: page_number 1 follows the ten the categories' list gave
        b.route("POST", "/rise_api/get_concierge_vendor_list", true, r -> {
            String cat = r.any("concierge_category_id");
            List<JsonObject> l = b.where("vendors", x -> cat == null || cat.equals(s(x, "concierge_category_id")));
            int from = Math.min(l.size(), Math.max(0, (int) parse(r.any("page_number"))) * 10);
            return obj("code", 200, "data", arr(l.subList(from, Math.min(l.size(), from + 10))));
        });
        b.route("GET", "/api/concierges/orders", true, r -> {
            // filters[completed]=false asks for the open cart, otherwise the placed orders are listed
            boolean open = "false".equals(r.q("filters[completed]"));
            List<JsonObject> l = b.where("orders", o -> r.userId().equals(s(o, "users_id")) && "cart".equals(s(o, "status")) == open);
            Collections.reverse(l);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject o : page(l, r)) shown.add(orderView(b, o));
            return obj("count", l.size(), "results", arr(shown));
        });
        b.route("GET", "/api/concierges/reservations", true, r -> arr(bookedBetween(b.where("concierge_reservations", x -> r.userId().equals(s(x, "users_id"))), r)));
        b.route("GET", "/api/concierges/{v}/reservations", true, r -> arr(bookedBetween(b.where("concierge_reservations",
                x -> r.userId().equals(s(x, "users_id")) && r.var("v").equals(s(x, "concierge_vendor_id"))), r)));
        b.route("POST", "/api/concierges/orders", true, r -> {
            // the cart: one open order per user, its items replaced by what is sent
            JsonObject cart = null;
            for (JsonObject o : b.where("orders", o -> r.userId().equals(s(o, "users_id")) && "cart".equals(s(o, "status")))) cart = o;
            if (cart == null) cart = b.insert("orders", obj("users_id", r.userId(), "status", "cart", "items", new JsonArray()));
            JsonArray items = new JsonArray();
            JsonElement in = r.body.has("products") ? r.body.get("products") : r.body.get("items");
            if (in != null && in.isJsonArray())
                for (JsonElement e : in.getAsJsonArray()) {
                    JsonObject it = e.getAsJsonObject();
                    JsonObject prod = b.get("products", s(it, "product_id") != null ? s(it, "product_id") : s(it, "_id"));
                    int q = (int) WorkOrderRoutes.num(it, "quantity");
                    if (q > 0) items.add(obj("product_id", s(prod, "_id"), "name", s(prod, "name"), "price", unitPrice(prod),
                            "quantity", q, "vendor_id", s(prod, "vendor_id")));
                }
            cart.add("items", items);
            cart.addProperty("total", orderTotal(cart));
            return obj("count", items.size(), "products", orderView(b, cart).get("products"));
        });
        b.route("GET", "/api/concierges/{v}/orders/{orderId}", true, r -> {
            JsonObject o = b.get("orders", r.var("orderId"));
            if (!r.userId().equals(s(o, "users_id"))) throw error(403, "forbidden", "This order is not yours.");
            return orderView(b, o);
        });
        b.route("GET", "/api/concierges/{v}/products/{productId}", true, r -> b.get("products", r.var("productId")));
        b.route("GET", "/api/concierges/{v}/products", true, r -> productPage(b, r, b.where("products", p -> r.var("v").equals(s(p, "vendor_id")))));
        b.route("GET", "/api/concierges/{v}/services/{serviceId}", true, r -> b.get("vendor_services", r.var("serviceId")));
        b.route("GET", "/api/concierges/{v}/services", true, r -> productPage(b, r, b.where("vendor_services", p -> r.var("v").equals(s(p, "vendor_id")))));
        b.route("GET", "/api/concierges/{v}", true, r -> b.get("vendors", r.var("v")));
        b.route("POST", "/api/concierges/calculate-costs-with-fees", true, r -> costs(r, productsTotal(b, r)));
        b.route("POST", "/api/concierges/{v}/calculate-costs-with-fees", true, r -> costs(r, r.any("reservation_id") == null ? productsTotal(b, r)
                : WorkOrderRoutes.num(b.get("concierge_reservations", r.any("reservation_id")), "price")));
        b.route("POST", "/api/concierges/transactions", true, r -> {
            JsonObject cart = null;
            for (JsonObject o : b.where("orders", o -> r.userId().equals(s(o, "users_id")) && "cart".equals(s(o, "status")))) cart = o;
            if (cart == null || cart.getAsJsonArray("items").size() == 0) throw error(422, "empty_cart", "The cart is empty.");
            JsonObject t = pay(b, r, r.userId(), orderTotal(cart), chosenSource(r), "Concierge order");
            cart.addProperty("status", "paid");
            cart.addProperty("transaction_id", s(t, "_id"));
            JsonArray out = new JsonArray();
            out.add(obj("_id", s(t, "_id"), "order_id", s(cart, "_id"), "concierge_vendor_id", orderView(b, cart).get("concierge_vendor_id"),
                    "status", 200, "msg", "Payment received"));
            return out;
        });
        b.route("POST", "/api/concierges/{v}/{serviceId}/reservations", true, r -> {
            JsonObject svc = b.get("vendor_services", r.var("serviceId"));
            String from = r.any("time_from", "timefrom", "start_time", "date"), to = r.any("time_to", "timeto", "end_time");
            for (JsonObject x : b.where("concierge_reservations", y -> s(svc, "_id").equals(s(y, "service_id")) && !"cancelled".equals(s(y, "status"))))
                if (from != null && from.equals(s(x, "time_from"))) throw error(422, "already_booked", "This time is taken.");
            if (ReservationRoutes.secs(from) == 0 || ReservationRoutes.secs(to) == 0) throw error(422, "validation_error", "Choose a time for the booking.");
            // the price of the booked time at the service's hourly rate, plus its flat fee
            double hours = (ReservationRoutes.secs(to) - ReservationRoutes.secs(from)) / 3600.0;
            double price = Math.round((hours * WorkOrderRoutes.num(svc, "cost_per_hour") + WorkOrderRoutes.num(svc, "additional_flat_price")) * 100) / 100.0;
            return b.insert("concierge_reservations", obj("service_id", s(svc, "_id"), "vendor_id", r.var("v"), "users_id", r.userId(),
                    "property_id", r.any("property_id"), "units_id", r.any("units_id"), "created_date", isoNow(),
                    "time_from", from, "time_to", to, "price", price, "cost", price, "amount_due", price, "status", "pending",
                    "service", svc, "concierge_service_id", s(svc, "_id"), "concierge_service", svc, "concierge_vendor_id", r.var("v"),
                    "concierge_vendor", b.find("vendors", r.var("v"))));
        });
        b.route("GET", "/api/concierges/{v}/{serviceId}/reservations", true, r -> {
            b.get("vendor_services", r.var("serviceId"));
            return arr(bookedBetween(b.where("concierge_reservations", y -> r.var("serviceId").equals(s(y, "service_id")) && !"cancelled".equals(s(y, "status"))), r));
        });
        b.route("POST", "/api/concierges/{v}/transactions", true, r -> {
            JsonObject res = b.get("concierge_reservations", r.any("reservation_id", "concierge_reservation_id", "_id"));
            if (!r.userId().equals(s(res, "users_id"))) throw error(403, "forbidden", "This booking is not yours.");
            JsonObject t = pay(b, r, r.userId(), WorkOrderRoutes.num(res, "price"), chosenSource(r), "Concierge service");
            res.addProperty("status", "confirmed");
            res.addProperty("amount_due", 0);
            res.add("transaction_id", arr(List.of(s(t, "_id"))));
            // the paid booking is listed among the resident's orders
            JsonObject order = b.insert("orders", obj("users_id", r.userId(), "status", "paid", "items", new JsonArray(), "total", res.get("price"),
                    "concierge_vendor_id", r.var("v"), "reservation_id", s(res, "_id"), "transaction_id", s(t, "_id")));
            JsonArray out = new JsonArray();
            out.add(obj("_id", s(t, "_id"), "order_id", s(order, "_id"), "concierge_vendor_id", r.var("v"), "status", 200, "msg", "Payment received"));
            return out;
        });
    }

    /** The bookings starting from time_from to the end of the day time_to (both yyyy-MM-dd as the app sends them). */
    private static List<JsonObject> bookedBetween(List<JsonObject> l, Req r) {
        String from = r.q("time_from"), to = r.q("time_to");
        if (from != null) l.removeIf(x -> ReservationRoutes.secs(s(x, "time_from")) < ReservationRoutes.secs(from));
        if (to != null) l.removeIf(x -> ReservationRoutes.secs(s(x, "time_from")) >= ReservationRoutes.secs(to) + (to.length() == 10 ? 86400 : 1));
        return l;
    }

    /** An order as the app's order history reads it: its vendor, its products and the payment made for it. */
    private static JsonObject orderView(AppBackend b, JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonArray products = new JsonArray();
        String vendor = s(o, "concierge_vendor_id");
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            vendor = s(it, "vendor_id");
            products.add(obj("_id", b.newId(), "product_id", s(it, "product_id"), "quantity", it.get("quantity"), "price", it.get("price"),
                    "product", b.find("products", s(it, "product_id"))));
        }
        v.add("products", products);
        v.addProperty("user_id", s(o, "users_id"));
        v.addProperty("concierge_vendor_id", vendor);
        v.add("concierge_vendor", vendor == null ? null : b.find("vendors", vendor));
        JsonArray paid = new JsonArray();
        JsonObject t = b.find("transactions", s(o, "transaction_id"));
        if (t != null) paid.add(obj("_id", s(t, "_id"), "amount_without_fees", t.get("amount"), "processing_fees", t.get("fee"),
                "charge_amount", t.get("total"), "total_paid_amount", t.get("total"), "created", s(t, "created"), "user_id", s(o, "users_id"),
                "source_type", s(t, "source_type"), "transaction_status", s(t, "transaction_status"),
                "statement_descriptor", s(t, "statement_descriptor"), "is_refund", false));
        v.add("transactions", paid);
        v.addProperty("completed", "paid".equals(s(o, "status")));
        if (s(o, "reservation_id") != null) v.add("reservation", b.find("concierge_reservations", s(o, "reservation_id")));
        return v;
    }

    /** A vendor's products or services, page by page (from 1); is_disabled=false leaves out the disabled, a name narrows them. */
    private static JsonObject productPage(AppBackend b, Req r, List<JsonObject> l) {
        if ("false".equals(r.q("is_disabled"))) l.removeIf(p -> p.has("is_disabled") && p.get("is_disabled").getAsBoolean());
        String name = r.q("name");
        if (name != null && !name.isEmpty()) l.removeIf(p -> s(p, "name") == null || !s(p, "name").toLowerCase().contains(name.toLowerCase()));
        int per = 20, page = Math.max(1, r.qInt("page", 1));
        return obj("current_page", page, "total_results", l.size(), "total_pages", Math.max(1, (l.size() + per - 1) / per),
                "results", arr(l.subList(Math.min(l.size(), (page - 1) * per), Math.min(l.size(), page * per))));
    }

    private static double orderTotal(JsonObject o) {
        double t = 0;
        for (JsonElement e : o.getAsJsonArray("items")) t += WorkOrderRoutes.num(e.getAsJsonObject(), "price") * WorkOrderRoutes.num(e.getAsJsonObject(), "quantity");
        return Math.round(t * 100) / 100.0;
    }

    /** A product's price: its offer price when it has one, else its original price. */
    private static double unitPrice(JsonObject prod) {
        double offer = WorkOrderRoutes.num(prod, "offer_price");
        return offer > 0 ? offer : WorkOrderRoutes.num(prod, "original_price");
    }

    /** The price of the products the app sends (product_id and quantity each). */
    private static double productsTotal(AppBackend b, Req r) {
        double t = 0;
        JsonElement in = r.body.get("products");
        if (in != null && in.isJsonArray())
            for (JsonElement e : in.getAsJsonArray())
                t += unitPrice(b.get("products", s(e.getAsJsonObject(), "product_id"))) * WorkOrderRoutes.num(e.getAsJsonObject(), "quantity");
        return Math.round(t * 100) / 100.0;
    }

    private static JsonObject costs(Req r, double amount) {
        double fee = fee(r.any("payment_type"), amount);
        return obj("amount_without_fees", amount, "processing_fees", fee, "amount_with_processing_fees", Math.round((amount + fee) * 100) / 100.0);
    }

    /** The card or bank account the resident picked for a concierge payment. */
    private static String chosenSource(Req r) {
        return "bank_account".equals(r.any("payment_type")) ? r.any("selected_bank_id") : r.any("selected_card_id");
    }

    // ------------------------------------------------------------ lease renewal

    private static void lease(AppBackend b) {
        b.route("GET", "/api/yardi/lease", true, r -> {
            List<JsonObject> chosen = b.where("lease_requests", x -> r.userId().equals(s(x, "users_id")));
            // once chosen, the resident's offer alone is listed (the app shows it as a summary), with the rentable items taken
            return obj("msg", "Success", "data", obj("leaseOffers", chosen.isEmpty() ? arr(b.all("lease_offers"))
                    : arr(List.of(summary(b, chosen.get(0)))), "hasSelectedLease", !chosen.isEmpty()));
        });
        b.route("GET", "/api/yardi/lease/rentable_items", true, r -> obj("msg", "Success",
                "data", List.of(obj("id", "1", "description", "Extras", "rentableItems", arr(b.all("rentable_items"))))));
        b.route("POST", "/api/yardi/lease", true, r -> {
            if (!b.where("lease_requests", x -> r.userId().equals(s(x, "users_id"))).isEmpty())
                throw error(422, "already_submitted", "You already chose a lease offer.");
            String offer = r.any("leaseId", "offer_id", "offerId");
            if (offer == null || b.find("lease_offers", offer) == null) throw error(422, "validation_error", "Choose a lease offer.");
            JsonObject req = r.body.deepCopy();
            req.addProperty("users_id", r.userId());
            b.insert("lease_requests", req);
            return obj("msg", "Your lease renewal was sent.");
        });
    }

    /** The chosen offer with the rent of the rentable items sent with it (ids under their group's id) added to its total. */
    private static JsonObject summary(AppBackend b, JsonObject req) {
        JsonObject offer = b.get("lease_offers", s(req, "leaseId")).deepCopy();
        double addons = 0;
        JsonElement items = req.get("rentableItems");
        if (items != null && items.isJsonObject())
            for (String group : items.getAsJsonObject().keySet())
                for (JsonElement id : items.getAsJsonObject().getAsJsonArray(group))
                    addons += WorkOrderRoutes.num(b.get("rentable_items", id.getAsString()), "rent");
        double total = WorkOrderRoutes.num(offer, "total") + addons;
        offer.addProperty("addonsTotalWithCurrency", String.format(java.util.Locale.US, "$%.2f", addons));
        offer.addProperty("total", total);
        offer.addProperty("totalWithCurrency", String.format(java.util.Locale.US, "$%.2f", total));
        return offer;
    }

    private static void seed(AppBackend b) {
        JsonObject resident = b.userByEmail(RESIDENT_EMAIL);
        charge(b, s(resident, "_id"), 1200.0, "Rent");
        JsonObject cat = b.insert("concierge_categories", obj("name", "Home services", "property_id", PROPERTY_ID, "status", true));
        JsonObject vendor = b.insert("vendors", obj("name", "Sparkle Cleaning", "concierge_category_id", s(cat, "_id"), "about_default", "Home cleaning",
                "status", true));
        b.insert("products", obj("vendor_id", s(vendor, "_id"), "concierge_vendor_id", s(vendor, "_id"), "name", "Cleaning kit", "original_price", 25.0,
                "description", "Supplies", "is_disabled", false));
        // booked by fixed one-hour slots, 9 to 5 every day of the week
        JsonArray hours = new JsonArray();
        for (String day : new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"})
            hours.add(obj("_id", b.newId(), "day", day, "timefrom", "2020-01-01T09:00:00.000Z", "timeto", "2020-01-01T17:00:00.000Z", "is_holiday", false));
        b.insert("vendor_services", obj("vendor_id", s(vendor, "_id"), "concierge_vendor_id", s(vendor, "_id"), "name", "Deep clean",
                "cost_per_hour", 90.0, "additional_flat_price", 0.0, "min_time_allowed", 60, "max_time_allowed", 60, "time_slot_increment", 60,
                "business_hours", hours, "is_disabled", false, "status", true, "timezone", obj("name", "UTC")));
        b.insert("lease_offers", obj("_id", "term-12", "termId", "term-12", "title", "12 months", "minTerm", "12", "maxTerm", "12",
                "fromDate", "2027-01-01", "toDate", "2027-12-31", "rent", "$1250.00", "total", 1250.0, "totalWithCurrency", "$1250.00"));
        b.insert("lease_offers", obj("_id", "term-6", "termId", "term-6", "title", "6 months", "minTerm", "6", "maxTerm", "6",
                "fromDate", "2027-01-01", "toDate", "2027-06-30", "rent", "$1350.00", "total", 1350.0, "totalWithCurrency", "$1350.00"));
        b.insert("rentable_items", obj("_id", "park-1", "id", "park-1", "code", "PARK", "description", "Parking spot", "rent", 75.0,
                "rentWithCurrency", "$75.00"));
    }
}
