// Stand-in for io.realm.ProxyUtils (Realm Java): JSON helpers the generated proxies use for value lists.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class ProxyUtils {

    /** Fills a string list from json[property]: JSON null clears it, a missing key leaves it. */
    static void setRealmListWithJsonObject(RealmList<String> realmList, JSONObject json, String property)
            throws JSONException {
        if (!json.has(property)) {
            return;
        }
        realmList.clear();
        if (json.isNull(property)) {
            return;
        }
        JSONArray array = json.getJSONArray(property);
        for (int i = 0; i < array.length(); i++) {
            realmList.add(array.isNull(i) ? null : array.getString(i));
        }
    }

    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                list.add(null);
            } else {
                // Elements are always read with nextString, so only String element classes work.
                // Realm's helper also reads booleans, numbers, dates and bytes.
                list.add(elementClass.cast(reader.nextString()));
            }
        }
        reader.endArray();
        return list;
    }
}
