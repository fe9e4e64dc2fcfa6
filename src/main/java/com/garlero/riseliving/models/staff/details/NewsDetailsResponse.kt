/*
 * Holds a news-details reply in Realm: status code, message, one result, and the comments kept as
 * a RealmList of Comment rows.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Comment
import com.garlero.riseliving.models.common.ResultDetails
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsDetailsResponse : RealmObject() {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Unlike the other fields, this has no Gson annotations; as the primary key it alone decides
     * which stored row a response is.
     */
    @PrimaryKey
    var id: String = ""

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: ResultDetails? = null

    @SerializedName("comments")
    @Expose
    var comments: RealmList<Comment>? = null
}
