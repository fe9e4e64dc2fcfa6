/*
 * Response wrapper holding a code, a payment_accepted flag and a RealmList of ChargeForUnitItem;
 * the wrapper itself is not a RealmObject, and any absent key leaves its field null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class GetChargerForUnitResponse() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("payment_accepted")
    @Expose
    var paymentAccepted: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: RealmList<ChargeForUnitItem>? = null
}
