/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for a unit reference: three string
 * fields plus a nullable Boolean default-unit flag.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public Boolean realmGet$isDefaultUnit();
    public void realmSet$isDefaultUnit(Boolean value);
}
