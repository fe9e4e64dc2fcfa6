/*
 * Declares paired getters and setters for four persisted values of the offline task list data.
 * These are a list of CountData plus three ints, each setter writing what its getter reads.
 */
package io.realm;

import com.garlero.riseliving.models.common.CountData;

/**
 * Accessor contract for the offline task list data (counts, priority).
 */
public interface com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface {
    public RealmList<CountData> realmGet$countData();
    public void realmSet$countData(RealmList<CountData> value);
    public int realmGet$listCount();
    public void realmSet$listCount(int value);
    public int realmGet$myTasks();
    public void realmSet$myTasks(int value);
    public int realmGet$taskPriority();
    public void realmSet$taskPriority(int value);
}
