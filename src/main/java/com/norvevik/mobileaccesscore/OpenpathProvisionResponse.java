/*
 * Result of provisioning: either an error, set through the parent constructor, or the user,
 * credential, environment and entry count parsed from a JSON reply. fromJson requires all four
 * keys and turns each nested object back into text before handing it to that type's own parser.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.Environment;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathProvisionResponse extends OpenpathResponse {
    public User user;
    public Credential credential;
    public Environment environment;
    public int entryCount;

    OpenpathProvisionResponse(OpenpathError error) {
        super(error);
    }

    /**
     * Passes no error, so the parent's no-argument constructor runs implicitly for successful
     * results.
     */
    private OpenpathProvisionResponse(User user, Credential credential, Environment environment, int entryCount) {
        this.user = user;
        this.credential = credential;
        this.environment = environment;
        this.entryCount = entryCount;
    }

    /**
     * A missing key, a JSON null or an entryCount not convertible to int throws JSONException, so
     * no partial response is returned.
     */
    static OpenpathProvisionResponse fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        User user = User.fromJson(json.getJSONObject("user").toString());
        Credential credential = Credential.fromJson(json.getJSONObject("credential").toString());
        Environment environment = Environment.fromJson(json.getJSONObject("environment").toString());
        int entryCount = json.getInt("entryCount");
        return new OpenpathProvisionResponse(user, credential, environment, entryCount);
    }
}
