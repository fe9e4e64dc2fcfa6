/*
 * Accessors for a holder pairing a RealmList of EquipmentsCategory objects with a listCount int
 * that is its own field, not the list's size.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory;

public interface com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxyInterface {
    public RealmList<EquipmentsCategory> realmGet$equipmentCategoryList();
    public int realmGet$listCount();
    public void realmSet$equipmentCategoryList(RealmList<EquipmentsCategory> value);
    public void realmSet$listCount(int value);
}
