/*
 * Declares Realm accessor pairs for String id and unitNumber fields and a boxed Boolean
 * isUnitEnable flag, whose type admits null as a third state beside true and false.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_ResidentUnitModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public Boolean realmGet$isUnitEnable();
    public void realmSet$isUnitEnable(Boolean value);
}
