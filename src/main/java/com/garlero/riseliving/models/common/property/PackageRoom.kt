/*
 * Realm-stored room keyed by the server "_id", with a default-room flag and a name.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Serializable as well as a RealmObject, so an instance can also go through Java serialization.
 */
open class PackageRoom : RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_default_room")
    @Expose
    var isDefaultRoom: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Has no Gson annotations, unlike the fields above, and starts false.
     */
    var isSelectedRoom: Boolean = false
}
