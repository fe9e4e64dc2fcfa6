/*
 * Realm-stored problem entry parsed from JSON by Gson. The _id is its Realm primary key, so saving
 * a problem again with the same id updates the stored object instead of adding another.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WokorderProblem : RealmObject() {

    /**
     * The is_deleted and status flags are Boolean? and stay null when the JSON leaves them out.
     */
    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
