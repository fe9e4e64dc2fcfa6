package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the schedule id is sent; a null id is omitted from the JSON body.
 */
class DeleteGuestAuthorizationRequest {

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null
}
