/*
 * Keeps a unit's id, property id, number and default flag as a Realm object keyed by _id that is
 * also Serializable.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class UnitsId : RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * Nullable, so a reply without is_default leaves it null rather than false.
     */
    @SerializedName("is_default")
    @Expose
    var isDefaultUnit: Boolean? = null
}
