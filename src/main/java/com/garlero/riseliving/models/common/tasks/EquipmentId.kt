/*
 * Describes one piece of equipment nested inside a task's Details, parsed by Gson and stored by
 * Realm. Every field is nullable and starts null, so any missing JSON key leaves null.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class EquipmentId : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("identification")
    @Expose
    var identification: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * Only the category id string is stored here, and it can match EquipmentCategoryId.id. No
     * category object is linked.
     */
    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

}
