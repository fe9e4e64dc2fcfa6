/*
 * Caches one service category in Realm, filled from JSON by Gson. Realm's `@PrimaryKey` on `id`
 * lets a save with an existing id update that row.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceCategoryData : RealmObject() {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    var id: String? = null

    /**
     * `status` has no serialization annotations, unlike the other fields, and it defaults to
     * false.
     */
    var status: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * The JSON key `logo` is stored under the property name `profileImage`.
     */
    @SerializedName("logo")
    @Expose
    var profileImage: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null
}
