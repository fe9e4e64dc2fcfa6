package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An extra address a work order notifies.
 */
class ToEmailModel(
    @SerializedName("email")
    @Expose
    var email: String? = null
)
