/*
 * Realm model with one nullable enabled flag read from JSON; a missing or null key leaves it null
 * rather than false.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Entrata : RealmObject(){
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
