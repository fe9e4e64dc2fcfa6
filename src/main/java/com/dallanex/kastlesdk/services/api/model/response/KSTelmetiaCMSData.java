/*
 * Holder of five string values: a credential id, an itegration id, a subscription key, an access
 * token and an id token. They are exposed through getters only, with no setters or constructor,
 * and each is null when absent.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSTelmetiaCMSData {
    private String credentialId;
    private String itegrationId;
    private String subscriptionKey;
    private String telmetiaAccessToken;
    private String telmetiaIdToken;

    public String getCredentialId() {
        return credentialId;
    }
    public String getItegrationId() {
        return itegrationId;
    }
    public String getSubscriptionKey() {
        return subscriptionKey;
    }
    public String getTelmetiaAccessToken() {
        return telmetiaAccessToken;
    }
    public String getTelmetiaIdToken() {
        return telmetiaIdToken;
    }
}
