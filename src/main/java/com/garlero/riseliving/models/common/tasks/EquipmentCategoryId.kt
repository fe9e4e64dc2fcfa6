/*
 * Describes one equipment category as a Realm object that Gson fills from JSON.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentCategoryId : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id : String? = null

    @SerializedName("name")
    @Expose
    var name : String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId : String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted : Boolean? = null

    @SerializedName("__v")
    @Expose
    var v : Int? = null

    @SerializedName("added_by")
    @Expose
    var addedBy : String? = null

}
