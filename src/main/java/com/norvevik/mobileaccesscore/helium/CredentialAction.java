package com.norvevik.mobileaccesscore.helium;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PoJo class for an action Helium asks the credential to perform (type 1 = send feedback)
 */
public class CredentialAction {

    public int id;
    public CredentialActionType credentialActionType;
    public String reason;
    public Identity requestedByIdentity;

    public static class CredentialActionType {
        public int id;
        public String code;

        private CredentialActionType(final int id, final String code) {
            this.id = id;
            this.code = code;
        }
    }

    private CredentialAction(final int id, final CredentialActionType type, final String reason, final Identity requestedBy) {

        this.id = id;
        this.credentialActionType = type;
        this.reason = reason;
        this.requestedByIdentity = requestedBy;
    }

    /**
     * id and credentialActionType.id are required; reason and requestedByIdentity may be null or absent.
     */
    public static CredentialAction fromJson(final String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        JSONObject typeObj = obj.getJSONObject("credentialActionType");
        CredentialActionType type = new CredentialActionType(typeObj.getInt("id"), typeObj.optString("code", null));
        String reason = obj.isNull("reason") ? null : obj.getString("reason");
        Identity requestedBy = obj.has("requestedByIdentity") && !obj.isNull("requestedByIdentity")
                ? Identity.fromJson(obj.getJSONObject("requestedByIdentity").toString()) : null;
        return new CredentialAction(obj.getInt("id"), type, reason, requestedBy);
    }

    public static CredentialAction[] fromJsonArray(final String json) throws JSONException {

        JSONArray array = new JSONArray(json);
        CredentialAction[] actions = new CredentialAction[array.length()];
        for (int i = 0; i < array.length(); i++) {
            actions[i] = fromJson(array.getJSONObject(i).toString());
        }
        return actions;
    }
}
