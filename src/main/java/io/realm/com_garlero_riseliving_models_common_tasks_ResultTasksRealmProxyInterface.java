/*
 * Declares getter and setter pairs for every field of a ResultTasks record, through which Realm
 * reads and writes them. Most fields are Strings or boxed numbers. Several point to other Realm
 * models: three assignment roles, the equipment, the property, the unit, the PM task details and
 * the linked work order. Closures, estimations, images and meter readings are held as RealmLists.
 * The primitive int, long and boolean fields can never be null. The boxed Integer fields can be
 * null.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.tasks.Closure;
import com.garlero.riseliving.models.common.tasks.EquipmentId;
import com.garlero.riseliving.models.common.tasks.Estimation;
import com.garlero.riseliving.models.common.tasks.MeterReading;
import com.garlero.riseliving.models.common.tasks.PmTaskId;
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks;
import com.garlero.riseliving.models.common.tasks.TaskPropertyInfo;
import com.garlero.riseliving.models.common.user.AssignedTo;
import com.garlero.riseliving.models.common.user.UnitData;

public interface com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxyInterface {
    /**
     * assignedByUser, assignedToGroup and assignedToUser all use the same AssignedTo type. So a
     * user, a group and the assigner share one model shape.
     */
    public AssignedTo realmGet$assignedByUser();
    /**
     * assignedTo is a plain String, kept separate from the three AssignedTo object links.
     */
    public String realmGet$assignedTo();
    public AssignedTo realmGet$assignedToGroup();
    public AssignedTo realmGet$assignedToUser();
    public RealmList<Closure> realmGet$closure();
    /**
     * The unread count is a primitive int, so it cannot be null and reads as 0 when never set.
     */
    public int realmGet$countUnreadNotifications();
    public String realmGet$created();
    /**
     * createdMs is a primitive long held next to the String created. Each is set through its own
     * accessor, and nothing here keeps the two in step.
     */
    public long realmGet$createdMs();
    public String realmGet$description();
    public EquipmentId realmGet$equipment();
    public RealmList<Estimation> realmGet$estimation();
    public String realmGet$finishBefore();
    public String realmGet$id();
    public RealmList<Image> realmGet$images();
    public boolean realmGet$isClosed();
    public RealmList<MeterReading> realmGet$meterReadings();
    public PmTaskId realmGet$pmTaskInfo();
    /**
     * priority, taskStatus and taskType are boxed Integers, so null is possible and differs from
     * 0.
     */
    public Integer realmGet$priority();
    public String realmGet$privateNote();
    public TaskPropertyInfo realmGet$property();
    public String realmGet$propertyId();
    public String realmGet$serviceId();
    /**
     * showLoading is declared like the other fields, as a primitive boolean with its own getter
     * and setter.
     */
    public boolean realmGet$showLoading();
    public String realmGet$taskCloseDate();
    public String realmGet$taskCompleteDate();
    public String realmGet$taskId();
    public Integer realmGet$taskStatus();
    public Integer realmGet$taskType();
    public String realmGet$title();
    public UnitData realmGet$unit();
    public String realmGet$unitsId();
    /**
     * workOrder links to a full ServiceIdTasks object, while serviceId holds a separate String.
     */
    public ServiceIdTasks realmGet$workOrder();
    /**
     * Each setter takes the same type that its getter returns. The RealmList setters replace the
     * whole list.
     */
    public void realmSet$assignedByUser(AssignedTo value);
    public void realmSet$assignedTo(String value);
    public void realmSet$assignedToGroup(AssignedTo value);
    public void realmSet$assignedToUser(AssignedTo value);
    public void realmSet$closure(RealmList<Closure> value);
    public void realmSet$countUnreadNotifications(int value);
    public void realmSet$created(String value);
    public void realmSet$createdMs(long value);
    public void realmSet$description(String value);
    public void realmSet$equipment(EquipmentId value);
    public void realmSet$estimation(RealmList<Estimation> value);
    public void realmSet$finishBefore(String value);
    public void realmSet$id(String value);
    public void realmSet$images(RealmList<Image> value);
    public void realmSet$isClosed(boolean value);
    public void realmSet$meterReadings(RealmList<MeterReading> value);
    public void realmSet$pmTaskInfo(PmTaskId value);
    public void realmSet$priority(Integer value);
    public void realmSet$privateNote(String value);
    public void realmSet$property(TaskPropertyInfo value);
    public void realmSet$propertyId(String value);
    public void realmSet$serviceId(String value);
    public void realmSet$showLoading(boolean value);
    public void realmSet$taskCloseDate(String value);
    public void realmSet$taskCompleteDate(String value);
    public void realmSet$taskId(String value);
    public void realmSet$taskStatus(Integer value);
    public void realmSet$taskType(Integer value);
    public void realmSet$title(String value);
    public void realmSet$unit(UnitData value);
    public void realmSet$unitsId(String value);
    public void realmSet$workOrder(ServiceIdTasks value);
}
