/*
 * Declares a realmGet$/realmSet$ pair for each stored field of a task record, including a link to
 * an AssignedTo object, through which Realm reads and writes the values.
 */
package io.realm;

import com.garlero.riseliving.models.common.user.AssignedTo;

public interface com_garlero_riseliving_models_common_tasks_TasksIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public AssignedTo realmGet$assignedTo();
    public void realmSet$assignedTo(AssignedTo value);
    /**
     * The deadline is held as a String, not a date type, so its format is not checked here.
     */
    public String realmGet$finishBefore();
    public void realmSet$finishBefore(String value);
    /**
     * Flags and numeric codes use boxed Boolean and Integer, so each can hold null as a state
     * separate from false or 0.
     */
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Boolean realmGet$isCompleted();
    public void realmSet$isCompleted(Boolean value);
    public Integer realmGet$taskType();
    public void realmSet$taskType(Integer value);
    public Integer realmGet$taskStatus();
    public void realmSet$taskStatus(Integer value);
    public Integer realmGet$priority();
    public void realmSet$priority(Integer value);
}
