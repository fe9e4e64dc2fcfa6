/*
 * Gson request body naming, by schedule_id, the guest authorization to delete; setScheduleId is a
 * bytecode-renamed forwarder to the property.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteGuestAuthorizationRequest {
    // property / accessor forms the callers use
    @JvmName("setScheduleId_k") fun setScheduleId(value: String?) { scheduleId = value }

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null
}
