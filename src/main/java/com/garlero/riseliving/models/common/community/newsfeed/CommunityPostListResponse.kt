/*
 * Gson model for a paged list of posts, where "data" holds the "results" posts and a "count";
 * every field stays null when absent.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommunityPostListResponse {
    @Expose
    @SerializedName("data")
    var data: CommunityPostData? = null

    inner class CommunityPostData {
        @Expose
        @SerializedName("results")
        var communityPostList: List<NewsFeedItem>? = null

        @Expose
        @SerializedName("count")
        var count: Int? = null
    }
}
