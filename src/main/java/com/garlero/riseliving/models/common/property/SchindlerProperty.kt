/*
 * Realm-stored, Gson-mapped settings with two Boolean flags, each false unless the incoming JSON
 * sets it true.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SchindlerProperty : RealmObject() {

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    /**
     * Filled from the JSON key enable_physical_presence_compliance.
     */
    @Expose
    @SerializedName("enable_physical_presence_compliance")
    var isPhysicalPresenceComplianceEnable: Boolean = false

}
