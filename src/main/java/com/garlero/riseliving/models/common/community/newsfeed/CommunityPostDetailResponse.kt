/*
 * Gson wrapper whose "data" field carries one post, and stays null when absent.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommunityPostDetailResponse {
    @Expose
    @SerializedName("data")
    var data: NewsFeedItem? = null
}
