// Stand-in for the card processor's token route (Stripe's API, which payments-core 16.10.2 always calls at
// https://api.stripe.com, port 443): not a billing service, no card is charged. HTTPS on 127.0.0.1:443 under a
// certificate authority it makes at start (caPem), which a run trusts as a device trusts a configured CA; the run's name
// table (src/test/resources/hosts) maps api.stripe.com to this machine. POST /v1/tokens, with a publishable key, answers a
// card token (brand from the number's prefix, its last four, the expiry, holder and billing address sent) or a bank
// account token (the account's last four, a bank name made from the routing number's Federal Reserve district); numbers
// failing their check digit are refused as the processor refuses them. The tokens stay in memory, and the backend
// stand-in in the same process reads what one holds (held). Two test JVMs may want port 443: the constructor waits for
// it, up to five minutes. `java server.StripeCloud` runs it alone.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates card and bank-account tokens in memory for a local run, and differs from Stripe's token
 * route where marked below; here a token's used flag always stays false and livemode is always
 * false, while Stripe marks a token used once it is spent and gives livemode true under a live
 * key.
 */
public class StripeCloud extends AppBackend.Cloud {
    /** the processor's name, which the SDK calls on port 443 */
    public static final String HOST = "api.stripe.com";
    private static final String[] DISTRICTS = {"Boston", "New York", "Philadelphia", "Cleveland", "Richmond", "Atlanta",
            "Chicago", "St. Louis", "Minneapolis", "Kansas City", "Dallas", "San Francisco"};
    private static volatile StripeCloud running;
    private final SecureRandom random = new SecureRandom();
    /** the authority's certificate, PEM */
    public final String caPem;
    /** token id -> the token answered */
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();

    /** Binds 127.0.0.1:443, waiting while another run holds it. */
    public StripeCloud() throws IOException, GeneralSecurityException, InterruptedException {
        super(bind());
        LocalAuthority authority = new LocalAuthority("Card processor local CA");
        caPem = authority.pem;
        ((HttpsServer) server).setHttpsConfigurator(authority.https(HOST));
    }

    private static HttpsServer bind() throws IOException, InterruptedException {
        long until = System.currentTimeMillis() + 300_000;
        while (true) {
            try {
                return HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > until) throw e;
                Thread.sleep(250);
            }
        }
    }

    @Override
    public int start() {
        running = this;
        return super.start();
    }

    @Override
    public void stop() {
        super.stop();
        running = null;
    }

    /** What a token of the running stand-in holds of the type ("card", "bank_account"), or null. */
    public static JsonObject held(String tokenId, String type) {
        StripeCloud cloud = running;
        JsonObject token = cloud == null || tokenId == null ? null : cloud.tokens.get(tokenId);
        return token == null ? null : token.getAsJsonObject(type);
    }

    @Override
    void handle(HttpExchange x) throws IOException {
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String key = x.getRequestHeaders().getFirst("Authorization");
        // Only the key's prefix is checked, so any string after Bearer pk_ passes, while Stripe
        // answers 401 to a key that belongs to no account.
        if (key == null || !key.startsWith("Bearer pk_")) {
            reply(x, 401, error("invalid_request_error", null, "Invalid API Key provided."));
        } else if (!"POST".equals(x.getRequestMethod()) || !"/v1/tokens".equals(x.getRequestURI().getPath())) {
            reply(x, 404, error("invalid_request_error", null, "Unrecognized request URL."));
        } else if (form(body, "card[number]") != null) {
            String number = form(body, "card[number]").replaceAll("\\D", "");
            if (!luhn(number)) {
                reply(x, 402, error("card_error", "incorrect_number", "Your card number is incorrect."));
                return;
            }
            // The expiry is stored as sent and never compared with the current date, while Stripe
            // refuses an expired card with an invalid-expiry error; funding is fixed to unknown,
            // while Stripe reports credit, debit or prepaid.
            JsonObject card = AppBackend.obj("id", "card_" + id(), "object", "card", "brand", brand(number),
                    "last4", number.substring(number.length() - 4), "exp_month", Integer.valueOf(form(body, "card[exp_month]")),
                    "exp_year", Integer.valueOf(form(body, "card[exp_year]")), "funding", "unknown");
            for (String k : new String[]{"name", "address_line1", "address_line2", "address_city", "address_state", "address_zip", "address_country"})
                card.addProperty(k, form(body, "card[" + k + "]"));
            reply(x, 200, token("tok_", "card", card));
        } else if (form(body, "bank_account[account_number]") != null) {
            String account = form(body, "bank_account[account_number]").replaceAll("\\D", "");
            String routing = String.valueOf(form(body, "bank_account[routing_number]"));
            String bank = bankName(routing);
            // An account number under four digits gets the code routing_number_invalid here, while
            // Stripe answers account_number_invalid.
            if (bank == null || account.length() < 4) {
                reply(x, 400, error("invalid_request_error", "routing_number_invalid", bank == null
                        ? "Routing number " + routing + " is invalid." : "The account number is invalid."));
                return;
            }
            reply(x, 200, token("btok_", "bank_account", AppBackend.obj("id", "ba_" + id(), "object", "bank_account",
                    "account_holder_name", form(body, "bank_account[account_holder_name]"),
                    "account_holder_type", form(body, "bank_account[account_holder_type]"), "bank_name", bank,
                    "country", form(body, "bank_account[country]"), "currency", String.valueOf(form(body, "bank_account[currency]")).toLowerCase(),
                    "last4", account.substring(account.length() - 4), "routing_number", routing, "status", "new")));
        } else {
            reply(x, 400, error("invalid_request_error", "parameter_missing", "You must supply either a card or a bank account."));
        }
    }

    private JsonObject token(String prefix, String type, JsonObject source) {
        JsonObject token = AppBackend.obj("id", prefix + id(), "object", "token", "type", type,
                "created", System.currentTimeMillis() / 1000, "livemode", false, "used", false, "client_ip", "127.0.0.1");
        token.add(type, source);
        tokens.put(token.get("id").getAsString(), token);
        return token;
    }

    /** The brand the card number's prefix names. */
    private static String brand(String n) {
        return n.matches("4.*") ? "Visa" : n.matches("(5[1-5]|2[2-7]).*") ? "MasterCard" : n.matches("3[47].*") ? "American Express"
                : n.matches("(6011|65|64[4-9]).*") ? "Discover" : n.matches("35.*") ? "JCB" : n.matches("3[0689].*") ? "Diners Club"
                : n.matches("62.*") ? "UnionPay" : "Unknown";
    }

    /** The Luhn check digit of a card number. */
    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        return n.length() >= 12 && sum % 10 == 0;
    }

    /**
     * A routing number's bank: nine digits with the ABA check digit, its first two the Federal Reserve district (01-12;
     * thrifts 21-32, electronic 61-72), named after the district's city; null when the number is not one.
     */
    private static String bankName(String r) {
        if (!r.matches("\\d{9}")) return null;
        int[] d = r.chars().map(c -> c - '0').toArray();
        int prefix = d[0] * 10 + d[1], district = prefix % 20;
        if ((3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + d[2] + d[5] + d[8]) % 10 != 0
                || district < 1 || district > 12 || !(prefix < 20 || prefix / 20 == 1 || prefix / 20 == 3)) return null;
        return DISTRICTS[district - 1] + (prefix / 20 == 1 ? " Savings Bank" : " Bank");
    }

    private String id() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        return hex(b);
    }

    private static JsonObject error(String type, String code, String message) {
        return AppBackend.obj("error", AppBackend.obj("type", type, "code", code, "message", message));
    }

    public static void main(String[] args) throws Exception {
        StripeCloud cloud = new StripeCloud();
        cloud.start();
        System.out.println("card processor on " + HOST + ":443 (127.0.0.1), its authority:\n" + cloud.caPem);
    }
}
