/*
 * Converts a list of geofences to and from the JSON text the dual cache stores. It uses one Moshi
 * adapter, built when the serializer is created and reused for every entry.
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
 * Disk form of the cached List<GeoFenceInfo>: JSON (Moshi with the cards adapter). Unreadable entries read as
 * null, which the cache treats as a miss.
 */
public class GeoFencesCacheSerializer implements CacheSerializer<List<GeoFenceInfo>> {
    private final JsonAdapter<List<GeoFenceInfo>> adapter =
            MoshiBuilders.buildMoshiWithCardsAdapter().adapter(Types.newParameterizedType(List.class, GeoFenceInfo.class));

    @Override
    public List<GeoFenceInfo> fromString(String data) {
        try {
            return adapter.fromJson(data);
        } catch (IOException | RuntimeException e) {
            Timber.w(e, "Dropping unreadable cache entry");
            return null;
        }
    }

    @Override
    public String toString(List<GeoFenceInfo> object) {
        return adapter.toJson(object);
    }
}
