/*
 * Realm entity pairing a message with a count, keyed by a JSON _id. Fields default to an empty
 * string and zero instead of null, and _id is not a primary key.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CountData : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("count")
    @Expose
    var count: Int = 0
}
