/*
 * Holds a smaller labor rate record from the same JSON keys, with no Realm primary key; being
 * Serializable, it can be passed by Java serialization.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class LaborRateId : RealmObject(), Serializable {

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("labor")
    @Expose
    var labor: String? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    /**
     * Non-null with a 0.0 default, so a missing key reads as zero.
     */
    @SerializedName("rate")
    @Expose
    var rate: Double = 0.0

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

}
