/*
 * Declares realmGet$/realmSet$ pairs for the same six person fields as the assigned-by record,
 * plus a name and a list of associated users; tasks link to this type through their assignedTo
 * accessors.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * RealmList<String> holds plain string values, not links to other objects, so associated users
     * are referenced only by string.
     */
    public RealmList<String> realmGet$associatedUsersList();
    public void realmSet$associatedUsersList(RealmList<String> value);
}
