/*
 * Declares the Realm accessor pairs for a news feed property record: a String id, plus nullable
 * settings for newsfeed approval and for a marketplace disclaimer's text and enabled flag.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$approveNewsfeed();
    public void realmSet$approveNewsfeed(Boolean value);
    public String realmGet$marketplaceDisclaimerText();
    public void realmSet$marketplaceDisclaimerText(String value);
    public Boolean realmGet$marketplaceDisclaimerEnabled();
    public void realmSet$marketplaceDisclaimerEnabled(Boolean value);
}
