/*
 * Realm model for one unit: its id, its number, and the residents read from the resident key as
 * linked User objects.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class UnitData: RealmObject() {

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * User's primary key is id, so a resident listed under several units resolves to one stored
     * User row.
     */
    @SerializedName("resident")
    @Expose
    var residentList: RealmList<User>? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
}
