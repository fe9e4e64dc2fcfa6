/*
 * Realm-stored charge code keyed by its server _id, which as @PrimaryKey must be unique in its
 * table; the properties are private, so callers reach them only through the explicit Java-style
 * getters and setters.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChargeCodeId : RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private var id: String? = null

    @SerializedName("code")
    @Expose
    private var code: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getCode(): String? {
        return code
    }

    fun setCode(code: String?) {
        this.code = code
    }
}
