/*
 * Holds one material line parsed from JSON by Gson and stored in Realm. It carries cost, quantity
 * and tax settings, the user who added it and a nested Materials object, and is Serializable so it
 * can be passed by Java serialization.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.category.Materials
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class Material : RealmObject(), Serializable {

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("added_by_user")
    @Expose
    var addedByUser: AddedBy? = null

    @SerializedName("material_id")
    @Expose
    var materialId: String? = null

    /**
     * Non-null with a 0 default, so a missing key reads as zero; totalCost is kept as received and
     * is not computed here from unitCost and quantity.
     */
    @SerializedName("unit_cost")
    @Expose
    var unitCost: Float = 0f

    @SerializedName("total_cost")
    @Expose
    var totalCost: Float = 0f

    @SerializedName("quantity")
    @Expose
    var quantity: Float? = null

    @SerializedName("is_markup_tax_applicable")
    @Expose
    var isMarkupTaxApplicable: Boolean? = null

    @SerializedName("is_basic_tax_applicable")
    @Expose
    var isBasicTaxApplicable: Boolean? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    /**
     * Both percentages also default to 0, unlike the nullable tax flags above.
     */
    @SerializedName("basic_tax_percentage")
    @Expose
    var basicTaxPercentage: Float = 0f

    @SerializedName("markup_tax_percentage")
    @Expose
    var markupTaxPercentage: Float = 0f

    /**
     * Nested object parsed from the same JSON, separate from the materialId string above.
     */
    @SerializedName("material")
    @Expose
    var material: Materials? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

}
