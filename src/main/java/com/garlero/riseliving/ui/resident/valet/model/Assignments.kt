/*
 * Gson model of one assignment category as the server sends it. All five fields are nullable
 * strings filled from their SerializedName keys, so a missing key leaves its field null.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An assignment category offered with a valet request (e.g. a cab service); the selected one is
 * sent back as the request's assignment_service.
 */
class Assignments {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null
}
