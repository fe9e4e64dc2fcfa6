/*
 * Request body for editing a labor entry, serialized by Gson; it is a plain class rather than a
 * RealmObject, so Realm cannot store it.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null; Gson by default omits null fields when serializing,
 * so only the values that were set reach the JSON.
 */
class EditLaborRequest {
    @SerializedName("isBillable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("index")
    @Expose
    var index: Int? = null

    @SerializedName("totalCost")
    @Expose
    var totalCost: Float? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("laborCost")
    @Expose
    var laborCost: Float? = null

    /**
     * The keys mix camelCase with snake_case ("user_id", "property_id", "user_type_id"), so each
     * SerializedName must match the server's key exactly.
     */
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("markupTaxPercentage")
    @Expose
    var markupTaxPercentage: Float? = null

    @SerializedName("basicTaxApplicable")
    @Expose
    var basicTaxApplicable: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("laborRateId")
    @Expose
    var laborRateId: String? = null

    @SerializedName("markupTaxApplicable")
    @Expose
    var markupTaxApplicable: Boolean? = null

    @SerializedName("basicTaxPercentage")
    @Expose
    var basicTaxPercentage: Float? = null

    @SerializedName("serviceId")
    @Expose
    var serviceId: String? = null

    @SerializedName("basicTax")
    @Expose
    var basicTax: Float? = null

    @SerializedName("hours")
    @Expose
    var hours: Float? = null

    @SerializedName("markupTax")
    @Expose
    var markupTax: Float? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

}
