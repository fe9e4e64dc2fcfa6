/*
 * Holds the person who closed a task, mapped from JSON by Gson, stored by Realm and Serializable.
 * The init block sets id, colour, userTypeId and profileImg to empty strings, while firstname and
 * lastname stay null until filled; the two name helpers build display text from those two name
 * fields.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class ClosedBy : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    private var id: String? = null

    @Expose
    @SerializedName("colour")
    private var colour: String? = null

    @Expose
    @SerializedName("user_type_id")
    private var userTypeId: String? = null

    @Expose
    @SerializedName("firstname")
    @JvmField var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    @JvmField var lastname: String? = null

    @Expose
    @SerializedName("profile_img")
    private var profileImg: String? = null

    /**
     * get first name and last name
     */
    fun getUserDisplayName(): String =
        "${firstname}${if (!lastname.isNullOrEmpty()) " $lastname" else ""}"

    /**
     * Builds initials from the first character of each name: Jane and Doe give JD, and an empty or
     * null lastname leaves just J.
     */
    fun getSymbolName(): String =
        "${firstname?.take(1)}${if (!lastname.isNullOrEmpty()) "${lastname?.take(1)}" else ""}"

    fun getId(): String? {
        return id
    }

    /**
     * The setters for the private fields take non-null strings, unlike setFirstname and
     * setLastname.
     */
    fun setId(id: String) {
        this.id = id
    }

    fun getColour(): String? {
        return colour
    }

    fun setColour(colour: String) {
        this.colour = colour
    }

    fun getUserTypeId(): String? {
        return userTypeId
    }

    fun setUserTypeId(userTypeId: String) {
        this.userTypeId = userTypeId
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


    fun getProfileImg(): String? {
        return profileImg
    }

    fun setProfileImg(profileImg: String) {
        this.profileImg = profileImg
    }


    init {
        id = ""
        colour = ""
        userTypeId = ""
        profileImg = ""
    }
}
