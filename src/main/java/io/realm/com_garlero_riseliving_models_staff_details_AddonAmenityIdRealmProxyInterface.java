/*
 * Declares the accessor pairs Realm uses for an add-on amenity's id, title, countable flag, v,
 * lastModified, deletion flag, created and status fields.
 */
package io.realm;

public interface com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$addonAmenityTitle();
    public void realmSet$addonAmenityTitle(String value);
    public Boolean realmGet$addonAmenityCountable();
    public void realmSet$addonAmenityCountable(Boolean value);
    /**
     * v is a String here, not an Integer, so its value is not checked as a number when stored.
     */
    public String realmGet$v();
    public void realmSet$v(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
}
