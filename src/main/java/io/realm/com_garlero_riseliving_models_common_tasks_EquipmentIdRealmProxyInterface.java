/*
 * Declares getter and setter pairs for an equipment record's twelve stored properties. Related
 * records are held as String ids in equipmentCategoryId, propertyId and unitsId, not as linked
 * objects. The task Details accessors, by contrast, hold equipment and units as EquipmentId and
 * UnitsId objects.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$equipmentCategoryId();
    public String realmGet$floor();
    public String realmGet$id();
    public String realmGet$identification();
    public Boolean realmGet$isCritical();
    public Boolean realmGet$isDeleted();
    public String realmGet$name();
    public String realmGet$propertyId();
    /**
     * status is a String here, while the task Details accessors expose status as a Boolean, so the
     * two values cannot be swapped.
     */
    public String realmGet$status();
    public String realmGet$unitsId();
    public Integer realmGet$v();
    public void realmSet$addedBy(String value);
    public void realmSet$equipmentCategoryId(String value);
    public void realmSet$floor(String value);
    public void realmSet$id(String value);
    public void realmSet$identification(String value);
    public void realmSet$isCritical(Boolean value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$name(String value);
    public void realmSet$propertyId(String value);
    public void realmSet$status(String value);
    public void realmSet$unitsId(String value);
    public void realmSet$v(Integer value);
}
