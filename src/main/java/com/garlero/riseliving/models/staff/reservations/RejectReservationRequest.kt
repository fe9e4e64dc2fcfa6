/*
 * Gson request body for rejecting a reservation: the cancel request's keys plus a reason string.
 * Under Gson's default settings, properties left null are omitted from the JSON.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RejectReservationRequest {

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * The only key this body has beyond those of CancelReservationsRequest.
     */
    @SerializedName("reason")
    @Expose
    var reason: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

}
