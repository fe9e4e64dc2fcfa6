/*
 * Holds a Realm-persisted meter reading whose three text fields Gson maps from the JSON keys _id,
 * reading and value.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MeterReading : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("reading")
    @Expose
    var reading: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

}
