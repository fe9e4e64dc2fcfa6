/*
 * Accessors for a stored equipment record, pairing each realmGet$ with a realmSet$ of the same
 * type. The equipment refers to its category and unit only by string ids. Its notes are held
 * directly as a RealmList of EquipmentNote objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.EquipmentNote;

public interface com_garlero_riseliving_models_common_workorders_EquipmentRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$equipmentCategoryId();
    public String realmGet$floor();
    public String realmGet$id();
    public String realmGet$identification();
    /**
     * Boolean is boxed here, so isCritical and isDeleted can return null as well as true or false,
     * and callers that unbox them need a null check first.
     */
    public Boolean realmGet$isCritical();
    public Boolean realmGet$isDeleted();
    public String realmGet$name();
    public RealmList<EquipmentNote> realmGet$notes();
    public String realmGet$propertyId();
    public String realmGet$specification();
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
    public void realmSet$notes(RealmList<EquipmentNote> value);
    public void realmSet$propertyId(String value);
    public void realmSet$specification(String value);
    public void realmSet$status(String value);
    public void realmSet$unitsId(String value);
    public void realmSet$v(Integer value);
}
