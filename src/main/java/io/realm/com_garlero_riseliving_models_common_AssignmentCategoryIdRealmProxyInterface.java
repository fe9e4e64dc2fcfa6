/*
 * Realm proxy accessor contract for a category record, with a get and set pair each for its
 * resident-facing flag, id and name.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxyInterface {
    public Boolean realmGet$isResidentFacing();
    public void realmSet$isResidentFacing(Boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
