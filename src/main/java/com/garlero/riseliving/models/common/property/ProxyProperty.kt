package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm-stored toggle mapped from the JSON key "enabled", defaulting to false.
 */
open class ProxyProperty : RealmObject() {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
