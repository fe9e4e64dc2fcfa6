/*
 * Declares Realm's realmGet$/realmSet$ accessor pairs for two String fields, id and title.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_ResidentRoleIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
