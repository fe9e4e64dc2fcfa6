/*
 * Declares getter and setter pairs for six String fields of a ReOpenedBy record. These are the id,
 * the first and last names, the profile image, the colour and the user type.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxyInterface {
    /**
     * userTypeId and colour are plain Strings too, so these accessors do no typed conversion.
     */
    public String realmGet$colour();
    public String realmGet$firstname();
    public String realmGet$id();
    public String realmGet$lastname();
    public String realmGet$profileImg();
    public String realmGet$userTypeId();
    public void realmSet$colour(String value);
    public void realmSet$firstname(String value);
    public void realmSet$id(String value);
    public void realmSet$lastname(String value);
    public void realmSet$profileImg(String value);
    public void realmSet$userTypeId(String value);
}
