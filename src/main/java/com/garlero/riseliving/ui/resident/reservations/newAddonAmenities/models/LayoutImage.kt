/*
 * Gson model of one slider image. Every field is nullable, so an image without a url or a name
 * still parses.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An image with an optional caption, shown in the image slider (layouts, package photos). */
class LayoutImage {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
