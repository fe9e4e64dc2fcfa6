/*
 * Request body for marking a package as picked up: property id, signed flag, category id, user id,
 * token, and a nested service_data object. service_data and its two id objects are created
 * eagerly, so callers set ids on the existing objects, and each nested id is serialized as an
 * object with an "_id" key.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkPickUpPackageRequest {
    // property / accessor forms the callers use
    @get:JvmName("signed_k") @set:JvmName("signed_ks") var signed get() = isSigned; set(value) { isSigned = value }

    /**
     * ServicesCategoryId and UnitsId are single-field wrappers, so each id is nested in the JSON
     * as an object holding "_id".
     */
    class ServicesCategoryId {
        @SerializedName("_id")
        @Expose
        var id: String? = null
    }

    class UnitsId {
        @SerializedName("_id")
        @Expose
        var id: String? = null
    }

    class ServiceData {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: ServicesCategoryId = ServicesCategoryId()

        @SerializedName("units_id")
        @Expose
        var unitsId: UnitsId = UnitsId()
    }

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean = false

    /**
     * Uses the same key as ServiceData.servicesCategoryId, but here the value is a plain string
     * rather than an object.
     */
    @SerializedName("services_category_id")
    @Expose
    var serviceCategoryId: String? = null

    @SerializedName("service_data")
    @Expose
    var serviceData: ServiceData = ServiceData()

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
}
