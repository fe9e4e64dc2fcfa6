/*
 * Parses a JSON object string into a person record: id, opal and email are required and throw
 * JSONException when missing, while first, middle and last name become null when their key is
 * absent or set to JSON null.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PoJo class for the identity information returned by Helium
 */

public class Identity {

    public int id;
    public String opal;
    public String firstName;
    public String middleName;
    public String lastName;
    public String email;

    private Identity(final int id, final String opal, final String first, final String middle, final String last, final String email) {

        this.id = id;
        this.opal = opal;
        this.firstName = first;
        this.middleName = middle;
        this.lastName = last;
        this.email = email;
    }

    public static Identity fromJson(final String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        int id = obj.getInt("id");
        String opal = obj.getString("opal");
        // isNull is true both for a missing key and an explicit null, so an object with only id,
        // opal and email gives three null names without throwing.
        String firstName = obj.isNull("firstName") ? null : obj.getString("firstName");
        String middleName = obj.isNull("middleName") ? null : obj.getString("middleName");
        String lastName = obj.isNull("lastName") ? null : obj.getString("lastName");
        String email = obj.getString("email");
        return new Identity(id, opal, firstName, middleName, lastName, email);
    }
}
