/*
 * Request body that sends cart products, a payment type and an optional reservation id, so the
 * server can compute a cost with fees.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class CalculateCostWithAmountFeesRequest {

    @SerializedName("products")
    @Expose
    var products: RealmList<ProductInCart>? = null

    @SerializedName("payment_type")
    @Expose
    var paymentType: String = "credit_debit_card"

    @SerializedName("reservation_id")
    @Expose
    var reservationId: String? = null
}
