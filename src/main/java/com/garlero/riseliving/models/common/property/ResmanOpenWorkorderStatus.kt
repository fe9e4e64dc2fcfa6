package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored status entry for the open case, keyed by "_id", holding a status label and whether
 * it is the default.
 */
open class ResmanOpenWorkorderStatus : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("defaultStatus")
    @Expose
    var defaultStatus: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
