/*
 * Vendor review record that Gson fills from JSON and Realm stores locally; Realm needs the class
 * open and keyed by id.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorReview : RealmObject() {

    @Expose
    @SerializedName("concierge_vendor_id")
    var conciergeVendorId: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    /**
     * Realm keeps this value unique across stored reviews, so two reviews with the same _id cannot
     * both be kept as separate rows.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("last_modified")
    var lastModified: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    /**
     * Stays null when the JSON has no rating key, so readers must handle a missing score.
     */
    @Expose
    @SerializedName("rating")
    var rating: Int? = null

    @Expose
    @SerializedName("rating_text")
    var ratingText: String? = null

    @Expose
    @SerializedName("rating_title")
    var ratingTitle: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null
}
