/*
 * Declares getter and setter pairs for an equipment category's six stored properties. All are
 * String except the Boolean isDeleted and the Integer v, and both of those can be null when unset.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$id();
    public Boolean realmGet$isDeleted();
    public String realmGet$name();
    public String realmGet$propertyId();
    public Integer realmGet$v();
    public void realmSet$addedBy(String value);
    public void realmSet$id(String value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$name(String value);
    public void realmSet$propertyId(String value);
    public void realmSet$v(Integer value);
}
