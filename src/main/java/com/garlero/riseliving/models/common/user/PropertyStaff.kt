/*
 * Realm model for property settings parsed from JSON: a name plus three nullable flags, each left
 * null when its key is missing, so callers must decide how null compares with false.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PropertyStaff : RealmObject(){
    @SerializedName("name")
    @Expose
    var name: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("is_realpage_property")
    @Expose
    var isRealPageProperty: Boolean? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("is_wo_location_required")
    @Expose
    var isWoLocationRequired: Boolean? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * The property name has an is prefix the JSON key lacks; Gson matches on the annotation, so
     * the Kotlin name can change freely.
     */
    @SerializedName("complete_workorder_enabled")
    @Expose
    var isCompleteWorkOrderEnabled: Boolean? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
}
