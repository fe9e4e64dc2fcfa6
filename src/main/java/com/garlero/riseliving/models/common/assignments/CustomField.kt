/*
 * A name/value field with a required flag, read and written as JSON by Gson and stored as a Realm
 * object.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Declared open with every parameter defaulted, so Realm can subclass it and create it without
 * arguments.
 */
open class CustomField(
    @Expose
    @SerializedName("is_required")
    var isRequired: Boolean = false,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("value")
    var value: String? = null
) : RealmObject()
