/*
 * Declares Realm accessors for a property entry that Vendor and VendorService hold in lists:
 * propertyId, a nullable Boolean status, and about and advertisementUrl text.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_concierge_PropertyRealmProxyInterface {
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$advertisementUrl();
    public void realmSet$advertisementUrl(String value);
}
