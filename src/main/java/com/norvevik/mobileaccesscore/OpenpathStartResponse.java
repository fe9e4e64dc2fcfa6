/*
 * Result of starting the core: either an error passed to the parent, or the user plus an optional
 * app version, credential actions and credential config parsed from JSON. Only user is required;
 * each optional field becomes null when its key is absent or JSON null.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.CredentialConfig;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathStartResponse extends OpenpathResponse {
    public User user;
    public OpenpathAppVersion appVersion;
    public CredentialAction[] credentialActions;
    public CredentialConfig credentialConfig;

    OpenpathStartResponse(OpenpathError error) {
        super(error);
    }

    /**
     * Passes no error, so the parent's no-argument constructor runs implicitly.
     */
    private OpenpathStartResponse(User user, OpenpathAppVersion appVersion, CredentialAction[] credentialActions, CredentialConfig credentialConfig) {
        this.user = user;
        this.appVersion = appVersion;
        this.credentialActions = credentialActions;
        this.credentialConfig = credentialConfig;
    }

    /**
     * For example, a reply with a user object and credentialActions set to null gives a user with
     * null app version, actions and config; the app version comes from the titaniumVersion key.
     */
    static OpenpathStartResponse fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        User user = User.fromJson(json.getJSONObject("user").toString());
        OpenpathAppVersion appVersion = json.has("titaniumVersion") && !json.isNull("titaniumVersion") ? OpenpathAppVersion.fromJson(json.getJSONObject("titaniumVersion").toString()) : null;
        // The array's text goes to the array parser of CredentialAction; a present value that is
        // not an array throws JSONException.
        CredentialAction[] credentialActions = json.has("credentialActions") && !json.isNull("credentialActions") ? CredentialAction.fromJsonArray(json.getJSONArray("credentialActions").toString()) : null;
        CredentialConfig credentialConfig = json.has("credentialConfig") && !json.isNull("credentialConfig") ? CredentialConfig.fromJson(json.getJSONObject("credentialConfig").toString()) : null;
        return new OpenpathStartResponse(user, appVersion, credentialActions, credentialConfig);
    }
}
