/*
 * Holds one valet service time slot that Gson decodes from JSON; being Serializable, an instance
 * can pass through Java serialization.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ValetServiceId : Serializable {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * The booked state comes as a number, not a JSON boolean.
     */
    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: Int? = null
}
