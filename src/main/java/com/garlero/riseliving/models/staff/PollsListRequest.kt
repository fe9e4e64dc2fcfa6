/*
 * Body for a polls list query; every field is non-null, so all five keys are always sent.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PollsListRequest {

    @SerializedName("users_id")
    @Expose
    var users_id: String = ""

    @SerializedName("clear_notification")
    @Expose
    var clearNotification:Boolean = false

    @SerializedName("token")
    @Expose
    var token:String = ""

    @SerializedName("property_id")
    @Expose
    var property_id:String = ""

    /**
     * page_number is a String starting at "0", not an Int, and clearNotification above defaults to
     * false.
     */
    @SerializedName("page_number")
    @Expose
    var page_number: String = "0"
}
