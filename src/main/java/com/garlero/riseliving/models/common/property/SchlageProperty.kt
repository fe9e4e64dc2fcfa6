/*
 * Realm-stored, Gson-mapped settings holding one enabled flag, which stays false when JSON omits
 * it.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SchlageProperty : RealmObject() {

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

}
