/*
 * Holds one service record as Gson reads it from JSON and Realm stores it. Each field takes the
 * JSON key named in its @SerializedName. Every field starts as null, so keys missing from the JSON
 * stay null.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open with an empty constructor because Realm builds proxy subclasses of model classes
 * and creates them with no arguments.
 */
open class ServiceId (
): RealmObject() {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: UsersId? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("problem")
    var problem: String? = null

    /**
     * Kept as the raw Int from the JSON; nothing here maps it to named states.
     */
    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: Int? = null

    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("subject")
    var subject: String? = null

    @Expose
    @SerializedName("cat_slug")
    var catSlug: String? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    @Expose
    @SerializedName("Started_By")
    var startedBy: String? = null

    @Expose
    @SerializedName("Started_Date")
    var startedDate: String? = null

    @Expose
    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null

    @Expose
    @SerializedName("is_confirm_by_resident")
    var isConfirmByResident: Boolean? = null

    @Expose
    @SerializedName("valid_pass")
    var validPass: Boolean? = null

    @Expose
    @SerializedName("is_addedby_kios")
    var isAddedbyKios: Boolean? = null

    /**
     * A RealmList stores the images as linked objects with this record; it stays null when the
     * JSON lacks the key.
     */
    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null
}
