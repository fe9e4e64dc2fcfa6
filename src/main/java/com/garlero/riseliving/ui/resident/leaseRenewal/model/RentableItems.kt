/*
 * Gson model of one rentable item, carrying its rent both as a Double and as a currency string.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RentableItems {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("availableFrom")
    var availableFrom: String? = ""

    @Expose
    @SerializedName("rent")
    var rent: Double? = null

    @Expose
    @SerializedName("rentWithCurrency")
    var rentWithCurrency: String? = ""



    var isSelected: Boolean = false
}
