/*
 * Holds one layout option read from JSON by Gson: a name, capacity, deletion flag and image list;
 * as a Realm object it can also be stored in the local database.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class LayoutResponse : RealmObject() {
    @SerializedName("images")
    @Expose
    var images: RealmList<ImageDefaultResponse>? = null

    @SerializedName("capacity")
    @Expose
    var capacity: Int? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * Unlike the nullable fields above, this one is non-null and starts as false, so a new layout
     * is unselected.
     */
    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean = false
}
