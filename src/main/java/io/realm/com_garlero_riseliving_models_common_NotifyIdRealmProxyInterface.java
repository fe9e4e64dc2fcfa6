/*
 * Declares the Realm accessor pairs for a notification recipient's name, profile image, id, user
 * type id and phone number, all stored as strings.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_NotifyIdRealmProxyInterface {
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userTypeId();
    public void realmSet$userTypeId(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
}
