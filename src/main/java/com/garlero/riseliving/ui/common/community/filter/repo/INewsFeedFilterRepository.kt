/*
 * Declares how the news feed filter screen obtains its list of post-type filter options.
 */
package com.garlero.riseliving.ui.common.community.filter.repo

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter

interface INewsFeedFilterRepository {
    fun provideFilterList(): ArrayList<NewsFeedFilterPostTypeFilter>
}
