/*
 * Realm-stored status record keyed by the server "_id", holding a date, a status and who updated
 * it.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PmCronStatusDetail : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: String? = null

}
