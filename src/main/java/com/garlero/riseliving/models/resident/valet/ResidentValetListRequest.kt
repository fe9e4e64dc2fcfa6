/*
 * Request body for one page of a resident's valet list, filtered by property, service category and
 * unit and sent with a token.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentValetListRequest {
    @Expose
    @SerializedName("property_id")
    var property_id: String? = null

    @Expose
    @SerializedName("services_category_id")
    var services_category_id: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("units_id")
    var units_id: String? = null

    @Expose
    @SerializedName("users_id")
    var users_id: String? = null

    /**
     * Defaults to the string "0", so an untouched request sends page "0" as a JSON string rather
     * than a number.
     */
    @Expose
    @SerializedName("page_number")
    var page_number: String = "0"
}
