/*
 * A Realm-stored, Gson-mapped formatting entry: an id, an index, a format string with a separate
 * app format, and a timestamp flag.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DynamicTranslation : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("index")
    @Expose
    var index: Int? = null

    @SerializedName("format")
    @Expose
    var format: String? = null

    /**
     * This is a nullable Boolean, so null when the JSON leaves it out, which differs from an
     * explicit false.
     */
    @SerializedName("is_time_stamp")
    @Expose
    var isTimeStamp: Boolean? = null

    @SerializedName("format_app")
    @Expose
    var appFormat: String? = null

}
