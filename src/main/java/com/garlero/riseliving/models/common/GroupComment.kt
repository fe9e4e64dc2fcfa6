/*
 * A Realm-stored, Gson-mapped comment: its text, author id, attached images, status, deleted and
 * edited flags and creation time, all nullable. It also implements Serializable, so Java
 * serialization accepts the whole object.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class GroupComment : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Attached images are held as a Realm list of the Image model, and the list is null when the
     * JSON has no "images" key.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_edited")
    @Expose
    var isEdited: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null
}
