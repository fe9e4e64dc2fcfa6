/*
 * Realm-stored unread-news counter and message. It implements Serializable so it can be passed as
 * a Serializable extra. The non-null defaults keep the fields set when Gson finds no matching key.
 */
package com.garlero.riseliving.models.common.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class UnreadNew : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    var _id: String = ""

    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""
}
