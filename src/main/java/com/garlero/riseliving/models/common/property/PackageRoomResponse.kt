/*
 * Gson reads the room list from results into result. errorMessage has no serialized name; it holds
 * the failure text the app sets instead.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The package rooms of the property.
 */
class PackageRoomResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var result: ArrayList<PackageRoom>? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}
