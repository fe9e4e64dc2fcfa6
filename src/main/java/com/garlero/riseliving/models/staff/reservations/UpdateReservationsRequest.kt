/*
 * Gson request body for updating a reservation by its _id, carrying amounts, a closure note and
 * the user's name and id.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateReservationsRequest {

    /**
     * Because of the non-null defaults, _id, the amounts, closure_note and users_id are always
     * written, as "" or 0 when unset.
     */
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("amount_due")
    @Expose
    var amountDue: Int = 0

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Int = 0

    @SerializedName("closure_note")
    @Expose
    var closureNote: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

}
