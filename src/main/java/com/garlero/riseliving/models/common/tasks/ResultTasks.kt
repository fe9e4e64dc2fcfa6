/*
 * Defines a Realm-stored task record that Gson fills from the server's task JSON, using each
 * @SerializedName key for the field beside it. Most fields are @JvmField, so Java callers reach
 * them directly, and matching getter and setter pairs wrap them for other callers. The fields
 * property, taskId, unit, unitsId and images are private and reachable only through their
 * accessors. Three fields without @Expose hold local state beside the server data. The date
 * helpers take a string from the caller and hand it to TimeUtil for display, without reading or
 * changing the object.
 */
package com.garlero.riseliving.models.common.tasks

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.user.UnitData
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open because Realm generates a proxy subclass for each model class.
 */
open class ResultTasks : RealmObject() {

    /**
     * Realm uses id as the primary key, so at most one stored task has a given id, and an
     * insert-or-update call replaces the stored row that has the same _id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    @JvmField var id : String? = null

    /**
     * The assigner, assignee and group arrive as nested JSON objects, while assignedTo on the next
     * line holds only a string.
     */
    @SerializedName("assigned_by_user") @Expose @JvmField var assignedByUser: AssignedTo? = null
    @SerializedName("assigned_to") @Expose @JvmField var assignedTo: String? = null
    @SerializedName("assigned_to_user") @Expose @JvmField var assignedToUser: AssignedTo? = null
    @SerializedName("assigned_group") @Expose @JvmField var assignedToGroup: AssignedTo? = null
    /**
     * All dates stay as the raw server strings; the formatting helpers below convert a string only
     * when a caller passes it in.
     */
    @SerializedName("created") @Expose @JvmField var created: String? = null
    @SerializedName("task_complete_date") @Expose @JvmField var taskCompleteDate: String? = null
    @SerializedName("task_close_date") @Expose @JvmField var taskCloseDate: String? = null
    @SerializedName("description") @Expose @JvmField var description: String? = null
    @SerializedName("finish_before") @Expose @JvmField var finishBefore: String? = null
    /**
     * priority, taskStatus and taskType are nullable, so a missing JSON key stays null rather than
     * becoming 0; the code here gives these numbers no meaning.
     */
    @SerializedName("priority") @Expose @JvmField var priority: Int? = null
    @SerializedName("private_note") @Expose @JvmField var privateNote: String? = null
    @SerializedName("property_id") @Expose @JvmField var propertyId: String? = null
    /**
     * Private, unlike its neighbours, so it is read and written only through getProperty and
     * setProperty; the same holds for taskId, unit, unitsId and images.
     */
    @SerializedName("property") @Expose private var property: TaskPropertyInfo? = null
    @SerializedName("service_id") @Expose @JvmField var serviceId: String? = null
    @SerializedName("task_id") @Expose private var taskId: String? = null
    @SerializedName("task_status") @Expose @JvmField var taskStatus: Int? = null
    @SerializedName("task_type") @Expose @JvmField var taskType: Int? = null
    @SerializedName("title") @Expose @JvmField var title: String? = null
    @SerializedName("unit") @Expose private var unit: UnitData? = null
    @SerializedName("units_id") @Expose private var unitsId: String? = null
    @SerializedName("equipment") @Expose @JvmField var equipment: EquipmentId? = null
    @SerializedName("pm_task_info") @Expose @JvmField var pmTaskInfo: PmTaskId? = null
    /**
     * closure starts as an empty RealmList and is declared non-null, unlike estimation, images and
     * meterReadings, which stay null until something sets them.
     */
    @SerializedName("closure") @Expose @JvmField var closure : RealmList<Closure> = RealmList()
    @SerializedName("estimation") @Expose @JvmField var estimation : RealmList<Estimation>? = null
    @SerializedName("images") @Expose private var images : RealmList<Image>? = null
    @SerializedName("work_order") @Expose @JvmField var workOrder: ServiceIdTasks? =null
    @SerializedName("meter_readings") @Expose @JvmField var meterReadings : RealmList<MeterReading>? = null
    /**
     * Defaults to false until Gson or setClosed assigns a value.
     */
    @SerializedName("is_closed") @Expose @JvmField var isClosed : Boolean = false

    // Local-only state, not part of the JSON payload
    private var countUnreadNotifications : Int = 0

    /**
     * No JSON key feeds this Long, so it stays 0 until setCreatedMs is called.
     */
    private var createdMs : Long = 0L

    @JvmField var showLoading: Boolean = false

    fun getId(): String? {
        return id
    }
    fun setId(id: String?) {
        this.id = id
    }
    fun getAssignedByUser(): AssignedTo? {
        return assignedByUser
    }

    fun setAssignedByUser(assignedByUser: AssignedTo?) {
        this.assignedByUser = assignedByUser
    }

    fun getAssignedTo(): String? {
        return assignedTo
    }

    fun setAssignedTo(assignedTo: String?) {
        this.assignedTo = assignedTo
    }

    fun getAssignedToUser(): AssignedTo? {
        return assignedToUser
    }

    fun setAssignedToUser(assignedToUser: AssignedTo?) {
        this.assignedToUser = assignedToUser
    }

    fun getAssignedToGroup(): AssignedTo? {
        return assignedToGroup
    }

    fun setAssignedToGroup(assignedToGroup: AssignedTo?) {
        this.assignedToGroup = assignedToGroup
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun getTaskCloseDate(): String? {
        return taskCloseDate
    }

    fun setTaskCloseDate(taskCloseDate: String?) {
        this.taskCloseDate = taskCloseDate
    }

    /**
     * Works only on the date string passed in, not on any field of this task; isTimeZoneRequire is
     * handed unchanged to TimeUtil.getDateFromTaskDetails, which decides the result.
     */
    fun getFormattedDate(context: Context , date: String , isTimeZoneRequire : Boolean): String? {
        return TimeUtil.getDateFromTaskDetails(date, context, isTimeZoneRequire)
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

    fun getPriority(): Int? {
        return priority
    }

    fun setPriority(priority: Int?) {
        this.priority = priority
    }

    fun getPrivateNote(): String? {
        return privateNote
    }

    fun setPrivateNote(privateNote: String?) {
        this.privateNote = privateNote
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getProperty(): TaskPropertyInfo? {
        return property
    }

    fun setProperty(property: TaskPropertyInfo?) {
        this.property = property
    }

    fun getServiceId(): String? {
        return serviceId
    }

    fun setServiceId(serviceId: String?) {
        this.serviceId = serviceId
    }

    fun getTaskId(): String? {
        return taskId
    }

    fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }

    fun getTaskStatus(): Int? {
        return taskStatus
    }

    fun setTaskStatus(taskStatus: Int?) {
        this.taskStatus = taskStatus
    }

    fun getTaskType(): Int? {
        return taskType
    }

    fun setTaskType(taskType: Int?) {
        this.taskType = taskType
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getUnit(): UnitData? {
        return unit
    }

    fun setUnit(unit: UnitData?) {
        this.unit = unit
    }

    fun getUnitsId(): String? {
        return unitsId
    }

    fun setUnitsId(unitsId: String?) {
        this.unitsId = unitsId
    }

    fun getEquipment(): EquipmentId? {
        return equipment
    }

    fun setEquipment(equipment: EquipmentId?) {
        this.equipment = equipment
    }

    fun getPmTaskInfo(): PmTaskId? {
        return pmTaskInfo
    }

    fun setPmTaskInfo(pmTaskInfo: PmTaskId?) {
        this.pmTaskInfo = pmTaskInfo
    }

    /**
     * A null date returns null without calling TimeUtil, so callers may pass a nullable field such
     * as finishBefore straight in.
     */
    fun getDateFromList(date: String?): String? {
        return date?.let { com.garlero.riseliving.utils.TimeUtil.getDateFromLists(it) }
    }

    /**
     * The input pattern quotes Z, so it is matched as the literal letter and not parsed as a zone;
     * any zone shift is left to convertFormatToFormatWithTimezone. The output is day/month/year, a
     * space, then whatever TimeUtil.getTimePostfix returns for the context. A null date returns
     * null before the context is used.
     */
    fun getDateInDDDMMYYYSlashFormat(context: Context, date: String?): String? {
        return if (date == null) {
            null
        } else {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd/MM/yyyy ${TimeUtil.getTimePostfix(context)}",
                date
            )
        }
    }

    /**
     * Same patterns and null handling as the method above; the only difference is that the
     * conversion goes through convertFormatToFormatWithoutAnyTimezones.
     */
    fun getDateInDDDMMYYYSlashFormatWithoutTimeZone(context: Context, date: String?): String? {
        return if (date == null) {
            null
        } else {
            TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd/MM/yyyy ${TimeUtil.getTimePostfix(context)}",
                date
            )
        }
    }

    fun getClosure(): RealmList<Closure> {
        return closure
    }

    fun setClosure(closure: RealmList<Closure>) {
        this.closure = closure
    }



    fun getEstimation(): RealmList<Estimation>? {
        return estimation
    }

    fun setEstimation(estimation: RealmList<Estimation>?) {
        this.estimation = estimation
    }

    fun getTaskCompleteDate(): String? {
        return taskCompleteDate
    }

    fun setTaskCompleteDate(taskCompleteDate: String?) {
        this.taskCompleteDate = taskCompleteDate
    }

    fun getImages(): RealmList<Image>? {
        return images
    }

    fun setImages(images: RealmList<Image>?) {
        this.images = images
    }

    /**
     * Starts at 0 and has no JSON key, so it holds whatever a caller last set here.
     */
    fun getCountUnreadNotifications(): Int {
        return countUnreadNotifications
    }

    fun setCountUnreadNotifications(countUnreadNotifications: Int) {
        this.countUnreadNotifications = countUnreadNotifications
    }

    fun getCreatedMs(): Long {
        return createdMs
    }

   fun setCreatedMs(createdMs: Long){
        this.createdMs = createdMs
   }

    fun getShowLoading(): Boolean {
        return showLoading
    }

    fun setShowLoading(showLoading: Boolean) {
        this.showLoading=showLoading
    }

    fun getWorkOrder(): ServiceIdTasks? {
        return workOrder
    }

    fun setWorkOrder(workOrder: ServiceIdTasks?) {
        this.workOrder = workOrder
    }
    fun getMeterReadings(): RealmList<MeterReading>? {
        return meterReadings
    }

    fun setMeterReadings(meterReadings: RealmList<MeterReading>?) {
        this.meterReadings = meterReadings
    }

    /**
     * Kotlin allows this function beside the isClosed property, and Java callers see both the
     * public field and this method.
     */
    fun isClosed(): Boolean {
        return isClosed
    }

    fun setClosed(isClosed: Boolean) {
        this.isClosed = isClosed
    }
}
