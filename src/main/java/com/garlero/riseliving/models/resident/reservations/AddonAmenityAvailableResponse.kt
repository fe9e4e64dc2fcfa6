/*
 * Describes one add-on amenity as Gson reads it from JSON and as Realm stores it, so the class is
 * open and extends RealmObject. Every field is nullable and stays null when its key is absent.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.details.AddonAmenityId
import io.realm.RealmObject

open class AddonAmenityAvailableResponse : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("addonamenity_flat_price")
    @Expose
    var flatPrice: Double? = null

    @SerializedName("addon_amenity_countable")
    @Expose
    var addonAmenityCountable: Boolean? = null

    /**
     * Holds a nested AddonAmenityId object, whereas the request's AddonAmenities sends this key as
     * a String.
     */
    @SerializedName("addon_amenity_id")
    @Expose
    var addonAmenityId: AddonAmenityId? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("amenity_quantity")
    @Expose
    var amenityQuantity: Int? = null

}
