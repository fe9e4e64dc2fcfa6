/*
 * Describes the user a task is assigned to, read from JSON by Gson and stored in Realm. It mixes
 * public @JvmField fields with private ones behind explicit accessors. Its display name and
 * initials are built exactly as in AssignedBy, and the two Kotlin properties at the top only
 * forward to those methods.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class AssignedTo : RealmObject(), Serializable {
    // property / accessor forms the callers use
    @get:JvmName("symbolName_k") val symbolName get() = getSymbolName()
    @get:JvmName("userDisplayName_k") val userDisplayName get() = getUserDisplayName()

    @SerializedName("_id")
    @Expose
    @JvmField var id: String? = null

    /**
     * The single name field is not read by the display-name or initials methods, which use only
     * firstname and lastname.
     */
    @SerializedName("name")
    @Expose
    @JvmField var name: String? = null

    @SerializedName("firstname")
    @Expose
    private var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    private var lastname: String? = null

    /**
     * The associated_users array is kept as a RealmList of plain strings, and the setter replaces
     * it as a whole.
     */
    @SerializedName("associated_users")
    @Expose
    @JvmField var associatedUsersList: RealmList<String>? = null

    @SerializedName("email")
    @Expose
    private var email: String? = null

    @SerializedName("phone_no")
    @Expose
    private var phoneNo: String? = null

    @SerializedName("profile_img")
    @Expose
    @JvmField var profileImg: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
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

    fun getAssociatedUsersList(): RealmList<String>? {
        return associatedUsersList
    }

    fun setAssociatedUsersList(associatedUsers: RealmList<String>?) {
        this.associatedUsersList = associatedUsers
    }

    fun getUserDisplayName(): String {
        return "$firstname${if (lastname.isNullOrEmpty()) "" else " $lastname"}"
    }

    fun getSymbolName(): String {
        return "${firstname?.take(1)}${if (lastname.isNullOrEmpty()) "" else lastname?.take(1)}"
    }

}
