/*
 * Getter and setter pairs for a stored equipment category. Its equipments field is a RealmList of
 * Equipment objects, so one category links to many equipment records. The boxed Boolean isDeleted
 * may be null.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.Equipment;

public interface com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface {
    public String realmGet$addedBy();
    public RealmList<Equipment> realmGet$equipments();
    public String realmGet$id();
    public Boolean realmGet$isDeleted();
    public String realmGet$name();
    public String realmGet$propertyId();
    public void realmSet$addedBy(String value);
    public void realmSet$equipments(RealmList<Equipment> value);
    public void realmSet$id(String value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$name(String value);
    public void realmSet$propertyId(String value);
}
