/*
 * Realm object holding one flag, mapped by Gson from "is_user", with explicit accessor methods.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoSvnUser : RealmObject() {

    @Expose
    @SerializedName("is_user")
    @JvmField var isSaltoUser = false

    fun isSaltoUser(): Boolean = this.isSaltoUser

    fun setSaltoUser(saltoSvnUser: Boolean) {
        this.isSaltoUser = saltoSvnUser
    }

}
