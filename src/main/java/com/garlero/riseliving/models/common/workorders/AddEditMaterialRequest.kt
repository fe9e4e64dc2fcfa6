/*
 * Gson-mapped holder for a material entry's JSON body, with each property written under the
 * snake_case key in its @SerializedName. Every field is nullable and starts as null, so under
 * Gson's default settings only the values a caller assigns end up in the JSON.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddEditMaterialRequest {

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("material_id")
    @Expose
    var materialId: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Float? = null

    @SerializedName("total_cost")
    @Expose
    var totalCost: Float? = null

    /**
     * Each tax has its own percentage, applicable flag and amount fields, and this class never
     * derives one from another.
     */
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

    @SerializedName("material_cost")
    @Expose
    var materialCost: Float? = null

    @SerializedName("material_category_id")
    @Expose
    var materialCategoryId: String? = null
}
