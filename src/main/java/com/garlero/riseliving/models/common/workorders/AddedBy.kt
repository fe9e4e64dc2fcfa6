/*
 * Realm-stored, Serializable user record keyed by _id, with helpers that build a display name and
 * initials from its name fields.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class AddedBy : RealmObject(), Serializable {
    // property / accessor forms the callers use
    @get:JvmName("userDisplayName_k") val userDisplayName get() = getUserDisplayName()

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstName: String? = null

    @SerializedName("lastname")
    @Expose
    var lastName: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * It joins firstName and lastName with one space. "Ab" and "Cd" give "Ab Cd", and an empty
     * lastName gives just "Ab".
     */
    fun getUserDisplayName(): String {
        return firstName + if (lastName.isNullOrEmpty())
            "" else " $lastName"
    }

    /**
     * "Ab" and "Cd" give "AC", and an empty lastName leaves only "A".
     */
    fun getSymbolName(): String {
        val first = firstName?.take(1)
        val last = if (lastName.isNullOrEmpty()) "" else lastName?.take(1)
        return "$first$last"
    }
}
