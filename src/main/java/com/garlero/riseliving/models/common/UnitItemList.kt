/*
 * Holds one unit record as parsed by Gson from JSON keys such as unit_number and property_id, and
 * stored in Realm under its _id.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm builds proxy subclasses of its model classes.
 */
open class UnitItemList : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("registered_by")
    @Expose
    var registeredBy: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * Mapped from the __v key; holds whatever integer the JSON carries there.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
