/*
 * Accessors for a holder pairing a RealmList of WorkOrderCategory objects with a primitive int
 * listCount, a separate stored field rather than the list's size.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory;

public interface com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxyInterface {
    public int realmGet$listCount();
    public RealmList<WorkOrderCategory> realmGet$workOrderCategoryList();
    public void realmSet$listCount(int value);
    public void realmSet$workOrderCategoryList(RealmList<WorkOrderCategory> value);
}
