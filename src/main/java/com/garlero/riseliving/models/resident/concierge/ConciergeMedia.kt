/*
 * Links one Media record to a concierge entry and flags whether it is the default item. Gson reads
 * it from JSON, and Realm stores it keyed by _id.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeMedia : RealmObject() {

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("concierge_media_id")
    var conciergeMediaId: String? = null

    @Expose
    @SerializedName("media")
    var media: Media? = null

    /**
     * Non-null, so it reads false when the value is never set. toString leaves it out.
     */
    @Expose
    @SerializedName("default")
    var default: Boolean = false

    override fun toString(): String {
        return "ConciergeMedia(id=$id, conciergeMediaId=$conciergeMediaId, media=$media)"
    }
}
