/*
 * Gson request body for cancelling a reservation: each property is written under its
 * @SerializedName key, and @Expose keeps it when Gson drops unannotated fields. Every property
 * starts as null, and Gson's default settings leave null properties out of the JSON.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CancelReservationsRequest {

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
