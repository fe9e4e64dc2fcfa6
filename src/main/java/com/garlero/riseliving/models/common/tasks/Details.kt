/*
 * Holds one task record that Gson fills from JSON and Realm stores. Each field reads the JSON key
 * named in its @SerializedName. Nested objects and RealmLists are kept as linked Realm objects. No
 * logic runs here; callers read and write the public properties.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.user.AssignedBy
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmList
import io.realm.RealmObject

open class Details : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id : String = ""

    /**
     * This nested object keeps its category only as a plain id String, not as an
     * EquipmentCategoryId object.
     */
    @SerializedName("equipment_id")
    @Expose
    var equipmentId : EquipmentId? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceIdTasks? = null

    @SerializedName("pm_task_id")
    @Expose
    var pmTaskId: PmTaskId? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: UnitsId? = null

    @SerializedName("task_id")
    @Expose
    var taskId: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    /**
     * The field is nullable but starts as an empty string, so a response without this key leaves
     * "".
     */
    @SerializedName("private_note")
    @Expose
    var privateNote: String? = ""

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    /**
     * This field reads "assigned_group" but uses the same AssignedTo type as assignedTo.
     */
    @SerializedName("assigned_group")
    @Expose
    var assignedToGroup: AssignedTo? = null

    @SerializedName("assigned_by")
    @Expose
    var assignedBy: AssignedBy? = null

    /**
     * This date and the others below stay as raw JSON strings; nothing here parses them.
     */
    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * The list starts empty, so it stays non-null when the key is missing. Estimation, images and
     * meterReadings stay null in that case.
     */
    @SerializedName("closure")
    @Expose
    var closure = RealmList<Closure>()

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("last_modified")
    @Expose
    var lastModified: String = ""

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String = ""

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    @SerializedName("estimation_accepted")
    @Expose
    var estimationAccepted: Int? = null

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String? = null

    @SerializedName("task_close_date")
    @Expose
    var taskCloseDate: String = ""

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("meter_readings")
    @Expose
    var meterReadings: RealmList<MeterReading>? = null

    @SerializedName("property")
    @Expose
    var property: TaskPropertyInfo? = null
}
