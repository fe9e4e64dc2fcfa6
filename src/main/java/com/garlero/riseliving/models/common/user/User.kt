/*
 * Realm model for a person keyed by the server _id, with computed display labels built from the
 * names.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User: RealmObject() {
    /**
     * Realm enforces a unique id across stored users, so saving a known user again must be done as
     * an update.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Adds a space and the last name only when last name is non-empty: Ana and Lee give Ana Lee,
     * Ana and empty give Ana.
     */
    val userDisplayName: String

        get()  {
            return  firstname + if (lastname.isNullOrEmpty()) "" else " " + lastname
        }

    /**
     * Initials: Ana and Lee give AL, Ana without a last name gives A.
     */
    val symbolName: String
        get() {
            return firstname?.take(1) + if(!lastname.isNullOrEmpty()) lastname?.take(1).toString() else ""
        }
}
