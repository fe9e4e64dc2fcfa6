/*
 * Stores one concierge category that Gson parses from JSON and Realm keeps under its unique id,
 * plus a local icon value that the JSON never supplies.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorCategory : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("order")
    @Expose
    var order: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("picture_url")
    @Expose
    var pictureUrl: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Not exposed to Gson, so it stays 0 after parsing until code sets it.
     */
    var icon: Int = 0

    /**
     * Shows only id, name and order; unset values print as null.
     */
    override fun toString(): String {
        return "VendorCategory(id=$id, name=$name, order=$order)"
    }
}
