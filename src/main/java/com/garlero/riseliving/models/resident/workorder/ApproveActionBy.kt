/*
 * Gson reads a person's identity fields from JSON and Realm stores them as an object keyed by id.
 * The person's display name is built from the first and last names.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ApproveActionBy : RealmObject(){

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    @Expose
    @SerializedName("colour")
    var colour: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    /**
     * A space and the last name are added only when a last name is present. "Ann" with "Lee" gives
     * "Ann Lee", and "Ann" with a null or empty last name gives "Ann".
     */
    val userDisplayName: String
        get() = firstname + if (lastname.isNullOrEmpty()) "" else " $lastname"
}
