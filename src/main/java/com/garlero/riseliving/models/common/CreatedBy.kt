/*
 * Realm entity describing who created a record. Its two name properties have getters only, so they
 * are computed on every read from firstname and lastname rather than stored.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CreatedBy : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null
    @SerializedName("colour")
    @Expose
    var colour: String? = null

    /**
     * For example, "Ana" and "Lee" give "Ana Lee". With an empty or null lastname the result is
     * just "Ana".
     */
    val userDisplayName: String
        get() = firstname + (if (lastname.isNullOrEmpty()) "" else " $lastname")

    /**
     * These are initials: "Ana" and "Lee" give "AL", and without a lastname the result is only
     * "A".
     */
    val symbolName: String
        get() = firstname?.take(1) + (if (lastname.isNullOrEmpty()) "" else lastname?.take(1).toString())
}
