/*
 * Plain Gson model of one review, with fields null wherever the JSON lacks their key; it is not a
 * Realm object, so Realm cannot persist it as is.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId

class Review {
    /**
     * Nested object parsed into UsersId rather than a bare id string.
     */
    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("rating_text")
    @Expose
    var ratingText: String? = null

    @SerializedName("rating_title")
    @Expose
    var ratingTitle: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * The name v mirrors the JSON key __v.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
