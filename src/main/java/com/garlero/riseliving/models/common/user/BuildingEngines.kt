/*
 * Realm model with a single nullable enabled flag read from JSON; a missing or null key leaves it
 * null, which callers must treat apart from false.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BuildingEngines : RealmObject(){
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
}
