/*
 * Request body for paying for a concierge service reservation. It names the reservation, the
 * payment type with the chosen card or bank, the products bought and the total including
 * processing fees. Gson writes each field under its SerializedName key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class MakeServiceReservationsBookingPaymentRequest() {
    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("reservation_id")
    var reservationId: String? = null

    @Expose
    @SerializedName("payment_type")
    var paymentType: String? = null

    @Expose
    @SerializedName("selected_card_id")
    var selectedCardId: String? = null

    @Expose
    @SerializedName("selected_bank_id")
    var selectedBankId: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    /**
     * Gson writes this RealmList as a JSON array of ProductInCart items.
     */
    @Expose
    @SerializedName("products")
    var products: RealmList<ProductInCart>? = null

    @Expose
    @SerializedName("amount_with_processing_fees")
    var amountWithProcessingFees: Double? = null

    /**
     * Starts as true, so the request reports acceptance unless a caller sets it to false.
     */
    @Expose
    @SerializedName("is_payment_terms_and_conditions_accepted")
    var isPaymentTermsAndConditionsAccepted: Boolean = true
}
