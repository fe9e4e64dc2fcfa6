/*
 * Describes one material as a record stored in Realm and also read from and written to JSON with
 * Gson, with each property tied to its snake_case key.
 */
package com.garlero.riseliving.models.common.workorders.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class Materials : RealmObject(), Serializable {

    /**
     * The JSON "_id" is also the Realm primary key, so it must be unique among stored materials.
     */
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("material_category_id")
    @Expose
    var materialCategoryId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    /**
     * tax and unitCost cannot be null and start at zero, so a missing key leaves 0. markupRate
     * also starts at zero but can still be set to null.
     */
    @SerializedName("tax")
    @Expose
    var tax: Float = 0F

    @SerializedName("unit_cost")
    @Expose
    var unitCost: Float = 0.0F

    @SerializedName("markup_rate")
    @Expose
    var markupRate: Float? = 0.0f

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null
}
