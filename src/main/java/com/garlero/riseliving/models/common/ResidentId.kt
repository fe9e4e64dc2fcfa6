/*
 * Resident summary stored in Realm and filled by Gson, with two derived getters for display text.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ResidentId : RealmObject() {
    @SerializedName("firstname") @Expose
    var firstname: String? = null
    @SerializedName("_id") @Expose
    var id: String? = null
    @SerializedName("lastname") @Expose
    var lastname: String? = null
    @SerializedName("profile_img") @Expose
    var profileImg: String? = null
    @SerializedName("user_type_id") @Expose
    var userTypeId: String? = null
    val userDisplayName:String?
        get() {
            // Adds a space and the last name only when it is non-empty: "Ana" and "Ruiz" give "Ana
            // Ruiz", while an empty or null last name gives "Ana".
            val displayName = firstname + if(lastname?.isNotEmpty() == true) " $lastname" else ""
            return displayName
        }
    val symbolName:String?
        get() {
            // First letters of both names: "Ana" and "Ruiz" give "AR"; without a last name only
            // "A".
            val initials = firstname?.take(1) + if(lastname?.isNotEmpty() == true) (lastname?.take(1) ?: "") else ""
            return initials
        }
}
