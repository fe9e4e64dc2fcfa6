/*
 * Holds one task record as Gson reads it from JSON and as Realm stores it. Each private field is
 * bound to a JSON key by @SerializedName, and Gson fills it by reflection, so the field name can
 * change freely while the annotation string must match the payload. Callers reach the data only
 * through the paired get and set methods, which read and write the field with no checks or
 * conversion. Every field is nullable, so any key missing from the payload comes back as null.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Task : RealmObject() {
    @SerializedName("_id")
    @Expose
    private var id: String? = null

    @SerializedName("title")
    @Expose
    private var title: String? = null

    /**
     * task_type, priority and task_status arrive as integer codes and are kept raw; nothing in
     * this class maps them to meanings.
     */
    @SerializedName("task_type")
    @Expose
    private var taskType: Int? = null

    @SerializedName("priority")
    @Expose
    private var priority: Int? = null

    @SerializedName("description")
    @Expose
    private var description: String? = null

    /**
     * Date-like values such as finish_before, last_modified, created and task_complete_date are
     * kept as the server's strings, unparsed, so comparing or formatting them is left to callers.
     */
    @SerializedName("finish_before")
    @Expose
    private var finishBefore: String? = null

    @SerializedName("service_id")
    @Expose
    private var serviceId: String? = null

    /**
     * assigned_to and assigned_by are plain strings here, so Gson expects JSON strings; a payload
     * with an object under these keys makes parsing throw instead of filling the field.
     */
    @SerializedName("assigned_to")
    @Expose
    private var assignedTo: String? = null

    @SerializedName("units_id")
    @Expose
    private var unitsId: String? = null

    @SerializedName("property_id")
    @Expose
    private var propertyId: String? = null

    @SerializedName("assigned_by")
    @Expose
    private var assignedBy: String? = null

    @SerializedName("is_deleted")
    @Expose
    private var isDeleted: Boolean? = null

    @SerializedName("task_status")
    @Expose
    private var taskStatus: Int? = null

    @SerializedName("is_closed")
    @Expose
    private var isClosed: Boolean? = null

    @SerializedName("is_completed")
    @Expose
    private var isCompleted: Boolean? = null

    @SerializedName("status")
    @Expose
    private var status: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    private var lastModified: String? = null

    @SerializedName("created")
    @Expose
    private var created: String? = null

    @SerializedName("estimation_accepted")
    @Expose
    private var estimationAccepted: Int? = null

    @SerializedName("__v")
    @Expose
    private var v: Int? = null

    @SerializedName("private_note")
    @Expose
    private var privateNote: String? = null

    @SerializedName("task_complete_date")
    @Expose
    private var taskCompleteDate: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getTaskType(): Int? {
        return taskType
    }

    fun setTaskType(taskType: Int?) {
        this.taskType = taskType
    }

    fun getPriority(): Int? {
        return priority
    }

    fun setPriority(priority: Int?) {
        this.priority = priority
    }

    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getFinishBefore(): String? {
        return finishBefore
    }

    fun setFinishBefore(finishBefore: String?) {
        this.finishBefore = finishBefore
    }

    fun getServiceId(): String? {
        return serviceId
    }

    fun setServiceId(serviceId: String?) {
        this.serviceId = serviceId
    }

    fun getAssignedTo(): String? {
        return assignedTo
    }

    fun setAssignedTo(assignedTo: String?) {
        this.assignedTo = assignedTo
    }

    fun getUnitsId(): String? {
        return unitsId
    }

    fun setUnitsId(unitsId: String?) {
        this.unitsId = unitsId
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getAssignedBy(): String? {
        return assignedBy
    }

    fun setAssignedBy(assignedBy: String?) {
        this.assignedBy = assignedBy
    }

    /**
     * The flag getters return Boolean?, so callers must test them with == true; a null from an
     * absent or JSON-null key then counts as false.
     */
    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(deleted: Boolean?) {
        isDeleted = deleted
    }

    fun getTaskStatus(): Int? {
        return taskStatus
    }

    fun setTaskStatus(taskStatus: Int?) {
        this.taskStatus = taskStatus
    }

    fun isClosed(): Boolean? {
        return isClosed
    }

    fun setClosed(closed: Boolean?) {
        isClosed = closed
    }

    fun isCompleted(): Boolean? {
        return isCompleted
    }

    fun setCompleted(completed: Boolean?) {
        isCompleted = completed
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }

    fun getLastModified(): String? {
        return lastModified
    }

    fun setLastModified(lastModified: String?) {
        this.lastModified = lastModified
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun getEstimationAccepted(): Int? {
        return estimationAccepted
    }

    fun setEstimationAccepted(estimationAccepted: Int?) {
        this.estimationAccepted = estimationAccepted
    }

    fun getV(): Int? {
        return v
    }

    fun setV(v: Int?) {
        this.v = v
    }

    fun getPrivateNote(): String? {
        return privateNote
    }

    fun setPrivateNote(privateNote: String?) {
        this.privateNote = privateNote
    }

    fun getTaskCompleteDate(): String? {
        return taskCompleteDate
    }

    fun setTaskCompleteDate(taskCompleteDate: String?) {
        this.taskCompleteDate = taskCompleteDate
    }
}
