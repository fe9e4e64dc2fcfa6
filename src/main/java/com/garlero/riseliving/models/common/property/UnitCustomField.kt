/*
 * Realm-stored custom field definition keyed by its server id, with a display name and a list-page
 * visibility flag.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnitCustomField : RealmObject() {

    /**
     * The _id value is the Realm primary key, so it must be unique in this table.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Nullable, so a missing key reads as null rather than false.
     */
    @Expose
    @SerializedName("show_on_list_page")
    var showOnListPage: Boolean? = null
}
