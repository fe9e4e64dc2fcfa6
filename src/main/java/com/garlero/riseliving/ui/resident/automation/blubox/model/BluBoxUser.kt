/*
 * Realm-stored user flags read from JSON through Gson, each staying null when its key is absent.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BluBoxUser : RealmObject() {
    // property / accessor forms the callers use
    @JvmName("isMobileCredentialGenerated_k") fun isMobileCredentialGenerated() = isMobileCredentialGenerated

    @Expose
    @SerializedName("is_user")
    var isBluboxUser: Boolean? = null

    @Expose
    @SerializedName("is_mobile_credential_generated")
    var isMobileCredentialGenerated: Boolean? = null

}
