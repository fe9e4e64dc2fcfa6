/*
 * Declares Realm accessor pairs for a category with String id, name, slug and profileImage fields
 * and a primitive status flag, which, unlike the boxed flags elsewhere, has no null state.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$profileImage();
    public void realmSet$profileImage(String value);
}
