/*
 * Wraps a page of order history: the server's count plus the decoded items, each stored as a Realm
 * object.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class OrderHistoryResponse : RealmObject(){

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var results: RealmList<OrderHistoryItem>? = null
}
