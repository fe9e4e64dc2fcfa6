package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PoJo class for the user returned by Helium
 */
public class User {

    public int id;
    public String opal;
    public Identity identity;
    /** The user's organisation when the reply carries one ("org": {"id": ...}), else null. */
    public Org org;

    public static class Org {
        public int id;
    }

    private User(final int id, final String opal, final Identity identity) {

        this.id = id;
        this.opal = opal;
        this.identity = identity;
    }

    /**
     * id and opal are required; the identity is optional and becomes null when absent.
     */
    public static User fromJson(final String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        int id = obj.getInt("id");
        String opal = obj.getString("opal");
        Identity identity = obj.has("identity") && !obj.isNull("identity") ? Identity.fromJson(obj.getJSONObject("identity").toString()) : null;
        User user = new User(id, opal, identity);
        JSONObject org = obj.optJSONObject("org");
        if (org != null) {
            user.org = new Org();
            user.org.id = org.getInt("id");
        }
        return user;
    }
}
