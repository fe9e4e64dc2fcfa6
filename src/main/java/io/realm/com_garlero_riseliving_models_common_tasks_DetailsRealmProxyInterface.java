/*
 * Declares the accessors that a Realm proxy for the task Details model implements, with one
 * realmGet$ and one realmSet$ for each stored property. The getters come first and the setters
 * after, each block in the same alphabetical order with matching types. A property added or
 * retyped here has to change in both blocks so that every getter keeps a setter of the same type.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.tasks.Closure;
import com.garlero.riseliving.models.common.tasks.EquipmentId;
import com.garlero.riseliving.models.common.tasks.Estimation;
import com.garlero.riseliving.models.common.tasks.MeterReading;
import com.garlero.riseliving.models.common.tasks.PmTaskId;
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks;
import com.garlero.riseliving.models.common.tasks.TaskPropertyInfo;
import com.garlero.riseliving.models.common.user.AssignedBy;
import com.garlero.riseliving.models.common.user.AssignedTo;

public interface com_garlero_riseliving_models_common_tasks_DetailsRealmProxyInterface {
    /**
     * Custom model types such as AssignedBy and AssignedTo are links to other stored objects.
     * assignedTo and assignedToGroup share the AssignedTo type, so the type alone does not tell a
     * person from a group.
     */
    public AssignedBy realmGet$assignedBy();
    public AssignedTo realmGet$assignedTo();
    public AssignedTo realmGet$assignedToGroup();
    /**
     * RealmList properties such as closure, estimation, images and meterReadings hold ordered
     * to-many links of the named element type.
     */
    public RealmList<Closure> realmGet$closure();
    /**
     * Timestamps such as created, finishBefore and lastModified are kept as String, so no date
     * parsing happens at this layer.
     */
    public String realmGet$created();
    public String realmGet$description();
    public EquipmentId realmGet$equipmentId();
    public RealmList<Estimation> realmGet$estimation();
    /**
     * Boxed Integer and Boolean getters can return null for an unset value, so a caller must check
     * before unboxing to int or boolean.
     */
    public Integer realmGet$estimationAccepted();
    public String realmGet$finishBefore();
    public String realmGet$id();
    public RealmList<Image> realmGet$images();
    public Boolean realmGet$isClosed();
    public Boolean realmGet$isCompleted();
    public Boolean realmGet$isDeleted();
    public String realmGet$lastModified();
    public RealmList<MeterReading> realmGet$meterReadings();
    public PmTaskId realmGet$pmTaskId();
    public Integer realmGet$priority();
    public String realmGet$privateNote();
    public TaskPropertyInfo realmGet$property();
    public String realmGet$propertyId();
    public ServiceIdTasks realmGet$serviceId();
    /**
     * status is a Boolean kept apart from the Integer taskStatus and the isClosed and isCompleted
     * flags. Nothing in this interface links these values to one another.
     */
    public Boolean realmGet$status();
    public String realmGet$taskCloseDate();
    public String realmGet$taskCompleteDate();
    public String realmGet$taskId();
    public Integer realmGet$taskStatus();
    public Integer realmGet$taskType();
    public String realmGet$title();
    public UnitsId realmGet$unitsId();
    public Integer realmGet$v();
    /**
     * The setters mirror the getters one for one in name, order and type.
     */
    public void realmSet$assignedBy(AssignedBy value);
    public void realmSet$assignedTo(AssignedTo value);
    public void realmSet$assignedToGroup(AssignedTo value);
    public void realmSet$closure(RealmList<Closure> value);
    public void realmSet$created(String value);
    public void realmSet$description(String value);
    public void realmSet$equipmentId(EquipmentId value);
    public void realmSet$estimation(RealmList<Estimation> value);
    public void realmSet$estimationAccepted(Integer value);
    public void realmSet$finishBefore(String value);
    public void realmSet$id(String value);
    public void realmSet$images(RealmList<Image> value);
    public void realmSet$isClosed(Boolean value);
    public void realmSet$isCompleted(Boolean value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$lastModified(String value);
    public void realmSet$meterReadings(RealmList<MeterReading> value);
    public void realmSet$pmTaskId(PmTaskId value);
    public void realmSet$priority(Integer value);
    public void realmSet$privateNote(String value);
    public void realmSet$property(TaskPropertyInfo value);
    public void realmSet$propertyId(String value);
    public void realmSet$serviceId(ServiceIdTasks value);
    public void realmSet$status(Boolean value);
    public void realmSet$taskCloseDate(String value);
    public void realmSet$taskCompleteDate(String value);
    public void realmSet$taskId(String value);
    public void realmSet$taskStatus(Integer value);
    public void realmSet$taskType(Integer value);
    public void realmSet$title(String value);
    public void realmSet$unitsId(UnitsId value);
    public void realmSet$v(Integer value);
}
