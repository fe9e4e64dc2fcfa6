/*
 * Declares a realmGet$/realmSet$ pair for each of six string fields describing a person (id,
 * names, email, phone, profile image), through which Realm reads and writes the stored values.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_user_AssignedByRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * The phone number is a String, so it is kept exactly as entered, with no numeric conversion.
     */
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
}
