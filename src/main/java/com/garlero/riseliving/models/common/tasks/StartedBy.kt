/*
 * Describes the user who started a task, decoded by Gson and stored by Realm. Its helpers build a
 * display name and initials from the two name fields.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class StartedBy : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String = ""

    @SerializedName("profile_img")
    @Expose
    var profileImg: String = ""

    @SerializedName("colour")
    @Expose
    var colour: String = ""

    /**
     * Joins the names with one space: "Ana" and "Lee" give "Ana Lee", while an empty or null
     * lastname gives just "Ana".
     */
    fun getUserDisplayName(): String {
        return "${firstname}${if (lastname.isNullOrEmpty()) "" else " $lastname"}"
    }

    /**
     * Takes the first letter of each name and keeps its case: "Ana" and "Lee" give "AL", and an
     * empty or null lastname adds nothing.
     */
    fun getSymbolName(): String {
        val firstNameCharacter = firstname?.take(1)
        val lastNameCharacter = if (lastname.isNullOrEmpty()) "" else lastname?.take(1)

        return "$firstNameCharacter$lastNameCharacter"
    }
}
