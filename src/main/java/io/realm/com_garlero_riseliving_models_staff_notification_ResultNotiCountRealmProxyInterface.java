/*
 * Declares Realm get and set accessor pairs for a notification count record: a services category
 * id, an id and an integer count.
 */
package io.realm;

public interface com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface {
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
