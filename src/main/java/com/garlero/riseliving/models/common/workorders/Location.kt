/*
 * Holds one location record parsed from JSON by Gson and stored in Realm. It links to a services
 * category, a user and a property only by their id strings, and carries status and deletion flags.
 * Rows are keyed by the id primary key.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Location : RealmObject() {

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("text_name")
    @Expose
    var textName: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Nullable like the two flags below, so each stays null when the JSON lacks its key, and
     * callers must treat null as absent rather than false.
     */
    @SerializedName("entrata_location_id")
    @Expose
    var entrataLocationId: String? = null

    @SerializedName("is_entrata")
    @Expose
    var isEntrata: Boolean? = null

    @SerializedName("is_realpage_location")
    @Expose
    var isRealpageLocation: Boolean? = null

}
