/*
 * Holds a staff member's id and names for Gson and Realm, and builds a display name and initials
 * from those names.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StaffServerModel(
): RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    init {
        id = ""
    }

    /**
     * Adds a space and lastname only when lastname is non-empty, e.g. "Ann" and "Lee" give "Ann
     * Lee", while "Ann" and "" give "Ann".
     */
    fun getUserDisplayName(): String? {
        return firstname + if (!lastname.isNullOrEmpty()) " $lastname"
        else ""
    }
    /**
     * Joins the first letter of each name, e.g. "Ann" and "Lee" give "AL"; with an empty lastname
     * only firstname's letter remains.
     */
    fun getSymbolName(): String? {
        return firstname?.take(1) + if (!lastname.isNullOrEmpty()) lastname?.take(1).toString()
        else ""
    }
}
