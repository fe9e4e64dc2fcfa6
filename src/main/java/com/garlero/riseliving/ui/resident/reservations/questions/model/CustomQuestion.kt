/*
 * Serializable model of one custom question filled from JSON by Gson; each @SerializedName ties a
 * property to its JSON key, and @Expose includes it when Gson is built to honor that annotation.
 */
package com.garlero.riseliving.ui.resident.reservations.questions.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomQuestion : Serializable {
    @SerializedName(value = "_id")
    @Expose
    var id: String? = null

    @SerializedName(value = "type")
    @Expose
    var type: String? = null

    /**
     * Nullable, so a response without is_required leaves null rather than false.
     */
    @SerializedName(value = "is_required")
    @Expose
    var isRequired: Boolean? = null

    @SerializedName(value = "question_text")
    @Expose
    var questionName: String? = null

    @SerializedName(value = "show_on_other_web_portals")
    @Expose
    var showOnOtherWebPortals: Boolean? = null

    @SerializedName(value = "show_on_rise_reserve_portal")
    @Expose
    var showOnRiseReservePortal: Boolean? = null

    @SerializedName(value = "options")
    @Expose
    var options: ArrayList<Option>? = null

}
