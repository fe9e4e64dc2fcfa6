/*
 * Declares Realm accessors for a vendor category, made mostly of String and Boolean fields plus
 * one primitive int icon.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$pictureUrl();
    public void realmSet$pictureUrl(String value);
    /**
     * icon is a primitive int, so it reads as 0 when never set instead of null, unlike the boxed
     * fields around it.
     */
    public int realmGet$icon();
    public void realmSet$icon(int value);
    /**
     * order is stored as a String, so any sorting on it compares text, where "10" comes before
     * "9".
     */
    public String realmGet$order();
    public void realmSet$order(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
}
