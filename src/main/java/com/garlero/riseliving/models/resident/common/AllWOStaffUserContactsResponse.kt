/*
 * Response model Gson fills with a count, a list of WOStaffUserContact entries read from
 * "results", and a timestamp string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.WOStaffUserContact

import java.util.ArrayList

class AllWOStaffUserContactsResponse {
    /**
     * Stays 0 when the key is absent, while result stays null, so callers must null-check the
     * list.
     */
    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("results")
    @Expose
    var result: ArrayList<WOStaffUserContact>? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null
}
