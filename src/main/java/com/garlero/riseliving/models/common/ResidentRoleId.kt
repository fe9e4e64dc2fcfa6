/*
 * Resident role stored in Realm with "_id" as its unique primary key and a title, both read by
 * Gson.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ResidentRoleId() : RealmObject(), Serializable {
    @SerializedName("_id") @PrimaryKey @Expose
    var id: String? = null
    @SerializedName("title") @Expose
    var title: String? = null
}
