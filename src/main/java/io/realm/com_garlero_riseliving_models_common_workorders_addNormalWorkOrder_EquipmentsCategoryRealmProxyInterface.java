/*
 * Accessors for a stored equipment category with an id, a name and a RealmList linking it to its
 * Equipment objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.Equipment;

public interface com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxyInterface {
    public RealmList<Equipment> realmGet$equipmentList();
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$equipmentList(RealmList<Equipment> value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
}
