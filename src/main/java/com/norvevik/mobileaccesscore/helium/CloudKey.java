/*
 * Holds one key parsed from a JSON object string: fromJS reads id and name, which must be present
 * or JSONException is thrown, and startTs, which falls back to -1 when absent.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PoJo class for the key list returned by Helium
 */

public class CloudKey {

    public String name;
    public int id;
    public long startTs;

    private CloudKey(final int id, final String name, final long startTs) {

        this.id = id;
        this.name = name;
        this.startTs = startTs;
    }

    public static CloudKey fromJS(final String js) throws JSONException {

        JSONObject obj = new JSONObject(js);
        int id = obj.getInt("id");
        String name = obj.getString("name");
        // Example: {"id":3,"name":"Lobby"} has no startTs, so the key gets -1.
        long startTs = obj.has("startTs") ? obj.getLong("startTs") : -1L;
        return new CloudKey(id, name, startTs);
    }

    /**
     * Takes a CloudKey, so it overloads rather than overrides Object.equals; calls through
     * equals(Object), such as collection lookups, compare by identity.
     */
    public boolean equals(final CloudKey other) {

        return this.id == other.id && this.name.equals(other.name) && this.startTs == other.startTs;
    }
}
