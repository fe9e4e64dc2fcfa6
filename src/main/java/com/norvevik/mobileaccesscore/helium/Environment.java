package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PoJo class for the environment returned by Helium
 */
public class Environment {

    public String opalEnv;

    private Environment(final String opalEnv) {

        this.opalEnv = opalEnv;
    }

    public static Environment fromJson(final String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        return new Environment(obj.getString("opalEnv"));
    }
}
