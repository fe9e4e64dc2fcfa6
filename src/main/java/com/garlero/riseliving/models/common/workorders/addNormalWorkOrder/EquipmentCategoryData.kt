/*
 * Realm-storable page of equipment categories parsed by Gson, which pairs the server's count with
 * its results list.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class EquipmentCategoryData : RealmObject() {

    /**
     * This count stays 0 when the JSON has no count key.
     */
    @Expose
    @SerializedName("count")
    var listCount = 0

    @Expose
    @SerializedName("results")
    var equipmentCategoryList : RealmList<EquipmentsCategory>? = null
}
