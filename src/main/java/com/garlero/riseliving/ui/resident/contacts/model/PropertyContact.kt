/*
 * Gson-mapped property contact, with JSON keys bound by SerializedName, plus two checks that pair
 * a display flag with the presence of the matching value.
 */
package com.garlero.riseliving.ui.resident.contacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyContact {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("subtitle")
    @Expose
    var subTitle: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("contact")
    @Expose
    var contact: String? = null

    @SerializedName("contact_email")
    @Expose
    var contactEmail: String? = null

    @SerializedName("cc")
    @Expose
    var ccEmailList: ArrayList<String>? = null

    @SerializedName("display_email")
    @Expose
    var displayEmail: Boolean? = null

    @SerializedName("display_contact")
    @Expose
    var displayContact: Boolean? = null

    @SerializedName("profile_img")
    @Expose
    var profileImage: String? = null

    /**
     * A null flag counts as false, and display_contact true with contact "" still returns false,
     * so both a true flag and a non-empty number are required.
     */
    fun isContactDisplayable() = displayContact == true && contact.isNullOrEmpty().not()

    fun isEmailDisplayable() = displayEmail == true && contactEmail.isNullOrEmpty().not()

}
