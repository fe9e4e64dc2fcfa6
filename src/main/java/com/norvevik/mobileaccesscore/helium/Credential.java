/*
 * Parses the provisioning response into two ids, with fromJson as the only way to build one.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PoJo class for the mobile credential returned by Helium
 */
public class Credential {

    public int id;
    public int mobileId;

    private Credential(final int id, final int mobileId) {

        this.id = id;
        this.mobileId = mobileId;
    }

    /**
     * id and mobile.id are required, as in the provisioning flow that reads them first.
     */
    public static Credential fromJson(final String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        int id = obj.getInt("id");
        // A missing or non-numeric id, or a missing mobile object, throws JSONException;
        // {"id":5,"mobile":{"id":9}} gives id 5 and mobileId 9.
        int mobileId = obj.getJSONObject("mobile").getInt("id");
        return new Credential(id, mobileId);
    }
}
