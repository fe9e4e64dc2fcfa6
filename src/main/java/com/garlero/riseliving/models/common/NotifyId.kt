/*
 * Person record linked from notifications, stored by Realm under a unique _id and Serializable so
 * it can be passed in Android bundles; two helpers build display text from the names.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class NotifyId : RealmObject(), Serializable {

    @PrimaryKey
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

    @SerializedName("phone_no")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * For firstname "Ab" and lastname "Cd" this returns "Ab Cd". An empty or null lastname gives
     * "Ab", and a null firstname is printed as "null".
     */
    fun getUserDisplayName(): String? {
        return "${this.firstname}${if(!this.lastname.isNullOrEmpty()) " ${this.lastname}" else ""}"
    }

    /**
     * For "Ab" and "Cd" this returns "AC"; a null firstname yields "null".
     */
    fun getSymbolName(): String? {
        return "${this.firstname?.take(1)}${if(!this.lastname.isNullOrEmpty()) this.lastname?.take(1) else ""}"
    }
}
