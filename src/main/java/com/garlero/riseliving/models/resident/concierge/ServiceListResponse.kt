/*
 * Wraps one page of a paged vendor service list: page counters, plus the VendorService entries
 * that Gson reads from "results".
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ServiceListResponse {

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null

    /**
     * Read from total_results despite the property name.
     */
    @SerializedName("total_results")
    @Expose
    var totalServices: Int? = null

    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null

    @SerializedName("results")
    @Expose
    var serviceList: ArrayList<VendorService>? = null
}
