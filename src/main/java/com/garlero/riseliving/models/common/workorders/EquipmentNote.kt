/*
 * Realm-persisted note on an Equipment item, parsed by Gson; "date" is kept as the raw string.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentNote : RealmObject() {

    /**
     * As the primary key, saving the same note id again replaces the row.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null
}
