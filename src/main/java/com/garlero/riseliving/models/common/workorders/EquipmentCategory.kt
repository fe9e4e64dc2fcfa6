/*
 * Realm-persisted equipment category from Gson, keyed by "_id", carrying its Equipment items as a
 * nested list.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentCategory : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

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
     * Equipment has a primary key, so saving a category with copyToRealmOrUpdate also updates each
     * listed Equipment by its id.
     */
    @SerializedName("equipments")
    @Expose
    var equipments: RealmList<Equipment>? = null

}
