/*
 * Realm-persisted record of whether the resident is a user and whether a login is required, plus
 * their email; Gson maps it from JSON keys is_user, is_login_required and email.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoUser : RealmObject() {

    @SerializedName("is_user")
    @Expose
    var isSaltoUser: Boolean = false

    @SerializedName("is_login_required")
    @Expose
    var isSaltoLoginRequired: Boolean = false

    @SerializedName("email")
    @Expose
    var email: String? = null
}
