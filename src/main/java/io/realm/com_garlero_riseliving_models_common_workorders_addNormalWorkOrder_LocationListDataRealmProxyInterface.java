/*
 * Accessors for a holder pairing a RealmList of Location objects with a primitive int listCount
 * kept as its own field.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.Location;

public interface com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxyInterface {
    public int realmGet$listCount();
    public RealmList<Location> realmGet$locationList();
    public void realmSet$listCount(int value);
    public void realmSet$locationList(RealmList<Location> value);
}
