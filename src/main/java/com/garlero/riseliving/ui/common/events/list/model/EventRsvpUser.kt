/*
 * Realm-stored RSVP record of one user for an event, keyed by id and filled from JSON by Gson. It
 * links a user id to an integer attendance flag, a creation string and embedded UsersId details.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventRsvpUser : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("users_id")
    var rsvpUserId: String? = null

    /**
     * Integer flag rather than Boolean. It is nullable, so an absent key leaves null.
     */
    @Expose
    @SerializedName("is_attending")
    var isAttending: Int? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("users_info")
    var rsvpUserInfo: UsersId? = null
}
