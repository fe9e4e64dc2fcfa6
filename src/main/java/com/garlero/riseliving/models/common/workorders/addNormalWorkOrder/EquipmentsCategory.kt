/*
 * Realm object for one equipment category, holding its name and its equipment list, filled from
 * JSON by Gson.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Equipment

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentsCategory : RealmObject() {

    /**
     * Because the server _id is the primary key, an insert-or-update save replaces the stored
     * category with that id instead of adding a duplicate.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id : String? = null

    @Expose
    @SerializedName("name")
    var name : String? = null

    @Expose
    @SerializedName("equipment")
    var equipmentList : RealmList<Equipment>? = null
}
