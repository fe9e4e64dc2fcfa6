/*
 * This is the body sent to make a payment: the property, the payment type, the charge and the
 * amount to pay, and the chosen card or bank, each written by Gson under its JSON key.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakePaymentRequest {
    @SerializedName("propertyId")
    @Expose
    var propertyId: String = ""

    @SerializedName("paymentType")
    @Expose
    var paymentType: String = ""

    @SerializedName("chargeAmount")
    @Expose
    var chargeAmount:Double = 0.0

    @SerializedName("amountToPay")
    @Expose
    var amountToPay:Double = 0.0

    @SerializedName("selectedCardId")
    @Expose
    var selectedCardId: String = ""

    @SerializedName("selectedBankId")
    @Expose
    var selectedBankId: String = ""

    @SerializedName("chargeId")
    var chargeId: String = ""

    @SerializedName("risePlatform")
    @Expose
    var risePlatform: String = "android"

    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted = true
}
