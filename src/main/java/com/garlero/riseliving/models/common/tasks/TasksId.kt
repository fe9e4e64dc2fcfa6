/*
 * Holds one task record as parsed from JSON by Gson and stored through Realm, with each private
 * field bound to a snake_case JSON key and reached only through paired getters and setters. Every
 * field is nullable, so a key missing from the payload leaves null, and nothing here validates or
 * converts values.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmObject

/**
 * Kept open because Realm builds its managed proxies as subclasses of model classes.
 */
open class TasksId : RealmObject() {

    @SerializedName("_id")
    @Expose
    private var id: String? = null

    @SerializedName("title")
    @Expose
    private var title: String? = null

    /**
     * Task type, priority and status arrive as bare integers, and their meaning is decided by
     * whatever code reads them, not here.
     */
    @SerializedName("task_type")
    @Expose
    private var taskType: Int? = null

    @SerializedName("priority")
    @Expose
    private var priority: Int? = null

    /**
     * The deadline is stored as the raw string from the payload and is never parsed into a date in
     * this class.
     */
    @SerializedName("finish_before")
    @Expose
    private var finishBefore: String? = null

    @SerializedName("assigned_to")
    @Expose
    private var assignedTo: AssignedTo? = null

    @SerializedName("task_status")
    @Expose
    private var taskStatus: Int? = null

    /**
     * Closed and completed are separate nullable flags, so null (not sent) has to be handled apart
     * from false.
     */
    @SerializedName("is_closed")
    @Expose
    private var isClosed: Boolean? = null

    @SerializedName("is_completed")
    @Expose
    private var isCompleted: Boolean? = null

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

    fun getFinishBefore(): String? {
        return finishBefore
    }

    fun setFinishBefore(finishBefore: String?) {
        this.finishBefore = finishBefore
    }

    fun getAssignedTo(): AssignedTo? {
        return assignedTo
    }

    fun setAssignedTo(assignedTo: AssignedTo?) {
        this.assignedTo = assignedTo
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

}
