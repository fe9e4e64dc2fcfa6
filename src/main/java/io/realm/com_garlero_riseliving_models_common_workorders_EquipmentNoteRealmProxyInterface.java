/*
 * Read and write accessors for a stored equipment note; all four fields, including the date, are
 * plain strings.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$date();
    public String realmGet$id();
    public String realmGet$note();
    public void realmSet$addedBy(String value);
    public void realmSet$date(String value);
    public void realmSet$id(String value);
    public void realmSet$note(String value);
}
