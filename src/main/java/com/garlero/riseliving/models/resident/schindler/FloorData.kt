/*
 * Gson fills id, name and display_name; displayName comes from its own key apart from name, and
 * any missing one stays null.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A floor of a recent elevator call.
 */
class FloorData {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("display_name")
    @Expose
    var displayName: String? = null
}
