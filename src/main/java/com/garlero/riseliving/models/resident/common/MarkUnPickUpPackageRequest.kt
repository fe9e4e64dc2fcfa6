/*
 * JSON request body mapped by Gson: each property is written under its annotated key, and fields
 * still null are dropped under Gson's default settings.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkUnPickUpPackageRequest {
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("roomId")
    @Expose
    var roomId: String? = null

    @SerializedName("doorId")
    @Expose
    var doorId: String? = null

    /**
     * The JSON key is servicesCategoryId, plural, unlike the property name.
     */
    @SerializedName("servicesCategoryId")
    @Expose
    var serviceCategoryId: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    /**
     * Never null, so it is sent as [] when no ids are added.
     */
    @SerializedName("serviceIds")
    @Expose
    var serviceIds: ArrayList<String> = arrayListOf()

    @SerializedName("unitId")
    @Expose
    var unitId: String? = null

    @SerializedName("appType")
    @Expose
    var appType: String? = null
}
