/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for a custom field with name, value
 * and id strings. isRequired is a primitive boolean, so it never reads back null.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isRequired();
    public void realmSet$isRequired(boolean value);
}
