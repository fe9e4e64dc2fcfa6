/*
 * Holds one property record that Gson reads from JSON and Realm can store; any key missing from
 * the JSON leaves its field null.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Property() :RealmObject() {

    /**
     * Primary key, so Realm keeps one row per property_id.
     */
    @PrimaryKey
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("advertisement_url")
    @Expose
    var advertisementUrl: String? = null
    @SerializedName("about")
    @Expose
    var about: String? = null
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

}
