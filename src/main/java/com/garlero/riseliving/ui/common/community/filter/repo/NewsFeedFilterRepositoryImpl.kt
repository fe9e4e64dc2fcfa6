/*
 * Builds the news feed's post-type filter options from string resources, pairing each localized
 * label with an identifier string and a false flag. The list is rebuilt on every call, so its
 * labels follow the current resources. The user ID read from DataManager becomes the identifier of
 * the personal-posts entry, and that entry is left out when no user ID is available.
 */
package com.garlero.riseliving.ui.common.community.filter.repo

import android.app.Application
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject

class NewsFeedFilterRepositoryImpl @Inject constructor(
    val context: Application,
    val dataManager: DataManager

) : INewsFeedFilterRepository {
    override fun provideFilterList(): ArrayList<NewsFeedFilterPostTypeFilter> {
        val postFilterPostTypeList = ArrayList<NewsFeedFilterPostTypeFilter>()

        // The resident-posts label is a format template whose placeholder is filled with the
        // common resident word.
        postFilterPostTypeList.add(
            NewsFeedFilterPostTypeFilter(
                String.format(
                    context.resources.getString(R.string.newsfeed_resident_posts),
                    context.resources.getString(R.string.common_resident)
                ),
                "5787389761f925afa18240c5", false))

        postFilterPostTypeList.add(
            NewsFeedFilterPostTypeFilter(
            context.resources.getString(R.string.common_management_posts),
            "56a9e78bd42aba0fd731b1df", false))

        postFilterPostTypeList.add(
            NewsFeedFilterPostTypeFilter(context.resources.getString(R.string.common_emergency_posts),
            "5787386661f925afa18240c4", false))

        postFilterPostTypeList.add(
            NewsFeedFilterPostTypeFilter(context.resources.getString(R.string.polls),
            "56ab40b8d42aba0fd731b1e4", false))

        // With a null user ID this entry is skipped. The result then has six items instead of
        // seven, and the two entries after it each move up one position.
        dataManager.getUserId()?.let {
            postFilterPostTypeList.add(
                NewsFeedFilterPostTypeFilter(context.resources.getString(R.string.common_my_posts), it, false))
        }
        // The liked and commented entries use literal marker strings rather than identifiers like
        // the four above.
        postFilterPostTypeList.add(
            NewsFeedFilterPostTypeFilter(context.resources.getString(R.string.common_my_likes), "MY_LIKED_FILTER", false))
        postFilterPostTypeList.add(
            NewsFeedFilterPostTypeFilter(context.resources.getString(R.string.common_my_comment), "MY_COMMENT_FILTER", false))

        // A new list is returned on every call, so callers can change it without affecting later
        // calls.
        return postFilterPostTypeList;
    }
}
