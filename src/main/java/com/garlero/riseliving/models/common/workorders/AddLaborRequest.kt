/*
 * Gson-mapped JSON body for a labor entry, keyed by the @SerializedName strings. Each field is
 * nullable and starts as null, so under Gson's default settings only the values a caller assigns
 * end up in the JSON.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddLaborRequest {

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("labor_rate_id")
    @Expose
    var laborRateId: String? = null

    /**
     * Hours, rate, labor_cost and total_cost are sent exactly as set, because no multiplication or
     * tax arithmetic happens here and the JSON carries whatever the caller computed.
     */
    @SerializedName("hours")
    @Expose
    var hours: Float? = null

    @SerializedName("total_cost")
    @Expose
    var totalCost: Float? = null

    @SerializedName("basic_tax_percentage")
    @Expose
    var basicTaxPercentage: Float? = null

    @SerializedName("is_basic_tax_applicable")
    @Expose
    var basicTaxApplicable: Boolean? = null

    @SerializedName("basic_tax_amount")
    @Expose
    var basicTaxAmount: Float? = null

    @SerializedName("markup_tax_percentage")
    @Expose
    var markupTaxPercentage: Float? = null

    @SerializedName("is_markup_tax_applicable")
    @Expose
    var markupTaxApplicable: Boolean? = null

    @SerializedName("markup_tax_amount")
    @Expose
    var markupTaxAmount: Float? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("labor_cost")
    @Expose
    var laborCost: Float? = null
}
