/*
 * Holds one labor entry, combining hours, rate, tax amounts and cost figures with nested
 * LaborRateId and AddedBy objects, as parsed by Gson and stored by Realm. The class declares no
 * primary key, so Realm keeps every saved copy as its own row and cannot match entries by id.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class  Labor : RealmObject(),Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null




    /**
     * Holds the nested rate object, while laborRateId further down keeps a separate string.
     * Neither field is set from the other here.
     */
    @SerializedName("labor_rate")
    @Expose
    var laborRate: LaborRateId? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null



    @SerializedName("basic_tax_amount")
    @Expose
    var basicTaxAmount: Float? = null

    @SerializedName("basic_tax_percentage")
    @Expose
    var basicTaxPercentage: Float? = null


    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("hours")
    @Expose
    var hours: Float? = null

    @SerializedName("import_export_to_yardi")
    @Expose
    var importExportToYardi: Boolean? = null

    @SerializedName("is_basic_tax_applicable")
    @Expose
    var isBasicTaxApplicable: Boolean? = null

    @SerializedName("is_markup_tax_applicable")
    @Expose
    var isMarkupTaxApplicable: Boolean? = null


    @SerializedName("labor_cost")
    @Expose
    var laborCost: Float? = null

    @SerializedName("is_yardi_type")
    @Expose
    var isYardiType: Boolean? = null


    @SerializedName("markup_tax_amount")
    @Expose
    var markupTaxAmount: Float? = null

    @SerializedName("markup_tax_percentage")
    @Expose
    var markupTaxPercentage: Float? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("total_cost")
    @Expose
    var totalCost: Float? = null

    @SerializedName("added_by_user")
    @Expose
    var addedByUser: AddedBy? = null


    @SerializedName("labor_rate_id")
    @Expose
    var laborRateId: String? = null

    /**
     * This is the only non-null field in the class. When the JSON has no is_billable key, the
     * Kotlin default of false remains.
     */
    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean = false


}
