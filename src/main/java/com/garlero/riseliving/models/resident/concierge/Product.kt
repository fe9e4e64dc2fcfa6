/*
 * Describes a concierge product as decoded by Gson and persisted in Realm, keyed by its server id
 * through @PrimaryKey. It appears inside ProductListResponse pages and ProductInCart entries.
 * showLoading has no @Ignore, so Realm still keeps it as a column, although no JSON key is bound
 * to it by annotation.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Product : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("concierge_vendor")
    @Expose
    var conciergeVendor: Vendor? = null

    /**
     * price is a Float, while originalPrice and offerPrice below are Double, so comparing them
     * needs a conversion.
     */
    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("is_fixed_sales_tax")
    @Expose
    var isFixedSalesTax: Boolean? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("link")
    @Expose
    var link: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * Realm keeps these as a list of plain strings, not as linked objects.
     */
    @SerializedName("properties")
    @Expose
    var properties: RealmList<String>? = null

    @SerializedName("available_for_all_properties")
    @Expose
    var availableForAllProperties: Boolean? = null

    @SerializedName("is_disabled")
    @Expose
    var isDisabled: Boolean? = null

    @SerializedName("media")
    @Expose
    var media: RealmList<ConciergeMedia>? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("original_price")
    @Expose
    var originalPrice: Double? = null

    @SerializedName("offer_price")
    @Expose
    var offerPrice: Double? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    // Loading status, not part of the server response
    var showLoading: Boolean = false
}
