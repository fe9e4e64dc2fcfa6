/*
 * Holds a service category as Gson parses it and Realm stores it. Implementing Serializable lets
 * the category be passed as a Serializable value.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class ServicesCategoryId (
): Serializable, RealmObject() {

    @Expose
    @SerializedName("_id")
    var id: String

    @Expose
    @SerializedName("slug")
    var slug: String

    @Expose
    @SerializedName("name")
    var name: String

    @Expose
    @SerializedName("icon")
    var icon: String

    /**
     * Kotlin requires these non-null properties to be set, so each starts as an empty string until
     * parsed data replaces it.
     */
    init {
        id = ""
        slug = ""
        name = ""
        icon = ""
    }
}
