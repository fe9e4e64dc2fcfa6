/*
 * Gson reads the saved post from the "data" key into newsFeedItem and the text from "msg" rather
 * than "message"; either is null when absent.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

/**
 * Reply to creating or editing a post (or marketplace item): the post as saved.
 */
class AddEditNewsFeedResponse {
    @SerializedName("data")
    @Expose
    var newsFeedItem: NewsFeedItem? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
