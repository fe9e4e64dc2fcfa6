/*
 * Models one home feed entry that is stored in Realm under its _id primary key and read from JSON.
 * It also carries local-only flags for social, weather and thumbnail entries. getFeedImageUrl
 * picks the picture to show, and identity rests on id alone.
 */
package com.garlero.riseliving.models.resident.home.homeFeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.home.weather.WeatherResult
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class HomeNewsFeedItem : RealmObject(), Serializable {
    // property / accessor forms the callers use
    @get:JvmName("feedImageUrl_k") val feedImageUrl get() = getFeedImageUrl()

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String = ""

    @Expose
    @SerializedName("user_type_id")
    var user_type_id: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("content")
    var content: String = ""

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("defaultImage")
    var defaultImage: String? = null

    var feedImage: String? = null
    var isSocialFeed: Boolean = false
    var isDefaultThumbnail: Boolean = false
    var contentUrl: String = ""
    var type: String = ""

    var isWeatherFeedItem: Boolean = false
    var weatherResult: WeatherResult? = null

    fun getFeedImageUrl(): String? {
        return when {
            // The first image wins even if its url is null. defaultImage is tried only when images
            // is null or empty, and an empty defaultImage gives null.
            images?.isNotEmpty() == true -> images!![0]?.url
            defaultImage?.isNotEmpty() == true -> {
                defaultImage
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other != null && other.javaClass == javaClass) {
            val item = other as HomeNewsFeedItem
            id == item.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes only id, matching equals, so entries with equal ids hash alike.
        return 21 + id.hashCode()
    }
}
