/*
 * Gson model of a payment-settings reply: a numeric code plus a nested data object with a
 * verification fee and an availability flag.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentSetting :Serializable{

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("data")
    var paymentSettingData: PaymentSettingData? = null

    inner class PaymentSettingData : Serializable{
        // property / accessor forms the callers use
        @JvmName("getInstantBankVerificationFee_k") fun getInstantBankVerificationFee() = instantBankVerificationFee
        @Expose
        @SerializedName("instantBankVerificationFee")
        var instantBankVerificationFee: Float? = null

        @Expose
        @SerializedName("isPaymentSettingAvailable")
        var isPaymentSettingAvailable: Boolean? = null
    }
}
