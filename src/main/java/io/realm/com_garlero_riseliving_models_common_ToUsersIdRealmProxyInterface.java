/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for a recipient record: an id, a user
 * id string and two nullable Boolean flags.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_ToUsersIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    public Boolean realmGet$isRead();
    public void realmSet$isRead(Boolean value);
}
