/*
 * Declares the accessor pairs Realm uses for the six persisted fields of an approving user's
 * record: id, user type id, first and last name, profile image and colour, all held as nullable
 * Strings.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userTypeId();
    public void realmSet$userTypeId(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$colour();
    public void realmSet$colour(String value);
}
