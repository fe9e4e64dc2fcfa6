/*
 * Gson response with a numeric code, a message read from msg, and two Location lists read from
 * separate keys.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Location
import io.realm.RealmList

class GetRiseLocationsRespose {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    /**
     * A list under data fills this field and a list under result fills result, so Gson may fill
     * either, both or neither.
     */
    @Expose
    @SerializedName("data")
    var entrataLocationList: RealmList<Location>? = null

    @Expose
    @SerializedName("result")
    var result: RealmList<Location>? = null
}
