/*
 * Realm-stored suite record, open as Realm requires, that Gson fills from "_id", "id" and "name"
 * into three separate nullable strings.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Suite : RealmObject() {
    @SerializedName("_id") @Expose
    var _id: String? = null
    @SerializedName("id") @Expose
    var id: String? = null
    @SerializedName("name") @Expose
    var name: String? = null
}
