/*
 * Request body asking for staff of one property, identified by property_id.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StaffListRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""
}
