/*
 * Describes one labor entry with its rate, markup rate and tax, as it arrives in the results array
 * of LaborListResponse and is stored in Realm. The adding user and the property are embedded as
 * nested objects next to their plain string ids. Unlike IssueId and Labor, this class is not
 * Serializable.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.property.PropertyData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LaborList : RealmObject(){

    /**
     * The primary key limits Realm to one stored row per id value.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null


    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null


    /**
     * The snake-case name is kept as it stands. It holds the nested object under added_by_user,
     * while addedBy stays a separate plain string.
     */
    @SerializedName("added_by_user")
    @Expose
    var added_by_user: UsersId? = null


    @SerializedName("created")
    @Expose
    var created: String? = null


    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("labor")
    @Expose
    var labor: String? = null


    @SerializedName("markup_rate")
    @Expose
    var markUpRate: Float? = null


    @SerializedName("property")
    @Expose
    var property: PropertyData? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("staff_id")
    @Expose
    var staffId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("tax")
    @Expose
    var tax: Float? = null


}
