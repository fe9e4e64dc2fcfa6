/*
 * Describes the user who assigned something, as read from JSON by Gson and kept in Realm, and
 * derives a display name and initials from the first and last names.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class AssignedBy : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    private var id: String? = null

    @SerializedName("firstname")
    @Expose
    private var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    private var lastname: String? = null

    @SerializedName("email")
    @Expose
    private var email: String? = null

    @SerializedName("phone_no")
    @Expose
    private var phoneNo: String? = null

    @SerializedName("profile_img")
    @Expose
    private var profileImg: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getFirstname(): String? {
        return firstname
    }

    fun setFirstname(firstname: String?) {
        this.firstname = firstname
    }

    fun getLastname(): String? {
        return lastname
    }

    fun setLastname(lastname: String?) {
        this.lastname = lastname
    }

    fun getEmail(): String? {
        return email
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun getPhoneNo(): String? {
        return phoneNo
    }

    fun setPhoneNo(phoneNo: String?) {
        this.phoneNo = phoneNo
    }

    fun getProfileImg(): String? {
        return profileImg
    }

    fun setProfileImg(profileImg: String?) {
        this.profileImg = profileImg
    }

    /**
     * Joins the names with one space and drops the space when lastname is null or empty: "Ann" and
     * "Bell" give "Ann Bell", and "Ann" with an empty lastname gives "Ann". A null firstname is
     * written into the template as the text null.
     */
    fun getUserDisplayName(): String {
        return "$firstname${if (lastname.isNullOrEmpty()) "" else " $lastname"}"
    }

    /**
     * Takes the first character of each name without changing case, so "Ann" and "Bell" give "AB"
     * and an empty lastname gives "A". A null firstname again appears as the text null.
     */
    fun getSymbolName(): String {
        return "${firstname?.take(1)}${if (lastname.isNullOrEmpty()) "" else lastname?.take(1)}"
    }

}
