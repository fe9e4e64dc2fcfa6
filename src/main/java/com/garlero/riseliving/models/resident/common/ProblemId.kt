/*
 * Realm-storable object that Gson fills from the _id and name keys, declared open because Realm
 * subclasses its model classes.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ProblemId : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
