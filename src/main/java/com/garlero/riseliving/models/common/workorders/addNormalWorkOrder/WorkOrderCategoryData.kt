/*
 * Realm-storable page of work order categories parsed by Gson, pairing the count with the results
 * list.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class WorkOrderCategoryData : RealmObject() {

    @Expose
    @SerializedName("count")
    var listCount = 0

    @Expose
    @SerializedName("results")
    var workOrderCategoryList : RealmList<WorkOrderCategory>? = null
}
