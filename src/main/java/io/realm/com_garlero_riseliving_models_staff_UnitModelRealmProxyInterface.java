/*
 * Declares Realm's accessor pairs for a unit record's persisted fields.
 */
package io.realm;

public interface com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    /**
     * isSelected is a primitive boolean and cannot be null, unlike the boxed Boolean status above.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
