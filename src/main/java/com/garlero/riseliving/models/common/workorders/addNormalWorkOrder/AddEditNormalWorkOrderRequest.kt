/*
 * Gson request body for adding or editing a normal work order. It holds the target property,
 * suite, unit and location, the category, problem, issue and equipment picks, the assignment, the
 * notification recipients, and the image and document IDs to remove. Most keys are snake_case
 * through @SerializedName; toEmails keeps its camelCase key.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddEditNormalWorkOrderRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null

    @Expose
    @SerializedName("problem_id")
    var problemId: String? = null

    @Expose
    @SerializedName("entry_note")
    var entryNote: String? = null

    @Expose
    @SerializedName("equipment_category_id")
    var equipmentCategoryId: String? = null

    @Expose
    @SerializedName("equipment_id")
    var equipmentId: String? = null

    @Expose
    @SerializedName("issue_id")
    var issueId: String? = null

    @Expose
    @SerializedName("assigned_to")
    var assignedTo: String? = null

    @Expose
    @SerializedName("assigned_to_group")
    var assignedToGroup: String? = null

    @Expose
    @SerializedName("notify_id")
    var notifyId: ArrayList<String>? = null

    @Expose
    @SerializedName("suite_id")
    var suiteId : String? = null

    /**
     * These four flags are non-null and default to false, so Gson writes them even when they were
     * never set. An untouched flag sends false rather than leaving the key out.
     */
    @Expose
    @SerializedName("estimate_needed")
    var estimateNeeded: Boolean = false

    @Expose
    @SerializedName("resident_facing")
    var residentFacing: Boolean = false

    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: Boolean = false
    
    @Expose
    @SerializedName("have_pet")
    var havePet: Boolean = false

    @Expose
    @SerializedName("location_id")
    var locationId: String? = null

    @Expose
    @SerializedName("location")
    var location : String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId : String? = null

    /**
     * This field is nullable, unlike the flags above, so under Gson's default null handling it is
     * left out of the JSON when unset.
     */
    @Expose
    @SerializedName("addition_notify")
    var additionNotify : Boolean? = null

    @Expose
    @SerializedName("toEmails")
    var toEmails : ArrayList<String>? = null

    /**
     * This list starts empty rather than null, so an edit that removes nothing still sends [] for
     * this key and for remove_doc_ids. Callers add IDs to these same list instances.
     */
    @Expose
    @SerializedName("remove_image_ids")
    var removeImageIds : ArrayList<String> = arrayListOf()

    @Expose
    @SerializedName("remove_doc_ids")
    var removeDocIds : ArrayList<String> = arrayListOf()
}
