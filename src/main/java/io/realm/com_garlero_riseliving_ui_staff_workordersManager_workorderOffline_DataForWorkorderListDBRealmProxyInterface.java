/*
 * Declares Realm accessor pairs for a stored work order list entry: its counts, open-or-closed
 * flag, type, priority, category and my-tasks setting.
 */
package io.realm;

public interface com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface {
    /**
     * Count data is a RealmList of CountData objects, a to-many link, while the other fields hold
     * single values.
     */
    public RealmList<com.garlero.riseliving.models.common.CountData> realmGet$countData();
    public void realmSet$countData(RealmList<com.garlero.riseliving.models.common.CountData> value);
    public boolean realmGet$isOpenWorkorders();
    public void realmSet$isOpenWorkorders(boolean value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$listCount();
    public void realmSet$listCount(int value);
    public int realmGet$taskPriority();
    public void realmSet$taskPriority(int value);
    public int realmGet$myTasks();
    public void realmSet$myTasks(int value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
}
