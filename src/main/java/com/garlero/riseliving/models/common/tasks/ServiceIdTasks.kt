/*
 * Holds one service task record as Gson decodes it from JSON and Realm stores it. Each
 * @SerializedName gives the exact JSON key, and @Expose marks the field for Gson's exposed-only
 * mode. Text fields default to an empty string, while flags, counts and the amount are nullable
 * and start null, so a missing value stays distinct from false or zero.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject

open class ServiceIdTasks : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String = ""

    @SerializedName("subject")
    @Expose
    var subject: String = ""

    @SerializedName("problem")
    @Expose
    var problem: String = ""

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String = ""

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    /**
     * Holds the JSON "__v" number as received; nothing in this class reads or changes it.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Nested Image objects are kept in a RealmList, so Realm persists them as linked objects; the
     * list stays null when no images key was decoded.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null
    /**
     * Gson matches keys case-sensitively, so these two fields fill only from the capitalised
     * Started_By and Started_Date keys, and both are read as plain strings.
     */
    @SerializedName("Started_By")
    @Expose
    var startedBy: String = ""

    @SerializedName("Started_Date")
    @Expose
    var startedDate: String = ""

    /**
     * This ID field is nullable, unlike the other ID fields, which default to an empty string.
     */
    @SerializedName("yardi_work_order_id")
    @Expose
    var yardiWorkOrderId: String? = null

}
