/*
 * Carries the body of a request that saves recurring payment details, with Gson writing each field
 * under its snake_case key. By default Gson leaves out any field that is still null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveRecurringPaymentsDetailsRequest {
    @SerializedName("bank_id")
    @Expose
    var bankId: String? = null
    @SerializedName("card_id")
    @Expose
    var cardId: String? = null
    @SerializedName("payment_type")
    @Expose
    var paymentType: String? = null
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
    @SerializedName("status")
    @Expose
    var status: Boolean? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("amount")
    @Expose
    var amount: Double? = null
    @SerializedName("date")
    @Expose
    var date: Int? = null

    /**
     * Unlike the nullable fields, this defaults to true, so the key is always sent even when the
     * caller never sets it.
     */
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean = true
}
