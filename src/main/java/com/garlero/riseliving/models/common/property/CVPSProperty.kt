/*
 * Realm-stored settings holding an on/off flag and an optional cancel message, both mapped from
 * JSON keys by Gson.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CVPSProperty : RealmObject() {

    @SerializedName("cancel_message")
    @Expose
    var cancelMessage: String? = null

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
