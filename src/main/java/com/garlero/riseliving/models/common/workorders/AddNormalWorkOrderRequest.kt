/*
 * Gson-mapped request for a work order that wraps one AddNormalWorkOrderData object under the JSON
 * key data and keeps an image list beside it. The nested object holds the location, category,
 * equipment, assignment, resident, entry and notification fields, along with the ids of images and
 * documents to remove. Lists that default to empty serialize as [], while fields that start as
 * null are left out under Gson's defaults until they are set.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.ToEmailModel

class AddNormalWorkOrderRequest {

    /**
     * This is created eagerly so data is never null to begin with. Because AddNormalWorkOrderData
     * is an inner class, this initializer binds the new instance to this request.
     */
    @SerializedName("data")
    @Expose
    var addNormalWorkOrderData: AddNormalWorkOrderData = AddNormalWorkOrderData()

    var attachmentList: ArrayList<Image> = ArrayList()

    inner class AddNormalWorkOrderData {
        @SerializedName("token")
        @Expose
        var token: String? = null

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("category")
        @Expose
        var category: String? = null

        @SerializedName("problem")
        @Expose
        var problem: String? = null

        @SerializedName("issue_id")
        @Expose
        var issueId: String? = null

        @SerializedName("problem_id")
        @Expose
        var problemId: String? = null

        @SerializedName("location_id")
        @Expose
        var locationId: String? = null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("category_id")
        @Expose
        var categoryId: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("assigned_to")
        @Expose
        var assignedTo: String? = null

        @SerializedName("equipment_category_id")
        @Expose
        var equipmentCategoryId: String? = null

        @SerializedName("equipment_id")
        @Expose
        var equipmentId: String? = null

        @SerializedName("estimate_needed")
        @Expose
        var estimateNeeded: Boolean? = null

        @SerializedName("isApprovalNeeded")
        @Expose
        var isApprovalNeeded: Boolean? = null

        @SerializedName("entry_note")
        @Expose
        var entryNote: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("have_pet")
        @Expose
        var havePet: Boolean? = null

        @SerializedName("permission_to_enter")
        @Expose
        var permissionToEnter: Boolean? = null

        @SerializedName("suite_id")
        @Expose
        var suiteId: String? = null

        // It starts as an empty list rather than null, so notify_id is written even when empty, as
        // []. The toEmails field below starts as null instead and is omitted until it is assigned.
        @SerializedName("notify_id")
        @Expose
        var notifyId: ArrayList<String> = ArrayList()

        @SerializedName("toEmails")
        @Expose
        var toEmails: ArrayList<ToEmailModel>? = null

        @SerializedName("remove_image_ids")
        @Expose
        var removeImageIds: ArrayList<String> = ArrayList()

        @SerializedName("remove_doc_ids")
        @Expose
        var removeDocIds: ArrayList<String> = ArrayList()

        @SerializedName("addition_notify")
        @Expose
        var additionNotify: Boolean? = null

        @SerializedName("assigned_to_group")
        @Expose
        var assignedToGroup: String? = null

        @SerializedName("resident_facing")
        @Expose
        var isResidentFacing: Boolean? = null

        // Questions objects go out under custom_work_orders_questions. The list stays null, and so
        // absent under Gson's defaults, until it is assigned.
        @SerializedName("custom_work_orders_questions")
        @Expose
        var customForms: ArrayList<Questions>? = null
    }
}
