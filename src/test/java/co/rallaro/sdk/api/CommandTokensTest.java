package co.rallaro.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.util.Date;

import org.junit.Test;

/**
 * Door commands as the server sends them: which token a manual or automatic unlock writes.
 */
public class CommandTokensTest {
    private static final JsonAdapter<Command> ADAPTER = MoshiBuilders.buildMoshiWithCardsAdapter().adapter(Command.class);
    private static final Rfc3339DateJsonAdapter DATES = new Rfc3339DateJsonAdapter();

    private static String token(String hex, long validFromNowMs, long expiresFromNowMs) {
        long now = System.currentTimeMillis();
        return "{\"token\":\"" + hex + "\",\"validAt\":" + DATES.toJson(new Date(now + validFromNowMs))
                + ",\"expiresAt\":" + DATES.toJson(new Date(now + expiresFromNowMs)) + "}";
    }

    @Test
    public void manualUnlockUsesTheCurrentTokenOnceAndNeverAnExpiredOne() throws Exception {
        Command unlock = ADAPTER.fromJson("{\"id\":\"unlock\",\"tokens\":["
                + token("0a", -7_200_000, -3_600_000) + ","
                + token("0b", -60_000, 3_600_000) + ","
                + token("0c", 3_600_000, 7_200_000) + "]}");

        assertEquals("0b", unlock.useCurrentToken(false).token);
        assertEquals("0b", unlock.useCurrentToken(true).token);
        // used up; the expired and the not-yet-valid token are never handed out
        assertNull(unlock.useCurrentToken(true));
        assertEquals(2, unlock.tokens.size());
    }

    @Test
    public void autoUnlockTakesTheFollowingCurrentTokenAndRetiresBoth() throws Exception {
        Command auto = ADAPTER.fromJson("{\"id\":\"unlock-auto\",\"tokens\":["
                + token("1a", -60_000, 3_600_000) + ","
                + token("1b", -60_000, 3_600_000) + ","
                + token("1c", -60_000, 3_600_000) + "]}");

        assertEquals("1b", auto.useCurrentToken(true).token);
        assertEquals(1, auto.tokens.size());
        assertEquals("1c", auto.tokens.get(0).token);

        // a token about to expire is not written when a later one is current too
        Command manual = ADAPTER.fromJson("{\"id\":\"unlock\",\"tokens\":["
                + token("2a", -60_000, 5_000) + ","
                + token("2b", -60_000, 3_600_000) + "]}");
        assertEquals("2b", manual.useCurrentToken(true).token);
        assertEquals(0, manual.tokens.size());
    }
}
