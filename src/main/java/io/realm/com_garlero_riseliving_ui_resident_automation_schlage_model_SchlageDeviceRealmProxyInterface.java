/*
 * Declares the paired realmGet$ and realmSet$ accessors through which Realm reads and writes four
 * fields: two Strings, deviceId and id, and two primitive boolean flags.
 */
package io.realm;

public interface com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface {
    public String realmGet$deviceId();
    public String realmGet$id();
    public boolean realmGet$isCommonDoor();
    public boolean realmGet$isUnitMapped();
    public void realmSet$deviceId(String value);
    public void realmSet$id(String value);
    public void realmSet$isCommonDoor(boolean value);
    public void realmSet$isUnitMapped(boolean value);
}
