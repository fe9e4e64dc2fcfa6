/*
 * Maps one carousel image entry of a concierge profile, pointing at its media by id and by
 * embedded object.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileCarouselImage : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_media_id")
    @Expose
    var counciergeMediaId: String? = null

    /**
     * Unlike the other fields, this Boolean is non-null, so a missing key leaves false.
     */
    @SerializedName("default")
    @Expose
    var default: Boolean = false

    @SerializedName("media")
    @Expose
    var media: ProfileCarrouseImageMedia? = null
}
