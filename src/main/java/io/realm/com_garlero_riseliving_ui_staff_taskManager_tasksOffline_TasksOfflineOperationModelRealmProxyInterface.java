/*
 * Declares a realmGet$/realmSet$ pair for each stored field of an offline task operation record,
 * the accessor form Realm uses for its model proxies. Reads and writes of the record go through
 * these pairs. Each getter returns the type its matching setter accepts.
 */
package io.realm;

public interface com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface {
    public String realmGet$tasksId();
    public void realmSet$tasksId(String value);
    /**
     * Operation type and task type are bare int codes, so stored values must match whatever code
     * writes them.
     */
    public int realmGet$operationType();
    public void realmSet$operationType(int value);
    public long realmGet$timeMs();
    public void realmSet$timeMs(long value);
    public boolean realmGet$isAssignedToStaff();
    public void realmSet$isAssignedToStaff(boolean value);
    public int realmGet$taskType();
    public void realmSet$taskType(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public int realmGet$priorityInt();
    public void realmSet$priorityInt(int value);
    public String realmGet$assignedToId();
    public void realmSet$assignedToId(String value);
    public String realmGet$details();
    public void realmSet$details(String value);
    /**
     * Cost, parts used and hours of effort are held as String, not numbers, so any arithmetic on
     * them needs parsing first.
     */
    public String realmGet$cost();
    public void realmSet$cost(String value);
    public String realmGet$partsUsed();
    public void realmSet$partsUsed(String value);
    public String realmGet$hoursEffort();
    public void realmSet$hoursEffort(String value);
    public String realmGet$privateNote();
    public void realmSet$privateNote(String value);
    /**
     * The photo list is a RealmList of Image objects, a to-many link held by Realm rather than a
     * plain Java list.
     */
    public RealmList<com.garlero.riseliving.models.common.Image> realmGet$photoList();
    public void realmSet$photoList(RealmList<com.garlero.riseliving.models.common.Image> value);
    public String realmGet$finishBefore();
    public void realmSet$finishBefore(String value);
}
