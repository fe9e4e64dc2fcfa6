/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for a user summary with id, names,
 * image, colour and email strings.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_UsersIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    /**
     * showLoading is a primitive boolean and cannot hold null, whereas userTypeId is a boxed
     * Integer that can. Here userTypeId is numeric, unlike the String userTypeId in the contact
     * interface.
     */
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public Integer realmGet$userTypeId();
    public void realmSet$userTypeId(Integer value);
    public String realmGet$colour();
    public void realmSet$colour(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
