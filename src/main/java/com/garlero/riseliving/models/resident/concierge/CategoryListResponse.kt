/*
 * Response holding a status code and a list of VendorCategory items that Gson reads from "data".
 * Both stay null when their keys are missing.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CategoryListResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("data")
    var data: ArrayList<VendorCategory>? = null


}
