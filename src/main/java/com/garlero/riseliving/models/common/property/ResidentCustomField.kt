package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored custom field definition keyed by the server "_id", with a name and a flag for
 * showing it on a list page.
 */
open class ResidentCustomField : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("show_on_list_page")
    @Expose
    var showOnListPage: Boolean? = null

}
