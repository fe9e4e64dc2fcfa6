/*
 * Holds one image record that Gson maps from JSON keys and Realm stores as a persisted object; the
 * class is open so Realm can subclass it.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class NewImage : RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("deleted_k") @set:JvmName("deleted_ks") var deleted get() = isDeleted; set(value) { isDeleted = value }

    @Expose
    @SerializedName("_id")
    var id: String? = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    /**
     * Nullable, unlike the other flags; the deleted property above reads and writes this same
     * field.
     */
    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = false

    @Expose
    @SerializedName("is_profile")
    var isProfile: Boolean = false

    @Expose
    @SerializedName("is_new")
    var isNew: Boolean = false

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("url")
    var url: String = ""

    @Expose
    @SerializedName("extension")
    var extension: String = ""

    var filePath: String? = null
}
