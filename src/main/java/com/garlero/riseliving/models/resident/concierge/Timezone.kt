/*
 * Realm-storable timezone entry from Gson, keyed by _id, not by name or value.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Timezone() :RealmObject() {

    /**
     * Kept as a raw string; nothing here interprets it.
     */
    @SerializedName("value")
    @Expose
    var value: String? = null

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
