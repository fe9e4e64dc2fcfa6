/*
 * Guest details response that is both parsed by Gson and stored in Realm, so the class is open and
 * extends RealmObject. Its results field is a single GuestDetailsItem.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.GuestDetailsItem

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class GuestDetailsResponse : RealmObject(), Serializable {

    /**
     * As the Realm primary key, code must be unique among stored objects of this class.
     */
    @PrimaryKey
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: GuestDetailsItem? = null

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

}
