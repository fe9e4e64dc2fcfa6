/*
 * Holds a Realm-persisted, Serializable user record filled by Gson from JSON. It also builds a
 * display name and an initials string from firstname and lastname.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class ReOpenedBy : RealmObject(), Serializable {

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
     * Joins the names with one space and drops lastname when it is null or empty, e.g. "Ann" and
     * "Lee" give "Ann Lee", while "Ann" and "" give "Ann".
     */
    fun getUserDisplayName() : String{
        return "$firstname${if (lastname.isNullOrEmpty()) "" else " $lastname"}"
    }

    /**
     * Takes the first character of each name, e.g. "Ann" and "Lee" give "AL"; an empty or null
     * lastname adds nothing.
     */
    fun getSymbolName() : String{
        val initialFirstName: String? = firstname?.take(1)
        val initialLastName = if(lastname.isNullOrEmpty()){ "" }else{ "${lastname?.take(1)}" }
        return "$initialFirstName$initialLastName"
    }

}
