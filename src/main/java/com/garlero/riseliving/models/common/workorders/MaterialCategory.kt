/*
 * Groups a named set of Materials under one category, parsed from JSON by Gson and stored in Realm
 * by id.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.category.Materials
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MaterialCategory : RealmObject() {

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Stays null when the JSON lacks the key, which differs from an empty list.
     */
    @SerializedName("materials")
    @Expose
    var materials: RealmList<Materials>? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null
}
