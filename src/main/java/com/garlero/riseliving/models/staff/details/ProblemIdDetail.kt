/*
 * Maps a problem's JSON "_id" and "name" into a Realm row keyed by "_id"; Serializable lets the
 * object go through Java serialization.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ProblemIdDetail : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose @PrimaryKey
    var id: String = ""

    @SerializedName("name")
    @Expose
    var problemName: String? = null
}
