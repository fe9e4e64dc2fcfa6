/*
 * Predicate object that keeps a home feed item only when it is flagged as a weather item.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem

internal object ResidentHomeFragmentCheckForSocialFeedAndWeatherClosure2: (HomeNewsFeedItem) -> Boolean {
    override fun invoke(weatherFeedItem: HomeNewsFeedItem): Boolean {
        return weatherFeedItem.isWeatherFeedItem
    }
}
