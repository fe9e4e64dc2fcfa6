/*
 * Gson fills this social feed reply: a status code plus one nullable item list per network, each
 * item holding text, media and link fields. Unlike the home page models it is not a Realm object;
 * it implements Serializable instead.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SocialFeedResponse : Serializable {
    @SerializedName("code")
    @Expose
    var code:Int = 0

    @SerializedName("result")
    @Expose
    var result: SocialFeedResult? = null
    /**
     * Has no Expose annotation, so an Expose-only Gson leaves it null.
     */
    var errorMessage:String? = null

    /**
     * Each list stays null when its key is absent from the reply.
     */
    inner class SocialFeedResult {
        @SerializedName("twitter")
        @Expose
        var twitterList: ArrayList<SocialFeedItem>? = null

        @SerializedName("fb")
        @Expose
        var fbList: ArrayList<SocialFeedItem>? = null

        @SerializedName("linkedin")
        @Expose
        var linkedinList : ArrayList<SocialFeedItem>? = null

        @SerializedName("instagram")
        @Expose
        var instagramList : ArrayList<SocialFeedItem>? = null
    }

    /**
     * The non-null fields default to empty strings; Gson builds this nested class through its
     * no-argument constructor, so a key the server leaves out keeps its default.
     */
    class SocialFeedItem {

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("text")
        @Expose
        var description: String = ""

        @SerializedName("thumbnail")
        @Expose
        var thumbnailImage: String = ""

        @SerializedName("url")
        @Expose
        var contentUrl: String = ""

        @SerializedName("type")
        @Expose
        var type: String = ""

        /**
         * False unless the reply sends true.
         */
        @SerializedName("isDefaultThumbnail")
        @Expose
        var isDefaultThumbnail: Boolean = false

        /**
         * Leaves out type and isDefaultThumbnail, and does not quote contentUrl.
         */
        override fun toString(): String {
            return "SocialFeedItem(title='$title', description='$description', thumbnailImage='$thumbnailImage', contentUrl=$contentUrl)"
        }
    }
}
