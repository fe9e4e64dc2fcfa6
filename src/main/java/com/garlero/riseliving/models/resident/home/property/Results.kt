/*
 * Groups the home page settings with its quick actions list.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Results : RealmObject() {
    @SerializedName("propetySettings")
    @Expose
    var propertySettings: PropertySettings? = null

    /**
     * Read from the serviceCategory key, not a key named after the field.
     */
    @SerializedName("serviceCategory")
    @Expose
    var quickActions: RealmList<QuickActions>? = null
}
