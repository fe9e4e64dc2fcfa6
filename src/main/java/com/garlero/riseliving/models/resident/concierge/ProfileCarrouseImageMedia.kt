/*
 * Stores the file path and thumbnail of a carousel image, referenced from
 * ProfileCarouselImage.media.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileCarrouseImageMedia : RealmObject() {
    /**
     * The primary key lets update-style Realm saves replace the row with the same id instead of
     * adding another.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("path")
    @Expose
    var path: String? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null
}
