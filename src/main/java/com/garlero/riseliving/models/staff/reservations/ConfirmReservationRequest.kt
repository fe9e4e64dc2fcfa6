/*
 * Gson request body for confirming a reservation. It shares the cancel request's name, user,
 * property, service and timezone keys, and adds payment amounts and a closure note. Under Gson's
 * default settings, properties left null are dropped from the JSON.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConfirmReservationRequest {

    /**
     * The amounts are Doubles, so Gson writes 50.0 as "amount_due":50.0, unlike the Int amounts in
     * UpdateReservationsRequest.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: Double? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Double? = null

    @SerializedName("closure_note")
    @Expose
    var closureNote: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("old_amount_due")
    @Expose
    var oldAmountDue: Double? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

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
