/*
 * Realm-storable object holding one address that Gson reads from the email key.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ToEmail : RealmObject() {
    @SerializedName("email")
    @Expose
    var email: String? = null
}
