/*
 * Per-poll unread count entry from a poll list reply, with the JSON "_id" kept as pollId as in
 * PollsResults.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PollsUnreadNews: RealmObject() {

    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("_id")
    @Expose
    var pollId: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""
}
