/*
 * Reply to a reservation payment. Gson fills in a numeric status, a message and the ids of the
 * order, concierge entry and vendor; any key that is missing stays null.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakeServiceReservationsBookingPaymentResponse {

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null

    @Expose
    @SerializedName("conciergeId")
    var conciergeId: String? = null

    @Expose
    @SerializedName("concierge_vendor_id")
    var conciergeVendorId: String? = null
}
