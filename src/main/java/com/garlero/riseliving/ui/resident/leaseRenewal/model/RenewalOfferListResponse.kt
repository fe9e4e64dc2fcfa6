/*
 * Gson envelope for the renewal offer list: msg plus a data object holding the offer list and a
 * hasSelectedLease flag.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class RenewalOfferListResponse() {

    var errorCode:String?=null;
    var errorMessage:String?=null;
    @Expose
    @SerializedName("msg")

    var msg: String? = null

    @Expose
    @SerializedName("data")
    var renewalData: RenewalData? = null



    inner class RenewalData {

        @Expose
        @SerializedName("leaseOffers")
        var renewalList: ArrayList<LeaseOffers>? = null

        @Expose
        @SerializedName("hasSelectedLease")
        var hasSelectedLease: Boolean? = null

    }

}
