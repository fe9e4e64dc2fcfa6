/*
 * Holds one work order as a Realm object that Gson fills from JSON, with each annotated field
 * mapped to the JSON key named in its @SerializedName. Simple values sit beside nested Realm
 * objects and RealmLists for people, equipment, labor, images and questions, so one record carries
 * the whole detail. Fields with no annotations come after the JSON-mapped ones and hold extra
 * values on the same object. Three helper methods turn the ISO-style date strings in these fields
 * into display text through TimeUtil.
 */
package com.garlero.riseliving.models.common.workorders.workOrderDetail

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.NotifyId
import com.garlero.riseliving.models.common.PropertyReservationId
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.ServicesCategoryId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId
import com.garlero.riseliving.models.common.tasks.EquipmentId
import com.garlero.riseliving.models.common.tasks.Estimation
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy
import com.garlero.riseliving.models.staff.details.CategoryIdDetail
import com.garlero.riseliving.models.staff.details.IssueDetail
import com.garlero.riseliving.models.staff.details.ProblemIdDetail
import com.garlero.riseliving.models.staff.details.Suite
import com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and has an empty primary constructor because Realm builds proxy subclasses and
 * needs a no-argument constructor to create instances.
 */
open class WorkOrderItemData() : RealmObject() {
    /**
     * Realm identifies stored rows by this key, so saving a second object with the same id targets
     * the existing row. The lateinit field is always set to an empty string in init, so it is
     * never read uninitialized. Every object built without an id shares that empty key until JSON
     * or code replaces it.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    lateinit var id: String

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("property")
    @Expose
    var propertyData: WorkOrderPropertyData? = null

    @SerializedName("suite")
    @Expose
    var suite: Suite? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: ResidentId? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * This is an Int, not a Boolean, so any code that checks it must compare numbers.
     */
    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    @SerializedName("enable_tasks")
    @Expose
    var enableTasks: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: String? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("confirm_date")
    @Expose
    var confirmDate: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("category_id")
    @Expose
    var categoryIdDetail: String? = null

    @SerializedName("problem_id")
    @Expose
    var problemIdDetail: String? = null

    @SerializedName("equipment_id")
    @Expose
    var equipmentIdDetail: String? = null

    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryIdDetail: String? = null

    /**
     * This list holds plain id strings under notify_id, while notifyUsers below holds NotifyId
     * objects from a separate notify_users key.
     */
    @SerializedName("notify_id")
    @Expose
    var notifyIdDetail: RealmList<String>? = null

    @SerializedName("notify_users")
    @Expose
    var notifyUsers: RealmList<NotifyId>? = null

    @SerializedName("kios_id")
    @Expose
    var kioskId: String? = null

    /**
     * The JSON key service_number fills this field, so it is separate from the Realm primary key
     * taken from _id.
     */
    @SerializedName("service_number")
    @Expose
    var workOrderId: String? = null

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("workorder_category")
    @Expose
    var workorderCategory: CategoryIdDetail? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * Unlike the fields around it, this has no JSON annotations and defaults to 0. Nothing in this
     * class derives it from created, so it keeps 0 until other code assigns it.
     */
    var createdMs: Long = 0

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("problem_model")
    @Expose
    var problemModel: ProblemIdDetail? = null

    @SerializedName("service_category")
    @Expose
    var serviceCategory: ServicesCategoryId? = null

    @SerializedName("issue")
    @Expose
    var issue: IssueDetail? = null

    @SerializedName("assigned_user")
    @Expose
    var assignedUser: AssignedTo? = null

    @SerializedName("assigned_group")
    @Expose
    var assignedGroup: AssignedTo? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("reject_reason")
    @Expose
    var rejectReason: String? = null

    @SerializedName("rejected_date")
    @Expose
    var rejectedDate: String? = null

    @SerializedName("cancelled_date")
    @Expose
    var cancelledDate: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("issue_id")
    @Expose
    var issueId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("addition_notify")
    @Expose
    var additionNotify: Boolean? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("problem")
    @Expose
    var problem: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("approval_status")
    @Expose
    var approvalStatus: Int? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    /**
     * The JSON keys Started_By and started_by differ only in case, and Gson matches keys
     * case-sensitively. This one takes an id string, while startedBy below takes a StartedBy
     * object. The same pattern holds for Closed_By with closed_by and for Re_Opened_By with
     * reopened_by.
     */
    @SerializedName("Started_By")
    @Expose
    var startedById: String? = null

    @SerializedName("started_by")
    @Expose
    var startedBy: StartedBy? = null

    @SerializedName("Started_Date")
    @Expose
    var startedDate: String? = null

    @SerializedName("Closed_By")
    @Expose
    var closedById: String? = null

    @SerializedName("closed_by")
    @Expose
    var closedBy: ClosedBy? = null

    @SerializedName("Re_Opened_By")
    @Expose
    var reOpenedById: String? = null

    @SerializedName("reopened_by")
    @Expose
    var reOpenedBy: ReOpenedBy? = null

    @SerializedName("equipment")
    @Expose
    var equipment: EquipmentId? = null

    @SerializedName("equipment_category")
    @Expose
    var equipmentCategory: EquipmentCategoryId? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

    @SerializedName("Re_Opened_Date")
    @Expose
    var reOpenedDate: String? = null

    @SerializedName("package_images")
    @Expose
    var packageImages: String? = null

    @SerializedName("labors")
    @Expose
    var labors: RealmList<Labor>? = null

    @SerializedName("materials")
    @Expose
    var materials: RealmList<Material>? = null

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: PropertyReservationId? = null

    @SerializedName("resident_facing")
    @Expose
    var residentFacing: Boolean? = null

    @SerializedName("reservation_note")
    @Expose
    var reservationNote: String? = null

    @SerializedName("assignment_category_id")
    @Expose
    var assignmentCategoryId: AssignmentCategoryId? = null

    /**
     * This maps the key approve_action_By to an object, while approveActionById below maps
     * approve_action_by to a string. Renaming either key would move its value into the other
     * field's key or drop it.
     */
    @SerializedName("approve_action_By")
    @Expose
    var approveActionBy: ApproveActionBy? = null

    @SerializedName("wo_decline_reason")
    @Expose
    var woDeclineReason: String? = null

    @SerializedName("approve_action_date")
    @Expose
    var approveActionDate: String? = null

    @SerializedName("approve_action_by")
    @Expose
    var approveActionById: String? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("closure_note")
    @Expose
    var closureNote: String? = null

    @SerializedName("yardi")
    @Expose
    var yardi: Yardi? = null


    @SerializedName("toEmails")
    @Expose
    var toEmails: RealmList<String>? = null

    @SerializedName("custom_work_orders_questions")
    @Expose
    var customWorkOrdersQuestions: RealmList<Questions>? = null

    /**
     * Kotlin accepts this non-null property without an initializer only because the init block
     * below assigns it.
     */
    @SerializedName("service_close_date")
    @Expose
    var serviceCloseDate: String

    /**
     * Gson calls this no-argument constructor when it is present, so id and serviceCloseDate start
     * as empty strings. They keep those values when the JSON omits their keys.
     */
    init {
        this.id = ""
        this.serviceCloseDate = ""
    }

    var itemType: String = "Default"

    var assignedToUserName: String? = null

    var woType: String = "Default"

    var showLoading: Boolean = false

    var countUnreadNotifications: Int = 0

    /**
     * Returns null for a null date without calling TimeUtil. Otherwise it reads the text with the
     * first pattern, where the quoted 'Z' is a literal character and not a zone field. It then
     * writes the value as a short weekday, a short month, the day without padding, a comma and the
     * four-digit year. TimeUtil decides the time zone used for both parsing and output.
     */
    fun getDateInMMDDYYYSlashFormat(date: String?): String? {
        return date?.let {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEE MMM d, yyyy",
                it
            )
        }
    }

    /**
     * This reads the same input pattern as the other helpers. The output pattern is a short
     * weekday, a comma, a short month, the day and the literal word at, followed by whatever
     * TimeUtil.getTimePostfix returns for this context. That suffix is added as pattern text, so
     * its letters act as format fields. The Context is needed only to pick the suffix. The year is
     * left out, and a null date returns null.
     */
    fun getDateInDDMMYYYYFormat(context: Context, date: String?): String? {
        return date?.let {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEE, MMM d 'at' " + TimeUtil.getTimePostfix(context),
                it
            )
        }
    }

    /**
     * This builds the same output pattern as getDateInDDMMYYYYFormat but calls
     * TimeUtil.convertFormatToFormatWithUTC instead of the timezone variant. Any difference in the
     * shown time comes from how those two TimeUtil methods treat zones. A null date returns null
     * without calling either method.
     */
    fun getDateInDDDMMYYYSlashFormatWithUTCTimeZone(context: Context, date: String?): String? {
        return date?.let {
            TimeUtil.convertFormatToFormatWithUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEE, MMM d 'at' " + TimeUtil.getTimePostfix(context),
                it
            )
        }
    }

}
