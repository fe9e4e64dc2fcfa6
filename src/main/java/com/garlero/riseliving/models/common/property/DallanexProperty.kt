/*
 * Realm-stored settings mapped from JSON: an on/off flag, a user guid and whether an access
 * profile exists.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DallanexProperty : RealmObject() {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    @SerializedName("guid")
    @Expose
    var dallanexUserGuid: String? = null

    /**
     * Nullable, unlike enabled, so an unset value stays distinct from an explicit false.
     */
    @SerializedName("has_access_profile")
    @Expose
    var hasAccessProfile: Boolean? = null

}
