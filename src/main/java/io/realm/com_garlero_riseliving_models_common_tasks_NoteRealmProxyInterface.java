/*
 * Declares getter and setter pairs for the four String fields of a note: id, note, addedBy and
 * date.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_NoteRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$date();
    public String realmGet$id();
    public String realmGet$note();
    public void realmSet$addedBy(String value);
    public void realmSet$date(String value);
    public void realmSet$id(String value);
    public void realmSet$note(String value);
}
