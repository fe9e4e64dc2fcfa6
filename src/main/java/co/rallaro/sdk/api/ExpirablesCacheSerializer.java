/*
 * Converts a map of presences keyed by string to and from the JSON text the dual cache stores. It
 * uses one Moshi adapter, built when the serializer is created and reused for every entry.
 */
package co.rallaro.sdk.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Disk form of the cached Map<String, Presence>: JSON (Moshi with the cards adapter). Unreadable entries read as
 * null, which the cache treats as a miss.
 */
public class ExpirablesCacheSerializer implements CacheSerializer<Map<String, Presence>> {
    private final JsonAdapter<Map<String, Presence>> adapter =
            MoshiBuilders.buildMoshiWithCardsAdapter().adapter(Types.newParameterizedType(Map.class, String.class, Presence.class));

    @Override
    public Map<String, Presence> fromString(String data) {
        try {
            return adapter.fromJson(data);
        } catch (IOException | RuntimeException e) {
            Timber.w(e, "Dropping unreadable cache entry");
            return null;
        }
    }

    @Override
    public String toString(Map<String, Presence> object) {
        return adapter.toJson(object);
    }
}
