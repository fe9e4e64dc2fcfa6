/*
 * Holds a fuller task record than the flat task model: assignees are nested AssignedBy and
 * AssignedTo objects, and closure, estimation and images arrive as lists of child Realm objects.
 * Gson fills the private fields by reflection through their @SerializedName keys, and the get and
 * set pairs pass values through unchanged. Text fields are non-null with an initial value, while
 * codes, flags, the note and the lists stay nullable. Realm persistence and Java serialization
 * both apply to the same instance.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.user.AssignedBy
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Realm needs the class to be open so it can generate its proxy. Serializable allows Java
 * serialization, where every non-transient field's value, including nested objects, must itself be
 * serializable or writeObject throws NotSerializableException.
 */
open class TaskDatum : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    private var id: String = ""

    /**
     * Gson only assigns the keys it finds, so a non-null text field keeps its initial value when
     * its key is absent from the JSON; its getter therefore returns String, not String?.
     */
    @SerializedName("units_id")
    @Expose
    private var unitsId: String = ""

    @SerializedName("property_id")
    @Expose
    private var propertyId: String = ""

    /**
     * assigned_by and assigned_to are parsed as JSON objects into AssignedBy and AssignedTo,
     * unlike the plain-string ids in the flat task model; a string under these keys makes Gson
     * throw.
     */
    @SerializedName("assigned_by")
    @Expose
    private var assignedBy: AssignedBy? = null

    @SerializedName("assigned_to")
    @Expose
    private var assignedTo: AssignedTo? = null

    @SerializedName("title")
    @Expose
    private var title: String = ""

    @SerializedName("service_id")
    @Expose
    private var serviceId: String = ""

    @SerializedName("description")
    @Expose
    private var description: String = ""

    @SerializedName("priority")
    @Expose
    private var priority: Int? = null

    @SerializedName("task_type")
    @Expose
    private var taskType: Int? = null

    /**
     * private_note is the only text field left nullable, so it alone can return null when its key
     * is missing.
     */
    @SerializedName("private_note")
    @Expose
    private var privateNote: String? = null

    @SerializedName("finish_before")
    @Expose
    private var finishBefore: String = ""

    @SerializedName("__v")
    @Expose
    private var v: Int? = null

    @SerializedName("task_complete_date")
    @Expose
    private var taskCompleteDate: String = ""

    /**
     * task_close_date has no counterpart in the flat task model; like the other dates, it stays an
     * unparsed string.
     */
    @SerializedName("task_close_date")
    @Expose
    private var taskCloseDate: String = ""

    /**
     * The flags are Boolean?, so test them with == true, since null stands for an absent or null
     * key.
     */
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
    private var lastModified: String = ""

    @SerializedName("created")
    @Expose
    private var created: String = ""

    /**
     * closure, estimation and images are RealmLists of other Realm models, so copying this object
     * into Realm also saves their elements as linked rows; each list stays null when its key is
     * absent.
     */
    @SerializedName("closure")
    @Expose
    private var closure: RealmList<Closure>? = null

    @SerializedName("estimation_accepted")
    @Expose
    private var estimationAccepted: Int? = null

    @SerializedName("estimation")
    @Expose
    private var estimation: RealmList<Estimation>? = null

    @SerializedName("images")
    @Expose
    private var images: RealmList<Image>? = null

    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getAssignedTo(): AssignedTo? {
        return assignedTo
    }

    fun setAssignedTo(assignedTo: AssignedTo?) {
        this.assignedTo = assignedTo
    }

    fun getUnitsId(): String {
        return unitsId
    }

    fun setUnitsId(unitsId: String) {
        this.unitsId = unitsId
    }

    fun getPropertyId(): String {
        return propertyId
    }

    fun setPropertyId(propertyId: String) {
        this.propertyId = propertyId
    }

    fun getAssignedBy(): AssignedBy? {
        return assignedBy
    }

    fun setAssignedBy(assignedBy: AssignedBy?) {
        this.assignedBy = assignedBy
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun getServiceId(): String {
        return serviceId
    }

    fun setServiceId(serviceId: String) {
        this.serviceId = serviceId
    }

    fun getDescription(): String {
        return description
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun getPriority(): Int? {
        return priority
    }

    fun setPriority(priority: Int?) {
        this.priority = priority
    }

    fun getTaskType(): Int? {
        return taskType
    }

    fun setTaskType(taskType: Int?) {
        this.taskType = taskType
    }

    fun getPrivateNote(): String? {
        return privateNote
    }

    fun setPrivateNote(privateNote: String?) {
        this.privateNote = privateNote
    }

    fun getFinishBefore(): String {
        return finishBefore
    }

    fun setFinishBefore(finishBefore: String) {
        this.finishBefore = finishBefore
    }

    fun getV(): Int? {
        return v
    }

    fun setV(v: Int?) {
        this.v = v
    }

    fun getTaskCompleteDate(): String {
        return taskCompleteDate
    }

    fun setTaskCompleteDate(taskCompleteDate: String) {
        this.taskCompleteDate = taskCompleteDate
    }

    fun getTaskCloseDate(): String {
        return taskCloseDate
    }

    fun setTaskCloseDate(taskCloseDate: String) {
        this.taskCloseDate = taskCloseDate
    }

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

    fun getLastModified(): String {
        return lastModified
    }

    fun setLastModified(lastModified: String) {
        this.lastModified = lastModified
    }

    fun getCreated(): String {
        return created
    }

    fun setCreated(created: String) {
        this.created = created
    }

    /**
     * The list getters return the stored RealmList itself, so changes made through it change this
     * object's data.
     */
    fun getClosure(): RealmList<Closure>? {
        return closure
    }

    fun setClosure(closure: RealmList<Closure>?) {
        this.closure = closure
    }

    fun getEstimationAccepted(): Int? {
        return estimationAccepted
    }

    fun setEstimationAccepted(estimationAccepted: Int?) {
        this.estimationAccepted = estimationAccepted
    }

    fun getEstimation(): RealmList<Estimation>? {
        return estimation
    }

    fun setEstimation(estimation: RealmList<Estimation>?) {
        this.estimation = estimation
    }

    fun getImages(): RealmList<Image>? {
        return images
    }

    fun setImages(images: RealmList<Image>?) {
        this.images = images
    }
}
