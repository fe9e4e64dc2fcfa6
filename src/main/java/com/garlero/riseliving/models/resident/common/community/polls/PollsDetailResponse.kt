/*
 * Gson reads the poll from the "data" key as a NewsFeedItem, the same type the news feed uses, so
 * the poll's fields come from that type; message holds the reply text.
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

/**
 * One poll with its options and results.
 */
class PollsDetailResponse {
    @SerializedName("data")
    @Expose
    var pollData: NewsFeedItem? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
