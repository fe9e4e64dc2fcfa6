package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for validating a visitor's schedule. The flag is passed through unchanged.
 */
class ValidatingVisitorsRequest{

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

}
