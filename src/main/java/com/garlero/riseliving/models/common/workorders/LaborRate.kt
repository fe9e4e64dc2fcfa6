/*
 * Holds one labor rate record parsed from JSON by Gson and stored in Realm, with billing, markup
 * and tax settings alongside owner, property and status fields. Each field reads the JSON key
 * named in its SerializedName annotation, and id is the Realm primary key.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LaborRate : RealmObject() {

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("labor")
    @Expose
    var labor: String? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    /**
     * Nullable like markupRate and tax, so a missing key leaves null rather than zero, and callers
     * must check for null before doing arithmetic with it.
     */
    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("markup_rate")
    @Expose
    var markupRate: Float? = null

    @SerializedName("tax")
    @Expose
    var tax: Float? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("staff_id")
    @Expose
    var staffId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

}
