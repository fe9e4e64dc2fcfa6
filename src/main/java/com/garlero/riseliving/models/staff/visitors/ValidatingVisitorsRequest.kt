/*
 * Request body carrying a schedule id, the logged-in user's id, a user type id and a boolean flag.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidatingVisitorsRequest{
    // property / accessor forms the callers use
    @JvmName("setFlag_k") fun setFlag(value: Boolean?) { flag = value }
    /**
     * Each setter is renamed on the JVM because setFlag, setLoggedinuserid and the rest would
     * otherwise share signatures with the property setters Kotlin generates.
     */
    @JvmName("setLoggedinuserid_k") fun setLoggedinuserid(value: String?) { loggedinuserid = value }
    @JvmName("setScheduleId_k") fun setScheduleId(value: String?) { scheduleId = value }
    @JvmName("setUserTypeId_k") fun setUserTypeId(value: String?) { userTypeId = value }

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
