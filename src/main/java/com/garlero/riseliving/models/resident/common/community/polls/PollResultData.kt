/*
 * Realm-stored vote tally: the class is open so Realm can subclass it, and count is a non-null Int
 * that stays 0 when the reply has no count.
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Votes one poll option got: the option id and its count.
 */
open class PollResultData : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("count")
    @Expose
    var count: Int = 0
}
