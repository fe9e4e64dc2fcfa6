/*
 * Describes one media file for a concierge vendor, with paths for the full item and its thumbnail.
 * Gson parses it, and Realm keeps it under its _id primary key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Media: RealmObject() {

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("path")
    var path: String? = null

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @Expose
    @SerializedName("concierge_vendor_id")
    var concierge_vendor_id: String? = null

    override fun toString(): String {
        return "Media(id=$id, path=$path, thumbnail=$thumbnail)"
    }
}
