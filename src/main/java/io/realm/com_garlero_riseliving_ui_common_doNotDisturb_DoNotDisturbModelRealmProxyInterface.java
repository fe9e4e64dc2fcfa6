/*
 * Declares the Realm accessor pairs for a do-not-disturb entry, with String and Date fields that
 * may be null and primitive fields that read as false or zero when unset.
 */
package io.realm;

import java.util.Date;

public interface com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
