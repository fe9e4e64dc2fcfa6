/*
 * Realm-stored approval entry, read from JSON, with the approval flag held as an integer.
 */
package com.garlero.riseliving.models.common.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PmApprovalStatus : RealmObject() {
    // property / accessor forms the callers use
    @JvmName("isApproved_k") fun isApproved() = isApproved
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Holds the raw Int? from is_approved, not a Boolean. The isApproved() function above returns
     * this same value. Its JVM name is isApproved_k so that it doesn't clash with this property's
     * own getter, which Kotlin also names isApproved.
     */
    @SerializedName("is_approved")
    @Expose
    var isApproved: Int? = null
}
