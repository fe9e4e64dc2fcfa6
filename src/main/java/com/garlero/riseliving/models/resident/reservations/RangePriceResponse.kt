/*
 * Holds one price band between fromHour and toHour read from JSON; as a Realm object it can be
 * stored locally, and Serializable allows Java serialization.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class RangePriceResponse : RealmObject(), Serializable {

    /**
     * Primary key, so Realm keeps at most one stored row for each id value.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("tohour")
    @Expose
    var toHour: Int? = null

    @SerializedName("fromhour")
    @Expose
    var fromHour: Int? = null


}
