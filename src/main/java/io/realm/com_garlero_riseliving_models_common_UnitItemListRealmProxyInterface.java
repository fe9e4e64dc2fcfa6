/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for a unit list entry. Every property
 * is a String or a boxed type, so any of them may read back as null. Timestamps such as created
 * and lastUpdated are plain strings, and nothing here parses or checks them.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_UnitItemListRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public String realmGet$registeredBy();
    public void realmSet$registeredBy(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
}
