/*
 * User details nested in a poll entry, mapped by Gson and stored by Realm.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PollsUsersIds: RealmObject() {

    @SerializedName("_id")
    @Expose
    var _id: String = ""

    @SerializedName("colour")
    @Expose
    var colour: String = ""

    /**
     * Names are nullable, so a missing name stays null, while the other strings default to empty.
     */
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("user_type_id")
    @Expose
    var user_type_id: Int = 0

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("profile_img")
    @Expose
    var profile_img: String = ""
}
