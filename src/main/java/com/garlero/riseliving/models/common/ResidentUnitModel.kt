/*
 * A resident's unit as read by Gson and kept in Realm, unique by "_id".
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ResidentUnitModel : RealmObject(), Serializable {
    @PrimaryKey
    @SerializedName("_id") @Expose
    var id: String? = null

    /**
     * Starts as false rather than null, so it reads false until JSON or code sets it.
     */
    @SerializedName("in_unit_enable") @Expose
    var isUnitEnable: Boolean? = false
    @SerializedName("unit_number") @Expose
    var unitNumber: String? = null

    /**
     * Leaves unitNumber out of the text.
     */
    override fun toString(): String {
        return "ResidentUnitModel(id=$id, isUnitEnable=$isUnitEnable)"
    }
}
