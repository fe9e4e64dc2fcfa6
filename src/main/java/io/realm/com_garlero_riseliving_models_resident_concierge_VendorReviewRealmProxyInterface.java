package io.realm;

/**
 * Declares Realm accessors for a vendor review: ids for the user, property and vendor, an Integer
 * rating with a title and text, String timestamps, status and deletion flags, and an Integer v.
 */
public interface com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$conciergeVendorId();
    public void realmSet$conciergeVendorId(String value);
    /**
     * rating is a nullable Integer with no range enforced here, so any bound on its value must
     * come from the code that sets it.
     */
    public Integer realmGet$rating();
    public void realmSet$rating(Integer value);
    public String realmGet$ratingTitle();
    public void realmSet$ratingTitle(String value);
    public String realmGet$ratingText();
    public void realmSet$ratingText(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
}
