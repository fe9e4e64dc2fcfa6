/*
 * Holds a staff role's id and title for Gson parsing and Realm storage, with id as primary key,
 * and Serializable for passing whole.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class StaffRolesId (
) : Serializable, RealmObject() {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String

    @Expose
    @SerializedName("title")
    var title: String

    init {
        id = ""
        title = ""
    }
}
