/*
 * Holds a concierge service user's first and last name, parsed by Gson and stored by Realm, and
 * builds a display name from them.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The userDisplayName property has no backing field, so it stores nothing. Its JvmName keeps its
 * getter from clashing with getUserDisplayName on the JVM.
 */
open class ConciergeServiceUser: RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("userDisplayName_k") val userDisplayName get() = getUserDisplayName()

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("firstname")
    var firstName: String? = null

    @Expose
    @SerializedName("lastname")
    var lastName: String? = null

    /**
     * Example: Ana and Ruiz give "Ana Ruiz"; a null or empty last name gives "Ana" with no
     * trailing space.
     */
    fun getUserDisplayName(): String {
        val fullName = StringBuilder()

        fullName.append(firstName)

        if (!lastName.isNullOrEmpty())  {
            fullName.append(" $lastName")
        }

        return fullName.toString()
    }
}
