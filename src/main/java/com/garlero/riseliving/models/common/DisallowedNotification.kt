/*
 * A Realm-stored, Gson-mapped pair of an entry id and a service category id, each null when the
 * JSON omits it.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DisallowedNotification : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("service_category_id")
    @Expose
    var serviceCategoryId: String? = null

}
