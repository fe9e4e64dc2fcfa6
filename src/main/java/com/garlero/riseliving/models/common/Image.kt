/*
 * A Realm-stored, Gson-mapped image record. Its url, id, title, description and extension default
 * to empty strings, and it also has a status and deleted, new and profile flags. Fields without
 * annotations hold local state: a drawable flag, an image flag that starts true, and a file path.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Image: RealmObject(), Serializable {
    // property / accessor forms the callers use
    @get:JvmName("image_k") @set:JvmName("image_ks") var image get() = isImage; set(value) { isImage = value }
    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("extension")
    @Expose
    var extension: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean = false

    @SerializedName("is_new")
    @Expose
    var isNew: Boolean = false

    @SerializedName("is_profile")
    @Expose
    var isProfile: Boolean = false

    var isDrawableImage = false
    var isImage = true
    var filePath : String? = null


    init {
        url = ""
        id = ""
        title = ""
        description = ""
        extension = ""
    }
}
