/*
 * One poll entry from a poll list reply, stored by Realm inside its parent list, with the poster's
 * details nested under "users_id".
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PollsResults: RealmObject() {

    @SerializedName("_id")
    @Expose
    var pollId: String = ""

    @SerializedName("questions")
    @Expose
    var question: String = ""

    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("users_id")
    @Expose
    var users_id: PollsUsersIds?=null
}
