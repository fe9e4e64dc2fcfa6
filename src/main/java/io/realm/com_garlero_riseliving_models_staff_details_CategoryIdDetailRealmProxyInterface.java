/*
 * Declares the accessor pairs Realm uses for a category's id, name and custom form id, all
 * nullable Strings.
 */
package io.realm;

public interface com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$customFormId();
    public void realmSet$customFormId(String value);
}
