/*
 * Realm-storable page of locations parsed by Gson, which pairs the server's count with its results
 * list.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Location

import io.realm.RealmList
import io.realm.RealmObject

open class LocationListData : RealmObject() {

    /**
     * This count stays 0 when the JSON has no count key, whatever the list holds.
     */
    @Expose
    @SerializedName("count")
    var listCount = 0

    @Expose
    @SerializedName("results")
    var locationList : RealmList<Location>? = null
}
