/*
 * Declares Realm accessors for a timezone row with three String fields, id, name and value;
 * VendorService links to one of these rows.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
