/*
 * Gson model for the reply to a visitor validation call; every field is nullable, so any key
 * missing from the JSON is left null.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidingVisitorsResponse {

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null

}
