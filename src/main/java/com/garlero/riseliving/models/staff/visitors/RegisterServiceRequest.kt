/*
 * Request body for registering a service entry with carrier, package type, item count, guest names
 * and images. Gson drops nullable fields left null, so callers set only what applies.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterServiceRequest{
    // property / accessor forms the callers use
    @JvmName("setItems_k") fun setItems(value: Int?) { items = value }

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("guest_names")
    @Expose
    var guestNames: List<String>? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("items")
    @Expose
    var items: Int? = null

    @SerializedName("package_type")
    @Expose
    var packageType: Int? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("resident_name")
    @Expose
    var residentName: String? = null

    @SerializedName("subject")
    @Expose
    var subject: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Non-null with an empty default, so it is always sent, as "" when unset.
     */
    @SerializedName("notify_id")
    @Expose
    var notifyId : String = ""

    /**
     * Also always sent, as an empty array when no images were added.
     */
    @SerializedName("imagesa")
    @Expose
    var imagesa : ArrayList<String> = arrayListOf()

}
