/*
 * Realm-persisted equipment item parsed by Gson and keyed by "_id". It points to its category
 * through equipmentCategoryId and holds its notes as a list of EquipmentNote rows.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Also appears inside EquipmentCategory.equipments; because of the primary key, the same "_id" in
 * both places refers to one stored row.
 */
open class Equipment : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("identification")
    @Expose
    var identification: String? = null

    @SerializedName("specification")
    @Expose
    var specification: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    /**
     * Typed as String here, unlike the Boolean status in CustomForm.
     */
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null

    /**
     * Declared as Int, so a non-numeric value under "__v" makes Gson parsing fail.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("notes")
    @Expose
    var notes: RealmList<EquipmentNote>? = null

}
