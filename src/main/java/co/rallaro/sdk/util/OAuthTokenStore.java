/*
 * Persists the token as JSON in its own private preference file and mirrors the user's id, email
 * and email domain into SharedPreferencesUtil's file. Every public method synchronizes on the
 * instance, so the in-memory cache and the stored value change together for callers of one store.
 * Writes use apply: they are visible to reads in this process at once and reach disk later.
 */
package co.rallaro.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import co.rallaro.sdk.api.MoshiBuilders;
import co.rallaro.sdk.api.Token;

import com.squareup.moshi.JsonAdapter;

import timber.log.Timber;

/**
 * Keeps the signed-in user's OAuth token (JSON) and, beside it in the SDK preferences, the user's
 * id, email and email domain. The token is cached in memory after the first load.
 */
public class OAuthTokenStore {
    private static final String FILE_NAME = "co.rallaro.sdk.oauth";
    private static final String KEY_TOKEN = "token";

    private final Context context;
    private final SharedPreferences prefs;
    /**
     * Built once per store and used for both reading and writing the token JSON.
     */
    private final JsonAdapter<Token> adapter = MoshiBuilders.buildMoshiWithCardsAdapter().adapter(Token.class);
    private Token cached;

    public OAuthTokenStore(Context context) {
        // Keeping the application context means the store never holds on to an Activity.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public synchronized Token loadToken() {
        // While the cache is empty, each call reads the preference again. An unreadable value is
        // removed, so later calls return null without parsing it again.
        if (cached == null) {
            String json = prefs.getString(KEY_TOKEN, null);
            if (json != null) {
                try {
                    // fromJson can return null for stored JSON "null", which leaves the cache
                    // empty.
                    cached = adapter.fromJson(json);
                } catch (Exception e) {
                    Timber.e(e, "Stored token unreadable, dropping it");
                    prefs.edit().remove(KEY_TOKEN).apply();
                }
            }
        }
        return cached;
    }

    /** A null token is the same as clearToken. */
    public synchronized void saveToken(Token token) {
        if (token == null) {
            clearToken();
            return;
        }
        prefs.edit().putString(KEY_TOKEN, adapter.toJson(token)).apply();
        // The cache holds the caller's object itself, not a parsed copy, so later changes to that
        // object show up in loadToken.
        cached = token;
        SharedPreferences.Editor userInfo = SharedPreferencesUtil.prefs(context).edit();
        // The id and email are written only when they are non-null.
        if (token.user != null && token.user.id != null) {
            userInfo.putString(SharedPreferencesUtil.PREFERENCE_USER_INFO_ID, token.user.id);
        }
        String email = token.user != null ? token.user.email : null;
        if (email != null) {
            userInfo.putString(SharedPreferencesUtil.PREFERENCE_USER_INFO_EMAIL, email);
            int at = email.lastIndexOf('@');
            if (at >= 0) {
                userInfo.putString(SharedPreferencesUtil.PREFERENCE_USER_EMAIL_DOMAIN, email.substring(at + 1));
            }
        }
        userInfo.apply();
    }

    public synchronized void clearToken() {
        cached = null;
        // The three user-info keys are removed along with the token, so neither file keeps the
        // signed-out user's details.
        prefs.edit().remove(KEY_TOKEN).apply();
        SharedPreferencesUtil.prefs(context).edit()
                .remove(SharedPreferencesUtil.PREFERENCE_USER_INFO_ID)
                .remove(SharedPreferencesUtil.PREFERENCE_USER_INFO_EMAIL)
                .remove(SharedPreferencesUtil.PREFERENCE_USER_EMAIL_DOMAIN)
                .apply();
    }
}
