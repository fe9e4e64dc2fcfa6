/*
 * Declares Realm accessors for four String fields of carousel image media, id, conciergeVendorId,
 * path and thumbnail, each read and written through its own getter and setter pair.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$conciergeVendorId();
    public void realmSet$conciergeVendorId(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
}
