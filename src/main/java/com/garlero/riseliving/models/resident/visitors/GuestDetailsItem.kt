/*
 * Holds one guest record that Gson fills from JSON by the serialized name on each field and that
 * Realm stores keyed by guestId. The three display properties have only getters and no backing
 * field, so Realm stores no column for them and Gson neither reads nor writes them.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * The class is open because Realm subclasses its model classes. guestId is the primary key, so no
 * two stored guests can share an id.
 */
open class GuestDetailsItem : RealmObject(), Serializable {
    @SerializedName("guest_id")
    @Expose
    @PrimaryKey
    var guestId: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    /**
     * days starts as an empty list, so it stays empty rather than null when the JSON has no days
     * key; visits stays null in that case.
     */
    @SerializedName("days")
    @Expose
    var days: RealmList<String> = RealmList()

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    @SerializedName("recurring")
    @Expose
    var recurring: Boolean? = null

    @SerializedName("addedByFirstname")
    @Expose
    var addedByFirstname: String? = null

    @SerializedName("addedByLastname")
    @Expose
    var addedByLastname: String? = null

    /**
     * Joins the two names with a single space and drops the space when lastname is null or empty:
     * "Ana" and "Lee" give "Ana Lee", while "Ana" and "" give "Ana".
     */
    val userDisplayName: String?
        get() = "$firstname${if (lastname.isNullOrEmpty()) "" else " $lastname"}"

    /**
     * Takes the first character of each name and skips the second when lastname is null or empty:
     * "Ana" and "Lee" give "AL", while "Ana" and null give "A".
     */
    val symbolName: String?
        get() = "${firstname?.take(1)}${if (!lastname.isNullOrEmpty()) lastname?.take(1).toString() else ""}"

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("validFor")
    @Expose
    var validFor: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    /**
     * Gson reads the JSON key resident_id into selectedHostId, so the wire name and the property
     * name differ.
     */
    @SerializedName("resident_id")
    @Expose
    var selectedHostId: String? = null

    @SerializedName("pass_valid_start_date")
    @Expose
    var passValidStartDate: String? = null

    @SerializedName("pass_valid_end_date")
    @Expose
    var passValidEndDate: String? = null

    @SerializedName("pass_valid_start_time")
    @Expose
    var passValidStartTime: String? = null

    @SerializedName("pass_valid_end_time")
    @Expose
    var passValidEndTime: String? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("visits")
    @Expose
    var visits: RealmList<VisitInfo>? = null

    /**
     * Built the same way as userDisplayName but from the addedBy fields: "Sam" and "Ray" give "Sam
     * Ray".
     */
    val addedByUserDisplayName: String?
        get() = "$addedByFirstname${if (addedByLastname.isNullOrEmpty()) "" else " $addedByLastname"}"
}
