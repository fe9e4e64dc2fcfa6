/*
 * Declares Realm accessor pairs for four String fields: id, name, icon and slug.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
}
